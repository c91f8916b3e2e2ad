/*
 * Test endpoints under /test that drive the user, online-status, id and SMS services through
 * proxies and return their replies. Before each handler, Spring calls init(), which reassigns all
 * four proxies, so the fields are always set when a handler runs. Where a request has a verifier
 * in UserVerifyService, the handler checks it first and returns resultFail with the error list
 * instead of calling the service. Replies go back in one of three forms: wrapped by resultOK,
 * turned into JSON by ProtoUtil, or as a bare value such as a code string, token or count.
 */
package com.bm.gateway.testController;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.ISms;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.entity.Id;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.bm.common.servant.prx.IdServicePrx;
import com.bm.common.servant.prx.SmsServicePrx;
import com.bm.common.servant.prx.UserOnlineStatusServicePrx;
import com.bm.common.servant.prx.UserServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.Result;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.User;
import com.bm.gateway.reportStatus.GatewayInfo;
import com.bm.gateway.reportStatus.GatewayInfoUtil;
import com.bm.gateway.verification.UserVerifyService;
import com.bm.gateway.verification.VerifyResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户测试接口")
@RestController
@RequestMapping(produces = "application/json;charset=UTF-8", value = "test")
public class UserTestController extends BaseController {

    /**
     * These proxies are not final because init() writes them again on every request.
     */
    private UserServicePrx userServicePrx;
    private UserOnlineStatusServicePrx userOnlineStatusServicePrx;
    private IdServicePrx idServicePrx;
    private SmsServicePrx smsServicePrx;
    /**
     * Spring injects the validator; the handlers only call it and act on isFail().
     */
    @Autowired
    private UserVerifyService userVerifyService;


