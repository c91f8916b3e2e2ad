/*
 * Handles the user API under /user, forwarding each call to the user or SMS service. Most handlers
 * follow the same path. ProtoUtil turns the body into the internal I-prefixed request. The
 * caller's user and device ids from the HTTP request overwrite the body's values. The proxy is
 * called, and the internal response is converted back to the client type. Result.of then wraps it
 * together with the service's code. Both proxies are shared fields filled by init.
 */
package com.bm.gateway.httpServant;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.ISms;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.prx.SmsServicePrx;
import com.bm.common.servant.prx.UserServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.Result;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.Common;
import com.bm.gateway.protoEntity.Sms;
import com.bm.gateway.protoEntity.User;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户模块的API接口")
@Servant
@Slf4j
@RestController
@TarsHttpService("User")
@RequestMapping("/user")
public class UserController extends BaseController {

    private UserServicePrx userServicePrx;
    private SmsServicePrx smsServicePrx;
    @Autowired
    HttpServletRequest httpServletRequest;

    @ModelAttribute
    private void init(){
        userServicePrx = TarsUtil.getPrx(ServantNames.USER_SERVICE);
        smsServicePrx = TarsUtil.getPrx(ServantNames.SMS_SERVICE);
    }

    @PostMapping("login")
    public byte[] login(InputStream is){
        // The body is read as the client LoginReq and produced as the internal IUser request. The
        // service's response code goes to Result.of separately from the converted client message.
        IUser.LoginReq req = ProtoUtil.getMessage(is, User.LoginReq.newBuilder(), IUser.LoginReq.newBuilder());
        IUser.LoginRsp rsp = userServicePrx.login(req);
        // Writes the phone number to standard output instead of the class logger.
        System.out.println("login:" + req.getPhone());
        User.LoginRsp loginRsp = ProtoUtil.getMessage(rsp,  User.LoginRsp.newBuilder());
        return Result.of(rsp.getCode(), loginRsp);
    }

    @PostMapping("getSms")
    public byte[] getSms(InputStream is){
        ISms.GetSmsReq req = ProtoUtil.getMessage(is,  Sms.GetSmsReq.newBuilder(), ISms.GetSmsReq.newBuilder());
        // Unlike the other handlers, this returns the SMS service's response bytes unchanged. It
        // does not convert them to a client type or pass them through Result.of.
        return smsServicePrx.getSms(req).toByteArray();
    }

    @PostMapping("getCountryCodeList")
    public byte[] getCountryCodeList(){
        // An empty common request is sent, because nothing about the caller is passed.
        ICommon.Req req = ICommon.Req.newBuilder().build();
        ISms.GetCountryCodeListRsp countryCode = smsServicePrx.getCountryCodeList(req);
        return Result.of(countryCode);
    }

    @PostMapping("getDefaultCountryCode")
    public byte[] getDefaultCountryCode(HttpServletRequest request){
        // getRemoteAddr gives the immediate peer's address, so behind a proxy this is the proxy's
        // address, not the client's.
        String ipAddress = request.getRemoteAddr();
        log.debug("IP Address is:" + ipAddress);
        ISms.GetDefaultCountryCodeReq req = ISms.GetDefaultCountryCodeReq.newBuilder().setIpAddress(ipAddress).build();
        return Result.of(smsServicePrx.getDefaultCountryCode(req));
    }

    @PostMapping("getUserInfo")
    public byte[] getUserInfo(){
        String token = httpServletRequest.getHeader("token");
        Common.Rsp.Builder commonRspBuilder = Common.Rsp.newBuilder();
        // Without a token header the service is never called. The reply is a bare Common.Rsp with
        // TOKEN_EXPIRE and message fail, not wrapped by Result.of.
        if(token == null || token.isEmpty()){
            commonRspBuilder.setCode(Common.Code.TOKEN_EXPIRE);
            commonRspBuilder.setMessage("fail");
            return commonRspBuilder.build().toByteArray();
        }
        IUser.GetUserInfoByTokenReq.Builder builder = IUser.GetUserInfoByTokenReq.newBuilder();
        builder.setToken(token);
        IUser.UserInfoRsp userInfoRsp = userServicePrx.getUserInfoByToken(builder.build());
        User.UserInfoRsp clientUserInfoRsp = ProtoUtil.getMessage(userInfoRsp,  User.UserInfoRsp.newBuilder());
        return Result.of(userInfoRsp.getCode(), clientUserInfoRsp);
    }

