/*
 * Bridges WebView JavaScript and the host controller hooks of BaseWeexController. It answers page
 * queries (device, system, location, installed apps), drives WebActivity chrome, saves images, and
 * hands payments, logins, updates and stats to payment managers, HTTPCaller or the product
 * controller. Most bridge methods look up the current activity in RuntimeData and act only if it
 * is alive or a WebActivity; view changes are posted to the UI thread. The location array is
 * shared: start a fix with bc_getCurrentLocation or bc_startContinuousLocation, then poll
 * bc_getLocation, which reads and clears it. Subclasses supply login-source storage, search and
 * phone-login navigation.
 */
package com.app.baseproduct.controller.webbridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.notification.MessageDispatcher;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.AuthorizationB;
import com.app.baseproduct.model.bean.JsModel;
import com.app.baseproduct.model.bean.MapLocationB;
import com.app.baseproduct.model.bean.NavigationB;
import com.app.baseproduct.model.bean.SystemInfoB;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.navigation.MapNavigationPopup;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageSaver;
import com.app.baseproduct.utils.NotificationUtils;
import com.app.baseproduct.utils.PermissionUtils;
import com.app.baseproduct.utils.TaobaoUtils;
import com.app.model.RuntimeData;
import com.app.model.ShareB;
import com.app.model.WeexCallbackDataB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.app.model.net.HTTPCaller;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.app.ui.ToastHelper;
import com.app.wxpay.WxPayManager;
import com.google.gson.Gson;

import app.core.callback.ConfigCallback;
import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.bridge.impl.BaseWeexController;
import pay.alipay.AlipayPayManager;
import pay.alipay.AuthResult;

import java.math.BigDecimal;

public abstract class WebJsBridge extends BaseWeexController {

    /**
     * Last fix as {latitude, longitude}, written by location callbacks and consumed by
     * bc_getLocation. null means no fix yet, or it was already read or stopped. {0, 0} stands for
     * a callback that delivered no data.
     */
    private double[] location;

  
    private AuthResult pendingCallback;
    private String initLock = "";
    /**
     * Set by the first initThirdSDK call so that later calls return at the guard.
     */
    private boolean thirdSdkReady = false;
    private long timestamp = 0L;
 
    @Override
    public void beforeAppStart() {
        // Registers the message dispatcher once, before the app starts.
        MessageDispatcher.getInstance().register();
    }

    @Override
    public void afterAppStart() {

    }

    @Override
    public void appExit() {

    }

    /**
     * 获取当前位置
     * 在这里可能会延迟一些时间才能获得
     */
    @JavascriptInterface
    public void bc_getCurrentLocation() {
        // Without location permission nothing is requested, so location stays as it was and
        // bc_getLocation keeps reporting error -1 until some fix arrives.
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (PermissionUtils.hasLocationPermission(activity)) {
            AppBridgeFacade.getAppBridge().getLocation(new DataCallback<double[]>() {
                @Override
                public void dataCallback(double[] info) {
                    // A null result is stored as {0, 0}, which bc_getLocation reports as error 1.
                    super.dataCallback(info);
                    if (info != null) {
                        location = info;
                    } else {
                        location = new double[2];
                        location[0] = 0;
                        location[1] = 0;
                    }
                    // One-shot request: updates stop after the first callback, whatever it
                    // carried.
                    AppBridgeFacade.getAppBridge().stopLocation();
                }
            });
        }
    }

    /**
     * 获取设备唯一id
     */
    @JavascriptInterface
    public String bc_getDeviceId() {
        // Returns an empty string rather than null when no id is available, so the page always
        // receives a string.
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        String deviceId = AppUtils.getDeviceId(activity);
        if (!TextUtils.isEmpty(deviceId))
            return deviceId;
        return "";
    }

