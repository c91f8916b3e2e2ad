/*
 * Proxy for an id service with a single operation, getId, which maps an Id.GetIdReq to an
 * Id.GetIdRsp either blocking or through async_getId with an IdServicePrxCallback.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.Id;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

/**
 * Servant Proxy of Prx IId
 */
@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface IdServicePrx {
	
	public Id.GetIdRsp getId(Id.GetIdReq req);
	public void async_getId(@TarsCallback IdServicePrxCallback callback, Id.GetIdReq req);
}
