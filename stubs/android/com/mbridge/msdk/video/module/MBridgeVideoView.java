// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.module.MBridgeVideoView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the view plays nothing.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MBridgeVideoView extends FrameLayout {
    private String unitId;

    public MBridgeVideoView(Context context) {
        super(context);
    }

    public String getUnitId() {
        return unitId;
    }

    public void showAlertView() {
    }

    public void alertWebViewShowed() {
    }

    public int getBorderViewWidth() {
        return 0;
    }

    public int getBorderViewHeight() {
        return 0;
    }

    public int getBorderViewRadius() {
        return 0;
    }

    public void setCover(boolean cover) {
    }

    public void setMiniEndCardState(boolean state) {
    }

    public void videoOperate(int operation) {
    }
}
