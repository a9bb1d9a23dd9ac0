// Stand-in for TopOn (AnyThink) SDK's banner listener (decompiled name com.anythink.banner.api.b).
package com.anythink.banner.api;

import b.a.d.b.q;

public interface b_2 {

    /** Auto-refreshed. */
    void a(b.a.d.b.b_2 adInfo);

    /** Shown. */
    void b(b.a.d.b.b_2 adInfo);

    /** Clicked. */
    void c(b.a.d.b.b_2 adInfo);

    /** Closed. */
    void d(b.a.d.b.b_2 adInfo);

    /** Load failed. */
    void a(q error);

    /** Loaded. */
    void a();

    /** Auto-refresh failed. */
    void b(q error);
}
