/*
 * Abstract receiver for the results of UserServicePrx's async_ calls, with one callback_ method
 * per proxy operation, declared in the same order as the proxy. A concrete subclass must implement
 * every one of them, even for operations it never calls asynchronously. The method that runs is
 * the one whose name matches the invoked operation, so names on both sides must stay in step.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

/**
 * Servant Callback Proxy of Prx IUser
 */
public abstract class UserServicePrxCallback extends TarsAbstractCallback {

    public abstract void callback_login(IUser.LoginRsp ret);

    /**
     * The four methods from here through callback_updateUserInfo, plus callback_searchUser, all
     * receive IUser.UserInfoRsp, so only the method name tells which request produced the
     * response.
     */
    public abstract void callback_getUserInfoByToken(IUser.UserInfoRsp ret);

    public abstract void callback_getUserInfoById(IUser.UserInfoRsp ret);

    public abstract void callback_getUserInfoByIdentifier(IUser.UserInfoRsp ret);

    public abstract void callback_updateUserInfo(IUser.UserInfoRsp ret);

    public abstract void callback_refreshUserToken(IUser.RefreshTokenRsp ret);

    public abstract void callback_getGatewayInfo(IUser.GetGatewayInfoRsp ret);

    public abstract void callback_getDeviceIdByToken(IUser.GetDeviceIdByTokenRsp ret);

    public abstract void callback_getUserDeviceList(IUser.GetUserDeviceListRsp ret);

    public abstract void callback_getUserInfoAndDeviceByIdList(IUser.GetUserInfoAndDeviceByIdListRsp ret);

    public abstract void callback_getUserInfoByIdList(IUser.UserInfoListRsp ret);

    public abstract void callback_getUserInfoByIdentifierList(IUser.UserInfoListRsp ret);

    public abstract void callback_searchUser(IUser.UserInfoRsp ret);

    public abstract void callback_initPreKeyBundle(IUser.InitPreKeyBundleRsp ret);

    public abstract void callback_updatePreKeyBundle(IUser.UpdatePreKeyBundleRsp ret);

    public abstract void callback_distributePreKey(IUser.DistributePreKeyRsp ret);

    public abstract void callback_getPreKeyRemain(IUser.GetPreKeyRemainRsp ret);

    public abstract void callback_getPreKeyBundleByUserIdList(IUser.GetPreKeyBundleByUserIdListRsp ret);

    public abstract void callback_getGroupList(IUser.GetGroupListRsp ret);

    public abstract void callback_getGroup(IUser.GetGroupRsp ret);

    /**
     * These two receive the generic ICommon.Rsp and are the only callbacks here not typed by an
     * IUser response.
     */
    public abstract void callback_userOnline(ICommon.Rsp ret);

    public abstract void callback_userOffline(ICommon.Rsp ret);

    public abstract void callback_getUserOnlineStatus(IUser.GetUserOnlineStatusRsp ret);

    public abstract void callback_deletePreKey(IUser.DeletePreKeyRsp ret);
}
