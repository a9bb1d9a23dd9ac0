package com.mbridge.msdk.out;

/**
 * 开屏加载监听<br>
 */
public interface SplashLoadListener {
    /**
     * 加载成功回调<br>
     */
    void onLoadSuccessed(MBridgeIds ids,int reqType);

    /**
     * 加载失败回调<br>
     */
    void onLoadFailed(MBridgeIds ids, String msg, int reqType);
}
