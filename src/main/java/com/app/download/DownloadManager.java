/*
 * Downloads each task's address into a file of the app's download folder, one new thread per task,
 * and reports its life to the task's listener on the main thread through post. The running map,
 * keyed by the task's flag, is the state shared by callers and download threads. addTask puts the
 * task in it before its thread starts, and removeTask takes it out. The read loop checks for the
 * entry before each write and cancels when it is gone. Whatever ends a download, the finally block
 * removes the entry and disconnects.
 */
package com.app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.model.RuntimeData;
import com.app.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs downloads over HTTP into the app's download folder, each on its own thread, reporting
 * start, progress (at most every half second) and the end to the task's listener on the main
 * thread.
 */
public class DownloadManager {
    /**
     * Milliseconds that must pass since the last progress event before another is posted.
     */
    private static final long UPDATE_INTERVAL = 500;
    private static DownloadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Concurrent because callers add and remove entries while download threads read and remove
     * them. Two tasks with the same flag share one entry: whichever finishes first removes it, and
     * the other then stops as canceled at its next read.
     */
    private final Map<Integer, DownloadTask> running = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void addTask(final DownloadTask task, final DownloadListener2 listener) {
        // The entry is put before the thread starts, so the read loop's first check finds it and
        // does not cancel at once.
        running.put(task.getFlag(), task);
        new Thread("download-" + task.getFlag()) {
            @Override
            public void run() {
                download(task, listener);
            }
        }.start();
    }

    /** Forgets the task; a running download stops at its next read and reports canceled. */
    public void removeTask(DownloadTask task) {
        running.remove(task.getFlag());
    }

    private void download(final DownloadTask task, final DownloadListener2 listener) {
        // The status is set and the start event posted before any connecting, so the listener
        // hears of the start even when the address then fails.
        task.setStatus(DownloadTask.STATUS_RUNNING);
        post(listener, task, 0);
        HttpURLConnection conn = null;
        try {
            File file = target(task);
            // Set before connecting, so the listener of a failed download can still read where the
            // file was meant to go.
            task.setDownloadSavePath(file.getAbsolutePath());
            conn = (HttpURLConnection) new URL(RuntimeData.getInstance().getURL(task.getUrl())).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status outside 200 to 299 is thrown, for example 404 / 100 = 4, and ends in the
            // catch as a failed event.
            if (conn.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length; this is corrected after
            // the loop.
            task.setDownloadTotalSize(conn.getContentLength());
            long start = System.currentTimeMillis();
            long last = start;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // The chunk just read is dropped and the partial file deleted. The return
                    // still passes through the stream closing and the finally block.
                    if (!running.containsKey(task.getFlag())) {
                        task.setStatus(DownloadTask.STATUS_CANCELED);
                        file.delete();
                        post(listener, task, 3);
                        return;
                    }
                    out.write(buf, 0, n);
                    task.setDownloadFinishedSize(task.getDownloadFinishedSize() + n);
                    long now = System.currentTimeMillis();
                    if (now - last >= UPDATE_INTERVAL) {
                        last = now;
                        // Average speed since the start in bytes per second. For example,
                        // 3,000,000 bytes after 1,500 ms gives 3,000,000 * 1000 / 1500 =
                        // 2,000,000. Math.max keeps the divisor at least 1.
                        task.setDownloadSpeed(task.getDownloadFinishedSize() * 1000 / Math.max(1, now - start));
                        post(listener, task, 1);
                    }
                }
            }
            // When the length was unknown, the bytes actually received become the total, so on
            // success the finished size equals the total.
            if (task.getDownloadTotalSize() <= 0) {
                task.setDownloadTotalSize(task.getDownloadFinishedSize());
            }
            task.setStatus(DownloadTask.STATUS_SUCCESS);
            post(listener, task, 2);
        } catch (Exception e) {
            LogUtil.error("DownloadManager", "download " + task.getUrl() + " failed: " + e);
            task.setStatus(DownloadTask.STATUS_FAILED);
            post(listener, task, 4);
        } finally {
            running.remove(task.getFlag());
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The file named after the url's last part (or the task's name) in the download folder. */
    private static File target(DownloadTask task) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder falls
        // back to internal storage.
        File ext = RuntimeData.getInstance().getContext().getExternalFilesDir("download");
        File dir = ext != null ? ext : new File(RuntimeData.getInstance().getContext().getFilesDir(), "download");
        dir.mkdirs();
        String name = task.getUrl().replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(task.getName()) ? "download" + task.getFlag() : task.getName();
        }
        return new File(dir, name);
    }

    /**
     * With no listener the events are dropped, but the task's status is still set. The runnable
     * reads the task when it runs, so it sees the task's values at that time, not at the time of
     * posting.
     */
    private void post(final DownloadListener2 listener, final DownloadTask task, final int event) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case 0:
                        listener.onDownloadStart(task);
                        break;
                    case 1:
                        listener.onDownloadUpdated(task);
                        break;
                    case 2:
                        listener.onDownloadSuccessed(task);
                        break;
                    case 3:
                        listener.onDownloadCanceled(task);
                        break;
                    // Covers 4 and any other code.
                    default:
                        listener.onDownloadFailed(task);
                        break;
                }
            }
        });
    }
}
