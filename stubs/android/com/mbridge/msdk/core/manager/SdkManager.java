// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.core.manager.SdkManager, used by the SDK pieces the
// project holds. The SDK is not rebuilt: it only keeps the application context.
package com.mbridge.msdk.core.manager;

import android.content.Context;

public class SdkManager {
    private static final SdkManager instance = new SdkManager();
    private Context context;

    public static SdkManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
