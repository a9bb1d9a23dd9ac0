// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.click.ClickTracker, used by the SDK pieces the
// project holds. The SDK is not rebuilt: clicks are not tracked.
package com.mbridge.msdk.click;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class ClickTracker {

    public static void trackNoticeUrl(Context context, CampaignEx campaign, String unitId, String url, boolean first, boolean second) {
    }
}
