/*
 * Abstract base for send-message chat callbacks. It turns an RPC exception or timeout into a FAIL
 * SendMessageRsp passed to callback_sendMessage, so a subclass overriding that one method handles
 * success and failure in a single place.
 */
package com.bm.gateway.marsServant.callback;

import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.prx.ChatServicePrxCallback;

public abstract class ChatServiceSendMessageCallback extends ChatServicePrxCallback
{
    @Override
    public void callback_userOnline(ICommon.Rsp ret)
    {
    }

    @Override
    public void callback_sendMessage(Chat.SendMessageRsp ret)
    {
    }

    @Override
    public void callback_sendSystemMessage(ICommon.Rsp ret)
    {

    }

    @Override
    public void callback_exception(Throwable ex)
    {
        Chat.SendMessageRsp rsp = Chat.SendMessageRsp
                .newBuilder()
                .setCode(ICommon.Code.FAIL)
                .build();
        // The exception itself is not passed on; only the FAIL code reaches the handler.
        callback_sendMessage(rsp);
    }

    @Override
    public void callback_expired()
    {
        Chat.SendMessageRsp rsp = Chat.SendMessageRsp
                .newBuilder()
                .setCode(ICommon.Code.FAIL)
                .build();
        callback_sendMessage(rsp);
    }
}
