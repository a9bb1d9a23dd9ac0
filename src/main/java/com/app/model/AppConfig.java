package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.app.util.AppUtils;
import com.app.util.LogUtil;

import app.bridge.AppFunctionRouter;

/**
 * The app's settings, filled in by the Application before AppBridge.init: server, product code,
 * services and receivers to start, the router for app:// links and third-party keys.
 */
public class AppConfig {
    /** Server base url, such as http://host:port. */
    public String ip;
    /** Product code sent to the server and used as url scheme. */
    public String xCode;
    public String api_version;
    public String key;
    public boolean isEncryption = false;
    public String umengKey;
    public String AD_id;
    public String mainPage;
    public int version_code;
    public int notificationIcon;
    public int notificationCount = 1;
    public int iconResourceId;
    public boolean useOtherLocationSDK = false;
    public Class<?> service;
    public Class<?> pushService;
    public Class<?> notificationReceiver;
    public Class<? extends Activity> startActivity;
    /** The page holding the tab bar. */
    public Class<? extends Activity> mainActivity;
    public AppFunctionRouter appFunctionRouter;
    public WeChatConfig weChatConfig;
    public TaobaoConfig taobaoConfig;
    public ADConfig adConfig;
    private boolean debug = false;
    private boolean dynamicTab = false;
    private boolean useZip = false;

    /**
     * The version code and icon come from the installed package through the Context, so a config
     * cannot be built before the Application has one.
     */
    public AppConfig(Context context) {
        version_code = AppUtils.getVersionCode(context);
        // This is the default; assigning iconResourceId afterwards replaces it.
        iconResourceId = context.getApplicationInfo().icon;
    }

    /**
     * This also switches LogUtil.DEBUG, so logging follows this flag. A value put straight into
     * LogUtil.DEBUG is overwritten the next time this runs.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
        LogUtil.DEBUG = debug;
    }

    public boolean getDebug() {
        return debug;
    }

    /** The tab bar comes from the downloaded theme. */
    public boolean isDynamicTab() {
        return dynamicTab;
    }

    /** Pages come from a downloaded theme zip. */
    public boolean isUseZip() {
        return useZip;
    }

    public static class WeChatConfig {
        public String appId;
        public String appSecret;

        public WeChatConfig(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
        }
    }

    public static class TaobaoConfig {
        public String key;

        public TaobaoConfig(String key) {
            this.key = key;
        }
    }

    public static class ADConfig {
        public String appId;
        public String secret;

        public ADConfig(String appId, String secret) {
            this.appId = appId;
            this.secret = secret;
        }
    }
}
