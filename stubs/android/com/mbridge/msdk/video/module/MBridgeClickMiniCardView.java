// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.module.MBridgeClickMiniCardView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the view shows nothing.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

public class MBridgeClickMiniCardView extends FrameLayout {

    public MBridgeClickMiniCardView(Context context) {
        super(context);
    }

    public void prepareView() {
    }

    public void applyConfiguration(Configuration configuration) {
    }
}
