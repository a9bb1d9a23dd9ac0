// Stand-in for TopOn (AnyThink) SDK's interstitial listener (decompiled name b.a.e.d.c).
package b.a.e.d;

import b.a.d.b.b_2;
import b.a.d.b.q;

public interface c_2 {

    /** Loaded. */
    void a();

    /** Load failed. */
    void a(q error);

    /** Closed. */
    void a(b_2 adInfo);

    /** Video error. */
    void b(q error);

    /** Shown. */
    void b(b_2 adInfo);

    /** Clicked. */
    void c(b_2 adInfo);

    /** Video started. */
    void d(b_2 adInfo);

    /** Video ended. */
    void e(b_2 adInfo);
}
