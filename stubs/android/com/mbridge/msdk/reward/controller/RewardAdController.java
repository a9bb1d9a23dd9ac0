// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.reward.controller.RewardAdController, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no ad fills: each load ends with a failure to the listener the caller set.
package com.mbridge.msdk.reward.controller;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.video.bt.module.listener.VideoAdListener;

public class RewardAdController {
    private MBridgeIds ids = new MBridgeIds("", "");
    private VideoAdListener listener;

    public void setBidMode(boolean bidMode) {
    }

    public void initialize(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void loadAd(String token, String first, String second) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoLoadFail(ids, "no fill");
                }
            }
        });
    }

    public void show(String rewardId) {
    }

    public boolean isReady(boolean bid) {
        return false;
    }

    public void setMute(boolean mute) {
    }

    public void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public String getRequestId() {
        return "";
    }

    public void setAdCount(int count) {
    }

    public void loadAdWithParams(String option, String userId, String extraData, String rewardId) {
        loadAd(null, null, null);
    }

    public void setCancelable(boolean cancelable) {
    }
}
