// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.tools.CacheCleaner, used by the SDK pieces the
// project holds. The SDK is not rebuilt: there is no cache to clean.
package com.mbridge.msdk.foundation.tools;

public class CacheCleaner {

    public static void clean() {
    }
}
