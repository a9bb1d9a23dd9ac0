// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.DownloadItem, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download;

public class DownloadItem {
    private String fileName;
    private String url;
    private String resourceId;
    private String extra;
    private int targetPercent = 100;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getExtra() {
        return extra;
    }

    public int getTargetPercent() {
        return targetPercent;
    }
}
