// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.Request, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.thrid.okhttp;

public class Request {

    public static class Builder {

        /** URL. */
        public Builder b(String url) {
            return this;
        }

        public Builder cacheControl(CacheControl cacheControl) {
            return this;
        }

        /** Adds a header. */
        public Builder a(String name, String value) {
            return this;
        }

        /** Builds. */
        public Request a() {
            return new Request();
        }
    }
}
