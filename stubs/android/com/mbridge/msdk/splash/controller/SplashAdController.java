// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.splash.controller.SplashAdController, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no ad fills: each load ends with a failure to the listener the caller set.
package com.mbridge.msdk.splash.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.SplashLoadListener;
import com.mbridge.msdk.out.SplashShowListener;

public class SplashAdController {
    private final MBridgeIds ids;
    private SplashLoadListener loadListener;

    public SplashAdController(Activity activity, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setCloseable(boolean closeable) {
    }

    public void setTimeout(int timeout) {
    }

    public void setMode(int mode) {
    }

    public void setSize(int width, int height) {
    }

    public void preLoad() {
        load("");
    }

    public void show(String token, ViewGroup container) {
    }

    public void attachTo(ViewGroup container) {
    }

    public void loadAndShow(String token, ViewGroup container) {
        load(token);
    }

    public void loadAndShowFor(String unitId, ViewGroup container) {
        load("");
    }

    public void setCountdown(long countdown) {
    }

    public void setExtraData(String extraData) {
    }

    public void load(String token) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadListener != null) {
                    loadListener.onLoadFailed(ids, "no fill", 1);
                }
            }
        });
    }

    public void setLoadListener(SplashLoadListener listener) {
        this.loadListener = listener;
    }

    public String getRequestId() {
        return "";
    }

    public void setShowListener(SplashShowListener listener) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public boolean isReady(String unitId) {
        return false;
    }

    public void showAtPosition(String unitId, ViewGroup container) {
    }

    public void addView(View view, RelativeLayout.LayoutParams params) {
    }
}
