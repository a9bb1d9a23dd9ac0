/*
 * Wraps a TopOn ATSplashAd. The constructor stores the container and activity, setAdId stores the
 * placement, and setListener creates the ad with this helper as its SDK listener. Each SDK event
 * is passed on only when a listener is set, and a no-ad error is also dropped when the SDK hands
 * over a null error.
 */
package com.dalmetra.main.util;

import android.app.Activity;
import android.widget.FrameLayout;

import b.a.d.b.b_2;
import b.a.d.b.q;

import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.dalmetra.main.listener.SplashAdListener;
import com.dalmetra.main.mode.TopOnAdError;

/**
 * Loads a splash ad into a container and forwards its events to a SplashAdListener. The
 * listener is set last, so setting it starts the load.
 */
public class SplashAdHelper implements ATSplashAdListener {

    private FrameLayout container;
    private Activity activity;
    private String adId;
    private SplashAdListener listener;

    public SplashAdHelper(FrameLayout container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * setAdId must be called before this, because the ad is built here from the current adId; each
     * call builds another ad.
     */
    public void setListener(SplashAdListener listener) {
        this.listener = listener;
        new ATSplashAd(activity, container, adId, this);
    }

    /**
     * A successful load is not reported; the listener first hears of the ad when it is shown.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onNoAdError(q adError) {
        if (listener != null && adError != null) {
            // The SDK error is repackaged into the app's own TopOnAdError, so listeners never deal
            // with the SDK type.
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(adError.a());
            topOnError.setDesc(adError.b());
            listener.onAdError(topOnError);
        }
    }

    @Override
    public void onAdShow(b_2 adData) {
        if (listener != null) {
            listener.onAdShow(adData);
        }
    }

    @Override
    public void onAdClick(b_2 adData) {
        if (listener != null) {
            listener.onAdClick(adData);
        }
    }

    @Override
    public void onAdDismiss(b_2 adData) {
        // Dismissal reaches the listener as onAdClose.
        if (listener != null) {
            listener.onAdClose(adData);
        }
    }
}
