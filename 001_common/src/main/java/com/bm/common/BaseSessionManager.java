/*
 * Keeps the registered sessions in a concurrent map keyed by each session's own key, and after
 * every add or remove calls each listener in turn on the caller's thread. Adding a session under a
 * key already held replaces the earlier one, and listeners still hear ADDED.
 */
package com.bm.common;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered sessions by session key and tells the listeners of each change.
 */
public class BaseSessionManager {

    public static final int ADDED = 1;

    public static final int REMOVED = 2;

    private final Map<String, BaseSession> sessionMap = new ConcurrentHashMap<>();

    /**
     * Copy-on-write, so a listener added during a notification does not disturb the loop already
     * running, which keeps its snapshot.
     */
    private final List<BaseSessionChangeListener> listeners = new CopyOnWriteArrayList<>();

    public Map<String, BaseSession> getSessionMap() {
        return sessionMap;
    }

    public void addSessionChangeListener(BaseSessionChangeListener listener) {
        listeners.add(listener);
    }

    public void add(BaseSession session) {
        sessionMap.put(session.getSessionKey(), session);
        notifyListeners(session, ADDED);
    }

    public void remove(BaseSession session) {
        // Removal goes by key alone, so whatever session is filed under this key is dropped, and
        // listeners hear REMOVED even when no session was held.
        sessionMap.remove(session.getSessionKey());
        notifyListeners(session, REMOVED);
    }

    /**
     * The caller picks T, so a wrong type surfaces as a ClassCastException at the caller's
     * assignment; an unknown key gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseSession> T get(String sessionKey) {
        return (T) sessionMap.get(sessionKey);
    }

    private void notifyListeners(BaseSession session, int status) {
        for (BaseSessionChangeListener listener : listeners) {
            listener.change(session, status);
        }
    }
}
