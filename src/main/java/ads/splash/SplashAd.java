/*
 * Base for splash ads: internalShow stores the listener and then calls the subclass's show with
 * the activity and container. The fetch timeout and the eye ad are left for subclasses to use or
 * override.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import lib.ads.core.base.AdBase;
import ads.callback.SplashEyeAd;

/**
 * 开屏广告基类<br/>
 * 提供开屏广告的基础功能
 */
public abstract class SplashAd extends AdBase {
    public SplashAdListener splashListener;
    public int fetchAdTimeout;

    /**
     * 清除广告事件监听
     */
    public final void cleanImpressionListener() {
        this.splashListener = null;
    }

    public final void internalShow(Activity context, ViewGroup container, SplashAdListener listener) {
        this.splashListener = listener;
        show(context, container);
    }

    public abstract void show(Activity context, ViewGroup container);

    /**
     * Only stores the value; how it is applied, and in what unit, is up to the subclass.
     */
    public final void setFetchAdTimeout(int timeOut) {
        this.fetchAdTimeout = timeOut;
    }

    /**
     * Default has no eye ad; subclasses that support one override this.
     */
    public SplashEyeAd getSplashEyeAd() {
        return null;
    }
}
