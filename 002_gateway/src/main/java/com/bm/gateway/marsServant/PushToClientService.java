/*
 * Pushes a server-initiated message to one user found by user key, wrapping the command id and
 * payload in a Mars push frame. It first looks in the TARS-side UserSessionManager and, only when
 * no session is found there, in the Netty SessionManager. If neither registry knows the key, the
 * push is dropped and logged.
 */
package com.bm.gateway.marsServant;

import com.bm.gateway.marsServant.mars.MarsProtocol;
import com.bm.gateway.marsServant.mars.MarsResponse;
import com.bm.gateway.netty.SessionManager;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 推送消息给用户的Service
 */
@Service
public class PushToClientService
{
    private static final Logger log = LoggerFactory.getLogger(PushToClientService.class);

    /**
     * 推送一条纯PUSH消息
     * @param userKey
     * @param cmdId
     * @param bytes
     */
    public void pushToUser(String userKey, int cmdId, byte[] bytes)
    {
        // 获取到连接
        UserSession userSession = UserSessionManager.getInstance().get(userKey);
        if (Objects.isNull(userSession)) {
            // a client registered on the Netty server instead
            com.bm.gateway.netty.UserSession nettySession = SessionManager.getUserSession(userKey);
            if (Objects.nonNull(nettySession)) {
                // Netty sessions take the bare MarsProtocol frame, while the TARS path below wraps
                // it in a MarsResponse tied to the TCP session.
                nettySession.push(MarsProtocol.getPushMessage(cmdId, bytes));
                return;
            }
            log.error("用户Session为空，用户KEY是：{}", userKey);
            return;
        }

        // 创建Mars的请求响应协议
        MarsProtocol marsData = MarsProtocol.getPushMessage(cmdId, bytes);
        // 创建Mars的Response
        MarsResponse response = MarsResponse.getInstance(marsData, userSession.getSession());
        // 发送响应消息
        boolean result = userSession.push(response);
        // A failed push is only logged; there is no retry or fallback to the Netty registry here.
        if (!result) {
            log.error("===推送给用户消息失败===");
        }
    }
}
