// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.out.BaseAppWallHandler, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the app wall loads nothing.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.Map;

public abstract class BaseAppWallHandler {
    protected Map<String, Object> parameters;

    public BaseAppWallHandler(Map<String, Object> parameters, Context context) {
        this.parameters = parameters;
    }

    public abstract boolean load();

    public abstract void release();
}
