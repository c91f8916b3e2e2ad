/*
 * Proxy for a push service: push sends an IPush.PushReq and gets back a generic ICommon.Rsp,
 * either blocking or via async_push, which reports to PushNotifyServicePrxCallback.callback_push.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IPush;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface PushNotifyServicePrx {
	
	public ICommon.Rsp push(IPush.PushReq req);
	public void async_push(@TarsCallback PushNotifyServicePrxCallback callback, IPush.PushReq req);
}
