// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.task.DownloadWorker, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download.task;

import com.mbridge.msdk.foundation.download.DownloadResult;

public interface DownloadWorker {

    DownloadResult run();
}
