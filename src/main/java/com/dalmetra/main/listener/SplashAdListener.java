package com.dalmetra.main.listener;

import lib.ads.core.base.AdData;

import com.dalmetra.main.mode.TopOnAdError;

/**
 * Callbacks for a splash placement; onAdClose marks the end of the splash.
 */
public interface SplashAdListener {

    void onAdError(TopOnAdError error);

    void onAdClose(AdData adData);

    void onAdShow(AdData adData);

    void onAdClick(AdData adData);

}
