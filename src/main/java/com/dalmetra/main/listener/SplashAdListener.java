package com.dalmetra.main.listener;

import b.a.d.b.b_2;

import com.dalmetra.main.mode.TopOnAdError;

/**
 * Callbacks for a splash placement; onAdDismissed marks the end of the splash.
 */
public interface SplashAdListener {

    void onAdError(TopOnAdError error);

    void onAdDismissed(b_2 adData);

    void onAdShown(b_2 adData);

    void onAdClicked(b_2 adData);

}
