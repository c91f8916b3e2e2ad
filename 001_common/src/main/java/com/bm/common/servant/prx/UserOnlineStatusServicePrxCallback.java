/*
 * Receives the results of UserOnlineStatusServicePrx's four async_ operations: the paged
 * ICommon.PageRsp for the all-devices list, and the generic ICommon.Rsp for online and offline.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class UserOnlineStatusServicePrxCallback extends TarsAbstractCallback {
	public abstract void callback_userOnline(ICommon.Rsp ret);
	public abstract void callback_userOffline(ICommon.Rsp ret);
	public abstract void callback_getUserOnlineDeviceList(UserOnlineStatus.GetUserOnlineDeviceRsp ret);
	public abstract void callback_getAllUserOnlineDeviceList(ICommon.PageRsp ret);
}
