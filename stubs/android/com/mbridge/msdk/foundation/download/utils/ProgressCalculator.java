// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.utils.ProgressCalculator, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.download.utils;

public class ProgressCalculator {

    public static int calculatePercent(long total, long done) {
        return total <= 0 ? 0 : (int) (done * 100 / total);
    }
}
