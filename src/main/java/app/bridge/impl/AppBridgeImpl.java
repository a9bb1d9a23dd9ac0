/*
 * Implements the bridge as a lazily created singleton. It mostly forwards to the RuntimeData
 * singleton for the context, config, current activity and URL building, and to the
 * AppFunctionRouter in the AppConfig for ACT, stats and protocol URLs. initApp, or
 * initAppWithData, which first swaps in a RuntimeData instance, has to run before the other calls,
 * because they read the context and config from RuntimeData. Every service request targets the
 * AppConfig's service class and is told apart by an int "type" extra: 0 from startCoreService, 1
 * from notifyBack, 2 from startDownload, and 3 from startUpdateService and startSyncService. Forms
 * travel in intents as a Serializable under "param", written by attachForm and read by
 * getFormFromIntent.
 */
package app.bridge.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.AppBridge;
import app.bridge.AppFunctionRouter;
import app.bridge.DataCallback;
import app.bridge.WeexAdapter;

import com.app.activity.CoreActivity;
import com.app.download.DownloadTask;
import com.app.model.ActivityManager;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.util.AppUtils;
import com.app.util.GaoDeLocationManager;
import com.app.util.LogUtil;
import com.app.util.PrefsHelper;
import com.app.util.UrlUtils;

import java.io.Serializable;
import java.util.HashMap;

public class AppBridgeImpl implements AppBridge {

    /**
     * Created on the first getLocation call and replaced on each later one; initLocation and
     * stopLocation do nothing while it is null.
     */
    private GaoDeLocationManager locationManager = null;

    /**
     * Allocated by the first putCache; getCache, removeCache, clearCache and hasCachedData treat
     * null as an empty cache.
     */
    private HashMap<String, Object> cache = null;

    /**
     * Set true by recoverActivity and changed only through setRecovering.
     */
    private boolean recovering = false;

    /**
     * Private so that instances come only from getInstance.
     */
    private AppBridgeImpl() {

    }

    public static AppBridgeImpl instance;

    /**
     * Creates the instance on the first call and returns the stored one afterwards.
     */
    public static AppBridgeImpl getInstance() {
        if (instance == null) {
            instance = new AppBridgeImpl();
        }
        return instance;
    }

    /**
     * Registered by initApp for connectivity changes; each broadcast makes RuntimeData re-check
     * whether the network is usable.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RuntimeData.getInstance().checkNetUsable();
        }
    };

    @Override
    public void ACT(DataCallback<GeneralResultP> callback) {
        getFunctionRouter().ACT(callback);
    }

    /**
     * 初始化APP
     *
     * @param context
     * @param config
     */
    @Override
    public void initApp(Context context, AppConfig config) {
        LogUtil.info("appStart");
        RuntimeData data = RuntimeData.getInstance();
        // Runs first because the other bridge methods read the context and config from
        // RuntimeData.
        data.init(context, config);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(networkReceiver, filter);
        // The router is taken from the passed config directly, not through getFunctionRouter.
        config.appFunctionRouter.afterAppStart();
    }

    /**
     * 退出APP
     */
    @Override
    public void appExit() {
        LogUtil.debug("appExit");
        ActivityManager.getInstance().AppExit();
        RuntimeData.getInstance().exit();
        // Only the checkUpdate_doing entry is dropped; other cached entries stay.
        removeCache("checkUpdate_doing");
    }

