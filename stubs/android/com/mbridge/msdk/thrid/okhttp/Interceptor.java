// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.Interceptor, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.thrid.okhttp;

import java.io.IOException;

public interface Interceptor {

    Response intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        Response proceed(Request request) throws IOException;
    }
}
