/*
 * Callbacks that ATNativeAdManager relays from a native ad. Load, show, click, close and
 * video-progress events each carry the ATNativeAdView involved, while errors are passed through as
 * the AdError the loader reported.
 */
package com.dalmetra.main.listener;

import lib.ads.core.base.AdData;
import lib.ads.core.base.AdError;

import com.anythink.nativead.api.ATNativeAdView;

public interface NativeAdListener {

    void onAdLoaded(ATNativeAdView view);

    //展示成功时调用
    void onAdShown(ATNativeAdView view, AdData adData);

    //视频进度播放时调用
    void onAdVideoProgress(ATNativeAdView view, int progress);

    //加载失败时调用
    void onAdError(AdError error);

    void onAdClosed(ATNativeAdView view);

    //点击时调用
    void onAdClicked(ATNativeAdView view, AdData adData);

}
