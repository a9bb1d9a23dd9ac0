// Stand-in for TopOn (AnyThink) SDK's rewarded video listener (decompiled name b.a.f.d.c).
package b.a.f.d;

import b.a.d.b.b_2;
import b.a.d.b.q;

public interface c_2 {

    /** Loaded. */
    void a();

    /** Load failed. */
    void a(q error);

    /** Play failed. */
    void a(q error, b_2 adInfo);

    /** Closed. */
    void a(b_2 adInfo);

    /** Play started. */
    void b(b_2 adInfo);

    /** Reward. */
    void c(b_2 adInfo);

    /** Play ended. */
    void d(b_2 adInfo);

    /** Clicked. */
    void e(b_2 adInfo);
}
