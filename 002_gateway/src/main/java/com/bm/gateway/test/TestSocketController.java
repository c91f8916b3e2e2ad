/*
 * Exposes two GET test endpoints under testSocket. Each makes one synchronous ping to the chat
 * server's gateway socket service through a Tars proxy and returns the reply's timestamp wrapped
 * by resultOK.
 */
package com.bm.gateway.test;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.chatServerSocket.prx.GatewayChatServerSocketServicePrx;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(produces="application/json;charset=UTF-8", value = "testSocket")
public class TestSocketController extends BaseController {
    @GetMapping("test")
    public String test() {
        // The proxy is looked up on every request, by the servant name constant.
        GatewayChatServerSocketServicePrx prx = TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, ServantNames.GATEWAY_CHAT_SERVER_SOCKET1);
        GatewayChatServerSocket.PingReq req = GatewayChatServerSocket.PingReq.newBuilder().setAlias("TestGateway").build();
        GatewayChatServerSocket.PingRsp rsp = prx.ping(req);
        return resultOK(rsp.getTimestamp());
    }

    @GetMapping("test1")
    public String test1() {
        // Same as test, but the servant is named by a literal string and the ping carries a
        // different alias, so the two targets can be compared.
        GatewayChatServerSocketServicePrx prx = TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, "BM.ChatServer.GatewayChatServerSocketService");
        GatewayChatServerSocket.PingReq req = GatewayChatServerSocket.PingReq.newBuilder().setAlias("TestGateway2").build();
        GatewayChatServerSocket.PingRsp rsp = prx.ping(req);
        return resultOK(rsp.getTimestamp());
    }
}
