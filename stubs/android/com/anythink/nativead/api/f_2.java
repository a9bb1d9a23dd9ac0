// Stand-in for TopOn (AnyThink) SDK's native ad network listener (decompiled name
// com.anythink.nativead.api.f).
package com.anythink.nativead.api;

import b.a.d.b.q;

public interface f_2 {

    /** Loaded. */
    void a();

    /** Load failed. */
    void a(q error);
}
