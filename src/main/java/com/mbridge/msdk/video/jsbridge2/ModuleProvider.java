/*
 * Declares the seven JavaScript bridge modules a provider hands out, one getter per module type;
 * callers such as the notify listeners reach activity, reward video, container, notification and
 * video behaviour only through these getters.
 */
package com.mbridge.msdk.video.jsbridge2;

import com.mbridge.msdk.video.jsbridge.ActivityProxy;
import com.mbridge.msdk.video.jsbridge.BTModule;
import com.mbridge.msdk.video.jsbridge.ContainerModule;
import com.mbridge.msdk.video.jsbridge.JSCommon;
import com.mbridge.msdk.video.jsbridge.NotifyProxy;
import com.mbridge.msdk.video.jsbridge.RewardVideoV1;
import com.mbridge.msdk.video.jsbridge.VideoModule;

public interface ModuleProvider {
    ActivityProxy getActivityProxy();

    RewardVideoV1 getIJSRewardVideoV1();

    BTModule getJSBTModule();

    JSCommon getJSCommon();

    ContainerModule getJSContainerModule();

    NotifyProxy getJSNotifyProxy();

    VideoModule getJSVideoModule();
}
