// Stand-in for TopOn (AnyThink) SDK's init listener (decompiled name b.a.d.b.p).
package b.a.d.b;

public interface p {

    /** Init failed. */
    void a(String errorMsg);
}
