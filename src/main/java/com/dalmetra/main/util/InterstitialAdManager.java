/*
 * Loads and shows an interstitial for one placement at a time, relaying events to an
 * InterstitialAdListener. loadInterstitial creates the ad with the user id as a local extra. If
 * c() reports true, the ad is shown at once; otherwise loading is set and d() is called, and the
 * callback a() shows the ad. On close the manager clears loading and calls d() again, so nothing
 * is shown automatically until the next loadInterstitial. Both q error callbacks become
 * TopOnAdError, with a() as the code and b() as the description.
 */
package com.dalmetra.main.util;

import android.app.Activity;
import android.widget.Toast;

import b.a.d.b.b_2;
import b.a.d.b.q;

import com.app.util.LogUtil;
import com.dalmetra.main.listener.InterstitialAdListener;
import com.dalmetra.main.mode.TopOnAdError;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdManager implements b.a.e.d.c_2 {

    private Activity activity;
    private InterstitialAdListener listener;
    b.a.e.d.a_2 interstitialAd;
    /**
     * True only between a loadInterstitial that had to call d() and the next close; it gates the
     * automatic show in a().
     */
    private boolean loading = false;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }


    /**
     * Each call replaces interstitialAd with a new object for id, so a() and the close handler act
     * only on the latest one.
     */
    public void loadInterstitial(String id) {
        if(LogUtil.DEBUG){//屏幕日志
            Toast.makeText(activity, "插屏广告id："+id, Toast.LENGTH_LONG).show();
        }

        interstitialAd = new b.a.e.d.a_2(activity, id);

        // 设置插屏展示和事件监听
        interstitialAd.a(this);

        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id",UserIdHelper.getUserId());
        interstitialAd.a(localParams);

        // When c() is true the ad is shown without touching loading, which keeps whatever value an
        // earlier call left.
        if (interstitialAd.c()) {
            interstitialAd.a(activity);
        } else {
            loading = true;
            interstitialAd.d();
        }
    }

    /**
     * callback for interstitial ad action
     * 插屏广告事件监听回调
     */

    // 重新加载广告并通知关闭
    @Override
    public void a(b_2 adData) {
        // loading is cleared before d(), so a following a() callback does not show anything.
        if (interstitialAd != null) {
            loading = false;
            interstitialAd.d();//创建下次请求
        }
        if(listener != null){
            listener.onAdClosed(adData);
        }
    }

    // Called when an ad has loaded.
    // 广告加载完成时调用
    @Override
    public void a() {
        if (interstitialAd != null && loading) {
            // 在当前页面展示插屏
            interstitialAd.a(this.activity);
        }
    }

    /**
     * Both error callbacks build the same TopOnAdError; a null error or a missing listener drops
     * it without notice.
     */
    @Override
    public void a(q adError) {
        if (listener != null && adError != null) {
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(adError.a());
            topOnError.setDesc(adError.b());
            listener.onAdError(topOnError);
        }
    }

    @Override
    public void b(q adError) {
        if (listener != null && adError != null) {
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(adError.a());
            topOnError.setDesc(adError.b());
            listener.onAdError(topOnError);
        }
    }

    @Override
    public void b(b_2 adData) {
        if(listener != null){
            listener.onAdShown(adData);
        }
    }

    @Override
    public void c(b_2 adData) {
        if(listener != null){
            listener.onAdClicked(adData);
        }
    }

    @Override
    public void d(b_2 adData) {

    }

    @Override
    public void e(b_2 adData) {
    }
}