    /**
     * 启动版本更新服务
     */
    @Override
    public void startUpdateService(boolean isShow) {
        // TextUtils.isEmpty covers null too, so no request is made until a server URL is set.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl()))
            return;
        try {
            Context mContext = RuntimeData.getInstance().getContext();
            Intent msg = new Intent(mContext, RuntimeData.getInstance().getAppConfig().service);
            // Type 3 is the same code startSyncService sends; here the isshow extra is added and
            // the server-URL check applies.
            msg.putExtra("type", 3);
            msg.putExtra("isshow", isShow);
            mContext.startService(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除数据库和文件缓存
     */
    @Override
    public void clearAppData() {

        Context mContext = RuntimeData.getInstance().getContext();
        AppUtils.clearDatabase(mContext, true);
        AppUtils.clearFileCache(mContext, true);
    }

    @Override
    public void startSyncService() {
        Context mContext = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(mContext, RuntimeData.getInstance().getAppConfig().service);
        // Unlike startUpdateService, this sends no isshow extra, has no server-URL check and lets
        // exceptions propagate.
        intent.putExtra("type", 3);
        mContext.startService(intent);
    }

    /**
     * 获取AppConfig
     * @return
     */
    @Override
    public AppConfig getAppConfig() {
        return RuntimeData.getInstance().getAppConfig();
    }

    /**
     * 获取Application的Context
     */
    @Override
    public Context getContext() {
        return RuntimeData.getInstance().getContext();
    }

    /**
     * 获取当前网络是否可用
     *
     * @return
     */
    @Override
    public boolean isNetworkAvailable() {
        Context context = RuntimeData.getInstance().getContext();
        // Falls back to the current activity's application context, a path that needs a current
        // activity to be set.
        if (context == null) {
            context = RuntimeData.getInstance().getCurrentActivity().getApplicationContext();
        }
        return AppUtils.isNetworkAvailable(context);
    }

    /**
     * 获取当前Activity
     *
     * @return
     */
    @Override
    public Activity getCurrentActivity() {
        return RuntimeData.getInstance().getCurrentActivity();
    }

    /**
     * 获取经纬度
     */
    @Override
    public void getLocation(DataCallback<double[]> callback) {
        // An existing manager is stopped before a fresh one is created, so at most one is held at
        // a time.
        if (locationManager == null) {
            locationManager = new GaoDeLocationManager(RuntimeData.getInstance().getContext());
        } else {
            stopLocation();
            locationManager = new GaoDeLocationManager(RuntimeData.getInstance().getContext());
        }
        locationManager.startLocation(callback);

    }

    /**
     * 获取protocolUrl
     * @param callback
     */
    @Override
    public void getProtocolUrls(DataCallback<ProtocolUrlListP> callback) {
        getFunctionRouter().getProtocolUrls(callback);
    }

    /**
     * 启动核心服务
     */
    @Override
    public void startCoreService() {
        Context mContext = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(mContext, RuntimeData.getInstance().getAppConfig().service);
        // Type 0 marks the core service request.
        intent.putExtra("type", 0);
        mContext.startService(intent);
    }

    /**
     * 获取当前CoreActivity
     * @return
     */
    @Override
    public CoreActivity getCoreActivity() {
        // Returns null when no activity is current, since instanceof is false for null, or when
        // the current one is not a CoreActivity.
        Activity activity = getCurrentActivity();
        if (activity instanceof CoreActivity) {
            return (CoreActivity) activity;
        }
        return null;
    }

    /**
     * 初始化定位客户端和定位参数
     */
    @Override
    public void initLocation() {
        // Acts only on a manager created by an earlier getLocation call.
        if (locationManager != null) {
            locationManager.initLocation();
        }
    }

    /**
     * 上报统计数据
     *
     * @param eventId
     * @param label
     * @param value
     * @param callback
     */
    @Override
    public void pushStats(String eventId, String label, String value, DataCallback<GeneralResultP> callback) {
        getFunctionRouter().pushStats(eventId, label, value, callback);
    }

    @Override
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.stopLocation();
        }
    }

    @Override
    public String resolveUrl(String url) {
        // Uses RuntimeData's one-argument getURL, while getUrl passes its extra flag as well.
        return RuntimeData.getInstance().getURL(url);
    }

    @Override
    public void sendLocalBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // FLAG_INCLUDE_STOPPED_PACKAGES exists from API 12 (HONEYCOMB_MR1), so it is set only
        // there; LocalBroadcastManager keeps the broadcast inside the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        LocalBroadcastManager.getInstance(RuntimeData.getInstance().getContext()).sendBroadcast(intent);

    }

