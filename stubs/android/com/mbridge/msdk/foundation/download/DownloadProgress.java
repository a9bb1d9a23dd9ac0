// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.DownloadProgress, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download;

public class DownloadProgress {
    public final long downloadedSize;
    public final long totalSize;
    public final int percent;

    public DownloadProgress(long downloadedSize, long totalSize, int percent) {
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
        this.percent = percent;
    }
}
