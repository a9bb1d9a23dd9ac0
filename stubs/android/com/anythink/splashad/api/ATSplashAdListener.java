// Stand-in for TopOn (AnyThink) SDK's com.anythink.splashad.api.ATSplashAdListener.
package com.anythink.splashad.api;

import b.a.d.b.b_2;
import b.a.d.b.q;

public interface ATSplashAdListener {

    void onAdLoaded();

    void onNoAdError(q error);

    void onAdShow(b_2 adInfo);

    void onAdClick(b_2 adInfo);

    void onAdDismiss(b_2 adInfo);
}
