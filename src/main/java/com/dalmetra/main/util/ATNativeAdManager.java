/*
 * Loads one native ad for a placement, renders it with NativeDemoRender into a reusable
 * ATNativeAdView, and puts that view in the caller's container, relaying events to a
 * NativeAdListener. loadAd builds a new loader with size and user id as local params. It then
 * either shows an ad the loader already returns from c(), or calls e(). The loader callback a()
 * shows the ad once it arrives, but only while loading is set. showNativeAd clears that flag and
 * calls e() again. pauseAd, resumeAd and destroyAd forward to the current ad and do nothing before
 * one exists.
 */
package com.dalmetra.main.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.a.d.b.b_2;
import b.a.d.b.q;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.h;
import com.app.util.LogUtil;
import com.dalmetra.main.listener.NativeAdListener;

import java.util.HashMap;
import java.util.Map;

public class ATNativeAdManager implements com.anythink.nativead.api.f_2 {

    private Context context;

    /**
     * Created on the first loadAd and reused for every later ad; showNativeAd detaches it from any
     * old parent before adding it again.
     */
    ATNativeAdView nativeAdView;
    com.anythink.nativead.api.a_2 nativeAdLoader;
    /**
     * The ad last returned by the loader's c(); it is null until one is returned, which is why the
     * lifecycle methods check it.
     */
    private h nativeAd;
    /**
     * Set by loadAd and cleared by showNativeAd, so the callback a() shows an ad only for a
     * request started through loadAd, and at most once per such request.
     */
    private boolean loading = false;

    /**
     * Stored before the empty-id check, so even a skipped load replaces the container that later
     * shows use.
     */
    private FrameLayout container;
    private NativeAdListener listener;

    public ATNativeAdManager(Context context) {
        this.context = context;
    }

    /**
     * Display Native Ad
     * 展示原生广告
     */
    private void showNativeAd() {
        // A new renderer is built for every ad shown, so no cached content view or clickable list
        // carries over from the previous ad.
        NativeDemoRender nativeRender = new NativeDemoRender(context);
        // Every handler checks listener for null, so events raised before setListener are dropped.
        nativeAd.a(new com.anythink.nativead.api.e_2() {
            //广告被展示时调用
            @Override
            public void a(ATNativeAdView view, b_2 adData) {
                if(listener != null){
                    listener.onAdShown(view, adData);
                }
            }
            //广告被点击时调用
            @Override
            public void b(ATNativeAdView view, b_2 adData) {
                if(listener != null){
                    listener.onAdClicked(view, adData);
                }
            }

            @Override
            public void a(ATNativeAdView view) {
                if(listener != null){
                    listener.onAdLoaded(view);
                }
            }

            @Override
            public void b(ATNativeAdView view) {
                if(listener != null){
                    listener.onAdClosed(view);
                }
            }
            //广告视频播放期间被调用，返回当前播放进度
            @Override
            public void a(ATNativeAdView view, int progress) {
                if(listener != null){
                    listener.onAdVideoProgress(view, progress);
                }
            }
        });

        // Detaching the view on close lets a later show add it to the container again, because
        // Android throws when a view that already has a parent is added.
        nativeAd.a(new com.anythink.nativead.api.c_2(){
            //从父布局移除广告视图
            @Override
            public void a(ATNativeAdView view, b_2 adData) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        try {
            nativeAd.a(nativeAdView, nativeRender);
        } catch (Exception e) {
        }
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAd.f(nativeAdView);

        // With no container, the view is rendered but never attached. Otherwise the container is
        // emptied first and the view is detached from any previous parent before it is added at
        // full width and content height.
        if(container != null){
            container.removeAllViews();
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            container.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Because loading is now false, the callback a() ignores later arrivals until loadAd runs
        // again.
        loading = false;
        nativeAdLoader.e();//The next request 准备下一次请求
    }

    public void pauseAd(){
        if(nativeAd != null){
            nativeAd.a();
        }
    }

    public void resumeAd(){
        if(nativeAd != null){
            nativeAd.h();
        }
    }

    public void destroyAd(){
        if(nativeAd != null){
            nativeAd.i();
        }

    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * width and height only go into the loader's local params as key_width and key_height; no size
     * is applied to the view or the container.
     */
    public void loadAd(String placementId, FrameLayout container, int width, int height) {
        this.container = container;
        // An empty placement id returns before a loader is created, leaving loading, nativeAd and
        // the previous loader unchanged.
        if (TextUtils.isEmpty(placementId)) {
            return;
        }

        // Replaces any earlier loader in the field that the callback a() reads from, with this
        // manager as its listener.
        nativeAdLoader = new com.anythink.nativead.api.a_2(context, placementId, this);

        Map<String, Object> localParams = new HashMap<>();
        //本地定制属性
        localParams.put("key_width", width);
        localParams.put("key_height", height);
        localParams.put("user_id",UserIdHelper.getUserId());
        nativeAdLoader.a(localParams);
        loading = true;
        if (nativeAdView == null) {
            nativeAdView = new ATNativeAdView(context);
        }

        // If the loader already yields an ad, it is shown at once. Otherwise e() is called only
        // when a().b() is false, and the show waits for the callback a().
        nativeAd = nativeAdLoader.c();
        if (nativeAd != null) {
            showNativeAd();
        } else {
            if(!nativeAdLoader.a().b()){
                nativeAdLoader.e();
            }
        }
    }

    /**
     * Takes the show path only while loading is true. A null result from c() leaves loading set,
     * so a later callback can still show an ad.
     */
    @Override
    public void a() {
        LogUtil.log("AdDebug","onNativeAdLoaded");
        if (loading) {
            nativeAd = nativeAdLoader.c();
            if (nativeAd != null) {
                showNativeAd();
            }
        }
    }

    /**
     * Errors pass straight through without clearing loading, so a later successful callback would
     * still show the ad.
     */
    @Override
    public void a(q adError) {
        LogUtil.log("AdDebug","AdError" + adError.toString());
        if(listener != null){
            listener.onAdError(adError);
        }
    }



}
