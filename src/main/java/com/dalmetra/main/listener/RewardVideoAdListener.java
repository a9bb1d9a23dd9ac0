package com.dalmetra.main.listener;

import b.a.d.b.b_2;

import com.dalmetra.main.mode.TopOnAdError;

/**
 * Callbacks raised by RewardVideoAdManager; grant the reward in onRewarded, not on close.
 */
public interface RewardVideoAdListener {

    //加载失败时调用
    void onAdError(TopOnAdError error);

    void onAdClosed(b_2 adData);

    //展示成功时调用
    void onAdShown(b_2 adData);

    //激励时调用
    void onRewarded(b_2 adData);

    //视频播放完成时调用
    void onAdVideoEnd(b_2 adData);

}
