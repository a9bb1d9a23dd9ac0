// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.module.listener.CampaignNotifyListener, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the reports it sends for a campaign are not made.
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

public class CampaignNotifyListener extends BaseNotifyListener {
    protected boolean valid = true;
    protected CampaignEx campaign;
    protected DownloadTask downloadTask;
    protected UnitSetting setting;
    protected String context;
    protected String placementId;

    public CampaignNotifyListener(CampaignEx campaign, DownloadTask downloadTask, UnitSetting setting, String unitId,
            String placementId, NotifyListener listener, int type, boolean bid) {
        super(listener);
        this.campaign = campaign;
        this.downloadTask = downloadTask;
        this.setting = setting;
        this.context = unitId;
        this.placementId = placementId;
        if (campaign == null) {
            valid = false;
        }
    }

    protected void handleAction() {
    }

    protected void reportPlayState(int state) {
    }

    protected void reportState(int state) {
    }

    protected void reportPageView() {
    }

    protected void reportImpression() {
    }

    protected void reportShow() {
    }

    protected void reportEvent(int type, String value) {
    }
}
