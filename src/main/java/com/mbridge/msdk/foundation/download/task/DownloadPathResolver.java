package com.mbridge.msdk.foundation.download.task;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.download.DownloadResult;

/**
 * Chooses the cache directory and storage type for a download and stores them on downloadInfo.
 * run() always returns null rather than a DownloadResult.
 */
class DownloadPathResolver implements DownloadWorker {

    private DownloadInfo downloadInfo;
    private String url;
    private String path;

    public DownloadPathResolver(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public static DownloadWorker create(DownloadInfo downloadInfo) {
        return new DownloadPathResolver(downloadInfo);
    }

    @Override
    public DownloadResult run() {
        url = downloadInfo.getExternalCachePath();
        path = downloadInfo.getInternalCachePath();
        String directoryInfo = path;

        // An internal cache path is mandatory; without one this throws before anything is set.
        if (TextUtils.isEmpty(directoryInfo)) {
            throw new RuntimeException("必须指定 cacheDirectoryPathInternal");
        }
        // 存储类型：0 为内部存储，1 为外部存储
        int storeageType = 0;
        try {
            if (TextUtils.isEmpty(url)) {
                directoryInfo = path;
                storeageType = 0;
            } else if (Build.VERSION.SDK_INT > 28) {
                directoryInfo = path;
                storeageType = 0;
            } else {
                if (DownloadManager.getInstance().getContext() == null || DownloadManager.getInstance().getContext().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != 0
                        || DownloadManager.getInstance().getContext().checkPermission("android.permission.READ_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != 0) {
                    directoryInfo = path;
                    storeageType = 0;
                } else {
                    // 完整下载时使用外部存储
                    if (downloadInfo.getDownloadItem().getTargetPercent() == 100) {
                        directoryInfo = url;
                        storeageType = 1;
                    } else {
                        directoryInfo = path;
                        storeageType = 0;
                    }

                }
            }
        } catch (Exception exception) {
            directoryInfo = path;
            storeageType = 0;
        } finally {
            downloadInfo.setDirectoryPath(directoryInfo);
            downloadInfo.setStorageType(storeageType);
        }
        return null;
    }
}
