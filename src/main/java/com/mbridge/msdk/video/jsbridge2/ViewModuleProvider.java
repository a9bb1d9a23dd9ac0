/*
 * Extends the default provider so that each bridge module is built around the supplied views
 * instead of the plain default, when those views were given. Each getter checks its own inputs:
 * the web view for the activity and notify proxies, the container view and activity for reward
 * video, the activity and BT container for the BT module, the activity and campaign for the common
 * module, the container view for the container module, and the video view for the video module.
 * When an input is missing it defers to the parent getter, which stores a default in the same
 * shared field. The view fields are set only by the constructors, so each getter makes the same
 * choice on every call.
 */
package com.mbridge.msdk.video.jsbridge2;

import android.app.Activity;
import android.webkit.WebView;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.bt.module.MBridgeBTContainer;
import com.mbridge.msdk.video.jsbridge.ActivityProxy;
import com.mbridge.msdk.video.jsbridge.BTModule;
import com.mbridge.msdk.video.jsbridge.ContainerModule;
import com.mbridge.msdk.video.jsbridge.JSCommon;
import com.mbridge.msdk.video.jsbridge.NotifyProxy;
import com.mbridge.msdk.video.jsbridge.RewardVideoV1;
import com.mbridge.msdk.video.jsbridge.VideoModule;
import com.mbridge.msdk.video.jsbridge.impl.ActivityProxyWebView;
import com.mbridge.msdk.video.jsbridge.impl.BTModuleWithContainer;
import com.mbridge.msdk.video.jsbridge.impl.ContainerModuleWithView;
import com.mbridge.msdk.video.jsbridge.impl.JSCommonWithCampaign;
import com.mbridge.msdk.video.jsbridge.impl.NotifyProxyWebView;
import com.mbridge.msdk.video.jsbridge.impl.RewardVideoV1WithView;
import com.mbridge.msdk.video.jsbridge.impl.VideoModuleWithVideoView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeVideoView;

public final class ViewModuleProvider extends DefaultModuleProvider {
    private Activity activity;
    private WebView webView;
    private MBridgeVideoView videoView;
    private MBridgeContainerView containerView;
    private CampaignEx campaign;
    private JSCommon.Listener listener;
    private String unitId;
    private MBridgeBTContainer btContainer;

    /**
     * With only an activity, every view and the campaign stay null, so each getter returns the
     * parent's default implementation.
     */
    public ViewModuleProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * Storing a module here before any getter runs makes getJSCommon reuse it instead of building
     * one from the campaign; it is still reconfigured when activity and campaign are set.
     */
    public final void setJsCommon(JSCommonWithCampaign jSCommonWithCampaign) {
        jsCommon = jSCommonWithCampaign;
    }

    @Override
    public final ActivityProxy getActivityProxy() {
        WebView webView = this.webView;
        if (webView == null) {
            return super.getActivityProxy();
        }
        if (activityProxy == null) {
            activityProxy = new ActivityProxyWebView(webView);
        }
        return activityProxy;
    }

    @Override
    public final RewardVideoV1 getIJSRewardVideoV1() {
        MBridgeContainerView mBridgeContainerView = containerView;
        if (mBridgeContainerView == null || activity == null) {
            return super.getIJSRewardVideoV1();
        }
        if (jsRewardVideoV1 == null) {
            jsRewardVideoV1 = new RewardVideoV1WithView(activity, mBridgeContainerView);
        }
        return jsRewardVideoV1;
    }

    @Override
    public final BTModule getJSBTModule() {
        if (activity == null || btContainer == null) {
            return super.getJSBTModule();
        }
        if (jsBtModule == null) {
            jsBtModule = new BTModuleWithContainer(activity, btContainer);
        }
        return jsBtModule;
    }

    @Override
    public final JSCommon getJSCommon() {
        if (activity == null || campaign == null) {
            return super.getJSCommon();
        }
        // Unlike the other getters, this one pushes the activity, unit id and listener into the
        // cached module on every call, so a module injected through setJsCommon also receives
        // them.
        if (jsCommon == null) {
            jsCommon = new JSCommonWithCampaign(activity, campaign);
        }
        jsCommon.setActivity(activity);
        jsCommon.setUnitId(unitId);
        jsCommon.setListener(listener);
        return jsCommon;
    }

    @Override
    public final ContainerModule getJSContainerModule() {
        MBridgeContainerView mBridgeContainerView = containerView;
        if (mBridgeContainerView == null) {
            return super.getJSContainerModule();
        }
        if (jsContainerModule == null) {
            jsContainerModule = new ContainerModuleWithView(mBridgeContainerView);
        }
        return jsContainerModule;
    }

    @Override
    public final NotifyProxy getJSNotifyProxy() {
        WebView webView = this.webView;
        if (webView == null) {
            return super.getJSNotifyProxy();
        }
        if (jsNotifyProxy == null) {
            jsNotifyProxy = new NotifyProxyWebView(webView);
        }
        return jsNotifyProxy;
    }

    @Override
    public final VideoModule getJSVideoModule() {
        MBridgeVideoView mBridgeVideoView = videoView;
        if (mBridgeVideoView == null) {
            return super.getJSVideoModule();
        }
        if (jsVideoModule == null) {
            jsVideoModule = new VideoModuleWithVideoView(mBridgeVideoView);
        }
        return jsVideoModule;
    }

    /**
     * Only the activity proxy, notify proxy and BT module get view-bound versions; the rest fall
     * back to defaults because video view, container view and campaign stay null.
     */
    public ViewModuleProvider(Activity activity, MBridgeBTContainer mBridgeBTContainer, WebView webView) {
        this.activity = activity;
        btContainer = mBridgeBTContainer;
        this.webView = webView;
    }

    /**
     * The video view must be non-null, since the unit id is read from it here; the unit id and
     * listener are later pushed into the common module by getJSCommon.
     */
    public ViewModuleProvider(Activity activity, WebView webView, MBridgeVideoView mBridgeVideoView, MBridgeContainerView mBridgeContainerView, CampaignEx campaignEx, JSCommon.Listener listener) {
        this.activity = activity;
        this.webView = webView;
        videoView = mBridgeVideoView;
        containerView = mBridgeContainerView;
        campaign = campaignEx;
        this.listener = listener;
        unitId = mBridgeVideoView.getUnitId();
    }
}
