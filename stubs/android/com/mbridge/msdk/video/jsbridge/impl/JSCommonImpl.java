// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.JSCommonImpl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import android.app.Activity;

import com.mbridge.msdk.video.jsbridge.JSCommon;

public class JSCommonImpl implements JSCommon {

    @Override
    public void setActivity(Activity activity) {
    }

    @Override
    public void setUnitId(String unitId) {
    }

    @Override
    public void setListener(Listener listener) {
    }
}
