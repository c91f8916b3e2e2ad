/*
 * Receives the asynchronous replies of the user online-status service. Its four result callbacks
 * are empty. A failed call (callback_exception) and a timed-out call (callback_expired) both pass
 * Result.fail() into callback_userOnline, so every outcome ends in that same empty handler.
 */
package com.bm.gateway.prx;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.bm.common.servant.prx.UserOnlineStatusServicePrxCallback;
import com.bm.common.util.Result;

/**
 * 发送请求后 业务接口层返回后调用 class
 */
public class UserOnlineStatusServicePrxCallbackImpl extends UserOnlineStatusServicePrxCallback {

    @Override
    public void callback_userOnline(ICommon.Rsp ret) {

    }

    @Override
    public void callback_userOffline(ICommon.Rsp ret) {
    }

    @Override
    public void callback_getUserOnlineDeviceList(UserOnlineStatus.GetUserOnlineDeviceRsp ret) {

    }

    @Override
    public void callback_getAllUserOnlineDeviceList(ICommon.PageRsp ret) {

    }

    @Override
    public void callback_exception(Throwable ex) {
        callback_userOnline(Result.fail());
    }

    @Override
    public void callback_expired() {
        callback_userOnline(Result.fail());
    }
}
