// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.Response, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call. No instance is ever made, as no call succeeds.
package com.mbridge.msdk.thrid.okhttp;

import java.io.Closeable;

public class Response implements Closeable {

    /** Body. */
    public ResponseBody b() {
        return null;
    }

    /** Status code. */
    public int o() {
        return 0;
    }

    /** Whether the status is 2xx. */
    public boolean v() {
        return false;
    }

    public String header(String name, String defaultValue) {
        return defaultValue;
    }

    @Override
    public void close() {
    }
}
