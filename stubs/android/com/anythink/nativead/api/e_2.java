// Stand-in for TopOn (AnyThink) SDK's native ad event listener (decompiled name
// com.anythink.nativead.api.e).
package com.anythink.nativead.api;

import b.a.d.b.b_2;

public interface e_2 {

    /** Impression. */
    void a(ATNativeAdView view, b_2 adInfo);

    /** Clicked. */
    void b(ATNativeAdView view, b_2 adInfo);

    /** Video started. */
    void a(ATNativeAdView view);

    /** Video ended. */
    void b(ATNativeAdView view);

    /** Video progress. */
    void a(ATNativeAdView view, int progress);
}
