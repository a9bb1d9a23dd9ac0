package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

/**
 * Reports end-card lifecycle events, then lets the parent handle and forward them.
 */
public final class EndCardNotifyListener extends CampaignNotifyListener {
    public EndCardNotifyListener(CampaignEx campaignEx, DownloadTask videoJSCallback, UnitSetting setting, String str, String str2, NotifyListener notifyListener, int i, boolean z) {
        super(campaignEx, videoJSCallback, setting, str, str2, notifyListener, i, z);
    }

    @Override
    public final void onNotify(int i, Object obj) {
        // Type 100 is the end card showing, so it fires the page view, impression, show and
        // state-2 reports in that order.
        if (i == 100) {
            reportPageView();
            reportImpression();
            reportShow();
            reportState(2);
        } else if (i == 109) {
            reportPlayState(2);
        } else if (i == 122) {
            handleAction();
        } else if (i == 118) {
            // A non-String payload, including null, is reported as an empty string.
            reportEvent(3, (obj == null || !(obj instanceof String)) ? "" : (String) obj);
        } else if (i == 119) {
            reportEvent(4, (obj == null || !(obj instanceof String)) ? "" : (String) obj);
        }
        super.onNotify(i, obj);
    }
}
