/*
 * Chooses the directory and storage type for one download and stores both in its DownloadInfo; run
 * returns null, so the outcome travels only through that shared object. The internal path is
 * required. The external path is chosen only when it is set, the SDK level is P or lower, a
 * context exists with both external storage permissions granted, and the item's target percent is
 * 100.
 */
package com.mbridge.msdk.foundation.download.task;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.download.DownloadResult;

class DownloadPathResolver implements DownloadWorker {

    private DownloadInfo downloadInfo;
    private String externalPath;
    private String internalPath;

    public DownloadPathResolver(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public static DownloadWorker create(DownloadInfo downloadInfo) {
        return new DownloadPathResolver(downloadInfo);
    }

    @Override
    public DownloadResult run() {
        externalPath = downloadInfo.getExternalCachePath();
        internalPath = downloadInfo.getInternalCachePath();
        String directoryInfo = internalPath;

        // Checked before the try, so a missing internal path escapes as an exception instead of
        // being caught and replaced by the same empty path.
        if (TextUtils.isEmpty(directoryInfo)) {
            throw new RuntimeException("必须指定 cacheDirectoryPathInternal");
        }
        // 存储类型：0 为内部存储，1 为外部存储
        int storageType = 0;
        try {
            if (TextUtils.isEmpty(externalPath)) {
                directoryInfo = internalPath;
                storageType = 0;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                directoryInfo = internalPath;
                storageType = 0;
            } else {
                // A null context or either permission not granted falls back to internal storage.
                if (DownloadManager.getInstance().getContext() == null || DownloadManager.getInstance().getContext().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                        || DownloadManager.getInstance().getContext().checkPermission("android.permission.READ_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    directoryInfo = internalPath;
                    storageType = 0;
                } else {
                    // 完整下载时使用外部存储
                    if (downloadInfo.getDownloadItem().getTargetPercent() == 100) {
                        // Only a full download goes external; a partial one, such as a target of
                        // 30, stays internal.
                        directoryInfo = externalPath;
                        storageType = 1;
                    } else {
                        directoryInfo = internalPath;
                        storageType = 0;
                    }

                }
            }
        } catch (Exception exception) {
            // Any exception in the checks falls back to internal storage, and the finally block
            // then writes whichever pair was chosen.
            directoryInfo = internalPath;
            storageType = 0;
        } finally {
            downloadInfo.setDirectoryPath(directoryInfo);
            downloadInfo.setStorageType(storageType);
        }
        return null;
    }
}
