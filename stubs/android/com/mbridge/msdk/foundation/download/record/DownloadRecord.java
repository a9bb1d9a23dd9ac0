// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.record.DownloadRecord, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download.record;

/**
 * Download record filled only through the static create, which stores its eleven arguments
 * unchecked; the getters expose seven of them.
 */
public class DownloadRecord {
    private String key;
    private String url;
    private String resourceId;
    private String etag;
    private String path;
    private String fileName;
    private long totalSize;
    private long downloadedSize;
    private int targetPercent;
    private int downloadCount;
    private String extra;

    public static DownloadRecord create(String key, String url, String resourceId, String etag, String path,
            String fileName, long totalSize, long downloadedSize, int targetPercent, int downloadCount, String extra) {
        DownloadRecord record = new DownloadRecord();
        record.key = key;
        record.url = url;
        record.resourceId = resourceId;
        record.etag = etag;
        record.path = path;
        record.fileName = fileName;
        record.totalSize = totalSize;
        record.downloadedSize = downloadedSize;
        record.targetPercent = targetPercent;
        record.downloadCount = downloadCount;
        record.extra = extra;
        return record;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getEtag() {
        return etag;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public int getDownloadCount() {
        return downloadCount;
    }
}
