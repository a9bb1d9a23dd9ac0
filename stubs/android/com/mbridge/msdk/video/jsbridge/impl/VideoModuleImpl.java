// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.VideoModuleImpl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import com.mbridge.msdk.video.jsbridge.VideoModule;

public class VideoModuleImpl implements VideoModule {

    @Override
    public void showAlertView() {
    }

    @Override
    public void alertWebViewShowed() {
    }

    @Override
    public int getBorderViewWidth() {
        return 0;
    }

    @Override
    public int getBorderViewHeight() {
        return 0;
    }

    @Override
    public int getBorderViewRadius() {
        return 0;
    }

    @Override
    public void setCover(boolean cover) {
    }

    @Override
    public void setMiniEndCardState(boolean state) {
    }

    @Override
    public void videoOperate(int operation) {
    }
}
