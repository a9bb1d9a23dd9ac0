/*
 * Lazily creates a single AdManager on the first getInstance call and returns that same instance
 * afterwards. The lock is taken only while the field is still null.
 */
package com.mbridge.msdk.out;

import com.mbridge.msdk.manager.AdManager;

public class ControllerHolder {
    private static AdManager mInstance;
    private ControllerHolder() {}

    public static AdManager getInstance() {
        if (mInstance == null) {
            synchronized (ControllerHolder.class) {
                if (mInstance == null) {
                    mInstance = new AdManager();
                }
            }
        }
        return mInstance;
    }
}