    @PostMapping("updateUserInfo")
    public byte[] updateUserInfo(InputStream is){
        IUser.UpdateUserInfoReq req = ProtoUtil.getMessage(is,  User.UpdateUserInfoReq.newBuilder(), IUser.UpdateUserInfoReq.newBuilder());
        // The id comes from the userId request attribute and replaces any id in the body. The cast
        // needs a Long there. If the attribute is absent, unboxing the null throws a
        // NullPointerException.
        req = req.toBuilder().setId((Long)httpServletRequest.getAttribute("userId")).build();
        IUser.UserInfoRsp userInfoRsp = userServicePrx.updateUserInfo(req);
        User.UserInfoRsp clientUserInfoRsp = ProtoUtil.getMessage(userInfoRsp, User.UserInfoRsp.newBuilder());
        return Result.of(userInfoRsp.getCode(), clientUserInfoRsp);
    }

    /**
     * 刷新用户的token
     */
    @PostMapping("refreshToken")
    public byte[] refreshUserToken(){
        String token = httpServletRequest.getHeader("token");
        // A missing or empty header gets TOKEN_INVALID with no message, whereas getUserInfo
        // answers TOKEN_EXPIRE with a message.
        if(Objects.isNull(token) || token.isEmpty()){
            Common.Rsp.Builder builder = Common.Rsp.newBuilder();
            builder.setCode(Common.Code.TOKEN_INVALID);
            return builder.build().toByteArray();
        }
        IUser.RefreshTokenReq.Builder req = IUser.RefreshTokenReq.newBuilder();
        req.setToken(token);
        IUser.RefreshTokenRsp refreshTokenRsp = userServicePrx.refreshUserToken(req.build());
        User.RefreshTokenRsp clientRefreshTokenRsp = ProtoUtil.getMessage(refreshTokenRsp, User.RefreshTokenRsp.newBuilder());
        return Result.of(refreshTokenRsp.getCode(), clientRefreshTokenRsp);
    }

    /**
     * 初始化公钥
     */
    @PostMapping("initPreKeyBundle")
    public byte[] initPreKeyBundle(InputStream is){
        IUser.InitPreKeyBundleReq req = ProtoUtil.getMessage(is, User.InitPreKeyBundleReq.newBuilder(), IUser.InitPreKeyBundleReq.newBuilder());
        // The caller's user and device ids overwrite whatever the body carried, so the service
        // receives the requesting device's identity.
        req = req.toBuilder().setId(getUserId(httpServletRequest)).setDeviceId(getDeviceId(httpServletRequest)).build();
        IUser.InitPreKeyBundleRsp rsp = userServicePrx.initPreKeyBundle(req);
        User.InitPreKeyBundleRsp initPreKeyBundleRsp = ProtoUtil.getMessage(rsp,  User.InitPreKeyBundleRsp.newBuilder());
        return Result.of(rsp.getCode(), initPreKeyBundleRsp);
    }

    /**
     * 添加一次性公钥
     */
    @PostMapping("updatePreKeyBundle")
    public byte[] updatePreKeyBundle(InputStream is){
        IUser.UpdatePreKeyBundleReq req = ProtoUtil.getMessage(is, User.UpdatePreKeyBundleReq.newBuilder(), IUser.UpdatePreKeyBundleReq.newBuilder());
        // As in initPreKeyBundle, the identity fields come from the HTTP request, not the body.
        req = req.toBuilder().setId(getUserId(httpServletRequest)).setDeviceId(getDeviceId(httpServletRequest)).build();
        IUser.UpdatePreKeyBundleRsp rsp = userServicePrx.updatePreKeyBundle(req);
        User.UpdatePreKeyBundleRsp updatePreKeyBundleRsp = ProtoUtil.getMessage(rsp, User.UpdatePreKeyBundleRsp.newBuilder());
        return Result.of(rsp.getCode(), updatePreKeyBundleRsp);
    }

