/*
 * Client proxy for the user service, covering login and tokens, user and device lookups, prekey
 * bundles, groups and online status. Every operation appears twice: a blocking method that returns
 * the response, and an async_ method that returns at once and delivers the response to the
 * callback_ method of the same name on UserServicePrxCallback. ProtoCodec, set by @ServantCodec,
 * encodes all of them. Adding an operation means adding both forms here and a matching abstract
 * callback there, in the same order.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface UserServicePrx {
	public IUser.LoginRsp login(IUser.LoginReq req);
	public void async_login(@TarsCallback UserServicePrxCallback callback, IUser.LoginReq req);

	/**
	 * getUserInfoByToken, getUserInfoById, getUserInfoByIdentifier, updateUserInfo and searchUser
	 * all answer with the same IUser.UserInfoRsp, so code that reads the response can be shared
	 * across them, and only the request type says which lookup was made.
	 */
	public IUser.UserInfoRsp getUserInfoByToken(IUser.GetUserInfoByTokenReq req);
	public void async_getUserInfoByToken(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoByTokenReq req);

	public IUser.UserInfoRsp getUserInfoById(IUser.GetUserInfoByIdReq req);
	public void async_getUserInfoById(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoByIdReq req);

	public IUser.UserInfoRsp getUserInfoByIdentifier(IUser.GetUserInfoByIdentifierReq req);
	public void async_getUserInfoByIdentifier(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoByIdentifierReq req);

	public IUser.UserInfoRsp updateUserInfo(IUser.UpdateUserInfoReq req);
	public void async_updateUserInfo(@TarsCallback UserServicePrxCallback callback, IUser.UpdateUserInfoReq req);

	public IUser.RefreshTokenRsp refreshUserToken(IUser.RefreshTokenReq req);
	public void async_refreshUserToken(@TarsCallback UserServicePrxCallback callback, IUser.RefreshTokenReq req);

	public IUser.GetGatewayInfoRsp getGatewayInfo(IUser.GetGatewayInfoReq req);
	public void async_getGatewayInfo(@TarsCallback UserServicePrxCallback callback, IUser.GetGatewayInfoReq req);

	public IUser.GetDeviceIdByTokenRsp getDeviceIdByToken(IUser.GetDeviceIdByTokenReq req);
	public void async_getDeviceIdByToken(@TarsCallback UserServicePrxCallback callback, IUser.GetDeviceIdByTokenReq req);

	public IUser.GetUserDeviceListRsp getUserDeviceList(IUser.GetUserDeviceListReq req);
	public void async_getUserDeviceList(@TarsCallback UserServicePrxCallback callback, IUser.GetUserDeviceListReq req);

	/**
	 * This batch lookup has its own response type, while getUserInfoByIdList and
	 * getUserInfoByIdentifierList below share IUser.UserInfoListRsp.
	 */
	public IUser.GetUserInfoAndDeviceByIdListRsp getUserInfoAndDeviceByIdList(IUser.GetUserInfoAndDeviceByIdListReq req);
	public void async_getUserInfoAndDeviceByIdList(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoAndDeviceByIdListReq req);

	public IUser.UserInfoListRsp getUserInfoByIdList(IUser.GetUserInfoByIdListReq req);
	public void async_getUserInfoByIdList(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoByIdListReq req);

	/**
	 * This call returns the same IUser.UserInfoListRsp as getUserInfoByIdList, even though its
	 * request keys on identifiers rather than ids.
	 */
	public IUser.UserInfoListRsp getUserInfoByIdentifierList(IUser.GetUserInfoByIdentifierListReq req);
	public void async_getUserInfoByIdentifierList(@TarsCallback UserServicePrxCallback callback, IUser.GetUserInfoByIdentifierListReq req);

	/**
	 * searchUser answers with a single IUser.UserInfoRsp, not the list type that the batch lookups
	 * above use.
	 */
	public IUser.UserInfoRsp searchUser(IUser.SearchUserReq req);
	public void async_searchUser(@TarsCallback UserServicePrxCallback callback, IUser.SearchUserReq req);

    /**
     * Each prekey operation, from initPreKeyBundle through getPreKeyBundleByUserIdList and also
     * deletePreKey at the end, pairs a dedicated request type with a dedicated response type.
     */
    public IUser.InitPreKeyBundleRsp initPreKeyBundle(IUser.InitPreKeyBundleReq req);
    public void async_initPreKeyBundle(@TarsCallback UserServicePrxCallback callback, IUser.InitPreKeyBundleReq req);

    public IUser.UpdatePreKeyBundleRsp updatePreKeyBundle(IUser.UpdatePreKeyBundleReq req);
    public void async_updatePreKeyBundle(@TarsCallback UserServicePrxCallback callback, IUser.UpdatePreKeyBundleReq req);

    public IUser.DistributePreKeyRsp distributePreKey(IUser.DistributePreKeyReq req);
    public void async_distributePreKey(@TarsCallback UserServicePrxCallback callback, IUser.DistributePreKeyReq req);

    public IUser.GetPreKeyRemainRsp getPreKeyRemain(IUser.GetPreKeyRemainReq req);
    public void async_getPreKeyRemain(@TarsCallback UserServicePrxCallback callback, IUser.GetPreKeyRemainReq req);

    public IUser.GetPreKeyBundleByUserIdListRsp getPreKeyBundleByUserIdList(IUser.GetPreKeyBundleByUserIdListReq req);
    public void async_getPreKeyBundleByUserIdList(@TarsCallback UserServicePrxCallback callback, IUser.GetPreKeyBundleByUserIdListReq req);

    /**
     * getGroupList and getGroup likewise use their own IUser request and response types.
     */
    public IUser.GetGroupListRsp getGroupList(IUser.GetGroupListReq req);
    public void async_getGroupList(@TarsCallback UserServicePrxCallback callback, IUser.GetGroupListReq req);

    public IUser.GetGroupRsp getGroup(IUser.GetGroupReq req);
    public void async_getGroup(@TarsCallback UserServicePrxCallback callback, IUser.GetGroupReq req);

    /**
     * userOnline and userOffline take IUser request types and return the generic ICommon.Rsp.
     * UserOnlineStatusServicePrx declares methods with the same names that take UserOnlineStatus
     * types instead, so a caller must pick the proxy that matches the request it built.
     */
    public ICommon.Rsp userOnline(IUser.UserOnlineReq req);
    public void async_userOnline(@TarsCallback UserServicePrxCallback callback, IUser.UserOnlineReq req);

    public ICommon.Rsp userOffline(IUser.UserOfflineReq req);
    public void async_userOffline(@TarsCallback UserServicePrxCallback callback, IUser.UserOfflineReq req);

    /**
     * Unlike the two calls above, getUserOnlineStatus returns its own
     * IUser.GetUserOnlineStatusRsp.
     */
    public IUser.GetUserOnlineStatusRsp getUserOnlineStatus(IUser.GetUserOnlineStatusReq req);
    public void async_getUserOnlineStatus(@TarsCallback UserServicePrxCallback callback, IUser.GetUserOnlineStatusReq req);

    /**
     * deletePreKey is declared apart from the other prekey calls, and its callback is likewise
     * last in UserServicePrxCallback.
     */
    public IUser.DeletePreKeyRsp deletePreKey(IUser.DeletePreKeyReq req);
    public void async_deletePreKey(@TarsCallback UserServicePrxCallback callback, IUser.DeletePreKeyReq req);
}
