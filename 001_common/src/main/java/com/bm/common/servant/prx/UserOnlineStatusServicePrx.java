/*
 * Proxy for a service that tracks online user devices: userOnline and userOffline return a generic
 * ICommon.Rsp, while the two list operations query devices. Each operation has a blocking form and
 * an async_ form answered through UserOnlineStatusServicePrxCallback.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface UserOnlineStatusServicePrx {

	/**
	 * These share their names with userOnline and userOffline on UserServicePrx but take
	 * UserOnlineStatus request types, so the two proxies are not interchangeable at compile time.
	 */
	public ICommon.Rsp userOnline(UserOnlineStatus.UserOnlineReq req);
	public void async_userOnline(@TarsCallback UserOnlineStatusServicePrxCallback callback, UserOnlineStatus.UserOnlineReq req);

	public ICommon.Rsp userOffline(UserOnlineStatus.UserOfflineReq req);
	public void async_userOffline(@TarsCallback UserOnlineStatusServicePrxCallback callback, UserOnlineStatus.UserOfflineReq req);

	public UserOnlineStatus.GetUserOnlineDeviceRsp getUserOnlineDeviceList(UserOnlineStatus.GetUserOnlineDeviceReq req);
	public void async_getUserOnlineDeviceList(@TarsCallback UserOnlineStatusServicePrxCallback callback, UserOnlineStatus.GetUserOnlineDeviceReq req);

	/**
	 * Unlike getUserOnlineDeviceList, which has dedicated request and response types, this call is
	 * paged through the generic ICommon.PageReq and ICommon.PageRsp.
	 */
	public ICommon.PageRsp getAllUserOnlineDeviceList(ICommon.PageReq req);
	public void async_getAllUserOnlineDeviceList(@TarsCallback UserOnlineStatusServicePrxCallback callback, ICommon.PageReq req);
}
