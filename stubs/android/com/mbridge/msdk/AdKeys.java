// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.AdKeys, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk;

public class AdKeys {
    public static final String KEY_APP_ID = "app_id";
}
