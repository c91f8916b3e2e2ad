package com.bm.common;

import com.qq.tars.net.core.nio.TCPSession;

import lombok.Data;

/**
 * A registered user device on a long connection.
 */
@Data
public abstract class BaseSession {
    private String name;
    private String identifier;
    private long deviceId;
    /**
     * Only the Tars connection fills this; the Netty session leaves it null and keeps its own
     * channel.
     */
    private TCPSession session;

    /**
     * The key the session manager files this session under.
     */
    public abstract String getSessionKey();
}