    /**
     * 获取当前设备剩余的可一次性公钥
     */
    @PostMapping("getPreKeyRemain")
    @ApiOperation("获取设备剩余公钥数")
    public byte[] getPreKeyRemain(InputStream is){
        // The body stream is never read; the query is built only from the caller's ids.
        IUser.GetPreKeyRemainReq.Builder req = IUser.GetPreKeyRemainReq.newBuilder();
        req.setId(getUserId(httpServletRequest));
        req.setDeviceId(getDeviceId(httpServletRequest));
        IUser.GetPreKeyRemainRsp rsp = userServicePrx.getPreKeyRemain(req.build());
        User.GetPreKeyRemainRsp getPreKeyRemainRsp = ProtoUtil.getMessage(rsp, User.GetPreKeyRemainRsp.newBuilder());
        return Result.of(rsp.getCode(), getPreKeyRemainRsp);
    }

    /**
     * 获取群列表
     */
    @PostMapping("getGroupList")
    @ApiOperation("获取当前分组列表")
    public byte[] getGroupList(InputStream is){
        // Only the user id is set, and the body is ignored.
        IUser.GetGroupListReq.Builder req = IUser.GetGroupListReq.newBuilder();
        req.setId(getUserId(httpServletRequest));
        IUser.GetGroupListRsp rsp = userServicePrx.getGroupList(req.build());
        User.GetGroupListRsp getGroupListRsp = ProtoUtil.getMessage(rsp, User.GetGroupListRsp.newBuilder());
        return Result.of(rsp.getCode(), getGroupListRsp);
    }

    /**
     * 获取用户当前在线状态
     */
    @PostMapping("getUserOnlineStatus")
    @ApiOperation("用户当前在线状态")
    public byte[] getUserOnlineStatus(InputStream is){
        IUser.GetUserOnlineStatusReq req = ProtoUtil.getMessage(is, User.GetUserOnlineStatusReq.newBuilder(), IUser.GetUserOnlineStatusReq.newBuilder());
        // The body supplies the other fields, and id is then set to the caller's own user id.
        req = req.toBuilder().setId(getUserId(httpServletRequest)).build();
        IUser.GetUserOnlineStatusRsp rsp = userServicePrx.getUserOnlineStatus(req);
        User.GetUserOnlineStatusRsp getUserOnlineStatusRsp = ProtoUtil.getMessage(rsp, User.GetUserOnlineStatusRsp.newBuilder());
        return Result.of(rsp.getCode(), getUserOnlineStatusRsp);
    }

    /**
     * 分配公钥
     */
    @PostMapping("distributePreKey")
    @ApiOperation("分配公钥")
    public byte[] distributePreKey(InputStream is){
        IUser.DistributePreKeyReq req = ProtoUtil.getMessage(is, User.DistributePreKeyReq.newBuilder(), IUser.DistributePreKeyReq.newBuilder());
        // The caller's id goes into reqUserId rather than id, and the device id is overwritten.
        // All other fields come from the body.
        req = req.toBuilder().setReqUserId(getUserId(httpServletRequest)).setDeviceId(getDeviceId(httpServletRequest)).build();
        IUser.DistributePreKeyRsp rsp = userServicePrx.distributePreKey(req);
        User.DistributePreKeyRsp distributePreKeyRsp = ProtoUtil.getMessage(rsp, User.DistributePreKeyRsp.newBuilder());
        // Logs the whole converted response as JSON at info level on every call.
        log.info(ProtoUtil.toJson(distributePreKeyRsp));
        return Result.of(rsp.getCode(), distributePreKeyRsp);
    }
}
