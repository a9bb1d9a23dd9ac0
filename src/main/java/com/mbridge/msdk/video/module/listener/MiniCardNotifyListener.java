/*
 * Drives the mini card's video and container views in response to notifications, then always hands
 * the type to ClickNotifyListener for click and state reporting. Both views are required. If
 * either is null the valid flag is cleared, which skips the view handling here and also the click
 * handling in ClickNotifyListener.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

public final class MiniCardNotifyListener extends ClickNotifyListener {
    private MBridgeContainerView containerView;
    private MBridgeVideoView videoView;

    public MiniCardNotifyListener(MBridgeVideoView mBridgeVideoView, MBridgeContainerView mBridgeContainerView, CampaignEx campaignEx, UnitSetting setting, DownloadTask downloadTask, String unitId, String placementId, NotifyListener notifyListener, int type, boolean bid) {
        super(campaignEx, downloadTask, setting, unitId, placementId, notifyListener, type, bid);
        videoView = mBridgeVideoView;
        containerView = mBridgeContainerView;
        if (videoView == null || containerView == null) {
            valid = false;
        }
    }

    @Override
    public final void onNotify(int type, Object value) {
        if (valid) {
            // Type 8 first asks the container to show its web alert; only when that returns false
            // does the video view show its own alert, otherwise it is told the web alert is
            // showing.
            if (type == 8) {
                if (containerView != null) {
                    if (!containerView.showAlertWebView()) {
                        if (videoView != null) {
                            videoView.showAlertView();
                        }
                    } else {
                        if (videoView != null) {
                            videoView.alertWebViewShowed();
                        }
                    }
                } else {
                    if (videoView != null) {
                        videoView.showAlertView();
                    }
                }
            } else if (type != 103) {
                if (type != 105) {
                    if (type != 107) {
                        if (type != 112) {
                            if (type == 115) {
                                // The card is resized to the video view's border width, height and
                                // radius.
                                containerView.resizeMiniCard(videoView.getBorderViewWidth(), videoView.getBorderViewHeight(), videoView.getBorderViewRadius());
                            }
                        } else {
                            // Type 112 turns cover and mini end card state on and calls
                            // videoOperate with 2; type 107 shows the click view with -1, turns
                            // both flags off and calls it with 1.
                            videoView.setCover(true);
                            videoView.setMiniEndCardState(true);
                            videoView.videoOperate(2);
                        }
                    } else {
                        containerView.showVideoClickView(-1);
                        videoView.setCover(false);
                        videoView.setMiniEndCardState(false);
                        videoView.videoOperate(1);
                    }
                }
            }
        }
        super.onNotify(type, value);
    }
}
