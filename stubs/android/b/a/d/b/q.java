// Stand-in for TopOn (AnyThink) SDK's ad error (decompiled name b.a.d.b.q). The stand-in SDK
// never fills, so every load ends with noFill().
package b.a.d.b;

import lib.ads.core.base.AdError;

public class q extends AdError {

    public q(String code, String desc) {
        super(code, desc);
    }

    public static q noFill() {
        return new q("4001", "No fill: the ad SDK is not available in this build");
    }

    /** Error code. */
    public String a() {
        return errorCode;
    }

    /** Error description. */
    public String b() {
        return errorMessage;
    }

    /** Full error information. */
    public String c() {
        return "code:" + errorCode + ",desc:" + errorMessage;
    }

    @Override
    public String toString() {
        return c();
    }
}
