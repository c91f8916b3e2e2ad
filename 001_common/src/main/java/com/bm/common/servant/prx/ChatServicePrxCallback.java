/*
 * Abstract receiver for async chat results, with one callback_ method for each ChatServicePrx
 * call, so subclasses must implement all three.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class ChatServicePrxCallback extends TarsAbstractCallback {
    public abstract void callback_userOnline(ICommon.Rsp response);

    public abstract void callback_sendMessage(Chat.SendMessageRsp response);

    public abstract void callback_sendSystemMessage(ICommon.Rsp response);

}
