/*
 * Base Android activity that runs the app's startup sequence and sends each lifecycle and input
 * event on to the attached widgets, presenter and fragment. Startup is checkPermissions → appStart
 * → activation request when needed → getTemplate → startFinish, with retry dialogs or network
 * polling whenever a step fails. The page objects are built in onCreate through hook methods. The
 * activity then forwards lifecycle calls, key events, new intents and activity results to every
 * registered CoreWidget, the presenter and the fragment. Progress dialogs, error dialogs and a
 * Handler-driven network poll share the proDialog, handler, runnable and timerCount fields, and
 * the static isBack flag is shared by every instance.
 */
package com.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.ui.contract.ActivityResultCallback;
import app.ui.fragment.ActivityProvider;
import app.ui.fragment.BaseFragment;
import app.ui.presenter.BasePresenter;

import com.app.core.R;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.msg.MsgIntentService;
import com.app.ui.DialogClickListener;
import com.app.ui.ToastHelper;
import com.app.util.AppUtils;
import com.app.util.FileUtil;
import com.app.util.LogUtil;
import com.app.util.PathUtil;
import com.app.widget.CoreWidget;
import com.app.widget.NetCallback;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses plug in through onCreateContent, onCreateWidget, getPresenter, addViewAction and
 * startFinish. Every hook has an empty or null default, so a subclass overrides only the ones it
 * needs.
 */
public abstract class CoreActivity extends AppCompatActivity implements ActivityProvider, NetCallback {
    /** log tag */
    protected String TAG = "";
    /** 布局文件的名称 */
    protected String XMLName = null;
    /** 页面 控制层主对象 */
    private BasePresenter presenter = null;
    /** 主进度条 */
    private ProgressDialog proDialog = null;
    /** 用于管理 widget */
    private CoreWidget iWidget = null;
    /** 配置 widget */
    private Set<CoreWidget> widgetSet = null;
    /** 用于回调onActivityResult() */
    private ActivityResultCallback activityResult = null;
    /** 页面 包容 fragment */
    private BaseFragment fragment;

    /**
     * Both permission requests use this code, and onRequestPermissionsResult ignores every other
     * code. So the result of either request goes through the same handling and can start appStart.
     */
    protected final int PERMS_REQUEST_CODE = 200;  //权限请求码

    /**
     * The listener is named for storage, but storageAccepted and storageRefuse fire for whatever
     * set of permissions was requested under PERMS_REQUEST_CODE.
     */
    private onRequestPermissionsResult onRequestPermissionInterface = null;

    /**
     * initTimer creates this lazily. Together with runnable and timerCount it drives the network
     * poll started by showOpenNetToast.
     */
    private Handler handler = null;
    /** 定时器 */
    private Runnable runnable = null;
    /**
     * Counts the failed network checks in the current poll. cancelTimer resets it to zero, so each
     * new poll starts counting again.
     */
    private int timerCount = 0;

    public static String packageName;  //包名

    /**
     * Set when the permission-failure dialog sends the user to the app settings screen. onResume
     * clears it and runs checkPermissions again once the user comes back.
     */
    protected boolean isCheckPermission = false; //返回页面时是否需要重新检查权限
    /**
     * Static, so one value is shared by all activities of the process. It starts true, so the
     * first onResume flips it and tells the service the app is in the foreground.
     */
    public static boolean isBack = true; // 程序是否在后台运行
    /**
     * Set in onRestoreInstanceState. After that, sendBackIntentToService returns at once for this
     * instance.
     */
    protected boolean isRecovery = false;

