// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.task.DownloadInfo, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download.task;

import com.mbridge.msdk.foundation.download.DownloadItem;
import com.mbridge.msdk.foundation.download.DownloadProgress;
import com.mbridge.msdk.foundation.download.DownloadStatus;

/**
 * Download state whose fields start null or zero, except status, which starts PENDING; only
 * directoryPath, storageType, downloadedSize and totalSize can be set, so the other getters keep
 * those defaults, and onProgress ignores its arguments.
 */
public class DownloadInfo<T> {
    private String externalCachePath;
    private String internalCachePath;
    private String directoryPath;
    private int storageType;
    private String key;
    private DownloadItem downloadItem;
    private DownloadStatus status = DownloadStatus.PENDING;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;
    private long callTimeout;
    private long downloadedSize;
    private long totalSize;

    public String getExternalCachePath() {
        return externalCachePath;
    }

    public String getInternalCachePath() {
        return internalCachePath;
    }

    public DownloadItem getDownloadItem() {
        return downloadItem;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public String getKey() {
        return key;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getCallTimeout() {
        return callTimeout;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void onProgress(DownloadItem item, DownloadProgress progress) {
    }
}
