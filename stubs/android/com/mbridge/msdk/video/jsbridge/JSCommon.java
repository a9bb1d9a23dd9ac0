// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.JSCommon, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.video.jsbridge;

import android.app.Activity;

public interface JSCommon {

    void setActivity(Activity activity);

    void setUnitId(String unitId);

    void setListener(Listener listener);

    interface Listener {
    }
}
