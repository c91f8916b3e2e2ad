/*
 * The Netty counterpart of the MARS session: same name, identifier, device id and session key, but
 * it holds a Netty Channel, and the inherited TCPSession stays null.
 */
package com.bm.gateway.netty;

import com.bm.common.BaseSession;
import com.bm.common.servant.entity.IUser;
import com.bm.gateway.marsServant.UserSessionManager;
import com.bm.gateway.marsServant.mars.MarsProtocol;

import io.netty.channel.Channel;
import io.netty.channel.ChannelId;

/**
 * A registered user device on a connection of the Netty server.
 */
public class UserSession extends BaseSession {

    private Channel channel;

    public static UserSession getInstance(IUser.UserInfoRsp userInfo, long deviceId, Channel channel) {
        UserSession userSession = new UserSession();
        userSession.setName(userInfo.getNickname());
        userSession.setIdentifier(userInfo.getIdentifier());
        userSession.setDeviceId(deviceId);
        // The channel is set only here, as this class has no setter for it.
        userSession.channel = channel;
        return userSession;
    }

    @Override
    public String getSessionKey() {
        return UserSessionManager.getInstance().getSessionKey(getIdentifier(), getDeviceId());
    }

    public ChannelId getChannelId() {
        // Forwards the channel's own id.
        return channel.id();
    }

    public void push(MarsProtocol protocol) {
        // writeAndFlush returns at once with a future that is ignored, so a failed write is not
        // seen here.
        channel.writeAndFlush(protocol);
    }
}
