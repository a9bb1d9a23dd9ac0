/*
 * Turns end card notifications into campaign reports through the parent's reporting methods, then
 * always passes the type and value on to the parent. Type 100 sends page view, impression, show
 * and state 2 reports in that order.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

public final class EndCardNotifyListener extends CampaignNotifyListener {
    public EndCardNotifyListener(CampaignEx campaignEx, DownloadTask downloadTask, UnitSetting setting, String unitId, String placementId, NotifyListener notifyListener, int type, boolean bid) {
        super(campaignEx, downloadTask, setting, unitId, placementId, notifyListener, type, bid);
    }

    @Override
    public final void onNotify(int type, Object value) {
        if (type == 100) {
            reportPageView();
            reportImpression();
            reportShow();
            reportState(2);
        } else if (type == 109) {
            reportPlayState(2);
        } else if (type == 122) {
            handleAction();
        } else if (type == 118) {
            // Types 118 and 119 report events 3 and 4 with the value as text; a null or non-String
            // value is sent as an empty string.
            reportEvent(3, (value == null || !(value instanceof String)) ? "" : (String) value);
        } else if (type == 119) {
            reportEvent(4, (value == null || !(value instanceof String)) ? "" : (String) value);
        }
        super.onNotify(type, value);
    }
}
