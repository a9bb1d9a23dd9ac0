/*
 * Reports a preload's success, its load failure, or a show failure.
 */
package com.mbridge.msdk.reward.cache;

public interface PreloadCallback {
    void onLoadSuccess();

    void onLoadFailed(String msg);

    void onShowFailed(String msg);
}
