/*
 * Exposes reward-video ads through one RewardAdController per handler. Both constructors register
 * the ad source id under the app key and then call init, which creates the controller with bid
 * mode off and initializes it. Every public method forwards to the controller behind a null check.
 * If creating the controller throws, the field stays null: all calls then do nothing, isReady
 * returns false and getRequestId returns an empty string.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.core.manager.SdkManager;
import com.mbridge.msdk.foundation.tools.CacheCleaner;
import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.foundation.tools.SdkUtils;
import com.mbridge.msdk.reward.controller.RewardAdController;
import com.mbridge.msdk.video.bt.module.listener.VideoAdListener;
import com.mbridge.msdk.video.bt.module.listener.VideoAdListenerAdapter;

/**
 * 
 * 激励视屏广告对外handler<br>
 */
public class RewardVideoHandler {
    private static final String TAG = "MBRewardVideoHandler";

    private RewardAdController rewardController;

    /**
     * initialize RewardVideoView<br>
     * 
     * @param context
     * @param appid required
     * @param appKey  required 
     */
    public RewardVideoHandler(Context context, String appid, String appKey) {
        // The context is set on SdkManager only when none is set yet and the argument is not null.
        // The two-argument constructor never sets it.
        if (null == SdkManager.getInstance().getContext() && null != context) {
            SdkManager.getInstance().setContext(context);
        }
        // The ad source id is looked up by the app key and written back under the same key only
        // when it is not empty.
        String adSourceId = SdkUtils.getAdSourceId(appKey);
        if (!TextUtils.isEmpty(adSourceId)) {
            SdkUtils.setAdSourceId(appKey, adSourceId);
        }
        init(appid, appKey);
    }

    private void init(String appid, String appKey) {
        try {
            // Only the constructors call init, so this creates the single controller. Bid mode is
            // turned off before initialize runs.
            if (rewardController == null) {
                rewardController = new RewardAdController();
                rewardController.setBidMode(false);
            }
            rewardController.initialize(appid, appKey);
        } catch (Throwable e) {
            // Every Throwable is logged and dropped. If initialize failed, the controller still
            // exists and later calls still reach it.
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Shows the loaded ad for rewardId.
     */
    public void showAd(String rewardId) {
        if (rewardController != null) {
            rewardController.show(rewardId);
        }
    }

    /**
     * 
     * If the ad is ready <br>
     * 
     * @return
     */
    public boolean isReady() {
        if (rewardController != null) {
            // Always asks the controller with the flag set to false.
            return rewardController.isReady(false);
        }
        return false;
    }

    /**
     * Mute the video<br>
     */
    public void mute() {
        if (rewardController != null) {
            rewardController.setMute(true);
        }
    }

    /**
     * Unmute the video<br>
     */
    public void unmute() {
        if (rewardController != null) {
            rewardController.setMute(false);
        }
    }

    /**
     * Load video <br>
     */
    public void load() {
        if (rewardController != null) {
            // Passes null for all three arguments. loadAd below supplies the app key and reward
            // id, and the first argument stays null.
            rewardController.loadAd(null, null, null);
        }
    }

    /**
     * Load video<br>
     * @param appkey
     * @param rewardId
     */
    public void loadAd(String appkey, String rewardId) {
        if (rewardController != null) {
            rewardController.loadAd(null, appkey, rewardId);
        }
    }

    /**
     * Set listener of video play status callback<br>
     */
    public void setListener(VideoAdListener listener) {
        if (rewardController != null) {
            // A new adapter wraps each listener passed in, and the controller receives the
            // adapter.
            rewardController.setListener(new VideoAdListenerAdapter(listener));
        }
    }

    /**
     * Get the current requestId<br>
     */
    public String getRequestId() {
        if (rewardController != null) {
            return rewardController.getRequestId();
        }
        return "";
    }

    /**
     * Release the cached resources<br>
     */
    public void release() {
        try {
            if (rewardController != null) {
                // The controller only serves as a guard here. The static CacheCleaner.clean does
                // the work, and the controller itself is neither released nor cleared.
                CacheCleaner.clean();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initialize RewardVideoView<br>
     * 
     * @param appID
     * @param appKey
     */

    public RewardVideoHandler(String appID, String appKey) {
        // Same steps as the context constructor, but SdkManager's context is left unchanged.
        String adSourceId = SdkUtils.getAdSourceId(appKey);
        if (!TextUtils.isEmpty(adSourceId)) {
            SdkUtils.setAdSourceId(appKey, adSourceId);
        }
        init(appID, appKey);
    }

    /**
     * Set ad count each pull<br/>
     *
     */
    public void setAdCount(int count) {
        if (rewardController != null) {
            rewardController.setAdCount(count);
        }
    }

    /**
     * Pull ad with params<br/>
     *
     */
    public void loadAdWithParams(String option, String userId, String extraData, String rewardId) {
        if (rewardController != null) {
            rewardController.loadAdWithParams(option, userId, extraData, rewardId);
        }
    }

    public void setCancelable(boolean isCancelable) {
        if (rewardController != null){
            rewardController.setCancelable(isCancelable);
        }
    }

}
