// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.VideoModuleWithVideoView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import com.mbridge.msdk.video.module.MBridgeVideoView;

public class VideoModuleWithVideoView extends VideoModuleImpl {

    public VideoModuleWithVideoView(MBridgeVideoView videoView) {
    }
}
