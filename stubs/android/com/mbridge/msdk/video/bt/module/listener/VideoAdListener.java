// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.bt.module.listener.VideoAdListener, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.video.bt.module.listener;

import com.mbridge.msdk.out.MBridgeIds;

public interface VideoAdListener {

    void onVideoLoadFail(MBridgeIds ids, String errorMsg);
}
