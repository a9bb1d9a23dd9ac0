// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.tools.SdkUtils, used by the SDK pieces the
// project holds. The SDK is not rebuilt: ad source ids are kept in memory.
package com.mbridge.msdk.foundation.tools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkUtils {
    private static final Map<String, String> adSourceIds = new ConcurrentHashMap<>();

    public static String getAdSourceId(String unitId) {
        return unitId == null ? null : adSourceIds.get(unitId);
    }

    public static void setAdSourceId(String unitId, String adSourceId) {
        adSourceIds.put(unitId, adSourceId);
    }
}
