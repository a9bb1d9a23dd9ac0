// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.resource.DownloadResourceManager, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no resource is downloaded, so none is found.
package com.mbridge.msdk.foundation.download.resource;

public class DownloadResourceManager {
    private static final DownloadResourceManager instance = new DownloadResourceManager();

    public static DownloadResourceManager getInstance() {
        return instance;
    }

    public String getResource(String url) {
        return null;
    }
}
