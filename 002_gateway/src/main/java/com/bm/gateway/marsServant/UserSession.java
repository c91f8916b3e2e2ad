/*
 * A user device held on a Tars TCPSession: built from user info and a device id, filed under the
 * key UserSessionManager derives from identifier and device id, and written to directly when a
 * MARS response is pushed.
 */
package com.bm.gateway.marsServant;

import com.bm.common.BaseSession;
import com.bm.common.servant.entity.IUser;
import com.bm.gateway.marsServant.mars.MarsResponse;
import com.qq.tars.net.core.Session;
import com.qq.tars.net.core.nio.TCPSession;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A registered user device on a MARS connection of the Tars server.
 */
public class UserSession extends BaseSession {

    private static final Logger log = LoggerFactory.getLogger(UserSession.class);

    public static UserSession getInstance(IUser.UserInfoRsp userInfo, long deviceId, TCPSession tcpSession) {
        UserSession userSession = new UserSession();
        userSession.setName(userInfo.getNickname());
        userSession.setIdentifier(userInfo.getIdentifier());
        userSession.setDeviceId(deviceId);
        userSession.setSession(tcpSession);
        return userSession;
    }

    @Override
    public String getSessionKey() {
        // The key is derived on each call, not stored, so changing identifier or device id changes
        // where the session is filed.
        return UserSessionManager.getInstance().getSessionKey(getIdentifier(), getDeviceId());
    }

    public int getHashCode() {
        // Delegates to the underlying TCPSession's hash, so two UserSessions on one connection
        // give the same value.
        return getSession().hashCode();
    }

    public boolean push(MarsResponse response) {
        try {
            getSession().write(response);
            return true;
        } catch (IOException e) {
            log.error("push to {} failed: {}", getName(), e.getMessage());
            return false;
        }
    }

    public boolean isSessionCheckOk() {
        // True only while the connection reports SERVER_CONNECTED.
        return getSession().getStatus() == Session.SessionStatus.SERVER_CONNECTED;
    }
}
