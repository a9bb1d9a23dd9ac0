// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (not served by any registry).
// It is not Getui: initialize and registerPushIntentService only remember what they are given;
// nothing connects to a push server, so no client id and no push ever arrive.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private IUserLoggerInterface logger;
    private Class<?> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        intentService = serviceClass;
        if (logger != null) {
            logger.log("intent service registered: " + serviceClass.getName() + " (stand-in, no push server)");
        }
    }
}
