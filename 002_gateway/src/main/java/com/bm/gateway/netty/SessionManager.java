/*
 * A process-wide registry of user sessions, kept in two concurrent maps: channel id to session
 * key, and session key to session. A lookup by channel id succeeds only while the stored session
 * still points at that channel. So when a later add reuses a session key with another channel, the
 * old channel stops resolving. remove clears a closing channel's entries.
 */
package com.bm.gateway.netty;

import com.bm.common.util.StringUtil;

import io.netty.channel.Channel;
import io.netty.channel.ChannelId;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionManager {

    private static final Logger log = LoggerFactory.getLogger(SessionManager.class);

    private static ConcurrentHashMap<ChannelId, String> channelSessionKey = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, UserSession> sessionMap = new ConcurrentHashMap<>();

    /**
     * @desc 添加Session到Map和Key到对应表
     */
    public static void add(UserSession userSession) {
        sessionMap.put(userSession.getSessionKey(), userSession);
        channelSessionKey.put(userSession.getChannelId(), userSession.getSessionKey());
    }

    /**
     * @desc 在两个Map中删除
     */
    public static void remove(Channel channel) {
        UserSession userSession = getUserSession(channel.id());
        if (Objects.nonNull(userSession)) {
            // The session entry is removed only when it is still bound to this channel. A closing
            // old connection therefore leaves a newer session under the same key in place.
            sessionMap.remove(userSession.getSessionKey());
        }
        // The channel's key mapping is removed whether or not a session was found.
        channelSessionKey.remove(channel.id());
    }

    /**
     * @desc 通过ChannelId获取到用户Session
     */
    public static UserSession getUserSession(ChannelId channelId) {
        String sessionKey = channelSessionKey.get(channelId);
        if (!StringUtil.isEmpty(sessionKey)) {
            UserSession userSession = sessionMap.get(sessionKey);
            // 同一用户设备已重连时，该Session属于新通道
            if (Objects.nonNull(userSession) && channelId.equals(userSession.getChannelId())) {
                return userSession;
            }
        }
        return null;
    }

    /**
     * @desc 通过SessionKey获取到用户Session
     */
    public static UserSession getUserSession(String sessionKey) {
        // Unlike the channel-id lookup, this returns the session without checking which channel it
        // is bound to.
        if (!StringUtil.isEmpty(sessionKey)) {
            return sessionMap.get(sessionKey);
        }
        return null;
    }


}
