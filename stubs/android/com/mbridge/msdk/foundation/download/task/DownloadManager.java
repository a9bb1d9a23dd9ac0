// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.task.DownloadManager, used by the SDK pieces the
// project holds. The SDK is not rebuilt: it holds no context and its HTTP client reaches no network.
package com.mbridge.msdk.foundation.download.task;

import android.content.Context;
import android.util.Log;

import com.mbridge.msdk.foundation.download.record.DownloadRecord;
import com.mbridge.msdk.thrid.okhttp.OkHttpClient;

public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();
    private final DownloadLogger logger = new DownloadLogger();
    private final RecordStore recordStore = new RecordStore();

    public static DownloadManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return null;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public DownloadLogger getLogger() {
        return logger;
    }

    public int getBufferSize() {
        return 8192;
    }

    public RecordStore getRecordStore() {
        return recordStore;
    }

    public static class DownloadLogger {

        public void log(String tag, String msg) {
            Log.d(tag, msg);
        }
    }

    public static class RecordStore {

        public void saveRecord(String key, String path, DownloadRecord record) {
        }
    }
}
