/*
 * Callbacks a banner host receives when its ad loads, fails or is clicked.
 */
package com.dalmetra.main.listener;

import b.a.d.b.q;

public interface BannerAdListener {

    void onAdLoaded();

    void onAdError(q error);

    void onAdClicked();

}
