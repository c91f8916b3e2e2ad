/*
 * Receives replies for asynchronous user-service calls: login, token refresh, user lookups by
 * token, id, identifier or lists of them, device queries, prekey bundle management, groups and
 * online status. Every handler body is empty, so a caller passing this object gets no result,
 * error or expiry back.
 */
package com.bm.common.servant.prx.callbackImpl;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.prx.UserServicePrxCallback;

/**
 * UserService回调处理
 */
public class UserServicePrxCallbackImpl extends UserServicePrxCallback {


    @Override
    public void callback_login(IUser.LoginRsp ret) {
    }

    @Override
    public void callback_getUserInfoByToken(IUser.UserInfoRsp ret) {
    }

    /**
     * This handler and the identifier lookup below share IUser.UserInfoRsp with the token lookup,
     * the update and searchUser, so all five replies have one shape.
     */
    @Override
    public void callback_getUserInfoById(IUser.UserInfoRsp ret) {
    }


    @Override
    public void callback_getUserInfoByIdentifier(IUser.UserInfoRsp ret) {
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
    public void callback_getDeviceIdByToken(IUser.GetDeviceIdByTokenRsp ret) {

    }

    @Override
    public void callback_getUserDeviceList(IUser.GetUserDeviceListRsp ret) {

    }

    @Override
    public void callback_getUserInfoAndDeviceByIdList(IUser.GetUserInfoAndDeviceByIdListRsp ret) {
    }

    /**
     * The two list lookups share IUser.UserInfoListRsp, which is separate from the single-user
     * reply type.
     */
    @Override
    public void callback_getUserInfoByIdList(IUser.UserInfoListRsp ret) {
    }

    @Override
    public void callback_getUserInfoByIdentifierList(IUser.UserInfoListRsp ret) {
    }

    @Override
    public void callback_searchUser(IUser.UserInfoRsp ret) {
    }

    /**
     * From here to getPreKeyBundleByUserIdList, plus deletePreKey further down, each prekey call
     * has its own response type.
     */
    @Override
    public void callback_initPreKeyBundle(IUser.InitPreKeyBundleRsp ret) {
    }

    @Override
    public void callback_updatePreKeyBundle(IUser.UpdatePreKeyBundleRsp ret) {
    }

    @Override
    public void callback_distributePreKey(IUser.DistributePreKeyRsp ret) {
    }

    @Override
    public void callback_getPreKeyRemain(IUser.GetPreKeyRemainRsp ret) {
    }

    @Override
    public void callback_getPreKeyBundleByUserIdList(IUser.GetPreKeyBundleByUserIdListRsp ret) {
    }

    @Override
    public void callback_getGroupList(IUser.GetGroupListRsp ret) {
    }

    @Override
    public void callback_getGroup(IUser.GetGroupRsp ret) {
    }

    /**
     * Online and offline reports return only the common ICommon.Rsp, unlike the status query,
     * which has its own type.
     */
    @Override
    public void callback_userOnline(ICommon.Rsp ret) {
    }


    @Override
    public void callback_userOffline(ICommon.Rsp ret) {
    }


    @Override
    public void callback_getUserOnlineStatus(IUser.GetUserOnlineStatusRsp ret) {

    }


    @Override
    public void callback_deletePreKey(IUser.DeletePreKeyRsp ret) {

    }

    public void callback_exception(Throwable ex) {
    }

    public void callback_expired() {
    }
}