    /**
     * 获取当前位置
     */
    @JavascriptInterface
    public String bc_getLocation() {
        // Error -1 means there is no fix to read yet, or it was already consumed.
        if (location == null) {
            MapLocationB s = new MapLocationB();
            s.setError(-1);
            Gson gson = new Gson();
            return gson.toJson(s);
        }
        MapLocationB info = new MapLocationB();
        // A zero latitude is taken as the empty {0, 0} fix and reported as error 1 with the raw
        // values. Any other fix is error 0, rounded half-up to 6 decimals.
        if (location[0] == 0) {
            info.setError(1);
            info.setLongitude(location[1]);
            info.setLatitude(location[0]);
        } else {
            info.setError(0);
            // BigDecimal.valueOf works on the shortest decimal form of the double, so 120.9876545
            // rounds to 120.987655 rather than being skewed by binary representation.
            BigDecimal b1 = BigDecimal.valueOf(location[1]);
            BigDecimal b2 = BigDecimal.valueOf(location[0]);
            info.setLongitude(b1.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue());
            info.setLatitude(b2.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
        Gson gson = new Gson();
        String json = gson.toJson(info);
        // Cleared after every successful read, so each fix is returned once. In continuous mode
        // the next callback fills it again.
        location = null;
        return json;
    }

    @JavascriptInterface
    public String bc_getSystemInfo() {
        // Gson output for a non-null bean is never empty, so the empty-string fallback below is
        // only a guard.
        Context context = RuntimeData.getInstance().getContext();
        SystemInfoB info = new SystemInfoB();
        info.setModel(Build.MODEL);
        info.setVersion(AppUtils.getVersionName(context));
        info.setBrand(Build.MANUFACTURER);
        info.setSystem(Build.VERSION.RELEASE);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        if (!TextUtils.isEmpty(json)) {
            return json;
        }
        return "";
    }

    @Override
    public void getPayment(String params, final DataCallback<PaymentsP> dataCallback) {
        // params is passed as the request path and query, and the parsed PaymentsP goes straight
        // to the caller's callback.
        HTTPCaller.Instance().get(PaymentsP.class, params, dataCallback);
    }

    @Override
    public void getProtocolUrls(final DataCallback<ProtocolUrlListP> dataCallback) {
        ControllerManager.getProductController().getProtocolUrls(dataCallback);
    }

    @Override
    public void getThemeFromServer(final DataCallback<ClientThemesP> dataCallback) {
        // The query carries the theme version held in RuntimeData, so the request reports which
        // theme version the client has.
        HTTPCaller.Instance().get(ClientThemesP.class, "/api/client_themes?version="
                + RuntimeData.getInstance().getThemeVersion(), dataCallback);
    }

    @Override
    public void pushStats(String eventId, String label, String value, final DataCallback<GeneralResultP> dataCallback) {
        ControllerManager.getProductController().pushStats(eventId, label, value, dataCallback);
    }

    @JavascriptInterface
    public void savePictures(String image) {
        Context context = RuntimeData.getInstance().getContext();
        if (TextUtils.isEmpty(image)) {
            ToastHelper.getInstance().showToast(context, "图片保存失败");
            return;
        }
        // 去掉 data URI 前缀，只保留 Base64 数据
        int location = image.indexOf(",");
        if (location > -1) {
            image = image.substring(location + 1);
        }
        byte[] bitmapArray = Base64.decode(image, Base64.DEFAULT);
        Bitmap mBitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        // Bytes that are not a decodable image yield a null bitmap and the same failure toast.
        if (mBitmap == null) {
            ToastHelper.getInstance().showToast(context, "图片保存失败");
            return;
        }
        // The current time in milliseconds is used as the saved image name, so each save gets a
        // fresh name.
        ImageSaver.saveBitmapToGallery(context, mBitmap, String.valueOf(System.currentTimeMillis()));
        ToastHelper.getInstance().showToast(context, "图片保存相册成功");
    }

    @JavascriptInterface
    public boolean checkNotifySetting() {
        return NotificationUtils.isNotificationEnabled(RuntimeData.getInstance().getCurrentActivity());
    }

    @Override
    public boolean startBalancePay(PayForm form) {
        // Balance payment is not offered here: always reports that it did not start.
        return false;
    }

    @Override
    public boolean startAlipay(PayForm form) {
        return AlipayPayManager.getInstance().pay(form);
    }

    @Override
    public boolean startWXPay(PayForm form) {
        return WxPayManager.getInstance().pay(form);
    }

    @JavascriptInterface
    public int isAvilibleApp(String packageName) {
        // Returns 1 or 0 rather than a boolean. 0 covers an empty package name and a missing,
        // finishing or destroyed activity, as well as a package that is not installed.
        if (TextUtils.isEmpty(packageName))
            return 0;
        // Looks up the activity in CardRuntimeData, unlike the other bridge methods, which use
        // RuntimeData.
        Activity activity = CardRuntimeData.getInstance().getCurrentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return 0;
        }
        return BaseUtils.isAppInstalled(activity, packageName) ? 1 : 0;
    }

    @Override
    public void thirdLogin(ThirdLogin thirdLogin, final String callUrl, final ConfigCallback callback) {
        if (TextUtils.equals("app://users/third_auth", callUrl)) {
            ControllerManager.getProductController().loginThird(thirdLogin, new DataCallback<AuthorizationB>() {
                @Override
                public void dataCallback(AuthorizationB object) {
                    super.dataCallback(object);
                    // In the login branch, a null result or an error never calls the callback.
                    // Errors only toast the reason and may open error_url.
                    if (object == null) {
                        return;
                    }
                    JSONObject data = new WeexCallbackDataB();
                    if (object.getError() == 0) {
                        if (callback != null) {
                            data.put("url", object.getUrl());
                            data.put("error", object.getError());
                            data.put("js_callback_fun", object.getJs_callback_fun());
                            // On success the page gets url, error (0) and js_callback_fun, keyed
                            // to the original callUrl.
                            callback.onResult(callUrl, data);
                        }
                    } else {
                        Activity activity = RuntimeData.getInstance().getCurrentActivity();
                        if (!TextUtils.isEmpty(object.getError_reason()) && activity != null) {
                            ToastHelper.getInstance().showToast(activity, object.getError_reason());
                        }
                        if (!TextUtils.isEmpty(object.getError_url())) {
                            BaseUtils.openWeexUrl(object.getError_url());
                        }
                    }


                }
            });
        } else {
            ControllerManager.getProductController().bindThird(thirdLogin, new DataCallback<UserP>() {
                @Override
                public void dataCallback(UserP object) {
                    // In the bind branch the callback always hears back: onResult(null, null) on a
                    // null result or an error, and callUrl with data on success.
                    if (object == null) {
                        if (callback != null) {
                            callback.onResult(null, null);
                        }

                        return;
                    }

                    JSONObject data = new WeexCallbackDataB();
                    if (object.getError() == 0) {
                        // The login source is stored through the subclass before the callback
                        // runs, so whatever the callback triggers already sees it.
                        setLoginFrom(object.getLogin_fr());
                        LogUtil.info("logindev", "第三方登录成功 sid:" + object.getSid() + " callback:" + callback);
                        if (callback != null) {
                            data.put("sid", object.getSid());
                            data.put("error", object.getError());
                            data.put("after_login_url", object.getAfter_login_url());
                            LogUtil.debug("logindev", "设置sid");
                            LogUtil.debug("logindev", "回掉。。。。");
                            callback.onResult(callUrl, data);
                        }
                    } else {
                        Activity activity = RuntimeData.getInstance().getCurrentActivity();
                        if (!TextUtils.isEmpty(object.getError_reason()) && activity != null) {
                            ToastHelper.getInstance().showToast(activity, object.getError_reason());
                        }
                        if (!TextUtils.isEmpty(object.getError_url())) {
                            BaseUtils.openWeexUrl(object.getError_url());
                        }
                        if (callback != null) {
                            callback.onResult(null, null);
                        }
                    }

                }
            });
        }
    }

    /**
     * Implemented by subclasses to keep the login source reported by a successful bind.
     */
    protected abstract void setLoginFrom(String login_fr);

    @JavascriptInterface
    public void bc_popWindow() {
        Activity mActivity = RuntimeData.getInstance().getCurrentActivity();
        // Only a WebActivity is closed, so a call from another screen does nothing.
        if (mActivity != null && mActivity instanceof WebActivity) {
            mActivity.finish();
        }
    }

    @JavascriptInterface
    public void bc_setTitle(final String params) {
        Activity mActivity = RuntimeData.getInstance().getCurrentActivity();
        if (mActivity != null && mActivity instanceof WebActivity) {
            // fastjson maps the page's JSON to JsModel. The title is applied on the UI thread,
            // because JavascriptInterface calls arrive on a WebView background thread.
            final JsModel model = JSON.parseObject(params, JsModel.class);
            if (!TextUtils.isEmpty(model.title)) {
                final WebActivity activity = (WebActivity) mActivity;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.setTitle(model.title);
                    }
                });
            }
        }
    }



    @JavascriptInterface
    public void bc_hideTopBar() {
        Activity mActivity = RuntimeData.getInstance().getCurrentActivity();
        if (mActivity != null && mActivity instanceof WebActivity) {
            final WebActivity activity = (WebActivity) mActivity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hidden through WebActivity on the UI thread. Other activity types are
                    // ignored.
                    activity.setTopBarHidden(true);
                }
            });
        }
    }

    @JavascriptInterface
    public void bc_startContinuousLocation() {
        // Unlike bc_getCurrentLocation, there is no permission check and updates are not stopped
        // after the first fix. Each callback overwrites location until bc_stopContinuousLocation
        // runs.
        AppBridgeFacade.getAppBridge().getLocation(new DataCallback<double[]>() {
            @Override
            public void dataCallback(double[] info) {
                super.dataCallback(info);
                if (info != null) {
                    location = info;
                } else {
                    location = new double[2];
                    location[0] = 0;
                    location[1] = 0;
                }
            }
        });
    }

    @JavascriptInterface
    public void bc_stopContinuousLocation() {
        // Clearing before stopping makes bc_getLocation report -1 right away instead of returning
        // a stale fix.
        location = null;
        AppBridgeFacade.getAppBridge().stopLocation();
    }

    @JavascriptInterface
    public void bc_pushWindow(String params) {
        JsModel model = JSON.parseObject(params, JsModel.class);
        if (!TextUtils.isEmpty(model.url)) {
            // Opens the URL in a new WebActivity with the login check enabled. An empty url is
            // ignored.
            openWebView(model.url, true);
        }
    }

    @JavascriptInterface
    public void bc_setGestureBack(boolean enable) {
        Activity mActivity = RuntimeData.getInstance().getCurrentActivity();
        if (mActivity != null && mActivity instanceof WebActivity) {
            WebActivity activity = (WebActivity) mActivity;
            // Only affects a WebActivity. For any other current activity the flag is dropped.
            activity.setGestureBackEnabled(enable);
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        // Only this exact URL is intercepted. It launches the launcher activity of the package
        // named below, with NEW_TASK because the start uses the application context rather than an
        // activity.
        if (url != null && url.equals("weixin://")) {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            try {
                RuntimeData.getInstance().getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(RuntimeData.getInstance().getContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
            }
            // Returns true even when the launch fails, so the WebView never tries to load the
            // scheme itself.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(url);
        }
    }

    @JavascriptInterface
    public void bc_setClipboard(String params) {
        final JsModel model = JSON.parseObject(params, JsModel.class);
        // An empty text leaves the clipboard untouched. The clip is set on the UI thread with no
        // label.
        if (!TextUtils.isEmpty(model.text)) {
            final Activity activity = RuntimeData.getInstance().getCurrentActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager myClipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText(null, model.text);
                    myClipboard.setPrimaryClip(myClip);
                }
            });
        }
    }

    @Override
    public void getConfigByKey(String key, ConfigCallback configCallback) {

    }

    @Override
    public void checkUpdate(boolean update, final DataCallback<UpdateP> updateDataCallback) {
        // The update flag is not used: the check is always delegated to the product controller.
        ControllerManager.getProductController().getUpdate(updateDataCallback);
    }

    @Override
    public void openDb(String db) {

    }

    @Override
    public void ACT(DataCallback<GeneralResultP> dataCallback) {
        // Device activation goes to the product controller, which reports its result through
        // dataCallback.
        ControllerManager.getProductController().activateDevice(dataCallback);
    }

    @Override
    public void openJsByClickPush(String jspath) {

    }

    @Override
    public void openWeexActivity(Form form) {

    }

    @Override
    public void setBacked(boolean backed) {

    }

    /**
     * 地图导航
     */
    @JavascriptInterface
    public void launchNav(String params) {
       LogUtil.log("navdev", "web传过来的数据:" + params);
        final Activity activity = RuntimeData.getInstance().getCurrentActivity();
        // The activity is checked before parsing, so a navigation request from a closing screen is
        // dropped silently.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        final NavigationB navigation = JSON.parseObject(params, NavigationB.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A parse that yields null only logs a failure. Otherwise the popup is built from
                // the destination name and coordinates and shown on the UI thread.
                if (navigation != null) {
                    LogUtil.log("navdev", "解析成功");
                    MapNavigationPopup    popup =new MapNavigationPopup(activity, "", navigation.getToName(), navigation.getToLat(), navigation.getToLng());
                    popup.show();
                } else {
                    LogUtil.log("navdev", "解析失败");
                }
            }
        });
    }

    @Override
    public void openBackCamera() {

    }

    @Override
    public void openFrontCameraPriority() {

    }

    @Override
    public void webViewContent(String url) {

    }

    @Override
    public void share(ShareB form) {

    }

    public void goToMainActivity(BaseForm form) {

    }

    public void loginOut() {

    }

    /**
     * Subclasses run the search. search passes in the clipboard text as the form nickname.
     */
    public abstract void goTosearch(BaseForm form);



    @Override
    public void initThirdSDK() {
        synchronized (initLock) {
            // Once the flag is set, repeated calls return at this check, under the lock.
            if (thirdSdkReady) {
                return;
            }

            thirdSdkReady = false;
        }
        try {
            thirdSdkReady = true;

        } catch (Exception e) {
            LogUtil.log("XX", "registerComponent:" + e.toString());
        }
    }

    @Override
    public void accountLock() {

    }

    @Override
    public void memberOpen(String sid) {

    }

    @Override
    public void deviceLock() {

    }

    @Override
    public void bindCidToServer() {
        // Sends the cid and its source from RuntimeData, with no callback for the result.
        ControllerManager.getProductController().bindCid(RuntimeData.getInstance().getCid(),
                RuntimeData.getInstance().getCidFrom());
    }

    public void goGasList() {

    }

    @Override
    public boolean interceptAccordUrl(String url) {
        return super.interceptAccordUrl(url);
    }

    public String getHomeString() {

        // Always returns the same fixed home key.
        return "home_hsq";

    }

    public void goGasDetail(int type) {

    }

    @Override
    public void openWebView(String url, boolean checkLogin) {
        WebForm form = new WebForm();
        form.setUrl(url);
        // Opens WebActivity through the base overload with the URL and login-check flag.
        openWebView(WebActivity.class, url, checkLogin);
    }

    /**
     * Subclasses open the phone-login screen for the given form.
     */
    public abstract void goToLoginWithPhone(BaseForm form);

    @Override
    public void showTips(final Object paramsP) {

    }


    @Override
    public void openTaoBao(String url) {
        final Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // A BaseActivity goes through openTaobao, any other live activity through
        // openTaobaoSilently. Both pass the ad_zone_id query value parsed from the URL.
        if (activity instanceof BaseActivity) {
            BaseActivity mActivity = (BaseActivity) RuntimeData.getInstance().getCurrentActivity();
            if (!TextUtils.isEmpty(url) && mActivity != null) {
                TaobaoUtils.openTaobao(mActivity, url, new ClientUrl(url).
                        getQuery("ad_zone_id"));
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                TaobaoUtils.openTaobaoSilently(activity, url, new ClientUrl(url).
                        getQuery("ad_zone_id"));

            }
        }

    }

    public void search(final Activity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The dialog appears only when BaseUtils allows it and the clipboard holds non-empty text.
        if (BaseUtils.canShowSearchDialog()) {
            final String clipboardText = BaseUtils.getClipboardText(activity);
            if (!TextUtils.isEmpty(clipboardText)) {
                RoomOutDialog dialog = new RoomOutDialog(activity, false, "猜你想找", clipboardText,
                        "取消", "立即搜索");
                dialog.setListener(new RoomOutDialog.RoomOutListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        BaseForm form = new BaseForm();
                        form.setNickname(clipboardText);
                        // The clipboard text was captured in a final local, so confirming still
                        // searches it even though the clipboard has been cleared by then.
                        goTosearch(form);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Cleared right after showing, so the same text cannot trigger the dialog again on
                // a later call.
                BaseUtils.clearClipboard(activity);
            }
        }


    }



}
