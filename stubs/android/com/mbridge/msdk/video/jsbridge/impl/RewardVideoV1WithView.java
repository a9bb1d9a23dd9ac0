// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.RewardVideoV1WithView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import android.app.Activity;

import com.mbridge.msdk.video.module.MBridgeContainerView;

public class RewardVideoV1WithView extends RewardVideoV1Impl {

    public RewardVideoV1WithView(Activity activity, MBridgeContainerView containerView) {
    }
}
