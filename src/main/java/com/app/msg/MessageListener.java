package com.app.msg;

/**
 * Receives the messages a dispatcher hands out.
 */
public interface MessageListener<T> {
    /** A message arrived. */
    void enqueueRaw(T message);

    /** A raw key/value message (not parsed) arrived. */
    default void onRawMessage(String key, String value) {
    }

    /** The push client id changed. */
    default void onCidChange(String oldCid, String newCid) {
    }
}
