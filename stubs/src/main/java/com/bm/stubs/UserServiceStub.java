package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.bm.common.util.Result;
import com.bm.common.util.StringUtil;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the user service (BM.User.UserService): users made at their first login, their
 * devices, tokens and key bundles, kept in memory. A token lives for the setting
 * stubs.tokenTtlSeconds (default seven days); an unknown token is invalid, a timed-out one expired.
 */
public class UserServiceStub implements Servants.UserService {

    private static final long TOKEN_TTL_MILLIS = Long.getLong("stubs.tokenTtlSeconds", 7 * 24 * 3600L) * 1000;

    private static final Map<Long, User> USERS = new ConcurrentHashMap<>();

    private static final Map<String, Token> TOKENS = new ConcurrentHashMap<>();

    private static final AtomicLong USER_IDS = new AtomicLong();

    static final class User {
        final long id;
        final String identifier;
        final String bmId;
        final String countryCode;
        final String phone;
        final IUser.UserInfoRsp.Builder info;
        final Map<String, Integer> devices = new ConcurrentHashMap<>();
        final Map<Integer, IUser.PreKeyBundle.Builder> bundles = new ConcurrentHashMap<>();

        User(long id, String countryCode, String phone) {
            this.id = id;
            this.identifier = UUID.randomUUID().toString();
            this.bmId = "bm" + id;
            this.countryCode = countryCode;
            this.phone = phone;
            this.info = IUser.UserInfoRsp.newBuilder().setId(id).setIdentifier(identifier)
                    .setCountryCode(countryCode).setPhone(phone).setNickname(phone);
        }

        synchronized IUser.UserInfoRsp info() {
            return info.setCode(ICommon.Code.SUCCESS).build();
        }
    }

    private static final class Token {
        final long userId;
        final int deviceId;
        final long expireAt = System.currentTimeMillis() + TOKEN_TTL_MILLIS;

        Token(long userId, int deviceId) {
            this.userId = userId;
            this.deviceId = deviceId;
        }

        ICommon.Code check() {
            return expireAt < System.currentTimeMillis() ? ICommon.Code.TOKEN_EXPIRE : ICommon.Code.SUCCESS;
        }
    }

    static User byId(long id) {
        return USERS.get(id);
    }

