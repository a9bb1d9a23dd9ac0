/*
 * Adds click reporting on top of the campaign listener: the parent's handling always runs first,
 * and only while the valid flag is set does this class react to a few types. Types 113, 105 and
 * 106 report a click, and 113 and 106 also track the notice URL with its notice type forced to 2.
 * Type 122 runs the action handling, and 109, 110 and 111 report state values. Other types do
 * nothing more.
 */
package com.mbridge.msdk.video.module.listener;

import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickTracker;
import com.mbridge.msdk.core.controller.SdkManager;
import com.mbridge.msdk.core.params.RequestParams;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.video.module.report.VideoReporter;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

public class ClickNotifyListener extends CampaignNotifyListener {
    public ClickNotifyListener(CampaignEx campaignEx, DownloadTask downloadTask, UnitSetting setting, String unitId, String placementId, NotifyListener notifyListener, int type, boolean bid) {
        super(campaignEx, downloadTask, setting, unitId, placementId, notifyListener, type, bid);
    }

    @Override
    public void onNotify(int type, Object value) {
        super.onNotify(type, value);
        if (valid) {
            if (type == 100 || type == 101 || type == 103) {
                return;
            }
            if (type != 113) {
                if (type == 122) {
                    handleAction();
                    return;
                } else if (type == 107) {
                    return;
                } else if (type != 105 && type != 106) {
                    if (type == 109) {
                        reportPlayState(2);
                        reportState(2);
                        return;
                    } else if (type == 110) {
                        reportPlayState(1);
                        reportState(1);
                        return;
                    } else if (type == 111) {
                        reportState(1);
                        return;
                    } else {
                        return;
                    }
                }
            }
            // Reached only for types 113, 105 and 106, since every other branch above returns.
            VideoReporter.reportClick(SdkManager.getInstance().getContext(), this.campaign);
            // Type 105 stops after the click report; ModuleNotifyListener rewrites 105 to -1
            // before calling here, so from that listener no click is reported.
            if (type != 105) {
                String noticeUrl = this.campaign.getNoticeUrl();
                if (!TextUtils.isEmpty(noticeUrl)) {
                    // An absent parameter is appended as "&", the name and "=2"; a present one has
                    // its current value, read via Uri, replaced in the text, so a value of 1
                    // becomes 2. An empty or null URL goes to the tracker unchanged.
                    if (!noticeUrl.contains(RequestParams.NOTICE_TYPE)) {
                        noticeUrl = noticeUrl + "&" + RequestParams.NOTICE_TYPE + "=2";
                    } else {
                        String queryParameter = Uri.parse(noticeUrl).getQueryParameter(RequestParams.NOTICE_TYPE);
                        noticeUrl = noticeUrl.replace(RequestParams.NOTICE_TYPE + "=" + queryParameter, RequestParams.NOTICE_TYPE + "=2");
                    }
                }
                ClickTracker.trackNoticeUrl(SdkManager.getInstance().getContext(), this.campaign, this.context, noticeUrl, true, false);
            }
        }
    }
}
