// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.module.report.VideoReporter, used by the SDK pieces the
// project holds. The SDK is not rebuilt: nothing is reported.
package com.mbridge.msdk.video.module.report;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class VideoReporter {

    public static void reportClick(Context context, CampaignEx campaign) {
    }
}
