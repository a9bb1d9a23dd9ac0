// Stand-in for TopOn (AnyThink) SDK's loaded native ad (decompiled name com.anythink.nativead.api.h).
// The stand-in SDK never fills, so no instance is ever handed out; the members exist for the
// callers.
package com.anythink.nativead.api;

public class h {

    public void a(e_2 listener) {
    }

    public void a(c_2 listener) {
    }

    /** Renders the ad into the view. */
    public void a(ATNativeAdView view, b_2 render) {
    }

    /** Prepares the view for impressions and clicks. */
    public void f(ATNativeAdView view) {
    }

    /** Pause. */
    public void a() {
    }

    /** Resume. */
    public void h() {
    }

    /** Destroy. */
    public void i() {
    }
}
