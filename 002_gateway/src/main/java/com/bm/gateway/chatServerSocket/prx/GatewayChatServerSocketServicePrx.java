/*
 * Tars proxy for the chat-server socket service, with a blocking ping and an asynchronous one.
 * GetPushDataCodec decodes this connection, so data frames on it are forwarded to users.
 */
package com.bm.gateway.chatServerSocket.prx;

import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.bm.gateway.chatServerSocket.GetPushDataCodec;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = GetPushDataCodec.class)
public interface GatewayChatServerSocketServicePrx {

    GatewayChatServerSocket.PingRsp ping(GatewayChatServerSocket.PingReq req);

    /**
     * The result of this call arrives through the callback, not a return value.
     */
    void async_ping(@TarsCallback GatewayChatServerSocketServicePrxCallback cb, GatewayChatServerSocket.PingReq req);
}
