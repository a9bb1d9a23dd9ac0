/*
 * Callbacks that RewardVideoAdManager relays for a rewarded video. Both load and playback failures
 * arrive through onAdError as TopOnAdError.
 */
package com.dalmetra.main.listener;

import lib.ads.core.base.AdData;

import com.dalmetra.main.mode.TopOnAdError;

public interface RewardVideoAdListener {

    //加载失败时调用
    void onAdError(TopOnAdError error);

    void onAdClosed(AdData adData);

    //展示成功时调用
    void onAdShown(AdData adData);

    //激励时调用
    void onRewarded(AdData adData);

    //视频播放完成时调用
    void onAdVideoEnd(AdData adData);

}
