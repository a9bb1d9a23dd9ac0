// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.bt.module.MBridgeBTContainer, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MBridgeBTContainer extends FrameLayout {

    public MBridgeBTContainer(Context context) {
        super(context);
    }
}
