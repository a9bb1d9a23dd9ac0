// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.DownloadError, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download;

public class DownloadError {
    private final Exception exception;

    public DownloadError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
