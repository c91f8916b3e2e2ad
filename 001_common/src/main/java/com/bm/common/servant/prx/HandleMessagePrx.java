/*
 * Client proxy for a chat-message service. Each operation comes as a blocking call that returns
 * its response, and as an async_ twin that returns at once and hands the response to the matching
 * callback_ method of a HandleMessagePrxCallback. ProtoCodec, named in @ServantCodec, encodes the
 * requests and decodes the responses.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.IChatMessage;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.MessageHandle;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

/**
 * Servant Proxy of Prx IChatMessage
 */
@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface HandleMessagePrx {
	
	public IChatMessage.SendMessageRsp sendMessage(IChatMessage.SendMessageReq req);
	public void async_sendMessage(@TarsCallback HandleMessagePrxCallback callback, IChatMessage.SendMessageReq req);

	public ICommon.Rsp userStatusChange(MessageHandle.UserStatus req);
	public void async_userStatusChange(@TarsCallback HandleMessagePrxCallback callback, MessageHandle.UserStatus req);

}
