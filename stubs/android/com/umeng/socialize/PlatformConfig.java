// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (not served by any registry).
// It is not Umeng: the platform keys are accepted and kept nowhere, since no platform is reachable.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
