// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.ResponseBody, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call. No instance is ever made, as no call succeeds.
package com.mbridge.msdk.thrid.okhttp;

import java.io.Closeable;
import java.io.InputStream;

public class ResponseBody implements Closeable {

    /** Body as text. */
    public String s() {
        return "";
    }

    /** Content length. */
    public long n() {
        return -1;
    }

    /** Body as a stream. */
    public InputStream b() {
        return null;
    }

    @Override
    public void close() {
    }
}
