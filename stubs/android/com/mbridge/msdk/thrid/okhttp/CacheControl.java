// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.CacheControl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.thrid.okhttp;

public class CacheControl {

    public static class Builder {

        /** No store. */
        public Builder c() {
            return this;
        }

        /** Builds. */
        public CacheControl a() {
            return new CacheControl();
        }
    }
}
