package com.bm.common;

/**
 * Told when a session is added (status 1) or removed (status 2).
 */
public interface BaseSessionChangeListener {
    /**
     * Called synchronously on the adding or removing thread, after the map has already changed.
     */
    void change(BaseSession session, int status);
}
