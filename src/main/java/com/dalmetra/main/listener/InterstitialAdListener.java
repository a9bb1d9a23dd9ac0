/*
 * Callbacks that InterstitialAdManager relays for one interstitial. Errors arrive already
 * converted to TopOnAdError, and onAdClosed is called after the manager has requested its next ad.
 */
package com.dalmetra.main.listener;

import lib.ads.core.base.AdData;

import com.dalmetra.main.mode.TopOnAdError;

public interface InterstitialAdListener {

    //加载失败时调用
    void onAdError(TopOnAdError error);

    void onAdClosed(AdData adData);

    //展示成功时调用
    void onAdShown(AdData adData);

    //点击时调用
    void onAdClicked(AdData adData);

}
