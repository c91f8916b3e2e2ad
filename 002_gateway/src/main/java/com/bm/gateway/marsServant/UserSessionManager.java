/*
 * Singleton registry of gateway user sessions built on BaseSessionManager, plus a second map from
 * a TARS TCPSession's hash code to its gateway session key. add fills both maps. getUserSession
 * and isUserSessionExist turn a TCP connection into a gateway session through the hash-code map. A
 * listener, registered with the TARS SessionManager when the singleton is first created, clears
 * entries when a TCP connection is destroyed. The key from getSessionKey names one user and
 * device, so a reconnect of the same device lands under the same key.
 */
package com.bm.gateway.marsServant;

import com.bm.common.BaseSession;
import com.bm.common.BaseSessionManager;
import com.bm.common.util.StringUtil;
import com.qq.tars.net.core.SessionEvent;
import com.qq.tars.net.core.SessionListener;
import com.qq.tars.net.core.SessionManager;
import com.qq.tars.net.core.nio.TCPSession;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户连接的管理类
 *
 */
public class UserSessionManager extends BaseSessionManager
{
    /**
     * 日志类
     */
    private static final Logger log = LoggerFactory.getLogger(UserSessionManager.class);

    /**
     * 单例对象
     */
    private static UserSessionManager userSessionManager;

    // 连接HashCode 和 Gateway中连接的SessionKey 的映射
    private ConcurrentHashMap<Integer, String> hashCodeSessionKey = new ConcurrentHashMap<>();

    // TARS下的连接关闭监听
    private SessionListener sessionListener = new SessionListener() {
        @Override
        public void onSessionCreated(SessionEvent se)
        {
        }

        @Override
        public void onSessionDestoryed(SessionEvent se)
        {
            // The cast assumes every destroyed TARS session is a TCPSession.
            TCPSession tcpSession = (TCPSession) se.getSession();
            if (Objects.nonNull(tcpSession)) {
                // 获取连接的HashCode
                int key = tcpSession.hashCode();
                // 取出并移除 HashCode 对应的连接标志
                String sessionKey = hashCodeSessionKey.remove(key);
                // The hash-code entry is removed first, so lookups by this connection fail from
                // now on, even when the gateway session itself is kept below.
                if (Objects.nonNull(sessionKey)) {
                    System.out.println();
                    System.out.println();
                    log.info("=====用户下线开始====");
                    log.info("SessionKey:" + sessionKey);
                    // 获取到用户连接
                    UserSession userSession = (UserSession) getSessionMap().get(sessionKey);
                    // 移除用户连接，同一用户设备已重连时，该标志下是新连接，不移除
                    if (Objects.nonNull(userSession) && userSession.getSession() == tcpSession) {
                        // Qualified with the outer instance so the manager's remove is called from
                        // inside the anonymous listener.
                        log.info("====用户[{}] 下线====", userSession.getName());
                        // 移除用户连接
                        UserSessionManager.this.remove(userSession);
                    }
                    log.info("=====用户下线结束====\n\n");
                }
            }
        }
    };

    /**
     * 获取单例对象
     * @return
     */
    public static synchronized UserSessionManager getInstance()
    {
        // getInstance is synchronized, so only one instance is created and the listener is
        // registered with TARS exactly once.
        if (userSessionManager == null) {
            userSessionManager = new UserSessionManager();
            // 添加TARS下的连接监听
            SessionManager.getSessionManager().addSessionListener(userSessionManager.sessionListener);
        }
        return userSessionManager;
    }

    /**
     * 添加新连接
     * @param session
     */
    @Override
    public void add(BaseSession session)
    {
        // Lookups by TCPSession only find this entry when getHashCode returns the same value as
        // that connection's hashCode(), which the listener and both lookup methods use.
        super.add(session);
        UserSession userSession = (UserSession) session;
        hashCodeSessionKey.put(userSession.getHashCode(), userSession.getSessionKey());
    }

    /**
     * 根据TARS下的连接，获取用户Gateway的连接SESSION
     * @param tcpSession
     * @return
     */
    public UserSession getUserSession(TCPSession tcpSession)
    {
        // 连接的HashCode
        int hashCode = tcpSession.hashCode();
        // 根据HashCode 获取Gateway下连接的SessionKey
        String sessionKey = hashCodeSessionKey.get(hashCode);
        // A null or empty key means the connection was never added or has already been destroyed,
        // so null is returned.
        if (!StringUtil.isEmpty(sessionKey)) {
            // 获取Gateway下用户连接
            return get(sessionKey);
        }
        return null;
    }

    /**
     * 判断用户连接是否存在
     * @param tcpSession
     * @return
     */
    public boolean isUserSessionExist(TCPSession tcpSession)
    {
        // 连接的HashCode
        int hashCode = tcpSession.hashCode();
        // 根据HashCode 获取Gateway下连接的SessionKey
        String sessionKey = hashCodeSessionKey.get(hashCode);
        // Checks only the hash-code map, not whether the gateway session under that key is still
        // present.
        if (!StringUtil.isEmpty(sessionKey)) {
            // Gateway下存在用户连接
           return true;
        }
        return false;
    }


    /**
     * 获取用户连接的标志
     * @param identifier
     * @param deviceId
     * @return
     */
    public String getSessionKey(String identifier, long deviceId)
    {
        // For example, identifier "alice" and device 7 give "USER:alice-DEVICEID:7".
        return "USER:" + identifier + "-DEVICEID:" + deviceId;
    }
}
