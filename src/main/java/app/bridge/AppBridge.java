package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.activity.CoreActivity;
import com.app.download.DownloadTask;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;

/**
 * 应用框架，中介
 */
public interface AppBridge {

    Context getContext();

    /**
     * Forwarded unchanged to the router held in the current AppConfig.
     */
    void ACT(DataCallback<GeneralResultP> callback);

    void initApp(Context context, AppConfig config);

    void appExit();

    /**
     * The second flag is passed through to RuntimeData.getURL in the implementation, which names
     * it csrf.
     */
    String getUrl(String url, boolean needSid);

    String resolveUrl(String url);//加工后的url


    void startUpdateService(boolean isShow);

    void startHomeActivity(Activity from);

    /**
     * A flag value above -1 replaces all intent flags computed before it; -1 keeps the defaults.
     */
    void startActivityWith(Activity from, Class<? extends Activity> c, Form form, boolean close, int flag);

    void clearAppData();

    AppConfig getAppConfig();

    void startSyncService();

    boolean isNetworkAvailable();

    Activity getCurrentActivity();

    void getLocation(DataCallback<double[]> callback);

    void getProtocolUrls(DataCallback<ProtocolUrlListP> callback);

    void startCoreService();

    CoreActivity getCoreActivity();

    void pushStats(String eventId, String label, String value, DataCallback<GeneralResultP> callback);

    void initLocation();

    void stopLocation();

    void sendLocalBroadcast(String action);

    /**
     * Replaces the RuntimeData singleton before running the normal init, so later calls see the
     * supplied data.
     */
    void initAppWithData(Context context, AppConfig config, RuntimeData data);

    void setCurrentActivity(Activity activity);

    AppFunctionRouter getFunctionRouter();

    void putCache(String key, Object value);

    void removeCache(String key);

    void startDownload(DownloadTask task);

    void addShortcut(Context context, int iconRes, String className);//增加桌面图标

    String getPageUrl(String url);//url显示

    <T> T getCache(String key, boolean clear);

    void clearCache();

    /**
     * 获取form
     *
     * @param intent
     * @param <T>
     * @return
     */
    <T> T getFormFromIntent(Intent intent);

    /**
     * 发送本地广播 携带form
     *
     * @param intent
     * @param form
     */
    void sendFormBroadcast(Intent intent, Form form);


    void openActivity(Class<? extends Activity> c, Form form);

    void openActivityWith(Class<? extends Activity> c, Form form, boolean close, int launchMode);

    void sendWeexMessage(String fun, String json);

    void notifyBack(boolean openNewTask);

    /**
     * Opens the system's network settings.
     */
    void openNetwork();

    /**
     * An activity was recreated by the system (its state restored): it becomes the current one
     * and the app counts as recovering until setRecovering(false).
     */
    void recoverActivity(Activity activity);

    void setRecovering(boolean recovering);

    /**
     * True when something is kept in the cache.
     */
    boolean hasCachedData();

    /**
     * True once the app was initialised.
     */
    boolean isReady();

}
