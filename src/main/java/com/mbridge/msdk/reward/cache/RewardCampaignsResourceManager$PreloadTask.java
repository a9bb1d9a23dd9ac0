/*
 * Runnable that defers one template preload by capturing every argument at construction. When run,
 * it forwards them to the resource manager's preloadTemplate, adding the campaign's reward
 * template URL, a starting value of 0, the resource DownloadResourceManager holds for that URL,
 * and the manager's resourceListener.
 */
package com.mbridge.msdk.reward.cache;

import com.mbridge.msdk.foundation.download.resource.DownloadResourceManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.mbjscommon.windvane.WindVaneWebView;
import com.mbridge.msdk.videocommon.cache.RewardUnitEntry;

import java.util.List;

final class RewardCampaignsResourceManager$PreloadTask implements Runnable {
    /**
     * Target of the deferred call; its resourceListener is read when run executes, not captured
     * here.
     */
    final RewardCampaignsResourceManager resourceManager;

    final WindVaneWebView webView;

    final CampaignEx campaign;

    final List campaignList;

    final String unitId;

    final boolean preload;

    final RewardUnitEntry callback;

    final String extra;

    RewardCampaignsResourceManager$PreloadTask(RewardCampaignsResourceManager resourceManager, boolean preload,
                WindVaneWebView webView, CampaignEx campaign, List campaignList,
                String unitId, RewardUnitEntry callback, String extra) {
        this.resourceManager = resourceManager;
        this.preload = preload;
        this.webView = webView;
        this.campaign = campaign;
        this.campaignList = campaignList;
        this.unitId = unitId;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Logger.log("RewardCampaignsResourceManager_test", "\u5f00\u59cb\u9884\u52a0\u8f7d\u64ad\u653e\u6a21\u677f 55");
        // The campaign is dereferenced twice for its template URL, so it must be non-null and have
        // a reward template mode by the time run executes, or this throws.
        this.resourceManager.preloadTemplate(this.preload, this.webView,
                this.campaign.getRewardTemplateMode().getUrl(),
                0, this.campaign, this.campaignList,
                DownloadResourceManager.getInstance().getResource(this.campaign.getRewardTemplateMode().getUrl()), this.unitId,
                this.callback,
                this.extra, this.resourceManager.resourceListener);
    }
}
