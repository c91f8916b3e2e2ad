/*
 * Chat-service callback that maps an RPC exception or expiry to Result.fail() passed to
 * callback_userOnline. Every response handler here is empty, so failures have no visible effect
 * unless a subclass overrides callback_userOnline.
 */
package com.bm.gateway.marsServant.callback;

import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.prx.ChatServicePrxCallback;
import com.bm.common.util.Result;

/**
 * RPC Callback
 */
public class ChatServiceUserOnlineCallback extends ChatServicePrxCallback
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
        callback_userOnline(Result.fail());
    }

    @Override
    public void callback_expired()
    {
        callback_userOnline(Result.fail());
    }
}
