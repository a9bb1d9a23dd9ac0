// Stand-in for TopOn (AnyThink) SDK's com.anythink.splashad.api.ATSplashAd, which loads a splash ad
// into a container as soon as it is created. The SDK is not rebuilt: the load ends with a no-fill
// error to the listener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import b.a.d.b.q;

public class ATSplashAd {

    public ATSplashAd(Activity activity, ViewGroup container, String placementId, final ATSplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAdError(q.noFill());
            }
        });
    }
}
