// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.RewardVideoV1Impl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import com.mbridge.msdk.video.jsbridge.RewardVideoV1;

public class RewardVideoV1Impl implements RewardVideoV1 {
}
