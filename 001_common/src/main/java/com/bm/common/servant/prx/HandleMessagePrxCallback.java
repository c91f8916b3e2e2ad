/*
 * Receives the results of async_sendMessage and async_userStatusChange on HandleMessagePrx, one
 * method per operation, so each callback_ name must stay in step with the proxy method it answers.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.IChatMessage;
import com.bm.common.servant.entity.ICommon;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

/**
 * Servant Callback Proxy of Prx IChatMessage
 */
public abstract class HandleMessagePrxCallback extends TarsAbstractCallback {
    public abstract void callback_sendMessage(IChatMessage.SendMessageRsp ret);
    public abstract void callback_userStatusChange(ICommon.Rsp ret);
}
