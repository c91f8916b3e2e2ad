/*
 * Callback type for async_ping: a subclass receives the PingRsp here, and its error and timeout
 * hooks come from TarsAbstractCallback.
 */
package com.bm.gateway.chatServerSocket.prx;

import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class GatewayChatServerSocketServicePrxCallback extends TarsAbstractCallback {
    /**
     * ping
     *
     * @param ret returned value
     */
    public abstract void callback_ping(GatewayChatServerSocket.PingRsp ret);

}
