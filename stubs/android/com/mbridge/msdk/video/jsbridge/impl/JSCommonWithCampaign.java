// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.JSCommonWithCampaign, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import android.app.Activity;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class JSCommonWithCampaign extends JSCommonImpl {

    public JSCommonWithCampaign(Activity activity, CampaignEx campaign) {
    }
}
