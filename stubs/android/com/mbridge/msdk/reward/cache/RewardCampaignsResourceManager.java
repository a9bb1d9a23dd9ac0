// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.reward.cache.RewardCampaignsResourceManager, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no play template is preloaded; the caller is told so. Its task
// RewardCampaignsResourceManager$PreloadTask is the project's own file, compiled as the top-level class it declares.
package com.mbridge.msdk.reward.cache;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbjscommon.windvane.WindVaneWebView;
import com.mbridge.msdk.videocommon.cache.RewardUnitEntry;

import java.util.List;

public class RewardCampaignsResourceManager {
    PreloadCallback resourceListener;

    void preloadTemplate(boolean preload, WindVaneWebView webView, String url, int retry, CampaignEx campaign,
            List campaignList, String resource, String unitId, RewardUnitEntry entry, String extra,
            PreloadCallback listener) {
        if (listener != null) {
            listener.onLoadFailed("template preload not available");
        }
    }
}
