package com.app.download;

/**
 * Follows a download; every call comes on the main thread.
 */
public interface DownloadListener2 {
    void onDownloadStart(DownloadTask task);

    void onDownloadUpdated(DownloadTask task);

    /**
     * The task's save path names the written file, and its total size is set even when the server
     * sent none.
     */
    void onDownloadSuccessed(DownloadTask task);

    void onDownloadFailed(DownloadTask task);

    void onDownloadCanceled(DownloadTask task);

    void onDownloadPaused(DownloadTask task);

    void onDownloadResumed(DownloadTask task);

    void onDownloadRetry(DownloadTask task);
}
