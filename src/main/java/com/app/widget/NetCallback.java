package com.app.widget;

/**
 * Called when the network is usable again.
 */
public interface NetCallback {
    /**
     * Carries no data. The call itself is the signal.
     */
    void netCallback();
}
