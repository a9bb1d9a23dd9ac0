/*
 * Supplies the JavaScript bridge modules with plain default implementations, each built lazily on
 * the first call to its getter and then cached, so repeated calls return the same instance. The
 * cache fields are protected and shared with subclasses. A subclass can fill them with view-bound
 * implementations or fall back to these getters, and whichever code first fills a field fixes the
 * implementation that every later call returns.
 */
package com.mbridge.msdk.video.jsbridge2;

import com.mbridge.msdk.video.jsbridge.ActivityProxy;
import com.mbridge.msdk.video.jsbridge.BTModule;
import com.mbridge.msdk.video.jsbridge.ContainerModule;
import com.mbridge.msdk.video.jsbridge.JSCommon;
import com.mbridge.msdk.video.jsbridge.NotifyProxy;
import com.mbridge.msdk.video.jsbridge.RewardVideoV1;
import com.mbridge.msdk.video.jsbridge.VideoModule;
import com.mbridge.msdk.video.jsbridge.impl.ActivityProxyImpl;
import com.mbridge.msdk.video.jsbridge.impl.BTModuleImpl;
import com.mbridge.msdk.video.jsbridge.impl.ContainerModuleImpl;
import com.mbridge.msdk.video.jsbridge.impl.JSCommonImpl;
import com.mbridge.msdk.video.jsbridge.impl.NotifyProxyImpl;
import com.mbridge.msdk.video.jsbridge.impl.RewardVideoV1Impl;
import com.mbridge.msdk.video.jsbridge.impl.VideoModuleImpl;

public class DefaultModuleProvider implements ModuleProvider {
    /**
     * Each field holds at most one module for the provider's lifetime and stays null until its
     * getter or a subclass assigns it.
     */
    protected ActivityProxy activityProxy;
    protected RewardVideoV1 jsRewardVideoV1;
    protected BTModule jsBtModule;
    protected JSCommon jsCommon;
    protected ContainerModule jsContainerModule;
    protected NotifyProxy jsNotifyProxy;
    protected VideoModule jsVideoModule;

    @Override
    public ActivityProxy getActivityProxy() {
        // A null field is the only trigger for construction, and a set field is never replaced
        // here, so an object a subclass stored first is kept.
        if (activityProxy == null) {
            activityProxy = new ActivityProxyImpl();
        }
        return activityProxy;
    }

    @Override
    public RewardVideoV1 getIJSRewardVideoV1() {
        if (jsRewardVideoV1 == null) {
            jsRewardVideoV1 = new RewardVideoV1Impl();
        }
        return jsRewardVideoV1;
    }

    @Override
    public BTModule getJSBTModule() {
        if (jsBtModule == null) {
            jsBtModule = new BTModuleImpl();
        }
        return jsBtModule;
    }

    @Override
    public JSCommon getJSCommon() {
        if (jsCommon == null) {
            jsCommon = new JSCommonImpl();
        }
        return jsCommon;
    }

    @Override
    public ContainerModule getJSContainerModule() {
        if (jsContainerModule == null) {
            jsContainerModule = new ContainerModuleImpl();
        }
        return jsContainerModule;
    }

    @Override
    public NotifyProxy getJSNotifyProxy() {
        if (jsNotifyProxy == null) {
            jsNotifyProxy = new NotifyProxyImpl();
        }
        return jsNotifyProxy;
    }

    @Override
    public VideoModule getJSVideoModule() {
        if (jsVideoModule == null) {
            jsVideoModule = new VideoModuleImpl();
        }
        return jsVideoModule;
    }
}