    @Override
    public void initAppWithData(Context context, AppConfig config, RuntimeData data) {
        // The supplied RuntimeData becomes the singleton before initApp initialises it with the
        // context and config.
        RuntimeData.setInstance(data);
        initApp(context, config);
    }

    @Override
    public void setCurrentActivity(Activity activity) {
        RuntimeData.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void startHomeActivity(Activity from) {
        // Clearing isInit makes isReady return false. The start activity then opens in a fresh
        // task that clears the old one, and the calling activity, or the current one when from is
        // null, is finished.
        RuntimeData.getInstance().isInit = false;
        startActivityWith(from, RuntimeData.getInstance().getAppConfig().startActivity, null, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void sendWeexMessage(String fun, String json) {
        // Does nothing when RuntimeData holds no WeexAdapter.
        WeexAdapter weexAdapter = RuntimeData.getInstance().getWeexAdapter();
        if (weexAdapter != null) {
            weexAdapter.sendWeexEvent(fun, json);
        }
    }

    @Override
    public void notifyBack(boolean openNewTask) {
        // Needs a current activity; the service gets type 1 and the back extra set to openNewTask.
        Activity activity = getCurrentActivity();
        Intent intent = new Intent();
        intent.setClass(activity, RuntimeData.getInstance().getAppConfig().service);
        intent.putExtra("back", openNewTask);
        intent.putExtra("type", 1);
        activity.startService(intent);
    }

    @Override
    public <T> T getCache(String key, boolean clear) {
        // A missing cache, a missing key and a stored null all yield null. With clear true the
        // entry is removed as it is read, and the unchecked cast means a wrong T fails only where
        // the caller uses the value.
        if (cache == null) {
            return null;
        }
        Object value = clear ? cache.remove(key) : cache.get(key);
        if (value != null) {
            return (T) value;
        }
        return null;
    }

    @Override
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void addShortcut(Context context, int iconRes, String classPath) {
        // The preference is set before the broadcast, so every later call returns early whether or
        // not the launcher created the icon.
        if (PrefsHelper.getInstance().getBoolean("shortcut")) {
            return;
        }
        PrefsHelper.getInstance().putBoolean("shortcut", true);
        final Intent shortcut = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        String name = AppUtils.getAppName(context);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        // Asks the launcher not to add a second icon with the same name.
        shortcut.putExtra("duplicate", false);

        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClassName(context, classPath);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconRes));
        context.sendBroadcast(shortcut);

    }

    @Override
    public String getPageUrl(String url) {
        String u = RuntimeData.getInstance().getURL(url);
        // Only URLs that contain the current server URL are rewritten for display; a URL on any
        // other host comes back as getURL produced it.
        if (u.indexOf(RuntimeData.getInstance().getCurrentServerUrl()) > -1) {
            return UrlUtils.toDisplayUrl(u);
        }
        return u;
    }

    @Override
    public String getUrl(String url, boolean csrf) {
        // The flag goes straight to RuntimeData.getURL; the interface names it needSid.
        return RuntimeData.getInstance().getURL(url, csrf);
    }

    @Override
    public void startDownload(DownloadTask task) {
        Context mContext = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(mContext, RuntimeData.getInstance().getAppConfig().service);
        // Type 2 marks a download. The task travels as a Serializable under the "down" key, so
        // DownloadTask has to be serializable.
        intent.putExtra("type", 2);
        //使用Bundle传参
        Bundle bundle = new Bundle();
        bundle.putSerializable("down", task);
        intent.putExtras(bundle);
        mContext.startService(intent);
    }

    @Override
    public void removeCache(String key) {
        if (cache != null) {
            cache.remove(key);
        }
    }

    @Override
    public void putCache(String key, Object value) {
        if (cache == null) {
            cache = new HashMap<String, Object>();
        }
        cache.put(key, value);
    }

    @Override
    public AppFunctionRouter getFunctionRouter() {
        // Read from the current AppConfig on every call, so a replaced config also switches the
        // router.
        return RuntimeData.getInstance().getAppConfig().appFunctionRouter;
    }

    @Override
    public void sendFormBroadcast(Intent intent, Form form) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // setFlags replaces any flags already on the caller's intent, and the intent itself is
            // modified before being broadcast.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        attachForm(form, intent);
        LocalBroadcastManager.getInstance(RuntimeData.getInstance().getContext()).sendBroadcast(intent);
    }

