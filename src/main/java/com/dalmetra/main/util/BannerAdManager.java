/*
 * Creates a banner view for a placement, adds it to the given FrameLayout at a fixed size, and
 * loads it with the user id as a local extra. Load and click callbacks reach a BannerAdListener,
 * and d() removes the current banner from its parent.
 */
package com.dalmetra.main.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import b.a.d.b.b_2;
import b.a.d.b.q;

import com.anythink.banner.api.ATBannerView;
import com.app.util.LogUtil;
import com.dalmetra.main.listener.BannerAdListener;
import com.dalmetra.main.mode.TopOnAdError;

import java.util.HashMap;
import java.util.Map;

public class BannerAdManager implements com.anythink.banner.api.b_2 {

    private Activity activity;
    private ATBannerView bannerView;
    private BannerAdListener listener;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2 adData) {

    }

    /**
     * onAdLoaded is driven by b(b_2) and onAdClicked by c(b_2); a(b_2), a() and b(q) do nothing.
     */
    @Override
    public void b(b_2 adData) {
        if(listener != null){
            listener.onAdLoaded();
        }
    }

    @Override
    public void c(b_2 adData) {
        if(listener != null){
            listener.onAdClicked();
        }
    }

    @Override
    public void d(b_2 adData) {
        // Only the most recent banner is held, so this detaches that one; banners from earlier
        // loadBanner calls stay where they were added.
        if(bannerView != null){
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
        }
    }

    /**
     * Each call adds a new ATBannerView to layout without clearing it, so repeated calls stack
     * banners in the same FrameLayout.
     */
    public void loadBanner(FrameLayout layout, String id, int width, int height) {
        if(LogUtil.DEBUG){//屏幕日志
            Toast.makeText(activity, "横幅广告id："+id, Toast.LENGTH_LONG).show();
        }

        bannerView = new ATBannerView(activity);
        //指定广告位ID
        bannerView.setPlacementId(id);
        //广告区域大小
        layout.addView(bannerView, new FrameLayout.LayoutParams(width, height));
        // The listener and local extras are set before d() is called on the view.
        bannerView.setBannerAdListener(this);

        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id",UserIdHelper.getUserId());
        bannerView.setLocalExtra(localParams);

        bannerView.d();
    }

    // 加载广告失败时调用
    @Override
    public void a(q adError) {
        if (listener != null && adError != null) {
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(adError.a());
            topOnError.setDesc(adError.b());
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void b(q adError) {
    }

}
