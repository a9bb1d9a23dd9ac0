/*
 * Declares the app-specific actions the bridge hands off: lifecycle hooks, URL interception,
 * sharing, payment starts, Weex page navigation and events, calls and SMS, statistics, theme and
 * config lookups, update checks, third-party login, downloads, and account or device locking. An
 * implementation is carried in AppConfig.appFunctionRouter, and AppBridgeImpl reads it from there
 * on each delegated call. Asynchronous results come back through DataCallback or ConfigCallback,
 * while the pay starts and the URL and click checks answer with a boolean.
 */
package app.bridge;

import android.content.Context;

import com.app.model.ShareB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.widget.WebViewListener;

import app.core.callback.ConfigCallback;

import java.util.HashMap;

/**
 * 路由
 */
public interface AppFunctionRouter {

    /**
     * Paired with setWeexAdapter; AppBridgeImpl.sendWeexMessage reads its adapter from
     * RuntimeData, not from here.
     */
    WeexAdapter getWeexAdapter();

    void setWeexAdapter(WeexAdapter adapter);

    /**
     * AppBridgeImpl.ACT forwards its callback here unchanged.
     */
    void ACT(DataCallback<GeneralResultP> callback);

    /**
     * 弹出提示
     */
    void showTips(Object object);

    void beforeAppStart();

    /**
     * AppBridgeImpl.initApp calls this as its last step, after RuntimeData has been initialised
     * and the connectivity receiver registered.
     */
    void afterAppStart();

    void appExit();

    void share(ShareB shareB);

    boolean handleUrl(String url);

    boolean shouldOverrideUrlLoading(String url);

    /**
     * 返回登录界面
     */
    void needLogin(String sid, String url);
    /**
     * 绑定设备cid
     */
    void bindCid();

    boolean startWXPay(PayForm payForm);

    boolean startAlipay(PayForm payForm);

    boolean startAlipaySignPay(PayForm payForm);

    boolean startBalancePay(PayForm form);

    void openWeex(String url);

    void openWeex(String url, String title, String extra, ConfigCallback configCallback, boolean cleanStack);

    void openWeex(String url, String title, String extra, ConfigCallback configCallback, boolean cleanStack, boolean close);

    void openWeexActivity(Form form);

    void refreshWeex(Form form);

    void weexBack();

    /**
     * 用来处理global事件
     * @param name
     * @param params
     */
    void weexGlobalEvent(String name, HashMap<String, Object> params);

    void onWebViewStaus(int type, WebViewListener listener);

    void tel(String tel);

    void sendSMS(String tel, String content);

    /**
     * AppBridgeImpl.pushStats passes all four arguments through unchanged.
     */
    void pushStats(String eventId, String label, String value, DataCallback<GeneralResultP> callback);

    /**
     * AppBridgeImpl.getLocation uses its own location manager and does not route here.
     */
    void getLocation(DataCallback<double[]> callback);

    /**
     * Target of AppBridgeImpl.getProtocolUrls.
     */
    void getProtocolUrls(DataCallback<ProtocolUrlListP> callback);

    boolean interceptClickWeb(String actionType, String uid);

    void getConfigByKey(String key, ConfigCallback callback);

    void openJsByClickPush(String url);

    void setBacked(boolean back);

    void initThirdSDK();

    void thirdLogin(ThirdLogin model, String callUrl, ConfigCallback configCallback);

    void checkUpdate(boolean isShow, DataCallback<UpdateP> callback);

    /**
     * 获取主题等数据
     */
    void getTheme(boolean isUpdate, DataCallback<Boolean> callback);

    void setLoginState(boolean state);

    void accountLock();//锁定账号

    void openWebView(String url, boolean addSid);

    void down(String url, String name, String iconUrl, boolean installFlag);

    /**
     * Receives the stable Android version the server reports; its use is defined by the implementation.
     */
    void judgingSoftwareVersion(int stableVersion);

    void bindCidToServer();

    void webviewRedirect(String url);

    void memberOpen(String sid);

    void getThemeFromServer(DataCallback<ClientThemesP> callback);

    void openTaoBao(String url);

    void openJD(String url);

    void openBrowser(String url);

    void openDb(String url);

    void getPayment(String url, DataCallback<PaymentsP> callback);

    void webViewContent(String url);

    void updateSid(String sid, ConfigCallback configCallback);

    void openBackCamera();

    void openFrontCameraPriority();

    void openWeex(String url, String title);

    void deviceLock();

    void openAPK(Context mContext, String url);

    /**
     * 账号下线
     * @param sid
     */
    void accountOffline(String sid);

}
