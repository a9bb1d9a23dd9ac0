// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.bt.module.listener.VideoAdListenerAdapter, used by the SDK pieces the
// project holds. The SDK is not rebuilt: it only passes the events on.
package com.mbridge.msdk.video.bt.module.listener;

import com.mbridge.msdk.out.MBridgeIds;

public class VideoAdListenerAdapter implements VideoAdListener {
    private final VideoAdListener listener;

    public VideoAdListenerAdapter(VideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoLoadFail(MBridgeIds ids, String errorMsg) {
        if (listener != null) {
            listener.onVideoLoadFail(ids, errorMsg);
        }
    }
}
