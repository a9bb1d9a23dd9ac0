/*
 * Serializable state of a single download, shared between the code that starts it and the code
 * that reports on it. Each instance gets an int flag from a static counter that starts at 1000.
 * The counter is read under the class lock, so concurrent constructions within one process never
 * get the same number. The remaining fields are mutable with plain accessors: source and display
 * data set before starting, a status that starts at STATUS_WAITING, and a save path, sizes and
 * speed updated while it runs.
 */
package com.app.download;

import java.io.Serializable;

/**
 * One file download: what to fetch, how to show it, and its progress (sizes in bytes, speed in
 * bytes per second).
 */
public class DownloadTask implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_CANCELED = 4;
    public static final int STATUS_SUCCESS = 16;
    public static final int STATUS_FAILED = 32;
    /**
     * Counter shared by every instance in the process; being static it is not serialized, so it
     * starts again at 1000 in a new process.
     */
    private static int nextFlag = 1000;

    /**
     * Deserialization restores the stored flag without running this class's constructor, so a
     * restored task keeps its number and does not advance the counter.
     */
    private final int flag;
    private String url;
    private String name;
    private String iconUrl;
    private int iconResourceId;
    private boolean autoOpenInstall = false;
    private boolean needNotify = false;
    /**
     * New tasks start as waiting; setStatus accepts any int and does not check it against the
     * constants.
     */
    private int status = STATUS_WAITING;
    private String downloadSavePath;
    private long downloadTotalSize;
    private long downloadFinishedSize;
    private long downloadSpeed;

    public DownloadTask() {
        // Locks on the class because nextFlag is static; a per-instance lock would not stop two
        // threads from reading the same value.
        synchronized (DownloadTask.class) {
            flag = nextFlag++;
        }
    }

    /** Id of the task, also used as its notification id. */
    public int getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isAutoOpenInstall() {
        return autoOpenInstall;
    }

    public void setAutoOpenInstall(boolean autoOpenInstall) {
        this.autoOpenInstall = autoOpenInstall;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDownloadSavePath() {
        return downloadSavePath;
    }

    public void setDownloadSavePath(String downloadSavePath) {
        this.downloadSavePath = downloadSavePath;
    }

    public long getDownloadTotalSize() {
        return downloadTotalSize;
    }

    public void setDownloadTotalSize(long downloadTotalSize) {
        this.downloadTotalSize = downloadTotalSize;
    }

    public long getDownloadFinishedSize() {
        return downloadFinishedSize;
    }

    public void setDownloadFinishedSize(long downloadFinishedSize) {
        this.downloadFinishedSize = downloadFinishedSize;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }
}
