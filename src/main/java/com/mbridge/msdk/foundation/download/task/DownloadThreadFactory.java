/*
 * Creates threads named "mb_download_thread" that set their own Android thread priority to the
 * configured value before running the task; a failure to set it is ignored, so the task runs
 * either way.
 */
package com.mbridge.msdk.foundation.download.task;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class DownloadThreadFactory implements ThreadFactory {

    private final int priority;

    DownloadThreadFactory(int priority) {
        this.priority = priority;
    }


    @Override
    public Thread newThread(final Runnable r) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(priority);
                } catch (Throwable throwable) {

                }

                r.run();
            }
        };

        Thread thread = new Thread(wrapperRunnable);
        thread.setName("mb_download_thread");
        return thread;
    }
}
