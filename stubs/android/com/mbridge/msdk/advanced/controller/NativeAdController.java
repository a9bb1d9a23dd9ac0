// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.advanced.controller.NativeAdController, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no ad fills: each load ends with a failure to the listener the caller set.
package com.mbridge.msdk.advanced.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mbridge.msdk.out.InterstitialAdListener;
import com.mbridge.msdk.out.MBridgeIds;

import org.json.JSONObject;

public class NativeAdController {
    private final MBridgeIds ids;
    private InterstitialAdListener listener;
    private String customData = "";

    public NativeAdController(String placementId, String unitId, Activity activity) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setState(int state) {
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getCustomData() {
        return customData;
    }

    public void load(String token) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFailed(ids, "no fill");
                }
            }
        });
    }

    public void preload(int type) {
    }

    public void show(int type) {
    }

    public void destroy() {
    }

    public void setViewSize(int height, int width) {
    }

    public void setExtras(JSONObject json) {
    }

    public void setTimeout(int timeout) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady(String unitId) {
        return false;
    }

    public void setAdType(int adType) {
    }

    public ViewGroup getAdView() {
        return null;
    }
}
