/*
 * Keeps a set of listeners and passes every message to each one through enqueueRaw. dispatchJson
 * first parses JSON text into the given class, and on a JSONException it logs the content instead
 * of notifying anyone. The start and stop methods are empty so that subclasses can override them.
 */
package com.app.msg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.util.LogUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class MessageDispatcher<T> {
    /**
     * Stays null until the first addListener call, so notifying or removing before then does
     * nothing.
     */
    private Set<MessageListener<T>> listeners = null;

    public void dispatchJson(String content, Class<T> clazz) {
        try {
            T t = null;
            t = JSON.parseObject(content, clazz);
            notifyListeners(t);
        } catch (JSONException e) {
            LogUtil.error("消息Msg" + "Base:com.alibaba.fastjson.JSONException:" + content);
        }
    }

    public void dispatch(T t) {
        notifyListeners(t);
    }

    public void removeListener(MessageListener<T> messageListener) {
        if (listeners != null) {
            listeners.remove(messageListener);
        }
    }

    public void addListener(MessageListener<T> messageListener) {
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        // A HashSet already ignores duplicates, so each listener is held at most once either way.
        if (!listeners.contains(messageListener)) {
            listeners.add(messageListener);
        }
    }

    public void notifyListeners(T t) {
        if (listeners != null) {
            Iterator<MessageListener<T>> it = listeners.iterator();
            MessageListener<T> messageListener = null;
            while (it.hasNext()) {
                messageListener = it.next();
                messageListener.enqueueRaw(t);
            }
        }
    }

    public boolean hasListeners() {
        return listeners != null && listeners.size() != 0;
    }

    public void start() {
    }

    public void stop() {
    }

    public void start(String url, Class<T> clazz) {
    }
}
