// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.Call, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no request reaches the network: a call fails with an IOException.
package com.mbridge.msdk.thrid.okhttp;

import java.io.IOException;

public class Call {
    private boolean canceled;

    public Response execute() throws IOException {
        throw new IOException("network not available to the ad SDK stand-in");
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