    static User byIdentifier(String identifier) {
        for (User user : USERS.values()) {
            if (user.identifier.equals(identifier)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user whose identifier, phone or bmId is the keyword.
     */
    static User find(String keyword) {
        for (User user : USERS.values()) {
            if (user.identifier.equals(keyword) || user.bmId.equals(keyword) || user.phone.equals(keyword)) {
                return user;
            }
        }
        return null;
    }

    private static synchronized User user(String countryCode, String phone) {
        for (User user : USERS.values()) {
            if (user.countryCode.equals(countryCode) && user.phone.equals(phone)) {
                return user;
            }
        }
        User user = new User(USER_IDS.incrementAndGet(), countryCode, phone);
        USERS.put(user.id, user);
        return user;
    }

    private static String newToken(long userId, int deviceId) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, new Token(userId, deviceId));
        return token;
    }

    private static ICommon.Code check(Token token) {
        return token == null ? ICommon.Code.TOKEN_INVALID : token.check();
    }

    @Override
    public IUser.LoginRsp login(IUser.LoginReq req) {
        if (req.getPhone().isEmpty() || !SmsServiceStub.verify(req.getCountryCode(), req.getPhone(), req.getSms())) {
            return IUser.LoginRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        User user = user(StringUtil.countryCodeRegulate(req.getCountryCode()), req.getPhone());
        int deviceId;
        synchronized (user.devices) {
            deviceId = user.devices.computeIfAbsent(req.getDeviceUuid(), uuid -> user.devices.size() + 1);
        }
        return IUser.LoginRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setToken(newToken(user.id, deviceId))
                .setId(user.id).setIdentifier(user.identifier).setDeviceId(deviceId).build();
    }

    @Override
    public IUser.UserInfoRsp getUserInfoByToken(IUser.GetUserInfoByTokenReq req) {
        Token token = TOKENS.get(req.getToken());
        ICommon.Code code = check(token);
        return code == ICommon.Code.SUCCESS ? USERS.get(token.userId).info() : IUser.UserInfoRsp.newBuilder().setCode(code).build();
    }

    @Override
    public IUser.GetDeviceIdByTokenRsp getDeviceIdByToken(IUser.GetDeviceIdByTokenReq req) {
        Token token = TOKENS.get(req.getToken());
        IUser.GetDeviceIdByTokenRsp.Builder rsp = IUser.GetDeviceIdByTokenRsp.newBuilder().setCode(check(token));
        if (rsp.getCode() == ICommon.Code.SUCCESS) {
            rsp.setDeviceId(token.deviceId);
        }
        return rsp.build();
    }

    @Override
    public IUser.UserInfoRsp updateUserInfo(IUser.UpdateUserInfoReq req) {
        User user = USERS.get(req.getId());
        if (user == null) {
            return IUser.UserInfoRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        synchronized (user) {
            IUser.UserInfoRsp.Builder info = user.info;
            if (!req.getNickname().isEmpty()) info.setNickname(req.getNickname());
            if (!req.getFirstName().isEmpty()) info.setFirstName(req.getFirstName());
            if (!req.getLastName().isEmpty()) info.setLastName(req.getLastName());
            if (!req.getAvatar().isEmpty()) info.setAvatar(req.getAvatar());
            if (!req.getAutograph().isEmpty()) info.setAutograph(req.getAutograph());
            if (req.getBirthday() != 0) info.setBirthday(req.getBirthday());
            info.setSex(req.getSex());
        }
        return user.info();
    }

    @Override
    public IUser.RefreshTokenRsp refreshUserToken(IUser.RefreshTokenReq req) {
        Token token = TOKENS.remove(req.getToken());
        if (token == null) {
            return IUser.RefreshTokenRsp.newBuilder().setCode(ICommon.Code.TOKEN_INVALID).build();
        }
        return IUser.RefreshTokenRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setToken(newToken(token.userId, token.deviceId)).build();
    }

    @Override
    public IUser.InitPreKeyBundleRsp initPreKeyBundle(IUser.InitPreKeyBundleReq req) {
        User user = USERS.get(req.getId());
        if (user != null) {
            user.bundles.put(req.getDeviceId(), req.getPkb().toBuilder().setDeviceId(req.getDeviceId()).setIdentifier(user.identifier));
        }
        return IUser.InitPreKeyBundleRsp.newBuilder().setCode(code(user != null)).build();
    }

    @Override
    public IUser.UpdatePreKeyBundleRsp updatePreKeyBundle(IUser.UpdatePreKeyBundleReq req) {
        IUser.PreKeyBundle.Builder bundle = bundle(req.getId(), req.getDeviceId());
        if (bundle != null) {
            synchronized (bundle) {
                bundle.addAllOnetimePreKeys(req.getPkb().getOnetimePreKeysList());
            }
        }
        return IUser.UpdatePreKeyBundleRsp.newBuilder().setCode(code(bundle != null)).build();
    }

    @Override
    public IUser.GetPreKeyRemainRsp getPreKeyRemain(IUser.GetPreKeyRemainReq req) {
        IUser.PreKeyBundle.Builder bundle = bundle(req.getId(), req.getDeviceId());
        IUser.GetPreKeyRemainRsp.Builder rsp = IUser.GetPreKeyRemainRsp.newBuilder().setCode(code(bundle != null));
        if (bundle != null) {
            synchronized (bundle) {
                rsp.setRemain(bundle.getOnetimePreKeysCount());
            }
        }
        return rsp.build();
    }

    /**
     * Gives the bundle of every device of each named user but the asking device; each carries one
     * one-time key, which is used up.
     */
    @Override
    public IUser.DistributePreKeyRsp distributePreKey(IUser.DistributePreKeyReq req) {
        IUser.DistributePreKeyRsp.Builder rsp = IUser.DistributePreKeyRsp.newBuilder().setCode(code(USERS.containsKey(req.getReqUserId())));
        for (String identifier : req.getIdentifierList()) {
            User user = byIdentifier(identifier);
            if (user == null || rsp.getCode() != ICommon.Code.SUCCESS) {
                continue;
            }
            user.bundles.forEach((deviceId, bundle) -> {
                if (user.id == req.getReqUserId() && deviceId == req.getDeviceId()) {
                    return;
                }
                synchronized (bundle) {
                    IUser.PreKeyBundle.Builder given = bundle.clone().clearOnetimePreKeys();
                    if (bundle.getOnetimePreKeysCount() > 0) {
                        given.addOnetimePreKeys(bundle.getOnetimePreKeys(0));
                        bundle.removeOnetimePreKeys(0);
                    }
                    rsp.addPreKeyBundles(given);
                }
            });
        }
        return rsp.build();
    }

    @Override
    public IUser.GetGroupListRsp getGroupList(IUser.GetGroupListReq req) {
        IUser.GetGroupListRsp.Builder rsp = IUser.GetGroupListRsp.newBuilder().setCode(code(USERS.containsKey(req.getId())));
        for (Map.Entry<String, Set<String>> group : ContactServiceStub.groups(req.getId()).entrySet()) {
            rsp.addGroups(IUser.Group.newBuilder().setName(group.getKey()).addAllIdentifier(group.getValue()));
        }
        return rsp.build();
    }

    @Override
    public IUser.GetUserOnlineStatusRsp getUserOnlineStatus(IUser.GetUserOnlineStatusReq req) {
        User user = byIdentifier(req.getIdentifier());
        return IUser.GetUserOnlineStatusRsp.newBuilder().setCode(code(user != null)).setIdentifier(req.getIdentifier())
                .setOnline(!UserOnlineServiceStub.devices(req.getIdentifier()).isEmpty()).build();
    }

    @Override
    public ICommon.Rsp userOnline(IUser.UserOnlineReq req) {
        return Result.of(byIdentifier(req.getIdentifier()) != null);
    }

    private static IUser.PreKeyBundle.Builder bundle(long userId, int deviceId) {
        User user = USERS.get(userId);
        return user == null ? null : user.bundles.get(deviceId);
    }

    static ICommon.Code code(boolean success) {
        return success ? ICommon.Code.SUCCESS : ICommon.Code.FAIL;
    }
}
