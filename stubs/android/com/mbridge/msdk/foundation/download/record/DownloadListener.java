// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.record.DownloadListener, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download.record;

public interface DownloadListener {

    void removeRecord(String key, String path);

    void insertRecord(DownloadRecord record);

    void updateRecord(DownloadRecord record, String path);
}
