package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.util.AppUtils;
import com.app.util.PrefsHelper;
import com.app.widget.NetCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.bridge.WeexAdapter;

/**
 * Process-wide runtime state: application context and config, the server url, the session (sid,
 * user, push cid), the current activity, network state and the installed theme. The app may put
 * its own subclass in place with setInstance.
 */
public class RuntimeData {
    /**
     * Keys in PrefsHelper. Sid, user, cid and the act, privacy and theme values survive a restart;
     * loginStatus, currentActivity and the callbacks live only in memory.
     */
    private static final String KEY_SID = "runtime_sid";
    private static final String KEY_USER_ID = "runtime_user_id";
    private static final String KEY_CID = "runtime_cid";
    private static final String KEY_CID_FROM = "runtime_cid_from";
    private static final String KEY_ACT = "runtime_act";
    private static final String KEY_THEME_VERSION = "runtime_theme_version";
    private static final String KEY_AGREE_PRIVACY = "runtime_agree_privacy";
    /** System property that points the app at another server than AppConfig.ip. */
    public static final String SERVER_PROPERTY = "app.server";
    /** The server when neither the property nor AppConfig.ip names one: the replacement server on this machine. */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080";

    /**
     * Callers that kept the object from getInstance before setInstance keep using that one.
     */
    private static RuntimeData instance;

    private Context context;
    private AppConfig appConfig;
    private String serverUrl;
    private Activity currentActivity;
    private String sid;
    private String userId;
    private String cid;
    private String cidFrom;
    private boolean loginStatus = false;
    private boolean back = false;
    private WeexAdapter weexAdapter;
    private ThemeConfig themeConfig;
    /**
     * Keyed by name, so registering again under a key replaces the earlier callback.
     */
    private final Map<String, NetCallback> netCallbacks = new HashMap<>();
    /**
     * Starts true. Callbacks only run on a change from unusable to usable, so a first check that
     * finds the network up fires none.
     */
    public boolean isNetUsable = true;
    public boolean isInit = false;
    public String latitude;
    public String longitude;

    public static RuntimeData getInstance() {
        if (instance == null) {
            instance = new RuntimeData();
        }
        return instance;
    }

    public static void setInstance(RuntimeData data) {
        instance = data;
    }

    public void init(Context context, AppConfig config) {
        // Only the application context is kept, so this process-wide object never holds an
        // activity.
        this.context = context.getApplicationContext();
        this.appConfig = config;
        // Order: the app.server property wins, then AppConfig.ip, then DEFAULT_SERVER when ip is
        // null or empty.
        serverUrl = System.getProperty(SERVER_PROPERTY, TextUtils.isEmpty(config.ip) ? DEFAULT_SERVER : config.ip);
        PrefsHelper prefs = PrefsHelper.getInstance();
        // Restores the session the setters below wrote to preferences.
        sid = prefs.getString(KEY_SID);
        userId = prefs.getString(KEY_USER_ID);
        cid = prefs.getString(KEY_CID);
        cidFrom = prefs.getString(KEY_CID_FROM);
        isInit = true;
    }

    /**
     * Work left out of init so that it runs once the first screen is up: the network state.
     */
    public void initLazy() {
        // Before init there is no context, and the network then counts as unusable.
        checkNetUsable();
        isInit = true;
    }

