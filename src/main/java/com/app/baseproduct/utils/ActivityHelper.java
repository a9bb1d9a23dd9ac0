package com.app.baseproduct.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes app events (such as CCEvent.PAY_SUCCESS) to the screens listening for them; a screen
 * stops listening when it is destroyed.
 */
public class ActivityHelper {
    private static ActivityHelper instance;
    private final List<OnEventListener> listeners = new ArrayList<>();

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized ActivityHelper getInstance() {
        if (instance == null) {
            instance = new ActivityHelper();
        }
        return instance;
    }

    public void add(OnEventListener listener) {
        // A listener added twice is kept once, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void remove(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the event to every listener; some callers name this notifyEvent.
     */
    public void post(Describable event) {
        // Iterates a copy, so a listener may add or remove listeners, itself included, while
        // handling the event.
        for (OnEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }

    public void notifyEvent(Describable event) {
        post(event);
    }

    public interface Describable {
        String getDesc();
    }

    public interface OnEventListener {
        void onEvent(Describable event);
    }
}
