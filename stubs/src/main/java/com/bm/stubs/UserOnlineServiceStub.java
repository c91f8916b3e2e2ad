package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.bm.common.util.Result;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the online status service (BM.UserOnlineStatus.UserOnlineService): which devices
 * of a user are online, and at which gateway alias, kept in memory.
 */
public class UserOnlineServiceStub implements Servants.UserOnlineService {

    private static final Map<String, Map<Long, String>> DEVICES = new ConcurrentHashMap<>();

    /**
     * Device id to gateway alias of the user's online devices.
     */
    static Map<Long, String> devices(String identifier) {
        return DEVICES.getOrDefault(identifier, Collections.emptyMap());
    }

    @Override
    public ICommon.Rsp userOnline(UserOnlineStatus.UserOnlineReq req) {
        if (req.getIdentifier().isEmpty() || req.getAlias().isEmpty()) {
            return Result.fail();
        }
        DEVICES.computeIfAbsent(req.getIdentifier(), identifier -> new ConcurrentHashMap<>()).put(req.getDeviceId(), req.getAlias());
        return Result.success();
    }

    @Override
    public ICommon.Rsp userOffline(UserOnlineStatus.UserOfflineReq req) {
        Map<Long, String> devices = DEVICES.get(req.getIdentifier());
        return Result.of(devices != null && devices.remove(req.getDeviceId(), req.getAlias()));
    }

    @Override
    public UserOnlineStatus.GetUserOnlineDeviceRsp getUserOnlineDeviceList(UserOnlineStatus.GetUserOnlineDeviceReq req) {
        UserOnlineStatus.GetUserOnlineDeviceRsp.Builder rsp = UserOnlineStatus.GetUserOnlineDeviceRsp.newBuilder()
                .setCode(ICommon.Code.SUCCESS);
        devices(req.getIdentifier()).forEach((deviceId, alias) -> rsp.addUserOnlineDeviceInfo(
                UserOnlineStatus.UserOnlineDeviceInfo.newBuilder()
                        .setIdentifier(req.getIdentifier())
                        .setDeviceId(deviceId)
                        .setGatewayInfo(UserOnlineStatus.GatewayInfo.newBuilder().setAlias(alias))));
        return rsp.build();
    }
}
