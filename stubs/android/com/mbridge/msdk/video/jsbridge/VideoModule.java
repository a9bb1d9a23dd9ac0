// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.VideoModule, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.video.jsbridge;

public interface VideoModule {

    void showAlertView();

    void alertWebViewShowed();

    int getBorderViewWidth();

    int getBorderViewHeight();

    int getBorderViewRadius();

    void setCover(boolean cover);

    void setMiniEndCardState(boolean state);

    void videoOperate(int operation);
}
