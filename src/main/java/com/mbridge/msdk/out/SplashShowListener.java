package com.mbridge.msdk.out;

/**
 * 开屏展示监听<br>
 */
public interface SplashShowListener {
    /**
     * 广告展示成功<br>
     */
    void onShowSuccessed(MBridgeIds ids);

    /**
     * 广告展示失败<br>
     */
    void onShowFailed(MBridgeIds ids, String msg);

    /**
     * 广告被点击<br>
     */
    void onAdClicked(MBridgeIds ids);

    /**
     * 广告被关闭<br>
     */
    void onDismiss(MBridgeIds ids, int type);

    /**
     * 会回调倒计时时间<br>
     */
    void onAdTick(MBridgeIds ids, long millisUntilFinished);
    
}