    public Context getContext() {
        return context;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public String getCurrentServerUrl() {
        return serverUrl;
    }

    /**
     * A full url (or a file of the device) stays as it is; a path is put on the current server.
     */
    public String getURL(String url) {
        if (TextUtils.isEmpty(url) || Uri.parse(url).getScheme() != null || new File(url).exists()
                || TextUtils.isEmpty(serverUrl)) {
            return url;
        }
        return serverUrl + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * With csrf the session id goes along as the sid parameter.
     */
    public String getURL(String url, boolean csrf) {
        String u = getURL(url);
        // A string that is not a full url has no host.
        String host = TextUtils.isEmpty(u) ? null : Uri.parse(u).getHost();
        // The sid is added only when csrf is asked, a sid exists, and the url has no host or the
        // same host as the server (any case). This keeps the session id from going to other hosts.
        if (!csrf || TextUtils.isEmpty(sid) || (host != null && (serverUrl == null
                || !host.equalsIgnoreCase(Uri.parse(serverUrl).getHost())))) {
            return u;
        }
        return u + (u.contains("?") ? "&" : "?") + "sid=" + sid;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
        // Written through at once, so the value is there on the next start.
        PrefsHelper.getInstance().putString(KEY_SID, sid);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        PrefsHelper.getInstance().putString(KEY_USER_ID, userId);
    }

    public String getCid() {
        return cid;
    }

    /** The push client id and the push platform (sign) that gave it. */
    public void setCid(String cid, String from) {
        this.cid = cid;
        // Id and platform are stored together so they always describe the same registration.
        this.cidFrom = from;
        PrefsHelper.getInstance().putString(KEY_CID, cid);
        PrefsHelper.getInstance().putString(KEY_CID_FROM, from);
    }

    public String getCidFrom() {
        return cidFrom;
    }

    /** The channel the app was published through (its product code). */
    public String getFR() {
        // An empty string rather than null before init.
        return appConfig == null ? "" : appConfig.xCode;
    }

    /** The device was activated on the server (ACT). */
    public boolean isAct() {
        // Read from preferences on every call, not cached.
        return PrefsHelper.getInstance().getBoolean(KEY_ACT);
    }

    public void setAct(boolean act) {
        PrefsHelper.getInstance().putBoolean(KEY_ACT, act);
    }

    public boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public boolean isAgreePrivacy() {
        return PrefsHelper.getInstance().getBoolean(KEY_AGREE_PRIVACY);
    }

    public void setAgreePrivacy(boolean agree) {
        PrefsHelper.getInstance().putBoolean(KEY_AGREE_PRIVACY, agree);
    }

    /** The app went to the background; the next page is opened in a new task. */
    public boolean getBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public String getThemeVersion() {
        String v = PrefsHelper.getInstance().getString(KEY_THEME_VERSION);
        // "0" when no theme version was ever stored.
        return TextUtils.isEmpty(v) ? "0" : v;
    }

    public void setThemeVersion(String version) {
        PrefsHelper.getInstance().putString(KEY_THEME_VERSION, version);
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public void setThemeConfig(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }

    public WeexAdapter getWeexAdapter() {
        return weexAdapter;
    }

    public void setWeexAdapter(WeexAdapter weexAdapter) {
        this.weexAdapter = weexAdapter;
    }

    /** Called back (once) when the network is usable again. */
    public void registerNetCallback(String key, NetCallback callback) {
        netCallbacks.put(key, callback);
    }

    /**
     * Reads the network state; when it turned usable, the registered callbacks are run.
     */
    public void checkNetUsable() {
        boolean was = isNetUsable;
        isNetUsable = context != null && AppUtils.isNetworkAvailable(context);
        if (isNetUsable && !was) {
            // The map is copied and cleared before anything runs. A callback that registers again
            // is then kept for the next change instead of altering the map mid-loop. Each
            // registration runs once.
            Map<String, NetCallback> callbacks = new HashMap<>(netCallbacks);
            netCallbacks.clear();
            for (NetCallback c : callbacks.values()) {
                c.netCallback();
            }
        }
    }

    /** Drops the session state kept in memory when the app exits. */
    public void exit() {
        // Sid, user and cid are kept, in memory and in preferences, so the next start still has
        // the session. isNetUsable is kept as well.
        currentActivity = null;
        loginStatus = false;
        netCallbacks.clear();
        isInit = false;
    }

    /** Look of the installed theme. */
    public static class ThemeConfig {
        private Theme theme;

        public Theme getTheme() {
            return theme;
        }

        public void setTheme(Theme theme) {
            this.theme = theme;
        }
    }

    public static class Theme {
        private String themeColor;

        public String getThemeColor() {
            return themeColor;
        }

        public void setThemeColor(String themeColor) {
            this.themeColor = themeColor;
        }
    }
}
