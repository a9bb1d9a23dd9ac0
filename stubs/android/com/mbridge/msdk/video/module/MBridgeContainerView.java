// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.module.MBridgeContainerView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the view shows nothing.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MBridgeContainerView extends FrameLayout {

    public MBridgeContainerView(Context context) {
        super(context);
    }

    public boolean showAlertWebView() {
        return false;
    }

    public void resizeMiniCard(int width, int height, int radius) {
    }

    public void showVideoClickView(int type) {
    }
}
