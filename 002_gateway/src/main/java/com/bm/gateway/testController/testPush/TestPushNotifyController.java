/*
 * Exposes GET endpoints under push for trying out push delivery and gateway socket pings by hand.
 * toPushServer builds a fixed success response, wraps its bytes in a push request for the given
 * identifier and sends it through a push notify proxy. toUserTest sends the same bytes to the
 * injected PushToClientService, addressed by a session key looked up from identifier and deviceId.
 * The two ping endpoints send a ping carrying only an alias: pingTest2 uses a freshly looked-up
 * proxy, and pingTest uses the proxy put into the static servants map when the class loads.
 */
package com.bm.gateway.testController.testPush;

import com.bm.common.BaseController;
import com.bm.common.entity.ApiResult;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IPush;
import com.bm.common.servant.prx.PushNotifyServicePrx;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.chatServerSocket.prx.GatewayChatServerSocketServicePrx;
import com.bm.gateway.marsServant.PushToClientService;
import com.bm.gateway.marsServant.UserSessionManager;
import com.google.protobuf.Message;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(produces = "application/json;charset=UTF-8", value = "push")
public class TestPushNotifyController extends BaseController {
    @Autowired
    PushToClientService pushToClientService;

    /**
     * Builds the payload that every push test sends: a common response with code SUCCESS and
     * message ServerTest, which each caller then serializes.
     */
    public Message getPushMessage() {
        return ICommon.Rsp.newBuilder()
                .setCode(ICommon.Code.SUCCESS)
                .setMessage("ServerTest").build();
    }

    @GetMapping("toPushServer")
    public String toPushServer(String identifier, long deviceId){
        // The proxy is fetched from TarsUtil by servant name on every request.
        PushNotifyServicePrx pushNotifyServicePrx = TarsUtil.getPrx(PushNotifyServicePrx.class, ServantNames.PUSH_NOTIFY_SERVICE);
        Message rsp = getPushMessage();
        // The serialized response becomes the opaque body of the request, tagged with the
        // CONTACT_APPLY command id.
        IPush.PushReq req = IPush.PushReq.newBuilder()
                .setIdentifier(identifier)
                .setCmdId(Cmd.Id.CONTACT_APPLY)
                .setBody(rsp.toByteString())
                .build();
        ICommon.Rsp result = pushNotifyServicePrx.push(req);
        // Reports the numeric code and the message returned by the push service inside the
        // standard OK wrapper.
        return resultOK("返回结果：Code=" + result.getCode().getNumber() + ",Message=" + result.getMessage());
    }

    @GetMapping("toUserTest")
    public String toUserTest(String identifier,long deviceId){
        Message rsp = getPushMessage();

        // deviceId is used only here, together with identifier, to look up the session key that
        // pushToUser is addressed with.
        String userKey = UserSessionManager.getInstance().getSessionKey(identifier, deviceId);

        pushToClientService.pushToUser(userKey, 6666, rsp.toByteArray());
        return ApiResult.resultOK("");
    }

    /**
     * Filled once by the static block below, keyed by servant name, and read only by pingTest.
     */
    static Map<String, Object> servants = new HashMap<>();
    GatewayChatServerSocketServicePrx prx = TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, ServantNames.GATEWAY_CHAT_SERVER_SOCKET);

    static{

        servants.put(ServantNames.GATEWAY_CHAT_SERVER_SOCKET,
                TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, ServantNames.GATEWAY_CHAT_SERVER_SOCKET));
    }

    @GetMapping("pingTest2")
    public String pingTest2(){
        GatewayChatServerSocket.PingReq req = GatewayChatServerSocket.PingReq.newBuilder()
                .setAlias("Test").build();

        GatewayChatServerSocketServicePrx servant = TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, ServantNames.GATEWAY_CHAT_SERVER_SOCKET);
        servant.ping(req);

        return resultOK("done!!!");
    }

    @GetMapping("pingTest")
    public String pingTest(){
        Object servant = servants.get(ServantNames.GATEWAY_CHAT_SERVER_SOCKET);
        // If the proxy stored at class load is null, the endpoint returns a failure message
        // instead of attempting the ping.
        if (servant == null) return ApiResult.resultFail("Servant is Null!!");
        GatewayChatServerSocket.PingReq req = GatewayChatServerSocket.PingReq.newBuilder()
                .setAlias("Test").build();

        // call ping reflectively on the cached servant proxy
        try {
            // getDeclaredMethod searches only the proxy's own runtime class, so a ping method that
            // is only inherited is not found and comes back as a failure result; setAccessible
            // lets the call go through even if the method is not public.
            Method pingMethod = servant.getClass().getDeclaredMethod("ping", GatewayChatServerSocket.PingReq.class);
            if (pingMethod != null){
                pingMethod.setAccessible(true);
                pingMethod.invoke(servant, req);
            }
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside ping itself, is
            // returned as a failure message instead of propagating to the caller.
            return ApiResult.resultFail("ErrorMessage:" + e.getMessage());
        }

        return ApiResult.resultOK("done!");
    }
}
