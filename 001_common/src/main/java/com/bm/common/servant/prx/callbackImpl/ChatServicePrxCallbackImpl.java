/*
 * Handles replies to asynchronous chat-service calls; every body is empty, so results, exceptions
 * and expirations passed here are dropped.
 */
package com.bm.common.servant.prx.callbackImpl;

import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.prx.ChatServicePrxCallback;

/**
 * ChatService回调处理
 */
public class ChatServicePrxCallbackImpl extends ChatServicePrxCallback {

    @Override
    public void callback_userOnline(ICommon.Rsp ret) {
    }

    @Override
    public void callback_sendMessage(Chat.SendMessageRsp ret) {
    }

    /**
     * PushSystemMessageUtil.pushToGroupAsync passes a new instance of this class, so its send
     * result arrives here unchecked.
     */
    @Override
    public void callback_sendSystemMessage(ICommon.Rsp ret) {
    }

    public void callback_exception(Throwable ex) {
    }

    public void callback_expired() {
    }
}
