/*
 * Keeps the link to the chat-server socket service alive on a fixed 30-second schedule. Each run
 * sends five asynchronous pings carrying this gateway's alias. Replies go to a callback that
 * discards them, so a run never blocks on or reacts to the server.
 */
package com.bm.gateway.chatServerSocket;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.bm.common.util.StringUtil;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.chatServerSocket.prx.GatewayChatServerSocketServicePrx;
import com.bm.gateway.chatServerSocket.prx.GatewayChatServerSocketServicePrxCallbackImpl;
import com.bm.gateway.reportStatus.GatewayInfo;
import com.bm.gateway.reportStatus.GatewayInfoUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class PingChatServerTask {

    private static final Logger log = LoggerFactory.getLogger(PingChatServerTask.class);

    /**
     * The empty string marks the alias as not yet fetched. Once a non-empty alias is stored,
     * GatewayInfoUtil is not consulted again.
     */
    private String localGatewayAlias = "";

    /**
     * 每30s 向聊天服务器发送ping包
     */
    @Scheduled(fixedRate = 30000)
    public void ping() {
        // Each of the five pings fetches its proxy from TarsUtil again, and each builds a fresh
        // request.
        for(int i = 0; i < 5; i ++) {
            GatewayChatServerSocketServicePrx gatewayChatServerSocketServicePrx = TarsUtil.getPrx(GatewayChatServerSocketServicePrx.class, ServantNames.GATEWAY_CHAT_SERVER_SOCKET);
            gatewayChatServerSocketServicePrx.async_ping(new GatewayChatServerSocketServicePrxCallbackImpl(), getPingReq());
        }
    }

    private GatewayChatServerSocket.PingReq getPingReq() {
        return GatewayChatServerSocket.PingReq.newBuilder().setAlias(getGatewayAlias()).build();
    }

    private String getGatewayAlias() {
        // If the local alias comes back empty, the lookup is simply repeated on the next ping.
        if (StringUtil.isEmpty(localGatewayAlias)) {
            GatewayInfo gatewayInfo = GatewayInfoUtil.getLocal();
            localGatewayAlias = gatewayInfo.getAlias();
        }

        return localGatewayAlias;
    }
}
