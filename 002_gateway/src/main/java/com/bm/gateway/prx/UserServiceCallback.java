/*
 * Adapts the user-service reply interface for callers that only need the token lookup.
 * callback_getUserInfoByToken forwards its response to the abstract getUserInfo, while a thrown
 * error and an expired call both go to the abstract exception(). Every other reply is ignored.
 */
package com.bm.gateway.prx;

import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.prx.UserServicePrxCallback;

/**
 *
 * 发送请求后 业务接口层返回后调用 class
 */
public abstract class UserServiceCallback extends UserServicePrxCallback {

    public abstract void getUserInfo(IUser.UserInfoRsp userInfo);

    /**
     * Takes no argument, so the Throwable passed to callback_exception is dropped.
     */
    public abstract void exception();

    @Override
    public void callback_login(IUser.LoginRsp ret) {
    }

    @Override
    public void callback_getUserInfoByToken(IUser.UserInfoRsp userInfo) {
        getUserInfo(userInfo);
    }

    @Override
    public void callback_getUserInfoById(IUser.UserInfoRsp ret) {

    }

    @Override
    public void callback_updateUserInfo(IUser.UserInfoRsp ret) {

    }

    @Override
    public void callback_refreshUserToken(IUser.RefreshTokenRsp ret) {

    }

    @Override
    public void callback_getGatewayInfo(IUser.GetGatewayInfoRsp ret) {

    }

    @Override
    public void callback_exception(Throwable ex) {
        exception();
    }

    @Override
    public void callback_expired() {
        exception();
    }
}
