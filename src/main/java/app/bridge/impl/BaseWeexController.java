/*
 * Turns requests from the Weex and web layer into native actions: dialing, SMS, downloads,
 * payments, external browsers, in-app pages and broadcasts to the Weex runtime. The main entry is
 * openWeex, which picks a target by URL scheme prefix. shouldOverrideUrlLoading first checks
 * loaded URLs for native schemes and for payment_type and action_type query parameters, then hands
 * other non-http URLs to openWeex. Process-wide state lives in the RuntimeData singleton: sid,
 * cid, login status, the Weex adapter, the context and the current activity. Activities are opened
 * through the AppBridge taken at construction. Download callbacks post to messageHandler, which
 * drives the shared progress dialog and the installer; the payment starters and several hooks
 * return false or do nothing in this class.
 */
package app.bridge.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.AppBridge;
import app.bridge.AppBridgeFacade;
import app.bridge.AppFunctionRouter;
import app.bridge.DataCallback;
import app.bridge.WeexAdapter;

import app.core.callback.ConfigCallback;

import com.app.download.DownloadListener2;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.ShareB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.form.TabbarForm;
import com.app.model.form.WebForm;
import com.app.model.form.WeexEventForm;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.app.util.PathUtil;
import com.app.widget.DownloadDialog;
import com.app.widget.WebViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseWeexController implements AppFunctionRouter {

    /**
     * One dialog is shared by every notifying download. It is created on the first notifying
     * onDownloadStart and then reused, so progress for several tasks goes to the same instance.
     */
    private DownloadDialog progressDialog = null;
    /**
     * Message codes read by messageHandler: updateWhat carries a task whose progress changed, and
     * installWhat carries a finished task whose file should be installed.
     */
    private final int updateWhat = 1;
    private final int installWhat = 2;

    /**
     * Set once in the constructor from AppBridgeFacade and returned by getNavigator; a few methods
     * still call AppBridgeFacade.getAppBridge() directly instead of using this field.
     */
    protected AppBridge navigator = null;

    public BaseWeexController() {
        navigator = AppBridgeFacade.getAppBridge();
    }

    @Override
    public void tel(String tel) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call.
        Uri number = Uri.parse("tel:" + tel);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startIntent(callIntent);
    }

    @Override
    public void sendSMS(String tel, String content) {
        // The smsto: URI picks the recipient and the sms_body extra fills in the message text, so
        // the user still sends it from the messaging app.
        Uri uri = Uri.parse("smsto://" + tel);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", content);
        startIntent(intent);
    }

    @Override
    public void down(String url, String name, String iconUrl, boolean installFlag) {
        // Downloads started here always have needNotify set, so they show progress in the shared
        // dialog; installFlag only decides whether the finished file is passed to the installer.
        DownloadTask mTaskData = new DownloadTask();
        mTaskData.setUrl(url);
        mTaskData.setName(name);
        mTaskData.setIconUrl(iconUrl);
        mTaskData.setAutoOpenInstall(installFlag);
        mTaskData.setNeedNotify(true);

        startDownload(mTaskData);
    }

    @Override
    public void setLoginState(boolean status) {
        RuntimeData.getInstance().setLoginStatus(status);
    }

    @Override
    public void bindCid() {
        // Binding runs only when both the cid and the sid are non-empty, so a missing value makes
        // this a no-op; updateSid calls it again whenever the stored sid changes.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getCid())
                && (!TextUtils.isEmpty(RuntimeData.getInstance().getSid()))) {
            bindCidToServer();
        }
    }

    public String getUrl(String url) {
        return navigator.resolveUrl(url);
    }

    @Override
    public void setWeexAdapter(WeexAdapter weexAdapter) {
        // The adapter is stored in the RuntimeData singleton, not in this object, so every
        // controller and every caller of getWeexAdapter sees the same instance.
        RuntimeData.getInstance().setWeexAdapter(weexAdapter);
    }

    @Override
    public WeexAdapter getWeexAdapter(){
        return RuntimeData.getInstance().getWeexAdapter();
    }

    /**
     * A Handler created with no looper argument binds to the looper of the thread that builds this
     * controller. The download listener posts here, so dialog updates and installation run on that
     * thread whatever thread the download callback arrives on.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only tasks with needNotify set send this message, and the dialog they update is
                // the one created in onDownloadStart.
                case updateWhat:
                    if (msg.obj != null) {
                        DownloadTask task = (DownloadTask) msg.obj;
                        progressDialog.notifyTask(task);
                    }
                    break;
                case installWhat:
                    if (msg.obj != null) {
                        DownloadTask task = (DownloadTask) msg.obj;
                        // Installation uses the context held in RuntimeData and the path where the
                        // download manager saved the file, not anything supplied by the original
                        // caller.
                        openAPK(RuntimeData.getInstance().getContext(), task.getDownloadSavePath());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void openAPK(Context context, String filePath) {
        AppUtils.installApk(context, filePath);

    }

    @Override
    public void webviewRedirect(String url) {
    }

    public boolean interceptAccordUrl(String url) {
        return false;
    }

    @Override
    public void judgingSoftwareVersion(int stableVersion) {

    }

    @Override
    public boolean interceptClickWeb(final String actionType, final String uid) {
        return false;
    }

    @Override
    public boolean handleUrl(String url) {
        // Both checks are substring matches anywhere in the URL: the payment success path or a
        // fixed cashier host marks it handled. TextUtils.isEmpty also covers null, so a null or
        // empty URL yields false.
        boolean isHandled = false;
        if (!TextUtils.isEmpty(url)) {
            if (url.indexOf("payments/success") > -1) {
                isHandled = true;
            }
            if (url.contains("mcashier.95516.com")) {
                isHandled = true;
            }

        }
        return isHandled;
    }

    @Override
    public void needLogin(String sid, String url) {
        // Only the sid is refreshed with no callback; the url argument is not used here.
        updateSid(sid, null);
    }

    @Override
    public void accountOffline(String sid) {
        updateSid(sid, null);
    }

    @Override
    public void onWebViewStaus(int status, WebViewListener listener) {
        if (listener != null) {
            listener.onStateChanged(status);
        }
    }

    @Override
    public void updateSid(String sid, ConfigCallback callback) {
        LogUtil.verbose("morvin", "当前sid:" + RuntimeData.getInstance().getSid() + " 新的sid:" + sid);
        // The stored sid is replaced only when it differs or none is stored. For example, stored
        // abc and new xyz stores xyz and tries binding, while new abc skips both. A null sid still
        // reaches bindCid but leaves the stored value as it was.
        if (RuntimeData.getInstance().getSid() == null || !RuntimeData.getInstance().getSid().equals(sid)) {
            if (sid != null) {
                RuntimeData.getInstance().setSid(sid);
            }
            bindCid();
        }
        // When a callback is given it always receives status true together with the sid passed in,
        // whether or not the stored sid changed.
        if (callback != null) {
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            json.put("status", Boolean.valueOf(true));
            LogUtil.debug("tavik", json.toJSONString());
            callback.onResult(sid, json);
        }
    }

    @Override
    public void getTheme(final boolean isShowDialog, final DataCallback<Boolean> dataCallback) {
        // The caller's callback is wrapped in a ThemeCallback, which decides from the server
        // answer whether a theme archive is downloaded; isShowDialog is carried on as its reload
        // flag.
        getThemeFromServer(new ThemeCallback(this, dataCallback, isShowDialog));
    }
    /**
     * WEEX重新加载
     */
    @Override
    public void refreshWeex(Form form) {
        // The refresh is broadcast through the bridge with a null form, so the form argument plays
        // no part.
        Intent refresh = new Intent();
        refresh.setAction("action.weex.js.refresh");
        navigator.sendFormBroadcast(refresh, null);
    }

    @Override
    public void getLocation(DataCallback<double[]> cb) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        // iskill is the result, where true means the URL was taken over natively. Some branches
        // return true at once; others set iskill and then go on to the query-parameter checks
        // below, which can still change it.
        boolean iskill = false;
        try {
            LogUtil.info("morvin", "拦截处理url:" + url);
            // Dial, mail and map URIs go straight to an external VIEW intent through startIntent,
            // which adds NEW_TASK and SINGLE_TOP.
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startIntent(intent);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                // 微信H5支付方式跳转
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Payment app schemes are started from the current activity, not the RuntimeData
                // context used by startIntent, and setFlags leaves NEW_TASK as the only flag.
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);

                return true;
            } else if (url.startsWith("alipays://platformapi/startApp?")) {
                // 支付宝H5支付
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);
                return true;
            } else if (url.startsWith("app://")) {
                interceptAccordUrl(url);
                iskill = true;
            }

            // Query parameters are read from every URL that did not return above, including
            // ordinary http and https pages.
            Uri parse = Uri.parse(url);
            String pay_type = parse.getQueryParameter("payment_type");
            String action_type = parse.getQueryParameter("action_type");
            String order_id = parse.getQueryParameter("order_id");
            String uid = parse.getQueryParameter("uid");
            LogUtil.warn("XX", "shouldOverrideUrlLoading:" + url);
            LogUtil.info("morvin", "payType:" + pay_type);
            // payment_type wins over action_type. When it is present, the action and fallback
            // checks are skipped, and an unrecognised type leaves iskill as it was.
            if (!TextUtils.isEmpty(pay_type)) {
                if (pay_type.equals("sen") || pay_type.equals("alipay_sdk")) {
                    // Both accepted values map to the same SDK route. Each PayForm carries a
                    // normalised type, the order_id from the URL and an amount of 0.0.
                    PayForm pf = new PayForm(url, "alipay_sdk", order_id, 0.0);
                    LogUtil.info("morvin", "111 开启支付");
                    startAlipay(pf);
                    iskill = true;
                } else if (pay_type.equals("alipay_acquire")) { // 签约支付
                    PayForm pf = new PayForm(url, pay_type, order_id, 0.0);
                    startAlipaySignPay(pf);
                    iskill = true;
                } else if (pay_type.equals("weixin") || pay_type.equals("weixin_sdk")) {
                    PayForm pf = new PayForm(url, "weixin_sdk", order_id, 0.0);
                    startWXPay(pf);
                    iskill = true;
                } else if (pay_type.endsWith("balance")) {
                    PayForm pf = new PayForm(url, pay_type, order_id, 0.0);
                    startBalancePay(pf);
                    iskill = true;
                }
            } else if (action_type != null && action_type.equals("download")) {
                DownloadTask mTaskData = new DownloadTask();
                mTaskData.setUrl(url);
                mTaskData.setName("");
                mTaskData.setAutoOpenInstall(true);
                mTaskData.setNeedNotify(true);
                // Download links get an empty name, auto install and notification, and return true
                // without reaching the log line below.
                AppBridgeFacade.getAppBridge().startDownload(mTaskData);
                return true;
            } else if (action_type != null && action_type.equals("back_app")) {
                // back_app finishes the current activity and reports the URL as handled.
                RuntimeData.getInstance().getCurrentActivity().finish();
                iskill = true;
            } else if (action_type != null) {
                iskill = interceptClickWeb(action_type, uid);
            } else
            {
                // 回默认未登录（如果登录，继续处理）
                if (url.contains("customer_messages/index") && !RuntimeData.getInstance().getLoginStatus()) {
                    // The message index page is swallowed only while logged out; when logged in it
                    // falls through to the scheme checks below.
                    iskill = true;
                } else if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
                    openTaoBao(resolveSchemeUrl(url));
                    iskill = true;
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    openWeex(url);
                    iskill = true;
                }

            }
            LogUtil.info("morvin", "没有拦截");
        } catch (Exception e) {
            // Any exception, such as a null url failing on startsWith, ends the method with
            // whatever iskill held; for a null url that is false.
            if (LogUtil.DEBUG) {
                e.printStackTrace();
            }
        }
        return iskill;
    }

    @Override
    public void weexBack() {
        // With no adapter registered, weexBack does nothing.
        if (getWeexAdapter() != null) {
            getWeexAdapter().weexBack();
        }
    }

    @Override
    public boolean startAlipay(PayForm payForm) {
        // The payment starters report false here; shouldOverrideUrlLoading ignores their result
        // and sets iskill itself.
        return false;
    }

    @Override
    public boolean startWXPay(PayForm paySource) {
        return false;
    }

    @Override
    public boolean startBalancePay(PayForm paySource) {
        return false;
    }

	@Override
	public boolean startAlipaySignPay(PayForm payForm) {
		return false;

	}

    private void startDownload(final DownloadTask task) {
        // The task is registered with the shared DownloadManager. The listener removes it again on
        // success, cancel and failure, and ignores retry, resume and pause.
        DownloadManager.getInstance().addTask(task, new DownloadListener2() {

            @Override
            public void onDownloadSuccessed(DownloadTask task1) {
                LogUtil.info("update", "download success");
                // Installation is posted to messageHandler instead of running here, so it happens
                // on the handler's thread; the task is removed from the manager whether or not it
                // auto-installs.
                if (task1.isAutoOpenInstall()) {
                    Message msg = new Message();
                    msg.what = installWhat;
                    msg.obj = task1;
                    messageHandler.sendMessage(msg);
                }

                DownloadManager.getInstance().removeTask(task1);
            }

            @Override
            public void onDownloadRetry(DownloadTask task1) {
            }

            @Override
            public void onDownloadResumed(DownloadTask task1) {
            }

            @Override
            public void onDownloadPaused(DownloadTask task1) {
            }


            @Override
            public void onDownloadCanceled(DownloadTask task1) {

                // Only notifying tasks are cancelled in the dialog, since other tasks never
                // created or used it.
                if (task1.isNeedNotify()) {
                    progressDialog.cancelTask(task1);
                }
                DownloadManager.getInstance().removeTask(task1);
            }

            @Override
            public void onDownloadStart(DownloadTask task1) {
                if (task1.isNeedNotify()) {
                    // The dialog is built once, for the first notifying task, with the RuntimeData
                    // context; later notifying tasks reuse it.
                    if (progressDialog == null) {
                        progressDialog = new DownloadDialog(RuntimeData.getInstance().getContext(), 0, -1);
                    }
                }
            }

            @Override
            public void onDownloadUpdated(DownloadTask task1) {

                if (LogUtil.DEBUG)
                    LogUtil.info("update", task1.getDownloadFinishedSize() + " " + task1.getDownloadTotalSize());

                // Every progress change of a notifying task posts a new Message, so the dialog
                // updates on the handler's thread and not inside this callback.
                if (task1.isNeedNotify()) {
                    Message msg = new Message();
                    msg.what = updateWhat;
                    msg.obj = task1;
                    messageHandler.sendMessage(msg);
                }

            }

            @Override
            public void onDownloadFailed(DownloadTask task1) {
                // On failure the dialog first gets the task's final state; then the task is
                // removed from the manager and cancelled in the dialog.
                if (task1.isNeedNotify()) {
                    progressDialog.notifyTask(task1);
                }
                DownloadManager.getInstance().removeTask(task1);
                progressDialog.cancelTask(task1);
            }

        });
    }

    public void openWebView(Class<? extends Activity> clazz, String url, boolean isOnline) {
        // An empty or null url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil.info("morvin", "url:" + url);

        WebForm src = new WebForm();
        src.setAllowSetTitle(true);
        // The bridge expands the url with isOnline passed through. If the result has no query or
        // no sid parameter, it also goes through getPageUrl; a URL already carrying a non-empty
        // sid is used as it is.
        String rs = getNavigator().getUrl(url, isOnline);
        ClientUrl clientUrl = new ClientUrl(rs);
        if (!clientUrl.hasParameters() || TextUtils.isEmpty(clientUrl.getQuery("sid"))) {
            rs = getNavigator().getPageUrl(rs);
        }


        // When an adapter exists but no activity is current, backUri points at the configured main
        // page.
        if (getWeexAdapter() != null && AppBridgeFacade.getAppBridge().getCurrentActivity() == null) {
            src.backUri = RuntimeData.getInstance().getAppConfig().mainPage;
        }
        src.setUrl(rs);
        src.setCheckBack(true);
        // goTo opens the activity in the current task and passes -1 as the flag value.
        goTo(clazz, src, false);
    }

    @Override
    public void openWeex(String url) {
        // The shorter openWeex overloads fill in null for title, extra and callback and false for
        // cleanStack and isMenu, then end in the six-argument version.
        openWeex(url, null);
    }

    @Override
    public void openWeex(String url, String title) {
        openWeex(url, title, null, null, false, false);
    }

    @Override
    public void openWeex(String url, String title, String extra, ConfigCallback callback, boolean cleanStack) {
        openWeex(url, title, extra, callback, cleanStack, false);
    }

    @Override
    public void openWeex(String url, String title, String extra, ConfigCallback callback, boolean cleanStack, boolean isMenu) {
        LogUtil.info("morvin", "openWeex:" + url + "  callback:" + callback);
        // An empty url finishes the current activity instead of opening anything.
        if (TextUtils.isEmpty(url)) {
            navigator.getCurrentActivity().finish();
            return;
        }
        if (url.startsWith("tab://")) {
            String realUrl = RuntimeData.getInstance().getWeexAdapter().resolveWeexUrl(url);

            if (!TextUtils.isEmpty(realUrl)) {
                url = realUrl;
            }
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().openWeexPage(url, title, cleanStack);
            } else {
                openWebView(url, true);
            }
        } else if (url.startsWith("apk://")) {
            down(url.replace("apk://", "http://"), "", "", false);
        } else if (url.startsWith("apks://")) {
            down(url.replace("apks://", "https://"), "", "", false);
        } else if (url.startsWith("browser://")) {
            openBrowser(resolveSchemeUrl(url));
        } else if (url.startsWith("browsers://")) {
            openBrowser(resolveSchemeUrl(url));
        } else if (url.startsWith("url://")) {
            openWebView(resolveSchemeUrl(url), true);
        } else if (url.startsWith("urls://")) {
            openWebView(resolveSchemeUrl(url), false);
        } else if (url.startsWith("app://")) {
            openAppFunction(url, extra, callback);
        } else if (url.startsWith("js://") || url.endsWith(".js")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().openWeexPage(url, title, cleanStack);
            }
        } else if (url.startsWith("tabbar://")) {
            tabbarSwitch(url);
        } else if (url.startsWith("task://")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().openWeexPageWithOptions(resolveSchemeUrl(url), title, true, true);
            }
        } else if (url.startsWith("m/") || url.startsWith("/m/")) {
            // Relative m/ and /m/ paths are expanded through RuntimeData.getURL before opening in
            // a web view.
            openWebView(RuntimeData.getInstance().getURL(url), true);
        } else if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
            openTaoBao(resolveSchemeUrl(url));
        } else if (url.startsWith("openjd://")) {
            openJD(resolveSchemeUrl(url));
        } else {
            try {
                // Anything else is offered to the system as a VIEW intent; an exception, for
                // example when no activity matches, is only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startIntent(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void tabbarSwitch(String url) {
        TabbarForm form = new TabbarForm();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", url);
        String paramsStr = url.replace("tabbar://", "");
        String[] split = paramsStr.split("&");
        for (String param : split) {
            String[] keyValue = param.split("=");
            if (2 == keyValue.length) {
                params.put(keyValue[0], keyValue[1]);
            }

        }
        form.setParams(params);
        // Nothing happens without a configured main activity. Otherwise it is started with
        // NEW_TASK and CLEAR_TASK, with needNewTask false when it is already the current activity
        // by canonical name and true otherwise.
        if (navigator.getAppConfig().mainActivity != null) {
            if (navigator.getCurrentActivity().getClass()
                    .getCanonicalName()
                    .equals(navigator.getAppConfig().mainActivity
                            .getCanonicalName())) {
                navigator.openActivityWith(navigator.getAppConfig().mainActivity,
                        form, false, Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                navigator.openActivityWith(navigator.getAppConfig().mainActivity,
                        form, true, Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
    }

    public void openAppFunction(String url, String extra, ConfigCallback callback) {
        // There are two separate if chains: the first handles share, config, login and network
        // status, the second network settings, upgrade, theme update and software info. Any JSON
        // or other exception stops the call and is only logged.
        try {
            if (url.startsWith("app://share/")) {
                ShareB share = new ShareB();
                share.setUri(url);
                share.callback = callback;
                LogUtil.debug("morvin", "param:" + extra);
                // extra must be JSON with app_share_title, app_share_url and app_share_content. A
                // missing key throws, so nothing is shared; icon is optional.
                JSONObject shareJson = new JSONObject(extra);
                share.title = shareJson.getString("app_share_title");
                share.url = shareJson.getString("app_share_url");
                share.content = shareJson.getString("app_share_content");
                if (shareJson.has("icon")) {
                    share.icon = shareJson.getString("icon");
                }

                share(share);
            } else if (url.startsWith("app://config/")) {
                getConfigByKey(url, callback);
            } else if (url.startsWith("app://users/login_success")) {
                LogUtil.info("morvin", "登录成功:" + extra);
                // A successful login opens the per-user database for user_id before storing that
                // id in RuntimeData.
                JSONObject jsonObject = new JSONObject(extra);
                String user_id = jsonObject.getString("user_id");
                openDb(user_id);
                RuntimeData.getInstance().setUserId(user_id);
            } else if (url.equals("app://network/status")) {
                com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                if (callback != null) {
                    // Network status is reported only when a callback exists, taken from the
                    // isNetUsable flag in RuntimeData.
                    json.put("status", Boolean.valueOf(RuntimeData.getInstance().isNetUsable));
                    callback.onResult(url,json);
                }

            }
            if (url.equals("app://network/setting")) {
                AppUtils.openNetworkSettings();
            } else if (url.equals("app://soft_versions/upgrade")) {
                getNavigator().startUpdateService(true);
            } else if (url.equals("app://theme/update")) {// 更新主题
                // Theme updates apply only when the config uses zip themes; otherwise the request
                // returns at once.
                if (!getNavigator().getAppConfig().isUseZip()) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(extra);
                int serverVersion = jsonObject.getInt("android_stable_version");
                // A newer app version takes priority. For example, server 12 against local
                // version_code 10 starts the update service and skips the theme check.
                if (serverVersion > RuntimeData.getInstance().getAppConfig().version_code) {
                    // 升级新版本
                    Boolean doing = (Boolean) getNavigator().getCache("checkUpdate_doing", false);
                    // The checkUpdate_doing cache entry stops a second request from starting the
                    // update service while the entry is true.
                    if (doing == null || !doing) {
                        getNavigator().putCache("checkUpdate_doing", new Boolean(true));
                        getNavigator().startUpdateService(false);
                    }

                } else if (jsonObject.getInt("client_theme_version") != Integer.parseInt(RuntimeData.getInstance().getThemeVersion())) {
                    // This branch runs when client_theme_version differs from the stored theme
                    // version parsed as an int, for example 7 against "6"; getTheme_doing stops
                    // overlapping fetches.
                    Boolean doing = (Boolean) getNavigator().getCache("getTheme_doing", false);
                    if (doing == null || !doing) {
                        getNavigator().putCache("getTheme_doing", new Boolean(true));
                        getTheme(true, new DataCallback<Boolean>() {

                            @Override
                            public void dataCallback(Boolean result) {
                                super.dataCallback(result);
                                // Only a successful theme fetch reloads Weex and removes
                                // getTheme_doing; on false the entry stays set.
                                if (result) {
                                    refreshWeex(null);
                                    getNavigator().removeCache("getTheme_doing");
                                }
                            }
                        });
                    }

                }
            } else if (url.equals("app://software/info")) {
                if (callback != null) {
                    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                    // The version code, version name and app name are read through the bridge's
                    // context and returned under fixed keys.
                    json.put("version_code", Integer.valueOf(AppUtils.getVersionCode(getNavigator().getContext())));
                    json.put("version_name",
                            AppUtils.getVersionName(getNavigator().getContext()));
                    json.put("app_name", AppUtils.getAppName(getNavigator().getContext()));
                    callback.onResult(url,json);
                }
            } else if (url.equals(" app://mob/event")) {
                if (callback != null) {
                    callback.onResult(url,null);
                }
            }
        } catch (Exception e) {
            LogUtil.debug("分享", e.toString());
        }

    }

    @Override
    public void openBrowser(String url) {
        // Installed packages are listed so that one of two specific browser packages can be
        // preferred; when neither is installed, the plain VIEW intent lets the system choose.
        Context context = RuntimeData.getInstance().getContext();
        List<PackageInfo> packages = context.getPackageManager()
                .getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            pName.add(packageInfo.packageName);
        }

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (pName.contains("com.UCMobile")) {
            intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
        } else if (pName.contains("com.tencent.mtt")) {

            // The launcher activity of the second package is looked up at runtime instead of being
            // hard-coded.
            String className = getLaunchActivityClass(context,
                    "com.tencent.mtt");
            intent.setClassName("com.tencent.mtt", className);
        } else {
            intent.setData(uri);
        }

        startIntent(intent);
    }

    private String getLaunchActivityClass(Context context, String pkName) {
        PackageManager packageManager = context.getPackageManager();
        // Returns the class name from the component of the package's launch intent.
        return packageManager.getLaunchIntentForPackage(pkName).getComponent().getClassName();
    }

    protected AppBridge getNavigator() {
        return navigator;
    }

    private void startIntent(Intent intent) {
        // Every external intent gets NEW_TASK, which allows starting it from a context that is not
        // an activity, plus SINGLE_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        RuntimeData.getInstance().getContext().startActivity(intent);
    }

    private String resolveSchemeUrl(String url) {
        String result = "";
        if (url.startsWith("browser://")) {
            if (PathUtil.hasDomain(url)) {
                result = url.replace("browser://", "http://");
            } else {
                String url_suffix = url.replace("browser://", "");
                result = getNavigator().getPageUrl(url_suffix);
            }
        } else if (url.startsWith("browsers://")) {
            if (PathUtil.hasDomain(url)) {
                result = url.replace("browsers://", "https://");
            } else {
                String url_suffix = url.replace("browsers://", "");
                result = getNavigator().getPageUrl(url_suffix);
            }

        } else if (url.startsWith("url://")) {
            if (PathUtil.hasDomain(url)) {
                result = url.replace("url://", "http://");
            } else {
                String url_suffix = url.replace("url://", "");
                result = getNavigator().getPageUrl(url_suffix);
            }

        } else if (url.startsWith("urls://")) {
            if (PathUtil.hasDomain(url)) {
                result = url.replace("urls://", "https://");
            } else {
                String url_suffix = url.replace("urls://", "");
                result = getNavigator().getPageUrl(url_suffix);
            }
        } else if (url.startsWith("task://")) {
            result = url.replace("task://", "js://");
        } else if (url.startsWith("opentaobao://")) {
            result = url.replace("opentaobao://", "https://");
        } else if (url.startsWith("taobao://")) {
            result = url.replace("taobao://", "https://");
        } else if (url.startsWith("openjd://")) {
            result = url.replace("openjd://", "https://");
        }
        return result;
    }

    /**
     * 事件通知接口 Global event
     */
    @Override
    public void weexGlobalEvent(String name, HashMap<String, Object> params) {
        // The event name and params travel in a WeexEventForm attached to the global event
        // broadcast.
        WeexEventForm f = new WeexEventForm();
        f.name = name;
        f.params = params;
        Intent toRefresh = new Intent();
        toRefresh.setAction("action.weex.global.event");
        navigator.sendFormBroadcast(toRefresh, f);

    }

    public void goTo(Class<? extends Activity> clazz) {
        // Every goTo overload ends in openActivityWith, with null for a missing form, false for a
        // missing needNewTask and -1 for a missing flag.
        goTo(clazz, null, false);
    }

    public void goTo(Class<? extends Activity> clazz, Form src) {
        goTo(clazz, src, false);
    }

    public void goTo(Class<? extends Activity> clazz, Form src,
                     boolean needNewTask) {
        navigator.openActivityWith(clazz, src, needNewTask, -1);
    }
    public void goTo(Class<? extends Activity> clazz, boolean needNewTask,
                     int flag) {
        navigator.openActivityWith(clazz, null, needNewTask,
                flag);
    }

    public void goTo(Class<? extends Activity> clazz, Form src,
                     boolean needNewTask, int flag) {
        navigator.openActivityWith(clazz, src, needNewTask,
                flag);
    }
}
