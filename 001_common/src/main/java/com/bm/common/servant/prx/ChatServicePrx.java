/*
 * Tars client proxy for the chat service, with messages encoded by ProtoCodec. Each call has a
 * blocking form that returns the response and an async_ form that returns void. The async_ form's
 * result arrives in the matching ChatServicePrxCallback method.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface ChatServicePrx {
    ICommon.Rsp userOnline(Chat.UserOnlineReq req);
    void async_userOnline(@TarsCallback ChatServicePrxCallback cb, Chat.UserOnlineReq req);

    /**
     * Unlike the other two calls, sending a message yields its own SendMessageRsp, not the shared
     * ICommon.Rsp.
     */
    Chat.SendMessageRsp sendMessage(Chat.SendMessageReq req);
    void async_sendMessage(@TarsCallback ChatServicePrxCallback cb, Chat.SendMessageReq req);

    ICommon.Rsp sendSystemMessage(Chat.SendSystemMessageReq req);
    void async_sendSystemMessage(@TarsCallback ChatServicePrxCallback cb, Chat.SendSystemMessageReq req);

}