    @Override
    public void openActivity(Class<? extends Activity> c, Form form) {
        // Without a form the page stays open; otherwise the form's closeCurrentPage decides.
        // Passing -1 leaves the launch flags as startActivityWith builds them.
        if (form == null) {
            openActivityWith(c, null, false, -1);
            return;
        }
        openActivityWith(c, form, form.closeCurrentPage, -1);
    }

    @Override
    public void openActivityWith(Class<? extends Activity> c, Form form, boolean closeCurrent, int launchMode) {
        // A null source makes startActivityWith fall back to the current activity.
        startActivityWith(null, c, form, closeCurrent, launchMode);
    }


    @Override
    public void startActivityWith(Activity from, Class<? extends Activity> c, Form form, boolean closeCurrent, int launchMode) {
        Intent intent = new Intent();
        if (from == null) {
            from = getCurrentActivity();
        }
        Context mContext;
        // Starting from the application context needs NEW_TASK, and CLEAR_TASK is added alongside
        // it.
        if (from == null) {
            mContext = RuntimeData.getInstance().getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // When RuntimeData reports back, the new activity is also started in a new task.
            if (RuntimeData.getInstance().getBack()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext = from;
        }
        if (launchMode > -1) {
            // A launchMode of 0 or more is treated as intent flags. With no activity it is OR-ed
            // into NEW_TASK|CLEAR_TASK; otherwise it replaces every flag set so far, including
            // NEW_TASK from the back case. For example, startHomeActivity passes
            // NEW_TASK|CLEAR_TASK, so those become the exact flags.
            intent.setFlags(from == null ? intent.getFlags() | launchMode : launchMode);
        }
        // Applied after the launch mode, so setFlags cannot wipe out isOpenNewTask.
        if (form != null && form.isOpenNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.setClass(mContext, c);
        attachForm(form, intent);
        mContext.startActivity(intent);
        // Nothing to finish when the start came from the application context.
        if (from == null) {
            return;
        }
        if (form == null) {
            if (closeCurrent) {
                from.finish();
            }
            return;
        }
        // Either the argument or the form's closeCurrentPage closes the source activity.
        if (closeCurrent || form.closeCurrentPage) {
            from.finish();
        }

    }

    /**
     * Stores the form under "param", the key getFormFromIntent reads.
     */
    private void attachForm(Form form, Intent intent) {
        if (form == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", form);
        intent.putExtras(bundle);
    }


    @Override
    public <T> T getFormFromIntent(Intent intent) {
        // Returns null when the intent has no extras or no "param" entry; the cast to T is
        // unchecked.
        Bundle params = intent.getExtras();
        if (params != null) {
            Serializable s = params.getSerializable("param");
            if (s != null) {
                return (T) s;
            }
        }
        return null;
    }

    @Override
    public void openNetwork() {
        AppUtils.openNetworkSettings();
    }

    @Override
    public void recoverActivity(Activity activity) {
        // Recovering is flagged before the activity becomes current.
        setRecovering(true);
        setCurrentActivity(activity);
    }

    @Override
    public void setRecovering(boolean recovering) {
        this.recovering = recovering;
    }

    @Override
    public boolean hasCachedData() {
        // False both before the first putCache and after the cache is emptied.
        return cache != null && !cache.isEmpty();
    }

    @Override
    public boolean isReady() {
        // Reads RuntimeData's isInit flag, which startHomeActivity resets to false.
        return RuntimeData.getInstance().isInit;
    }
}
