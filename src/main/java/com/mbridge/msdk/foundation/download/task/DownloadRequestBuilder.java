/*
 * Declares a fluent builder for DownloadInfo<T>: every setter returns the builder so calls can be
 * chained, and build is the call that yields the configured DownloadInfo.
 */
package com.mbridge.msdk.foundation.download.task;

import com.mbridge.msdk.foundation.download.DownloadPriority;
import com.mbridge.msdk.foundation.download.DownloadProgressListener;
import com.mbridge.msdk.foundation.download.DownloadStateListener;

public interface DownloadRequestBuilder<T> {

    DownloadRequestBuilder<T> setValueInt(int value);

    DownloadRequestBuilder<T> setValueLong(long value);

    DownloadRequestBuilder<T> setPriority(DownloadPriority priority);

    DownloadRequestBuilder<T> setStateListener(DownloadStateListener listener);

    DownloadRequestBuilder<T> setProgressListener(DownloadProgressListener listener);

    DownloadRequestBuilder<T> setUrl(String url);

    DownloadRequestBuilder<T> setHeader(String key, String value);

    DownloadRequestBuilder<T> setTimeoutLong(long timeout);

    DownloadRequestBuilder<T> setPath(String path);

    /**
     * build ends the chain; the setters declared after it also return the builder and belong
     * before it.
     */
    DownloadInfo<T> build();

    DownloadRequestBuilder<T> setSizeLong(long timeInterval);

    DownloadRequestBuilder<T> setName(String name);

    DownloadRequestBuilder<T> setOffset(long offset);


}
