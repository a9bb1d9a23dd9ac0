/*
 * Downloads one DownloadItem over HTTP with a Range request that starts at the size already held
 * in DownloadInfo, and appends the body to a file under the directory path stored there. run sends
 * the request and validates the reply. It then decides through isResumable whether earlier bytes
 * can be kept or must be reset, and hands off to writeToFile, which streams chunks to disk,
 * updates sizes and progress, and persists a DownloadRecord. Streams, body, record and result are
 * fields, so the finally block in run can close them and return what writeToFile set. Caught
 * network and I/O failures go into the result, and the stored record is removed through the
 * listener.
 */
package com.mbridge.msdk.foundation.download.task;

import android.text.TextUtils;
import android.util.Log;

import com.mbridge.msdk.foundation.download.DownloadError;
import com.mbridge.msdk.foundation.download.DownloadItem;
import com.mbridge.msdk.foundation.download.DownloadProgress;
import com.mbridge.msdk.foundation.download.DownloadResult;
import com.mbridge.msdk.foundation.download.DownloadStatus;
import com.mbridge.msdk.foundation.download.file.DownloadFileManager;
import com.mbridge.msdk.foundation.download.file.writer.DownloadFileWriter;
import com.mbridge.msdk.foundation.download.record.DownloadListener;
import com.mbridge.msdk.foundation.download.record.DownloadRecord;
import com.mbridge.msdk.foundation.download.utils.DownloadChecks;
import com.mbridge.msdk.foundation.download.utils.ProgressCalculator;
import com.mbridge.msdk.thrid.okhttp.CacheControl;
import com.mbridge.msdk.thrid.okhttp.Call;
import com.mbridge.msdk.thrid.okhttp.Interceptor;
import com.mbridge.msdk.thrid.okhttp.OkHttpClient;
import com.mbridge.msdk.thrid.okhttp.Request;
import com.mbridge.msdk.thrid.okhttp.Response;
import com.mbridge.msdk.thrid.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class DownloadTask2 implements DownloadWorker {

    private final DownloadInfo downloadInfo;   // SDK下载信息

    private volatile DownloadItem downloadItem;
    /**
     * Stored record from an earlier run, or null; the reset path clears it and writeToFile
     * replaces it with a rebuilt one.
     */
    private DownloadRecord downloadRecord;
    private DownloadResult result;
    private InputStream inputStream;
    private DownloadFileWriter outputStream;
    private ResponseBody responseBody;
    /**
     * Stays empty until a reply is read; an empty value makes isResumable false.
     */
    private String etag = "";
    private final DownloadListener listener;


    private DownloadTask2(
            DownloadInfo downloadInfo,
            DownloadRecord record,
            DownloadListener listener,
            DownloadItem downloadItem
    ) {
        this.downloadInfo = downloadInfo;
        this.downloadRecord = record;
        this.listener = listener;
        this.downloadItem = downloadItem;
    }

    public static DownloadWorker create(
            DownloadInfo downloadInfo,
            DownloadRecord record,
            DownloadListener listener,
            DownloadItem downloadItem
    ) {
        return new DownloadTask2(downloadInfo, record, listener, downloadItem);
    }

    @Override
    public DownloadResult run() {
        result = new DownloadResult();
        String name = downloadItem.getFileName();
        String path = downloadInfo.getDirectoryPath();
        String key = downloadInfo.getKey();
        // A client is derived for each run from the shared manager client, using the connect,
        // read, write and call timeouts of this DownloadInfo, all in milliseconds; the interceptor
        // forwards each request unchanged.
        OkHttpClient client = DownloadManager.getInstance().getOkHttpClient().u()
                .b(downloadInfo.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .d(downloadInfo.getReadTimeout(), TimeUnit.MILLISECONDS)
                .e(downloadInfo.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .a(downloadInfo.getCallTimeout(), TimeUnit.MILLISECONDS)
                .c(true)
                .b(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .a();

        Response response = null;
        CacheControl cache = new CacheControl.Builder().c().a();
        // The range is open-ended from the bytes already held: with 400 bytes downloaded it reads
        // "bytes=400-", and a fresh download sends "bytes=0-".
        String rangeHeader = String.format(Locale.ENGLISH, "bytes=%d-", downloadInfo.getDownloadedSize());

        Call call;
        // A task cancelled before it runs returns a cancelled result without creating a call; this
        // return comes before the try, so there is nothing to clean up.
        if (downloadInfo.getStatus() == DownloadStatus.CANCELLED) {
            result.setCancelled(true);
            return result;
        }
        DownloadManager.getInstance().getLogger().log("DownloadTask", "准备从网络请求： " + rangeHeader);
        call = client.newCall(new Request.Builder().b(downloadItem.getUrl()).cacheControl(cache).a("Range", rangeHeader).a());
        try {
            try {
                response = call.execute();
                // 响应或响应体为空
                if (DownloadChecks.isNull(response) || DownloadChecks.isNull(response.b())) {
                    result.setError(new DownloadError(new IOException("response is null")));
                    result.setSuccessful(false);
                    return result;
                }
                int responseCode = response.o();
                // A reply for which v() is false is reported as an IOException carrying the
                // response code, and no bytes are written.
                if (!response.v()) {
                    DownloadManager.getInstance().getLogger().log("DownloadTask", "网络请求失败： " + responseCode);
                    result.setError(new DownloadError(new IOException("responseCode " + responseCode + "\n" + response.b().s())));
                    result.setSuccessful(false);
                    return result;
                }
                DownloadManager.getInstance().getLogger().log("DownloadTask", "网络请求成功");
                // The header defaults to empty when absent, which rules out resuming.
                etag = response.header("ETag", "");

                // Traced through isResumable: code 206 with ETag "abc" and either no record or a
                // stored ETag "abc" gives true; code 200 or a different stored ETag gives false.
                boolean isSupportResume = isResumable(responseCode, downloadRecord);
                // Resets when a 206 reply cannot be resumed and its body length differs from the
                // bytes still missing. For example, total 1000, downloaded 400, body 500: sizes go
                // to 0, the record is removed and the cached file is deleted. A non-206 reply while
                // bytes are already held also resets, since it carries the body from the start.
                boolean reset = !isSupportResume
                        && response != null
                        && downloadInfo != null
                        && response.b() != null
                        && ((responseCode == 206
                        && response.b().n() != downloadInfo.getTotalSize() - downloadInfo.getDownloadedSize())
                        || (responseCode != 206 && downloadInfo.getDownloadedSize() > 0L));
                if (reset) {
                    DownloadManager.getInstance().getLogger().log("DownloadTask", "移除：" +
                            " handlerRequestSuccessful：" +
                            " isSupportResume " + !isSupportResume + " etag: " + etag +
                            " etag: " + (downloadRecord == null ? "null" : downloadRecord.getEtag()) +
                            " responseCode: " + responseCode);
                    // 重置数据
                    downloadInfo.setDownloadedSize(0L);
                    downloadInfo.setTotalSize(0L);
                    if (DownloadChecks.isNotNull(listener)) {
                        listener.removeRecord(key, path);
                    }
                    // With the record cleared, writeToFile takes its start branch and inserts a
                    // new record with a download count of 1.
                    downloadRecord = null;
                    // 重置缓存文件
                    File tmpDownloadFile = new File(downloadInfo.getDirectoryPath() + downloadItem.getFileName());
                    DownloadFileManager.getInstance().deleteFile(tmpDownloadFile);
                }

                DownloadManager.getInstance().getLogger().log("DownloadTask", "网络请求成功，开始读取数据");
                responseBody = response.b();
                if (DownloadChecks.isNull(responseBody)) {
                    result.setError(new DownloadError(new IOException("response body is null")));
                    downloadInfo.setTotalSize(0L);
                    downloadInfo.setDownloadedSize(0L);
                    result.setSuccessful(false);
                    return result;
                }
                long contentLength = responseBody.n();
                // The total comes from the body length only while it is unknown, as on a first
                // download or after a reset; a resumed download keeps its stored total, since a
                // 206 body covers only the remainder.
                if (downloadInfo.getTotalSize() == 0L) {
                    downloadInfo.setTotalSize(contentLength);// size从响应获取到
                }
                // Held in a field so the finally block closes it even when writeToFile throws
                // midway.
                inputStream = responseBody.b();
                if (DownloadChecks.isNotNull(inputStream)) {
                    writeToFile(name, path, key, etag);
                } else {
                    result.setError(new DownloadError(new IOException("response inputStream is null")));
                    result.setSuccessful(false);
                    return result;
                }

            } catch (SocketTimeoutException ste) {
                // Each caught failure, including those thrown inside writeToFile, removes the
                // stored record and marks the result unsuccessful; other exception types propagate
                // after the finally cleanup.
                client.i().b();
                handleException(name, path, key, ste);
                Log.e("DownloadTask", "SocketTimeoutException: " + ste.getLocalizedMessage() + " " + downloadItem.getUrl());
            } catch (UnknownHostException unknownHost) {
                client.i().b();
                handleException(name, path, key, unknownHost);
                Log.e("DownloadTask", "UnknownHostException: " + unknownHost.getLocalizedMessage() + " " + downloadItem.getUrl());
            } catch (IOException e) {
                handleException(name, path, key, e);
                Log.e("DownloadTask", "IOException: " + e.getLocalizedMessage() + " " + downloadItem.getUrl());
            } catch (IllegalAccessException illegalAccess) {
                handleException(name, path, key, illegalAccess);
                Log.e("DownloadTask", "IllegalAccessException: " + illegalAccess.getLocalizedMessage() + " " + downloadItem.getUrl());
            }
        } finally {
            // Cleanup runs on every exit once the call exists: close errors are ignored so later
            // steps still run, and the call is cancelled if it is not already.
            if (DownloadChecks.isNotNull(inputStream)) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (DownloadChecks.isNotNull(outputStream)) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (DownloadChecks.isNotNull(response)) {
                try {
                    response.b().close();
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (DownloadChecks.isNotNull(responseBody)) {
                responseBody.close();
            }
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        return result;
    }

    /**
     * The ETag must be non-empty and either match the stored record's or have no record to compare
     * with; in HTTP a different ETag marks a different version of the resource.
     */
    private boolean isResumable(int responseCode, DownloadRecord record) {
        return responseCode == 206
                && !TextUtils.isEmpty(etag)
                && (record == null || TextUtils.equals(etag, record.getEtag()));// 此处ETag有可能为空

    }

    /**
     * Without a record it inserts one with zero bytes downloaded and a count of 1. Otherwise it
     * rebuilds the stored record, keeping its key, URL, ETag, path, file name and downloaded size,
     * refreshing resource id, total and target percent, and adding one to the count, then updates
     * it through the listener.
     */
    private void writeToFile(
            final String name,
            final String path,
            final String key,
            final String eTag) throws IOException, IllegalAccessException {
        boolean isStart = DownloadChecks.isNull(downloadRecord);
        if (isStart) {
            downloadRecord = DownloadRecord.create(
                    downloadInfo.getKey(),
                    downloadItem.getUrl(),// 注意新的url下载旧的任务
                    downloadItem.getResourceId(),
                    eTag,
                    path,
                    downloadItem.getFileName(),//注意新的 fileName
                    downloadInfo.getTotalSize(),
                    0L,
                    downloadItem.getTargetPercent(),
                    1, downloadItem.getExtra());
            listener.insertRecord(downloadRecord);
        } else {
            downloadRecord = DownloadRecord.create(
                    downloadRecord.getKey(),
                    downloadRecord.getUrl(),
                    downloadItem.getResourceId(),
                    downloadRecord.getEtag(),
                    downloadRecord.getPath(),
                    downloadRecord.getFileName(),
                    downloadInfo.getTotalSize(),
                    downloadRecord.getDownloadedSize(),
                    downloadItem.getTargetPercent(),
                    downloadRecord.getDownloadCount() + 1, downloadItem.getExtra());
            listener.updateRecord(downloadRecord, path);
        }
        //下载
        outputStream = DownloadFileManager.getInstance().openWriter(new File(path, name));
        // Seeking to the downloaded size appends after the bytes already on disk; after a reset
        // the size is 0, so writing starts at the beginning of the file.
        outputStream.seek(downloadInfo.getDownloadedSize());//seekStart
        byte[] buffer = new byte[DownloadManager.getInstance().getBufferSize()];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
            // The size grows with each chunk, so the record saved below and the next Range header
            // both start after the last written byte.
            downloadInfo.setDownloadedSize(downloadInfo.getDownloadedSize() + len);
            outputStream.flush();
            int downPercentCurrent = ProgressCalculator.calculatePercent(downloadInfo.getTotalSize(), downloadInfo.getDownloadedSize());
            notifyProgress(downloadInfo, downloadItem,
                    downloadInfo.getDownloadedSize(),
                    downloadInfo.getTotalSize(),
                    downPercentCurrent);

            //进度超过设计值，停止下载
            if (downloadItem.getTargetPercent() != 100 && downPercentCurrent >= downloadItem.getTargetPercent()) {
                // A target of 100 never stops here, so a full download reads until the stream
                // returns -1; a partial target stops at the first chunk whose percent reaches it.
                break;
            }
            // 取消下载
            if (downloadInfo.getStatus() == DownloadStatus.CANCELLED) {
                // Checked after the chunk is written and counted, so the saved record includes
                // that chunk.
                result.setCancelled(true);
                break;
            }

        }

        // Saved however the loop ended, including a partial target or a cancellation, so a later
        // run can resume from the stored size; the count comes from the record built above.
        DownloadManager.getInstance().getRecordStore().saveRecord(key, path, DownloadRecord.create(key, downloadItem.getUrl(), downloadItem.getResourceId(), eTag, path, downloadItem.getFileName(), downloadInfo.getTotalSize(), downloadInfo.getDownloadedSize(), downloadItem.getTargetPercent(), downloadRecord.getDownloadCount(), downloadItem.getExtra()));
        // A cancelled or partial download still ends with a successful result; cancellation shows
        // only through the cancelled flag.
        if (!result.isSuccessful()) {
            result.setSuccessful(true);
        }
    }


    /**
     * Removes the stored record through the listener when one is present and stores the exception
     * as the result's error; the sizes in DownloadInfo are left as they are.
     */
    private void handleException(String name, String path, String key, Exception ex) {
        if (DownloadChecks.isNotNull(listener)) {
            DownloadManager.getInstance().getLogger().log("DownloadTask", "移除：" + "handlerException");
            listener.removeRecord(key, path);
        }
        result.setError(new DownloadError(ex));
        result.setSuccessful(false);
    }

    /**
     * 通知下载进度
     *
     * @param percent 百分之几（0-100）
     */
    private void notifyProgress(DownloadInfo downloadInfo, DownloadItem downloadItem, long downloadedSize, long totalSize, int percent) {
        // Progress is not delivered once the task is cancelled.
        if (downloadInfo.getStatus() != DownloadStatus.CANCELLED) {
            DownloadProgress downloadProgress = new DownloadProgress(downloadedSize, totalSize, percent);
            downloadInfo.onProgress(downloadItem, downloadProgress);
        }
    }
}
