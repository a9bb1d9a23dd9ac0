package com.dalmetra.main.listener;

import b.a.d.b.b_2;

import com.dalmetra.main.mode.TopOnAdError;

/**
 * Callbacks raised by InterstitialAdManager; errors arrive already converted to TopOnAdError.
 */
public interface InterstitialAdListener {

    //加载失败时调用
    void onAdError(TopOnAdError error);

    void onAdClosed(b_2 adData);

    //展示成功时调用
    void onAdShown(b_2 adData);

    //点击时调用
    void onAdClicked(b_2 adData);

}