    // Runs before each request handler and resolves the service proxies
    @ModelAttribute
    public void init() {
        userServicePrx = TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE);
        userOnlineStatusServicePrx = TarsUtil.getPrx(UserOnlineStatusServicePrx.class, ServantNames.USER_ONLINE_SERVICE);
        idServicePrx = TarsUtil.getPrx(IdServicePrx.class, ServantNames.ID_SERVICE);
        smsServicePrx = TarsUtil.getPrx(SmsServicePrx.class, ServantNames.SMS_SERVICE);
    }

    /**
     * The request always uses device 122, identifier "12312121" and alias "Gateway11112".
     */
    private UserOnlineStatus.UserOnlineReq getOnlineReq() {
        return UserOnlineStatus.UserOnlineReq.newBuilder()
                .setDeviceId(122)
                .setIdentifier("12312121")
                .setAlias("Gateway11112")
                .build();
    }


    @GetMapping("updateUserOnlineStatus")
    public String updateUserOnlineStatus() {
        // The reply message is printed and also returned inside resultOK.
        ICommon.Rsp rsp = userOnlineStatusServicePrx.userOnline(getOnlineReq());
        System.out.println(rsp.getMessage());
        return resultOK(rsp.getMessage());
    }


    @GetMapping("getGatewayInfo1")
    public String getGatewayInfo1() {
        // The gateway list comes straight from GatewayInfoUtil and is wrapped by resultOK without
        // any filtering here.
        List<GatewayInfo> gatewayInfos = GatewayInfoUtil.getCanUseGatewayInfo();
        return resultOK(gatewayInfos);
    }


    @GetMapping("testGetCountryCode")
    public String getCountryCodeTest() {
        System.out.println("INTEST");
        // The IP address is a fixed string, so the country chosen by the service does not depend
        // on the caller.
        ISms.GetDefaultCountryCodeReq req = ISms.GetDefaultCountryCodeReq.newBuilder()
                .setIpAddress("123456")
                .build();
        ISms.GetDefaultCountryCodeRsp rsp = smsServicePrx.getDefaultCountryCode(req);
        ISms.CountryCode countryCode = rsp.getCountryCode();

        // The Chinese name and the code are joined with no separator, so a name N and code 86 come
        // back as "N86".
        return resultOK(countryCode.getChineseCountryName() + countryCode.getCode());
    }

    @GetMapping("testIdService")
    public String testIdService(String key) {
        // key comes from the query string; the reply is "key:" followed by the id the service
        // returned, not by the key itself.
        Id.GetIdReq req = Id.GetIdReq.newBuilder()
                .setKey(key).build();
        Id.GetIdRsp rsp = idServicePrx.getId(req);
        return resultOK("key:" + rsp.getId());
    }

    @ApiOperation(value = "获取验证码")
    @GetMapping("testGetSms")
    public String testGetSms(String countryCode, String phone) {
        // The request type is fixed at 1 for this endpoint and for testLogin.
        ISms.GetSmsReq req = ISms.GetSmsReq.newBuilder()
                .setPhone(phone)
                .setCountryCode(countryCode)
                .setType(1)
                .build();

        // Validation runs before the SMS is requested, so input it rejects never reaches the SMS
        // service.
        VerifyResult verifyResult = userVerifyService.verifyGetSmsReq(req);
        if (verifyResult.isFail()) {
            return resultFail(verifyResult.getErrorList());
        }
        ICommon.Rsp rsp = smsServicePrx.getSms(req);
        return resultOK(rsp.getCode() + rsp.getMessage());
    }

    @GetMapping("testLogin")
    public String loginTest(String countryCode, String phone) {

        // The login flow runs in three steps: validate and send the SMS request, then build,
        // validate and send the login request. Any validation failure returns early with its error
        // list.
        ISms.GetSmsReq smsReq = ISms.GetSmsReq.newBuilder()
                .setPhone(phone)
                .setCountryCode(countryCode)
                .setType(1)
                .build();
        VerifyResult verifyResult = userVerifyService.verifyGetSmsReq(smsReq);
        if (verifyResult.isFail()) {
            return resultFail(verifyResult.getErrorList());
        }
        // The SMS reply is not inspected, so the flow goes on to login whatever that reply
        // reports.
        smsServicePrx.getSms(smsReq);

        IUser.LoginReq req = IUser.LoginReq.newBuilder()
                .setCountryCode(countryCode)
                .setPhone(phone)
                .setSms("1234")
                .setDeviceUuid(UUID.randomUUID().toString())
                .build();
        verifyResult = userVerifyService.verifyLoginReq(req);
        if (verifyResult.isFail()) {
            return resultFail(verifyResult.getErrorList());
        }
        IUser.LoginRsp rsp = userServicePrx.login(req);

        User.LoginRsp loginRsp = ProtoUtil.getMessage(rsp, User.LoginRsp.newBuilder());
        // The JSON is built from the service's own IUser.LoginRsp, not from the client-side
        // User.LoginRsp copy.
        return ProtoUtil.toJson(rsp);
    }

    @PostMapping("testGetUserInfo")
    public String getUserInfoTest(@RequestParam(value = "token") String token) {
        IUser.GetUserInfoByTokenReq req = IUser.GetUserInfoByTokenReq.newBuilder()
                .setToken(token)
                .build();
        IUser.UserInfoRsp userInfoRsp = userServicePrx.getUserInfoByToken(req);
        User.UserInfoRsp clientUserInfoRsp = ProtoUtil.getMessage(userInfoRsp, User.UserInfoRsp.newBuilder());
        return ProtoUtil.toJson(userInfoRsp);
    }

    @PostMapping("testUpdateUserInfo")
    public String updateUserInfoTest(@RequestParam(value = "token") String token) {
        // Every profile field is fixed except the birthday, which takes the current epoch
        // milliseconds, so each call writes a different birthday.
        IUser.UpdateUserInfoReq req = IUser.UpdateUserInfoReq.newBuilder()
                .setId(1)
                .setFirstName("first")
                .setLastName("last")
                .setAutograph("autograph")
                .setAvatar("avatar")
                .setBirthday(System.currentTimeMillis())
                .setCountryCode("81")
                .setNickname("nickname")
                .setPhone("110")
                .setSex(1)
                .build();

        // The update is sent only when the verifier accepts these fixed values.
        VerifyResult verifyResult = userVerifyService.verifyUpdateUserInfoReq(req);
        if (verifyResult.isFail()) {
            return resultFail(verifyResult.getErrorList());
        }
        IUser.UserInfoRsp userInfoRsp = userServicePrx.updateUserInfo(req);
        User.UserInfoRsp clientUserInfoRsp = ProtoUtil.getMessage(userInfoRsp, User.UserInfoRsp.newBuilder());
        return ProtoUtil.toJson(userInfoRsp);
    }

    @GetMapping("refresh")
    public String refresh(String token) {
        IUser.RefreshTokenReq.Builder req = IUser.RefreshTokenReq.newBuilder();
        req.setToken(token);

        // The reply body is the bare refreshed token string, not a resultOK wrapper.
        IUser.RefreshTokenRsp refreshTokenRsp = userServicePrx.refreshUserToken(req.build());

        return refreshTokenRsp.getToken();
    }

    @PostMapping("initPreKeyBundle")
    public String initPreKeyBundle(long id, int deviceId) {
        // deviceId is reused as the registration id, the device id and the signed pre-key id. The
        // bundle carries one one-time pre-key with id 111 and a random UUID as its public value,
        // and the other key fields are fixed strings.
        IUser.InitPreKeyBundleReq.Builder req = IUser.InitPreKeyBundleReq.newBuilder();
        req.setId(id);
        req.setDeviceId(deviceId);
        IUser.PreKeyBundle.Builder preKeyBundleBuilder = IUser.PreKeyBundle.newBuilder();
        preKeyBundleBuilder.setRegistrationId(deviceId);
        preKeyBundleBuilder.setDeviceId(deviceId);
        IUser.PreKey.Builder preKeyBuilder = IUser.PreKey.newBuilder();
        preKeyBuilder.setPreKeyId(111);
        preKeyBuilder.setPreKeyPublic(UUID.randomUUID().toString());
        preKeyBundleBuilder.addOnetimePreKeys(preKeyBuilder);
        preKeyBundleBuilder.setSignedPreKeyId(deviceId);
        preKeyBundleBuilder.setSignedPreKeyPublic("signedPreKeyPublic");
        preKeyBundleBuilder.setSignedPreKeySignature("signedPreKeySignature");
        preKeyBundleBuilder.setIdentityKey("identityKey");
        req.setPkb(preKeyBundleBuilder.build());

        IUser.InitPreKeyBundleRsp rsp = userServicePrx.initPreKeyBundle(req.build());

        // Only the response code is returned, as its toString() text.
        return rsp.getCode().toString();
    }

    @PostMapping("updatePreKeyBundle")
    public String updatePreKeyBundle(long id, int deviceId) {
        // The body matches initPreKeyBundle except that the one-time pre-key id is 11 and the
        // update call is used.
        IUser.UpdatePreKeyBundleReq.Builder req = IUser.UpdatePreKeyBundleReq.newBuilder();
        req.setId(id);
        req.setDeviceId(deviceId);
        IUser.PreKeyBundle.Builder preKeyBundleBuilder = IUser.PreKeyBundle.newBuilder();
        preKeyBundleBuilder.setRegistrationId(deviceId);
        preKeyBundleBuilder.setDeviceId(deviceId);
        IUser.PreKey.Builder preKeyBuilder = IUser.PreKey.newBuilder();
        preKeyBuilder.setPreKeyId(11);
        preKeyBuilder.setPreKeyPublic(UUID.randomUUID().toString());
        preKeyBundleBuilder.addOnetimePreKeys(preKeyBuilder);
        preKeyBundleBuilder.setSignedPreKeyId(deviceId);
        preKeyBundleBuilder.setSignedPreKeyPublic("signedPreKeyPublic");
        preKeyBundleBuilder.setSignedPreKeySignature("signedPreKeySignature");
        preKeyBundleBuilder.setIdentityKey("identityKey");
        req.setPkb(preKeyBundleBuilder.build());

        IUser.UpdatePreKeyBundleRsp rsp = userServicePrx.updatePreKeyBundle(req.build());

        return rsp.getCode().toString();
    }

    @ApiOperation(value = "获取设备剩余公钥数")
    @PostMapping("getPreKeyRemain")
    public int getPreKeyRemain(long id, int deviceId) {
        IUser.GetPreKeyRemainReq.Builder req = IUser.GetPreKeyRemainReq.newBuilder();
        req.setId(id);
        req.setDeviceId(deviceId);

        IUser.GetPreKeyRemainRsp rsp = userServicePrx.getPreKeyRemain(req.build());
        return rsp.getRemain();
    }

    @ApiOperation(value = "获取当前分组列表")
    @PostMapping("getGroupList")
    public String getGroupList(long id) {
        IUser.GetGroupListReq.Builder req = IUser.GetGroupListReq.newBuilder();
        req.setId(id);

        IUser.GetGroupListRsp rsp = userServicePrx.getGroupList(req.build());
        // Only the code is returned; the group list itself is not sent back.
        return rsp.getCode().toString();
    }


    @ApiOperation(value = "用户当前在线状态")
    @PostMapping("getUserOnlineStatus")
    public IUser.GetUserOnlineStatusRsp getUserOnlineStatus(String identifier) {
        IUser.GetUserOnlineStatusReq.Builder req = IUser.GetUserOnlineStatusReq.newBuilder();
        req.setIdentifier(identifier);
        return userServicePrx.getUserOnlineStatus(req.build());
    }

    @ApiOperation(value = "用户当前在线设备")
    @PostMapping("getUserOnlineDevice")
    public String getUserOnlineDevice(String identifier) {
        UserOnlineStatus.GetUserOnlineDeviceReq req = UserOnlineStatus.GetUserOnlineDeviceReq.newBuilder()
                .setIdentifier(identifier)
                .build();
        // The device list reply is turned into JSON by ProtoUtil.
        UserOnlineStatus.GetUserOnlineDeviceRsp userOnlineDeviceList = userOnlineStatusServicePrx.getUserOnlineDeviceList(req);
        return ProtoUtil.toJson(userOnlineDeviceList);
    }

    @ApiOperation(value = "分配公钥")
    @PostMapping("distributePreKey")
    public String distributePreKey(long reqUserId, int deviceId, boolean refresh, boolean isNewDevice, String[] identifier) {
        IUser.DistributePreKeyReq.Builder builder = IUser.DistributePreKeyReq.newBuilder();
        builder.setReqUserId(reqUserId);
        builder.setDeviceId(deviceId);
        builder.setRefresh(refresh);
        // An absent identifier parameter binds as null; it is replaced by an empty array so that
        // addAllIdentifier receives an empty list.
        builder.addAllIdentifier(Arrays.asList(Objects.isNull(identifier) ? new String[0] : identifier));

        IUser.DistributePreKeyRsp distributePreKeyRsp = userServicePrx.distributePreKey(builder.build());
        return ProtoUtil.toJson(distributePreKeyRsp);
    }

}
