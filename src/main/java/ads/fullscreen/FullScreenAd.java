/*
 * Base for full-screen ads: internalShow records the event listener and then hands off to the
 * subclass's show, which reports events through impressionListener until clearImpressionListener
 * sets it to null.
 */
package ads.fullscreen;

import android.app.Activity;

import lib.ads.core.base.AdBase;

/**
 * 全屏广告基类<br/>
 * 提供全屏广告的基础功能
 */
public abstract class FullScreenAd extends AdBase {
    public ImpressionListener impressionListener;

    /**
     * 清除广告事件监听
     */
    public void clearImpressionListener() {
        this.impressionListener = null;
    }

    /**
     * 设置监听并展示广告
     */
    public final void internalShow(Activity context, ImpressionListener listener) {
        // Assigned before show so events raised during show already reach this listener.
        this.impressionListener = listener;
        show(context);
    }

    /**
     * 展示广告
     */
    public abstract void show(Activity context);
}
