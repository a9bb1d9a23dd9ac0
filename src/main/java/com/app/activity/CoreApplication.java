/*
 * Holds a static reference to the running application, set in onCreate, and a count from which
 * background state is read.
 */
package com.app.activity;

import androidx.multidex.MultiDexApplication;

public class CoreApplication extends MultiDexApplication {

    private static CoreApplication _instance;
    protected int count = 0;

    public static CoreApplication getApplication() {
        return _instance;
    }

    public int getCount() {
        return count;
    }

    /**
     * A count of zero or below, including its starting value of 0, reads as background.
     */
    public boolean isBackground() {
        return count <= 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
    }

}
