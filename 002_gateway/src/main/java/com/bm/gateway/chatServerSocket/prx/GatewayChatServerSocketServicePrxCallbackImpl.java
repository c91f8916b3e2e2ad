/*
 * Callback used by the scheduled pings; it discards ping replies, exceptions and expiries alike,
 * so none of them has any effect.
 */
package com.bm.gateway.chatServerSocket.prx;

import com.bm.common.servant.entity.GatewayChatServerSocket;

public class GatewayChatServerSocketServicePrxCallbackImpl extends GatewayChatServerSocketServicePrxCallback {

    @Override
    public void callback_ping(GatewayChatServerSocket.PingRsp ret) {

    }

    @Override
    public void callback_exception(Throwable ex) {

    }

    @Override
    public void callback_expired() {

    }
}
