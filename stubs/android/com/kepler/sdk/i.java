// Stand-in for JD Kepler's SDK entry com.kepler.sdk.i (the decompiled name the project calls; not
// served by any registry). It is not Kepler: initialisation needs nothing, so it answers success.
package com.kepler.sdk;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

public class i {
    public static void asyncInitSdk(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        listener.onSuccess();
    }
}
