package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IPush;
import com.bm.common.util.Result;

/**
 * Stand-in for the push service (BM.ChatServer.PushNotifyService): pushes the body to the user's
 * online devices, or to the one device named, through their gateways.
 */
public class PushNotifyServiceStub implements Servants.PushNotifyService {

    @Override
    public ICommon.Rsp push(IPush.PushReq req) {
        String identifier = req.getIdentifier();
        UserServiceStub.User user = UserServiceStub.byId(req.getUserId());
        if (identifier.isEmpty() && user != null) {
            identifier = user.identifier;
        }
        if (identifier.isEmpty()) {
            return Result.fail();
        }
        int pushed = GatewayChatServerSocketStub.pushToUser(identifier, req.getDeviceId(), req.getCmdIdValue(), req.getBody().toByteArray());
        return Result.of(true, "pushed to " + pushed + " device(s)");
    }
}
