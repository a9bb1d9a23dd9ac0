// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.out.AdFrame, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.out;

public class AdFrame {
}
