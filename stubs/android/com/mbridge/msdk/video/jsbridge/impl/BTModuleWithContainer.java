// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.BTModuleWithContainer, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import android.app.Activity;

import com.mbridge.msdk.video.bt.module.MBridgeBTContainer;

public class BTModuleWithContainer extends BTModuleImpl {

    public BTModuleWithContainer(Activity activity, MBridgeBTContainer container) {
    }
}
