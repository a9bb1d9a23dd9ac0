// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.core.params.RequestParams, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.core.params;

public class RequestParams {
    public static final String NOTICE_TYPE = "nt";
}
