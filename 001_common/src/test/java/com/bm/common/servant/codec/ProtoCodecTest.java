/*
 * Round-trips one protobuf message each way through ProtoCodec's Tars packets for the IdServicePrx
 * interface. clientRequest builds the request as a client would, and reply encodes and decodes it
 * as the server does, checks the decoded argument, answers with RSP and decodes that answer back
 * for the client. The blocking and async_ tests then read the result through decodeResponseBody
 * and decodeCallbackArgs. The last test runs a push through GatewayChatServerSocketCodec and
 * catches what reaches its overridden getResponseData hook.
 */
package com.bm.common.servant.codec;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.Id;
import com.bm.common.servant.prx.IdServicePrx;
import com.qq.tars.net.core.IoBuffer;
import com.qq.tars.net.core.nio.TCPSession;
import com.qq.tars.protocol.tars.support.TarsMethodInfo;
import com.qq.tars.protocol.util.TarsHelper;
import com.qq.tars.rpc.protocol.tars.TarsServantRequest;
import com.qq.tars.rpc.protocol.tars.TarsServantResponse;
import com.qq.tars.rpc.protocol.tars.support.AnalystManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * One protobuf message each way through the Tars packets: the client's request, the server's
 * reply read by a blocking and by an async_ caller, and a push from the chat server.
 */
class ProtoCodecTest {

    private static final String SERVANT = "BM.Id.IdService";

    private static final ProtoCodec CODEC = new ProtoCodec("UTF-8");

    private static final Id.GetIdReq REQ = Id.GetIdReq.newBuilder().setKey("conversation-1").build();

    private static final Id.GetIdRsp RSP = Id.GetIdRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setId(42).build();

    /**
     * Registers the proxy's method table for this servant name before any codec call, so the
     * method info that clientRequest and the body decoding need can be found.
     */
    @BeforeAll
    static void registerServant() {
        AnalystManager.getInstance().registry(IdServicePrx.class, SERVANT);
        AnalystManager.getInstance().registry("", IdServicePrx.class, SERVANT);
    }

    /**
     * The function name is always getId; the method argument only picks which proxy method's info,
     * getId or async_getId, the request carries.
     */
    private static TarsServantRequest clientRequest(String method, Object... parameters) throws Exception {
        Map<Method, TarsMethodInfo> methods = AnalystManager.getInstance().getMethodMap(IdServicePrx.class);
        TarsServantRequest request = new TarsServantRequest(null);
        request.setVersion(TarsHelper.VERSION);
        request.setPacketType(TarsHelper.NORMAL);
        request.setRequestId(7);
        request.setServantName(SERVANT);
        request.setFunctionName("getId");
        request.setApi(IdServicePrx.class);
        // Scans every proxy method by name; with no match the method info stays unset.
        for (Map.Entry<Method, TarsMethodInfo> entry : methods.entrySet()) {
            if (entry.getKey().getName().equals(method)) {
                request.setMethodInfo(entry.getValue());
            }
        }
        // For async_getId the callback comes first and is null here; encodeRequestParams skips it
        // because it is not a Message.
        request.setMethodParameters(parameters);
        request.setContext(new HashMap<>());
        request.setStatus(new HashMap<>());
        return request;
    }

    private static TarsServantResponse reply(TarsServantRequest request) throws Exception {
        // Server side: the packet is decoded first, then the body is parsed with the first
        // parameter's stamp, the GetIdReq class.
        TarsServantRequest received = (TarsServantRequest) CODEC.decodeRequest(CODEC.encodeRequest(request, null), null);
        CODEC.decodeRequestBody(received);
        // Protobuf messages compare by content, so this checks that the decoded bytes rebuild the
        // same request.
        assertEquals(REQ, received.getMethodParameters()[0]);

        TarsServantResponse response = new TarsServantResponse(null);
        response.setVersion(received.getVersion());
        response.setPacketType(received.getPacketType());
        response.setRequestId(received.getRequestId());
        response.setRequest(received);
        response.setResult(RSP);
        // The answer comes back without its body parsed; the client's own request is re-attached
        // because it carries the method info for the later body decoding.
        TarsServantResponse answer = (TarsServantResponse) CODEC.decodeResponse(CODEC.encodeResponse(response, null), null);
        answer.setRequest(request);
        return answer;
    }

    @Test
    void blockingCallCarriesTheRequestAndReadsTheReply() throws Exception {
        // The blocking form parses the body with the method's return stamp, giving a GetIdRsp
        // equal to RSP.
        TarsServantResponse answer = reply(clientRequest("getId", REQ));
        CODEC.decodeResponseBody(answer);
        assertEquals(RSP, answer.getResult());
    }

    @Test
    void asyncCallHandsTheReplyToTheCallback() throws Exception {
        // async_getId takes the callback and then the request; the reply is handed over as the
        // callback's single argument.
        TarsServantResponse answer = reply(clientRequest("async_getId", null, REQ));
        assertArrayEquals(new Object[]{RSP}, CODEC.decodeCallbackArgs(answer));
    }

    @Test
    void pushFromTheChatServerReachesTheHook() throws Exception {
        // Holds what the hook received: command id, user key and body bytes.
        Object[] pushed = new Object[3];
        GatewayChatServerSocketCodec gateway = new GatewayChatServerSocketCodec("UTF-8") {
            @Override
            public void getResponseData(int cmdId, String userKey, byte[] data, TCPSession session) {
                pushed[0] = cmdId;
                pushed[1] = userKey;
                pushed[2] = data;
            }
        };
        // A push packet with request id -2001, whose status map carries the user key and command
        // id the hook should receive.
        TarsServantResponse push = new TarsServantResponse(null);
        push.setVersion(TarsHelper.VERSION);
        push.setRequestId(-2001);
        Map<String, String> status = new HashMap<>();
        status.put(GatewayChatServerSocketCodec.USER_KEY, "USER:a-DEVICEID:1");
        status.put(GatewayChatServerSocketCodec.CMD_ID, "2001");
        push.setStatus(status);
        push.setResult(RSP);
        // Encoding and decoding go through the same gateway codec, so the overridden hook is
        // reached without any network.
        IoBuffer buffer = gateway.encodeResponse(push, null);
        gateway.decodeResponse(buffer, null);
        assertEquals(2001, pushed[0]);
        assertEquals("USER:a-DEVICEID:1", pushed[1]);
        // The hook gets the raw body bytes, not a parsed message.
        assertArrayEquals(RSP.toByteArray(), (byte[]) pushed[2]);
    }
}