    /**
     * 初始化activity需要申请的权限,如存储等权限
     */
    public void checkPermissions() {
        // A version above LOLLIPOP_MR1 means API 23 or later, where dangerous permissions must be
        // granted at runtime.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) { // 有权限时的逻辑
                appStart();
            } else {
                // The answer arrives in onRequestPermissionsResult, which calls appStart only if
                // every permission in the request was granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE},
                        PERMS_REQUEST_CODE);
            }
        } else { // 6.0以下
            appStart();
        }
    }

    public void checkSpecifiedPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This uses the same request code as checkPermissions, so granting all five of these
            // permissions also leads to appStart in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.GET_ACCOUNTS},
                    PERMS_REQUEST_CODE);
        }
    }

    public interface onRequestPermissionsResult {
        void storageAccepted();  //存储权限允许

        void storageRefuse();  //存储权限拒绝
    }

    public void setOnRequestPermissionInterface(onRequestPermissionsResult onRequestPermissionInterface) {
        this.onRequestPermissionInterface = onRequestPermissionInterface;
    }

    public void appStart() {
        // The push SDK is initialised and its intent service registered on every pass through
        // appStart, including the one-second retries and the network-restored re-entries below.
        PushManager.getInstance().initialize(this);
        if (LogUtil.DEBUG) { // 日志系统
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String string) {
                    LogUtil.debug("getUi---->" + string);
                }
            });
        }

        PushManager.getInstance().registerPushIntentService(this, MsgIntentService.class);

        // With dynamic tabs from a zip, a missing app.json forces theme version "0". A present but
        // unparsed file shows progress and re-enters appStart a second later.
        if (RuntimeData.getInstance().getAppConfig().isDynamicTab() && RuntimeData.getInstance().getAppConfig().isUseZip()) {
            if (!FileUtil.exists(PathUtil.getRootPath() + "/dist/app.json")) {
                RuntimeData.getInstance().setThemeVersion("0");
            } else {
                // app.json exists but its parsed config is not ready yet. The method shows
                // progress and calls itself again after 1000 ms, and keeps doing so each second
                // until parsing succeeds. Each pass replaces the previous dialog, because
                // showProcess hides the old one first.
                if (AppUtils.getParsedAppConfig() == null) {
                    showProgress(R.string.the_data_is_being_parsed);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appStart();
                        }
                    }, 1000);
                    return;
                }
            }
        }

        // With a usable network, an already activated app goes straight to the template fetch.
        // Otherwise it first runs the activation call and passes false so that startFinish can
        // tell a fresh activation apart.
        if (RuntimeData.getInstance().isNetUsable) { // 网络可用
            if (RuntimeData.getInstance().isAct()) { // 已激活
                getTemplate(true);
            } else {
                AppBridgeFacade.getAppBridge().ACT(new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP data) {
                        // A null result is treated as a network failure. A result carrying an
                        // error shows its own error text. Both cases go to the retry-or-exit
                        // dialog, whose retry button calls appStart again.
                        if (data != null) {
                            if (!data.isErrorNone()) {
                                showMessagenetUnale(data.getError_reason());
                            } else {
                                // On success the activation flag is stored, the session id and
                                // version check go to the function router, and then the template
                                // fetch runs.
                                RuntimeData.getInstance().setAct(true);
                                AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(data.getSid(), null);
                                AppBridgeFacade.getAppBridge().getFunctionRouter().judgingSoftwareVersion(data.getAndroid_stable_version());
                                getTemplate(false);
                            }
                        } else {
                            showMessagenetUnale(getString(R.string.check_the_network_and_retry));
                        }
                    }
                });
            }
        } else {
            // Offline branch. An existing weex adapter lets the app continue with the stored
            // activation state. The only exception is zip-based dynamic tabs with no unpacked
            // app.json, where there is nothing to render.
            if (AppBridgeFacade.getAppBridge().getFunctionRouter().getWeexAdapter() != null) {

                if (RuntimeData.getInstance().getAppConfig().isDynamicTab() && RuntimeData.getInstance().getAppConfig().isUseZip()) {
                    if (!FileUtil.exists(PathUtil.getRootPath() + "/dist/app.json")) {
                        showMessagenetUnale(getString(R.string.check_the_network_and_retry));
                        return;
                    }
                }
                startFinish(RuntimeData.getInstance().isAct());
            } else {
                // The activity passes itself as the NetCallback, so when the network comes back
                // netCallback calls appStart again from the top.
                netUnable(this);
            }
        }
    }

    private void getTemplate(final boolean isAct) {
        // With no weex adapter there are no templates to fetch, so startup ends at once.
        if (AppBridgeFacade.getAppBridge().getFunctionRouter().getWeexAdapter() == null) {
            startFinish(isAct);
        } else {
            // The protocol-URL request is not awaited. startFinish can run from the theme callback
            // before these URLs are stored, and a failed request is simply ignored.
            AppBridgeFacade.getAppBridge().getProtocolUrls(new DataCallback<ProtocolUrlListP>() {
                @Override
                public void dataCallback(ProtocolUrlListP data) {
                    super.dataCallback(data);
                    if (data != null && data.isErrorNone()) {
                        RuntimeData.getInstance().getWeexAdapter().setProtocolUrls(data.getProtocol_urls());
                    }
                }
            });
            AppBridgeFacade.getAppBridge().getFunctionRouter().getTheme(true, new DataCallback<Boolean>() {
                @Override
                public void dataCallback(Boolean data) {
                    super.dataCallback(data);
                    if (data) { // 获取到数据
                        startFinish(isAct);
                    } else {    // 无数据
                        // The second button title is empty, so the dialog has only the retry
                        // button. Retry calls getTemplate again with the same activation flag.
                        showMessageDialog(getString(R.string.txt_prompt), getString(R.string.network_suck_please_try_again),
                                getString(R.string.txt_retry), "", CoreActivity.this, new DialogClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        getTemplate(isAct);
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // isStart stays false for every outcome except full approval. The settings dialog
            // below appears exactly when isStart is false.
            boolean isStart = false;
            // An empty result array, which occurs when the request is interrupted, is handled as a
            // refusal.
            if (grantResults.length > 0) {
                boolean allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {  //申请的权限全部允许
                    if (null != onRequestPermissionInterface) {
                        onRequestPermissionInterface.storageAccepted();
                    }
                    isStart = true;
                    appStart();
                } else {
                    LogUtil.error("6.0获取权限失败!");
                    if (null != onRequestPermissionInterface) {
                        onRequestPermissionInterface.storageRefuse();
                    }
                }

            } else {
                if (null != onRequestPermissionInterface) {
                    onRequestPermissionInterface.storageRefuse();
                }
            }
            // The message is built from the permissions that are still denied. With both denied it
            // reads prefix + memory_card + txt_and + txt_telephone + permission +
            // please_go_to_the_application. With only the phone permission denied, txt_and is left
            // out. When nothing is reported denied, only the final sentence remains.
            if (!isStart) {
                String message = "";
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {  // 拒绝
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_DENIED) {
                        message += getResString(R.string.memory_card);
                    }
                    if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_DENIED) {
                        if (!TextUtils.isEmpty(message)) {
                            message += getResString(R.string.txt_and);
                        }
                        message += getResString(R.string.txt_telephone);
                    }
                }

                if (!TextUtils.isEmpty(message)) {
                    message = getResString(R.string.no_accesso_your_authority) + message;
                    message += getResString(R.string.permission);
                }
                message += getResString(R.string.please_go_to_the_application);
                showMessageDialog(getString(R.string.failure_to_apply_for_permission), message, getString(R.string.go_open), "", CoreActivity.this, new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This is set before leaving for the settings screen, so onResume reruns
                        // checkPermissions when the user returns.
                        isCheckPermission = true;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Hook for failures. The base version only closes the progress dialog.
     */
    protected void error(String message) {
        hideProgress();
    }

    @Override
    public void finish() {
        // This runs before super.finish() because hideProgress skips dismiss once isFinishing()
        // returns true.
        hideProgress();
        super.finish();
    }

    public ActivityResultCallback getActivityResult() {
        return activityResult;
    }

    public String getActivityTAG() {
        // The full class name of the running subclass. It is also the page name reported to the
        // analytics agent in onResume and onPause.
        return this.getClass().getName();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * 获取跳转页面的参数对象
     */
    public <T> T getParam() {
        Intent intent = getIntent();
        // The result is cast unchecked to whatever type the caller assigns it to.
        return AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
    }

    /**
     * 获取字符串资源
     */
    protected String getResString(int resId) {
        return getString(resId);
    }

    /**
     * 跳转界面
     */
    public void goTo(Class<? extends Activity> target) {
        goTo(target, null);
    }

    public void goTo(Class<? extends Activity> target, int requestCode) {
        goTo(target, null, requestCode);
    }

    /**
     * 带参数的进行跳转界面
     *
     * @param target
     * @param form
     */
    public void goTo(Class<? extends Activity> target, Form form) {
        // Non-result navigation passes -1 as the request code to startActivityWith.
        goTo(target, form, -1);
    }

    /**
     * 带参数的进行跳转界面
     *
     * @param target
     * @param form
     */
    public void goTo(Class<? extends Activity> target, Form form, int requestCode) {
        AppBridgeFacade.getAppBridge().startActivityWith(this, target, form, false, requestCode);
    }

    public void goToForResult(Class<? extends Activity> target, int requestCode) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, target);
        startActivityForResult(mIntent, requestCode);
    }

    public void goToForResult(Class<? extends Activity> target, Form form, int requestCode) {
        Intent mIntent = new Intent();
        if (form != null) {
            Bundle mBundle = new Bundle();
            // The form is stored as a Serializable extra under the key "param". This overload
            // starts the activity directly and does not go through the bridge.
            mBundle.putSerializable("param", form);
            mIntent.putExtras(mBundle);
        }
        mIntent.setClass(this, target);
        startActivityForResult(mIntent, requestCode);
    }

    public void goToForResult(Class<? extends Activity> target, String json, int requestCode) {
        Intent mIntent = new Intent();
        // A null or empty json string adds no extra at all, so the target finds no "param" entry.
        if (json != null && !json.equals("")) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("param", json);
            mIntent.putExtras(mBundle);
        }
        mIntent.setClass(this, target);
        startActivityForResult(mIntent, requestCode);
    }

    /**
     * 关闭进度条
     *
     */
    public void hideProgress() {
        // The dialog is dismissed only while it is showing and the activity is neither finishing
        // nor destroyed. Any exception is logged only in debug builds.
        if (proDialog != null) {
            if (proDialog.isShowing()) {
                try {
                    if (!isFinishing()) {
                        if (!isDestroyed()) {
                            proDialog.dismiss();
                            proDialog = null;
                        }
                    }
                } catch (Exception e) {
                    if (LogUtil.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The field is cleared in every case, even when dismiss was skipped. The next showProcess
        // therefore always creates a fresh dialog.
        proDialog = null;
    }

    @Override
    public void netCallback() { // 当网络被重新打开时，进行的操作
        // Called by netUnable or by the network poll once connectivity is back, so startup
        // restarts from appStart.
        appStart();
    }

    /**
     * 处理没有网络的情况，或者网络被关闭时
     */
    public void netUnable(final NetCallback callback) {
        // If the network is already available, the callback runs at once and no dialog is shown.
        if (AppBridgeFacade.getAppBridge().isNetworkAvailable()) {// 侦测是否有网， 查看当前网络状态
            if (null != callback) {
                callback.netCallback();
            }
        } else {
            hideProgress();
            // The int overload resolves all four strings. Pressing the positive button reports
            // which == 0.
            showMessageDialog(R.string.dialog_title_err_net, R.string.net_unable,
                    R.string.btn_open_net, R.string.btn_open_net_cancel, CoreActivity.this,
                    new DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (which == 0) {
                                // 显示网络设置,同时开始检测网络
                                AppBridgeFacade.getAppBridge().openNetwork();
                                // The poll checks up to 10 times, 3 seconds apart. At the 10th
                                // failed check, about 27 seconds after the first, it gives up with
                                // the settings dialog.
                                showOpenNetToast(R.string.net_unable_opening_net, 10, callback);
                            }
                        }
                    });
        }
    }

    private void cancelTimer() {
        // This removes only the pending run of the shared runnable and zeroes the count. Handler
        // messages already queued are still delivered.
        if (null != handler && null != runnable) {
            handler.removeCallbacks(runnable);
        }
        timerCount = 0;
    }

    private void checkBack() {
        // Only a change from foreground to background is reported. isBack becomes true only when
        // AppUtils reports the app in the background, and only then does the service get
        // back=true.
        if (!isBack) {
            isBack = AppUtils.isAppInBackground(this);
            if (isBack) {
                sendBackIntentToService(true);
            }
        }
        if (LogUtil.DEBUG) {
            LogUtil.info("back", Boolean.toString(isBack));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.info("kestrel", "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Every result goes to super, then to the registered callback, then to the presenter.
        // Nothing filters by request code, so each receiver must check the code itself.
        super.onActivityResult(requestCode, resultCode, data);
        if (null != activityResult) {
            activityResult.onActivityResult(requestCode, resultCode, data);
        }

        if (null != presenter) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 在 onCreate() 的最后调用,创建并注册控件
     */

    protected void onAfterCreate(Bundle savedInstanceState) {
        // The widget created by the subclass is registered first, so it receives all later
        // lifecycle calls. A null widget is skipped by registerWidget.
        iWidget = onCreateWidget();
        registerWidget(iWidget);// 注册控件
        if (iWidget != null) {
            // When a widget exists, its presenter replaces the one from getPresenter, even if the
            // widget's presenter is null.
            presenter = iWidget.getPresenter();
            iWidget.onCreate(getIntent());// 初始化控件
        }
        // addViewAction runs last, after the widget's onCreate has received the launch intent.
        addViewAction();
    }

    /**
     * 在 onCreate() 中调用,用于创建页面内容
     *
     * @param savedInstanceState
     */
    protected void onCreateContent(Bundle savedInstanceState) {
    }

    /**
     * 创建控件
     */
    protected CoreWidget onCreateWidget() {
        // The default has no widget, so onAfterCreate registers nothing and keeps the presenter
        // from getPresenter.
        return null;
    }

    /**
     * 在 super.onCreate() 之前调用,获取页面 presenter
     *
     * @param savedInstanceState
     */

    protected void onBeforeCreate(Bundle savedInstanceState) {
        // The subclass's getPresenter supplies the presenter. A widget that already exists
        // overrides it.
        this.presenter = getPresenter();
        if (iWidget != null) {
            presenter = iWidget.getPresenter();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Log info
        this.TAG = this.getClass().getName();
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and onCreateContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // XMLName is the lower-cased full class name of the subclass.
        this.XMLName = this.getClass().getName().toLowerCase();
        // onBeforeCreate runs before super.onCreate, so the presenter exists before fragments are
        // restored.
        this.onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // This calls the no-argument hook, which subclasses may override. The base version locks
        // the screen to portrait.
        setRequestedOrientation();
        this.onCreateContent(savedInstanceState);
        this.onAfterCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, the poll is stopped and the presenter is detached and dropped.
        // The progress dialog is hidden, and each widget is destroyed before the set is cleared
        // and released.
        super.onDestroy();
        cancelTimer();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onDestroy();
            }
            widgetSet.clear();
            widgetSet = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event passes through widgets, then the fragment, then the system, and stops at the
        // first layer that returns true.
        boolean flag = onKeyDownWidget(keyCode, event);
        if (!flag) {
            // 事件传递到 fragment
            if (fragment != null) {
                flag = fragment.dispatchKeyDown(keyCode, event);
            }
        }

        // 将事件恢复到底层系统
        if (!flag) {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    protected boolean onKeyDownWidget(int keyCode, KeyEvent event) {
        // Every widget receives the key event even after one has consumed it. The result is true
        // if any widget returned true. HashSet iteration gives no fixed widget order.
        boolean flag = false;
        if (widgetSet == null) {
            return false;
        }
        for (CoreWidget w : widgetSet) {
            if (flag) {
                w.onKeyDown(keyCode, event);
            } else {
                flag = w.onKeyDown(keyCode, event);
            }
        }

        return flag;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean flag = false;
        // While a progress dialog field is set, a key-up hides it, cancels progress in every
        // widget and consumes the event. Widgets, the fragment and the system then never see it.
        if (null != proDialog) {
            hideProgress();
            cancelProgress();
            flag = true;
        }

        if (!flag) {
            flag = onKeyUpWidget(keyCode, event);
        }

        // 事件传递到 fragment
        if (!flag && fragment != null) {
            flag = fragment.dispatchKeyUp(keyCode, event);
        }

        // 将事件恢复到底层系统
        if (!flag) {
            flag = super.onKeyUp(keyCode, event);
        }
        return flag;
    }

    protected boolean onKeyUpWidget(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (widgetSet == null) {
            return false;
        }
        for (CoreWidget w : widgetSet) {
            if (flag) {
                w.onKeyUp(keyCode, event);
            } else {
                flag = w.onKeyUp(keyCode, event);
            }
        }
        return flag;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so that getIntent and getParam in widgets and the fragment see the
        // new intent.
        setIntent(intent);
        if (widgetSet != null) {
            for (CoreWidget v : widgetSet) {
                v.onNewIntent(intent);
            }
        }
        if (fragment != null) {
            fragment.dispatchNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also clears any pending toast, ends the analytics page and hides the progress
        // dialog, so no dialog outlives the visible page.
        cancelToast();
        MobclickAgent.onPageEnd(getActivityTAG());
        MobclickAgent.onPause(this);
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onPause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onRestart();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Marking recovery here stops every later sendBackIntentToService call from this instance.
        // Exceptions from restoring saved state are swallowed.
        isRecovery = true;
        AppBridgeFacade.getAppBridge().recoverActivity(this);
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resumed activity is stored as the current one in RuntimeData, where other code can
        // reach it.
        RuntimeData.getInstance().setCurrentActivity(this);
        MobclickAgent.onPageStart(getActivityTAG());
        MobclickAgent.onResume(this);
        // Runs on a worker thread. If the app was in the background, it clears the shared flag and
        // sends back=false to the service.
        new Thread() { // 在子线程中执行,防止程序卡顿
            @Override
            public void run() {
                if (isBack) {
                    isBack = false;
                    sendBackIntentToService(false);
                }
            }
        }.start();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onResume();
            }
        }
        // This reruns the permission check after returning from the settings screen opened by the
        // permission-failure dialog.
        if (isCheckPermission) {
            isCheckPermission = false;
            checkPermissions();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget w : widgetSet) {
                w.onStop();
            }
        }
    }

    /**
     * 打开网络设置界面
     */
    protected void openNetSetting() {
        Intent intent;
        // From API 11 the wireless settings action is used. Older versions open the settings
        // component directly by class name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
        }
        startActivity(intent);
    }

    /**
     * 注册创建的窗口组件
     *
     * @param mCoreWidget
     */
    protected void registerWidget(CoreWidget mCoreWidget) {
        // The set is created lazily. Null widgets and widgets already present are ignored, so a
        // widget can be registered more than once without effect.
        if (widgetSet == null) {
            widgetSet = new HashSet<CoreWidget>();
        }
        if (mCoreWidget != null && !widgetSet.contains(mCoreWidget)) {
            widgetSet.add(mCoreWidget);
        }
    }

    public void requestDataFinish() {
        hideProgress();
    }

    public void sendBackIntentToService(boolean isBack) {
        // Restored instances send nothing. Nothing is sent either when the app config names no
        // service class.
        if (isRecovery) {
            return;
        }
        Intent i = new Intent();
        if (RuntimeData.getInstance().getAppConfig() != null && RuntimeData.getInstance().getAppConfig().service != null) {
            i.setClass(this, RuntimeData.getInstance().getAppConfig().service);
            i.putExtra("back", isBack);
            // The service receives type 1 plus the back flag. A failure to start the service is
            // only printed.
            i.putExtra("type", 1);
            try {
                startService(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置回调函数
     */
    public void setActivityResult(ActivityResultCallback activityResult) {
        this.activityResult = activityResult;
    }

    /**
     * 设置 fragment
     *
     * @param fragment
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        if (fragment != null) {
            // The fragment gets this activity as its provider, and from then on it receives key
            // events and new intents.
            fragment.setActivityProvider(this);
        }
    }

    /**
     * 设置页面 presenter
     *
     * @param presenter
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置 activity 为竖屏
     */
    protected void setRequestedOrientation() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 显示带两个按钮的messagebox
     */

    public void showMessageDialog(final String title, final String message,
                                  final String btnpTitle, final String btnpTitleTwo, final Context mContext,
                                  final DialogClickListener mDialogClickListener) {
        // Nothing is shown once the activity is finishing.
        if (CoreActivity.this.isFinishing()) {
            return;
        }
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setMessage(message);
        mBuilder.setTitle(title);
        mBuilder.setCancelable(false);
        // An empty title leaves that button out, so a one-button dialog is made by passing "" as
        // the second title.
        if (!TextUtils.isEmpty(btnpTitle)) {
            mBuilder.setPositiveButton(btnpTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Field field;
                    try {
                        // Reflection sets the superclass's private mShowing field to true before
                        // the listener runs. If the field cannot be found, the stack trace is
                        // printed and the listener still runs.
                        field = dialog.getClass().getSuperclass().getDeclaredField(
                                "mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true
                        field.set(dialog, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Listeners receive 0 for the positive button and 1 for the negative button,
                    // not the AlertDialog button constants.
                    mDialogClickListener.onClick(dialog, 0);
                }
            });
        }
        if (!TextUtils.isEmpty(btnpTitleTwo)) {
            mBuilder.setNegativeButton(btnpTitleTwo,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Field field;
                            try {
                                field = dialog.getClass().getSuperclass().getDeclaredField(
                                        "mShowing");
                                field.setAccessible(true);
                                // 将mShowing变量设为true
                                field.set(dialog, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mDialogClickListener.onClick(dialog, 1);
                        }
                    });
        }

        // From API 17 the dialog is created and shown on the calling thread. Older versions post
        // it to the UI thread. In both cases the existing buttons are coloured black after show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AlertDialog builder = mBuilder.create();
            builder.show();
            Button positiveButton = builder.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.BLACK);

            Button negativeButton = builder.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.BLACK);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog builder = mBuilder.create();
                    builder.show();
                    Button positiveButton = builder.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextColor(Color.BLACK);

                    Button negativeButton = builder.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(Color.BLACK);
                }
            });
        }
    }

    /**
     * 显示带两个按钮的messagebox
     */
    private void showMessageDialog(final int title, final int message,
                                   final int btnpTitle, final int btnpTitleTwo, final Context mContext,
                                   final DialogClickListener mDialogClickListener) {
        // A resource id of -1 or lower becomes an empty title, which removes that button. The
        // title and message ids are always resolved.
        showMessageDialog(mContext.getString(title), mContext
                        .getString(message),
                btnpTitle > -1 ? mContext.getString(btnpTitle) : "",
                btnpTitleTwo > -1 ? mContext.getString(btnpTitleTwo) : "",
                mContext, mDialogClickListener);

    }

    /**
     * 显示没有网络情况的提示信息
     */
    private void showMessagenetUnale(String mes) {
        showMessageDialog(getString(R.string.txt_prompt), mes, getString(R.string.txt_retry), getString(R.string.sign_out), this, new DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Retry (0) restarts appStart. Any other button exits through the bridge and then
                // ends the process with System.exit(0).
                if (which == 0) {
                    appStart();
                } else {
                    AppBridgeFacade.getAppBridge().appExit();
                    System.exit(0);
                }
            }
        });
    }


    protected void showOpenNetToast(final int msgResId, final int seconds, final NetCallback callback) {
        // initTimer cancels any running poll and resets the count before this poll starts.
        initTimer();
        // The runnable is created only once per activity. A later call reuses it, together with
        // the message id, the check limit and the callback captured on the first call.
        if (null == runnable) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // With a network present, message 1 runs the callback on the handler's thread,
                    // and the runnable is not rescheduled.
                    if (AppBridgeFacade.getAppBridge().isNetworkAvailable()) { // 判断是否有网络
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj = callback;
                        handler.sendMessage(msg);
                    } else {
                        timerCount++;
                        Message msg = handler.obtainMessage();
                        // Each failed check increments timerCount. With seconds = 10, checks 1 to
                        // 9 post message 3 (toast) and schedule another check 3 s later. Check 10
                        // posts message 2 (dialog) and stops.
                        if (timerCount >= seconds) { // 检测次数达到上限时
                            msg.what = 2;
                        } else {
                            msg.what = 3;
                            msg.arg1 = msgResId;
                            handler.postDelayed(this, 3 * 1000);
                        }
                        handler.sendMessage(msg);
                    }
                }
            };
        }
        // The first check runs as soon as the handler processes it.
        handler.postDelayed(runnable, 0);
    }

    public void showProcess(String msg, int layoutId, boolean isCancel) {
        // 关闭上一个进度条
        hideProgress();

        // 开始创建一个新的进度条
        proDialog = new ProgressDialog(this);

        // An empty or null message falls back to the txt_loading string. isCancel decides whether
        // back or an outside tap dismisses the dialog.
        if (TextUtils.isEmpty(msg)) {
            proDialog.setMessage(getString(R.string.txt_loading));
        } else {
            proDialog.setMessage(msg);
        }
        proDialog.setCancelable(isCancel);
        // The new dialog is stored before this check. If the activity is finishing it is never
        // shown, but onKeyUp still sees a non-null proDialog.
        if (CoreActivity.this.isFinishing()) {
            return;
        }
        if (!isDestroyed()) {
            proDialog.show();
        }
    }

    /**
     * 显示进度条 - 不带 取消键
     *
     * @param msgResId 进度条显示的内容
     */
    protected void showProgress(int msgResId) {
        showProgress(getResString(msgResId));
    }

    /**
     * 显示进度条 - 可以带 取消键
     *
     * @param msgResId 进度条显示的内容
     * @param isCancel 是否可以取消
     */
    protected void showProgress(int msgResId, boolean isCancel) {
        showProgress(getResString(msgResId), isCancel);
    }

    /**
     * 显示进度条 - 不带 取消键
     *
     * @param msg 进度条显示的内容
     */
    public void showProgress(String msg) {
        // This variant cannot be cancelled by the user.
        showProcess(msg, R.layout.layout_custom_progress_dialog, false);
    }

    /**
     * 显示进度条 - 可以带 取消键
     *
     * @param msg      进度条显示的内容
     * @param isCancel 是否可以取消
     */
    public void showProgress(String msg, boolean isCancel) {
        showProcess(msg, -1, isCancel);
    }

    /**
     * true shows a cancellable loading dialog, and false hides the current one.
     */
    protected void showStartProcess(boolean isShow) {
        if (isShow) {
            showProcess(getString(R.string.txt_loading), R.layout.process_dialog_ios, true);
        } else {
            hideProgress();
        }
    }

    public void showToast(int resId) {
        showToast(getResString(resId));
    }

    public void showToast(String message) {
        ToastHelper.getInstance().showToast(this, message);
    }

    public void cancelProgress() {
        if (null != widgetSet) {
            // Every registered widget is told to cancel its progress. onKeyUp calls this after
            // hiding the activity's own dialog.
            for (CoreWidget widget : widgetSet) {
                widget.cancelProgress();
            }
        }
    }

    protected void cancelToast() {
        // This cancels the shared ToastHelper's toast, whichever activity showed it.
        ToastHelper.getInstance().cancel();
    }

    /**
     * 初始化 界面信息
     */
    protected void addViewAction() {

    }

    /**
     * 用于方便继承时获取 presenter 对象
     */
    protected BasePresenter getPresenter() {
        // Default is null. onBeforeCreate stores the result, and a widget's presenter can later
        // replace it.
        return null;
    }

    /**
     * 启动流程完成时回调
     */
    protected void startFinish(boolean isAct) {
    }

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // Cancelling first means a new poll never runs alongside an earlier one through the shared
        // runnable.
        cancelTimer();
        if (null == handler) {
            // The Handler is built without a Looper argument, so it binds to the current thread.
            // It is created on the first poll and reused afterwards.
            handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    switch (msg.what) {
                        case 1:
                            // Message 1 means the network came back. The poll stops, a success
                            // toast appears, and a NetCallback carried in obj is run.
                            cancelTimer();
                            showToast(R.string.net_unable_open_net_success);
                            if (msg.obj != null && msg.obj instanceof NetCallback) {
                                ((NetCallback) msg.obj).netCallback();
                            }
                            break;
                        case 2:
                            // Message 2 means the check limit was reached. The poll and the toast
                            // are cancelled, and a dialog offers the network settings screen when
                            // the positive button is pressed.
                            cancelTimer();
                            cancelToast();
                            showMessageDialog(R.string.dialog_title_err_net, R.string.net_unable_prompt,
                                    R.string.net_unable_open_netsetting, R.string.btn_open_net_cancel, CoreActivity.this,
                                    new DialogClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (which == 0) {
                                                openNetSetting();
                                            }
                                        }
                                    });
                            break;
                        case 3:
                            // Message 3 repeats the progress toast, whose resource id is carried
                            // in arg1, after each failed check.
                            ToastHelper.getInstance().showToastRes(CoreActivity.this, msg.arg1);
                            break;
                    }
                }
            };
        }
    }

}
