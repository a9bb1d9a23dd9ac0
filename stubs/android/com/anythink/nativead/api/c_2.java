// Stand-in for TopOn (AnyThink) SDK's native ad close listener (decompiled name
// com.anythink.nativead.api.c).
package com.anythink.nativead.api;

import b.a.d.b.b_2;

public interface c_2 {

    /** Close pressed. */
    void a(ATNativeAdView view, b_2 adInfo);
}
