/*
 * A base ExpandableListActivity that ties a presenter, a set of CoreWidget lifecycle listeners and
 * an optional BaseFragment key handler to the activity lifecycle, and runs a startup loading flow.
 * onCreate picks the content view by reflecting on the package's R$layout class with a name
 * derived from the class name, then creates the main widget and takes its presenter. Loading
 * starts with checkPermissionsThenLoad, which gets storage and phone-state permissions and then
 * calls initData. When the network is usable, initData activates through the bridge if needed and
 * loads the theme, which ends in onDataReady; when it is down, a Handler loop polls availability
 * every three seconds up to a cap. Progress dialogs, alert dialogs and page navigation helpers are
 * shared by all subclasses.
 */
package com.app.baseproduct.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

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
import com.app.ui.DialogClickListener;
import com.app.ui.ToastHelper;
import com.app.util.AppUtils;
import com.app.util.FileUtil;
import com.app.util.LogUtil;
import com.app.util.PathUtil;
import com.app.widget.CoreWidget;
import com.app.widget.NetCallback;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 本框架的Activity基类
 */

public abstract class CoreExpandableListActivity extends ExpandableListActivity implements ActivityProvider, NetCallback {
    /**
     * Set in onCreate to the fully qualified class name and used as the log tag when the layout
     * lookup fails.
     */
    protected String className = "";
    /**
     * 源模块文件名
     */
    protected String layoutName = null;
    /********** 核心变量申明开始 **********/
    /**
     * 对应业务逻辑
     */
    private BasePresenter presenter = null;
    /**
     * 进度圈
     */
    private ProgressDialog progressDialog = null;
    /**
     * 框架系统级别的控件
     */
    private CoreWidget mainWidget = null;
    /**
     * 框架系统级别的控件set集合
     */
    private Set<CoreWidget> widgets = null;
    /**
     * startActivityForResult处理
     */
    private ActivityResultCallback resultHandler = null;
    /**
     * key事件处理handler
     */
    private BaseFragment keyHandler;
    /********** 核心变量申明结束 **********/

    /********** 权限管理开始 ************/
    /**
     * 权限请求约定码
     */
    private final int permissionRequestCode = 200;

    /**
     * Set through setPermissionCallback and only read in onRequestPermissionsResult; when null, a
     * result still triggers initData or the settings dialog.
     */
    private PermissionCallback permissionCallback = null;

    /**
     * 权限管理回调
     */
    public interface PermissionCallback {
        /**
         * Called when any requested permission comes back denied, or when the result array is
         * empty.
         */
        public void storageRefuse();

        /**
         * Called when every result is granted, just before initData runs.
         */
        public void storageAccepted();
    }

    /**********权限管理结束 **********/
    public static String packageName;

    /**
     * Static, so it is shared by every activity built on this class. onResume clears it once and
     * starts the service with back=false; updateBackState sets it again when the app goes to the
     * background and starts the service with back=true.
     */
    public static boolean isFirstLaunch = true;


    public CoreExpandableListActivity() {
    }

    /**
     * Order matters: requestWindowFeature must come before any content is set, and initPresenter
     * runs while mainWidget is still null, so at that point the presenter comes only from
     * createPresenter. initWidgets later replaces it with the main widget's presenter when there
     * is a main widget.
     */
    protected void onCreate(Bundle savedInstanceState) {
        className = this.getClass().getName();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // For example, com.app.demo.MainActivity becomes "com.app.demo.mainactivity" here, and
        // setLayoutFromName trims it to "main".
        layoutName = getClass().getName().toLowerCase();
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        lockPortrait();
        setLayoutFromName(savedInstanceState);
        initWidgets(savedInstanceState);
    }

    /**
     * Pending network retries are cancelled, the presenter is detached and dropped, and
     * updateBackState may start the background service. Each widget gets onDestroy, then the set
     * is cleared and nulled, so later dispatch loops skip widgets entirely.
     */
    protected void onDestroy() {
        super.onDestroy();
        cancelRetry();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        updateBackState();
        dismissProgress();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onDestroy();
            }
            widgets.clear();
            widgets = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Priority order is widgets first, then the key handler, then the framework default, which
        // runs only if nobody consumed the event.
        boolean isDispatch = dispatchKeyDown(keyCode, event);
        if (!isDispatch && keyHandler != null) {
            isDispatch = keyHandler.dispatchKeyDown(keyCode, event);
        }
        return !isDispatch ? super.onKeyDown(keyCode, event) : isDispatch;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While a progress dialog is tracked, any key up is consumed whatever its key code: the
        // dialog is dismissed and every widget gets onBack. Otherwise the same widget, key
        // handler, framework order as onKeyDown applies.
        boolean isDispatch = true;
        if (progressDialog != null) {
            dismissProgress();
            dispatchBackToWidgets();
        } else {
            isDispatch = false;
        }
        if (!isDispatch) {
            isDispatch = dispatchKeyUp(keyCode, event);
        }
        if (!isDispatch && keyHandler != null) {
            isDispatch = keyHandler.dispatchKeyUp(keyCode, event);
        }
        return !isDispatch ? super.onKeyUp(keyCode, event) : isDispatch;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Without setIntent, later getIntent and getIntentParam calls would still return the
        // intent that first started the activity.
        setIntent(intent);
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onNewIntent(intent);
            }
        }
        if (keyHandler != null) {
            keyHandler.dispatchNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissPrompt();
        // The analytics page name is the class name returned by getPageName; onResume opens the
        // same page name.
        MobclickAgent.onPageEnd(this.getPageName());
        MobclickAgent.onPause(this);
        dismissProgress();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onPause();
            }
        }
    }

    /**
     * 权限申请结果返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 处理手机存储读写及设备信息权限
        if (requestCode == permissionRequestCode) {
            // The outcome is all or nothing: true only if the array is non-empty and no entry is
            // PERMISSION_DENIED. For example, [GRANTED, DENIED] gives false, so storageRefuse runs
            // and the settings dialog appears. An empty array, which Android delivers when the
            // request is interrupted, also counts as a refusal.
            boolean isAccepted = false;
            if (grantResults.length > 0) {
                isAccepted = true;
                for (int j = 0; j < grantResults.length; j++) {
                    if (grantResults[j] == PackageManager.PERMISSION_DENIED) {
                        isAccepted = false;
                        break;
                    }
                }
                if (isAccepted) {
                    if (permissionCallback != null) {
                        permissionCallback.storageAccepted();
                    }
                    initData();
                } else {
                    LogUtil.error("");
                    if (permissionCallback != null) {
                        permissionCallback.storageRefuse();
                    }
                }
            } else {
                if (permissionCallback != null) {
                    permissionCallback.storageRefuse();
                }
            }

            // On refusal, each permission is checked again on API 23 and later to build the
            // message. The dialog's click handler marks returnedFromSettings and opens this app's
            // details settings page, so the check runs again when the user comes back.
            if (!isAccepted) {
                String permissionsDeniedContent = "";
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        permissionsDeniedContent += "";
                        permissionsDeniedContent += "";
                    }
                    if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                        if (!TextUtils.isEmpty(permissionsDeniedContent)) {
                            permissionsDeniedContent += "";
                        }
                        permissionsDeniedContent += "";
                    }
                }
                if(!TextUtils.isEmpty(permissionsDeniedContent)){
                    permissionsDeniedContent = "" + permissionsDeniedContent + "";
                }
                permissionsDeniedContent += "应用无法开启。请前往应用权限设置打开权限。";
                showAlertDialog("",permissionsDeniedContent , "", "", this, new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        returnedFromSettings = true;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:<name>" URI to
                        // pick which app's page to show.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onRestart();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppBridgeFacade.getAppBridge().recoverActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this activity as the current one in the RuntimeData singleton each time it comes
        // to the front.
        RuntimeData.getInstance().setCurrentActivity(this);
        MobclickAgent.onPageStart(this.getPageName());
        MobclickAgent.onResume(this);
        // This runs on a separate thread. Only the first resume after launch, or after
        // updateBackState saw the app go to the background, finds the flag true; it clears the
        // flag and starts the service with back=false.
        new Thread() {
            public void run() {
                if (isFirstLaunch) {
                    isFirstLaunch = false;
                    startBackgroundService(false);
                }
            }
        }.start();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onResume();
            }
        }


        // Coming back from the app settings page runs the permission check again: if both
        // permissions are now granted, loading continues; otherwise they are requested again.
        if (this.returnedFromSettings) {
            this.returnedFromSettings = false;
            checkPermissionsThenLoad();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This is checked on stop so that leaving the last visible activity, through the
        // background check, marks the app as backgrounded.
        updateBackState();
        dismissProgress();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onStop();
            }
        }
    }

    @Override
    public void finish() {
        // The progress dialog is dismissed before finishing, because dismissProgress skips the
        // dismiss call once isFinishing is true.
        dismissProgress();
        super.finish();
    }

    protected void dismissPrompt() {
        ToastHelper.getInstance().cancel();
    }

    /**
     * Set when the user is sent to the app settings page, and read and cleared in onResume.
     */
    private boolean returnedFromSettings = false;

    /**
     * 检查权限申请问题
     */
    public void checkPermissionsThenLoad() {
        // Runtime permissions exist only above API 22; older versions grant them at install time,
        // so loading starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                initData();
                return;
            }

            // Both permissions are requested together under code 200, and the answer arrives in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, permissionRequestCode);
        } else {
            initData();
        }
    }

    /**
     * 处理返回的activityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug("jorin", "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Both receivers get every result: the registered resultHandler first, then the presenter.
        // Neither filters by request code here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*************************************** 业务方可用方法 ***************************************/

    public void requestDataFinish() {
        // Hook for finished requests; it only hides the progress dialog.
        dismissProgress();
    }

    /**
     * 控件初始化完成后调用
     */
    protected void onInitViews() {

    }

    /**
     * By default it only hides the progress dialog; failMsg is not shown unless a subclass
     * overrides this.
     */
    protected void onRequestFailed(String failMsg) {
        dismissProgress();
    }

    /**
     * 向视图中添加相应控件
     */
    protected void addWidget(CoreWidget w) {
        // The set is created on first use, and null or duplicate widgets are ignored. HashSet
        // iteration order is unspecified, so widgets are not dispatched in the order they were
        // added.
        if (widgets == null) {
            widgets = new HashSet<CoreWidget>();
        }
        if (w != null && !widgets.contains(w)) {
            widgets.add(w);
        }
    }

    /**
     * 显示Toast 消息
     */
    public void showToast(String message) {
        ToastHelper.getInstance().showToast(this, message);
    }

    /**
     * 显示Toast消息
     * 从strings.xml中获取
     */
    public void showToast(int resId) {
        showToast(getTextById(resId));
    }

    /**
     * 文本从strings.xml中获取
     */
    protected void showMessageById(int resId) {
        showProgress(getTextById(resId));
    }

    /**
     * 进度框文本从strings.xml中获取
     */
    protected void showProgressById(int resId, boolean cancelable) {
        showCancelableProgress(getTextById(resId), cancelable);
    }

    /**
     * 显示进度枈
     */
    public void showProgress(String message) {
        showProgressDialog(message, -1, false);
    }

    /**
     * 显示进度枈(可取消)
     */
    public void showCancelableProgress(String message, boolean cancelable) {
        showProgressDialog(message, -1, cancelable);
    }

    /**
     * 关闭进度枈; 如果原先已经存在進度框，就先dismiss掉
     */
    public void dismissProgress() {
        // The dialog is dismissed only while it is showing and the activity is not finishing. The
        // field is cleared at the end in every case, so onKeyUp and later calls treat no dialog as
        // present.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception e) {
                if (LogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        this.progressDialog = null;
    }

    /**
     * 打开网络连接设置界面
     */
    protected void openWirelessSettings() {
        Intent i = null;
        // Above API 10 the public wireless settings action is used; older versions target the
        // settings app's wireless screen by explicit component.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            i = new Intent();
            ComponentName com = new ComponentName(
                    "com.android.settings",
                    "com.android.settings.WirelessSettings");
            i.setComponent(com);
            i.setAction("android.intent.action.VIEW");
        }
        startActivity(i);
    }

    /**
     * 启动后台服务
     */
    public void startBackgroundService(boolean isBack) {
        Intent intent = new Intent();
        // The service class comes from the app config. The "back" extra is false when the service
        // is started from onResume and true when it is started from updateBackState; "type" is
        // always 1 here.
        intent.setClass(this, RuntimeData.getInstance().getAppConfig().service);
        intent.putExtra("back", isBack);
        intent.putExtra("type", 1);
        startService(intent);
    }

    /**
     * 无参数打开页面
     */
    public void openPage(Class<? extends Activity> toClass) {
        openPageWithForm(toClass, null);
    }

    /**
     * 带请求码，无参数页面传递
     */
    public void openPageForResult(Class<? extends Activity> toClass,
                                  int requestCode) {
        navigatePage(toClass, null, requestCode);
    }

    /**
     * 无请求码的参数页面传递
     */
    public void openPageWithForm(Class<? extends Activity> toClass, Form form) {
        // Both openPage and openPageWithForm end up in navigatePage with request code -1;
        // openPageForResult passes a null form instead.
        navigatePage(toClass, form, -1);
    }

    /**
     * 带字符串参数，带请求码的参数页面传递
     */
    public void openPageWithParam(Class<? extends Activity> toClass,
                                  String param, int requestCode) {
        Intent i = new Intent();
        // The string is stored under "param" only if it is non-null and non-empty.
        // startPageWithForm stores a Form under the same key, so a receiving page reads one key
        // that can hold either type.
        if (param != null && !param.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", param);
            i.putExtras(bundle);
        }
        i.setClass(this, toClass);
        startActivityForResult(i, requestCode);
    }

    /**
     * 带请求码打开页面
     */
    public void startPageForResult(Class<? extends Activity> toClass, int requestCode) {
        Intent i = new Intent();
        i.setClass(this, toClass);
        startActivityForResult(i, requestCode);
    }

    /**
     * 带Form参数和请求码打开页面
     */
    public void startPageWithForm(Class<? extends Activity> toClass, Form form, int requestCode) {
        Intent i = new Intent();
        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            i.putExtras(bundle);
        }
        i.setClass(this, toClass);
        startActivityForResult(i, requestCode);
    }

    /**
     * 带请求码；带页面参数的流程处理
     */
    public void navigatePage(Class<? extends Activity> toActivityClass, Form form, int requestCode) {
        // Navigation that carries a Form is handed to the app bridge, together with the form and
        // request code.
        AppBridgeFacade.getAppBridge().startActivityWith(this, toActivityClass, form, false, requestCode);
    }

    /**
     * 所有按键事件，子窗口按键优先级处理
     */
    protected boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        if (widgets == null) {
            return false;
        }
        // Every widget receives the event, even after one has consumed it; the result is true if
        // any widget returned true. For example, widgets returning false, true, false are all
        // called, and the method returns true.
        boolean isDispatch = false;
        for (CoreWidget widget : widgets) {
            if (isDispatch) {
                widget.onKeyDown(keyCode, event);
            } else {
                isDispatch = widget.onKeyDown(keyCode, event);
            }
        }
        return isDispatch;
    }

    /**
     * 所有按键释放事件，子窗口按键优先级处理
     */
    protected boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        if (widgets == null) {
            return false;
        }
        boolean isDispatch = false;
        for (CoreWidget widget : widgets) {
            if (isDispatch) {
                widget.onKeyUp(keyCode, event);
            } else {
                isDispatch = widget.onKeyUp(keyCode, event);
            }
        }
        return isDispatch;
    }

    /*************************************** 函数声明 ***************************************/

    protected void onDataReady(boolean refresh) {

    }

    /**
     * 加载数据
     */
    public void initData() {
        // When the config uses both dynamic tabs and zip, dist/app.json under the root path is
        // checked. If it is missing, the theme version is set to "0" and loading goes on. If it
        // exists but the parsed config is still null, a progress dialog is shown and the whole
        // method runs again after 1000 ms, repeating until the parse finishes.
        if (RuntimeData.getInstance().getAppConfig().isDynamicTab() == true &&
                RuntimeData.getInstance().getAppConfig().isUseZip() == true
                ) {
            boolean isExist = FileUtil.exists(PathUtil.getRootPath() + "/dist/app.json");
            if (!isExist) {
                //首次未解析成功
                RuntimeData.getInstance().setThemeVersion("0");
            } else {
                if (AppUtils.getParsedAppConfig() == null) {
                    showProgress("正在解析数据");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    }, 1000);
                    return;
                }
            }
        }

        // With the network usable and activation already done, the theme loads with isNew=true.
        // Otherwise ACT runs first: on success it marks activation, updates the session id and
        // loads with isNew=false; on a null or error result it shows the error dialog, which can
        // retry.
        if (RuntimeData.getInstance().isNetUsable) {
            //网络正常情况下
            if (RuntimeData.getInstance().isAct()) {
                loadTheme(true);
            } else {
                AppBridgeFacade.getAppBridge().ACT(new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP result) {
                        if (result != null) {
                            if (!result.isErrorNone()) {
                                showErrorDialog(result.getError_reason());
                            } else {
                                RuntimeData.getInstance().setAct(true);
                                AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(result.getSid(), null);
                                loadTheme(false);
                            }
                        } else {
                            showErrorDialog("");
                        }
                    }
                });
            }


        } else {
            // Offline with no weex adapter, checkNetwork is called with this activity as the
            // callback, so netCallback runs initData again once the network returns. With an
            // adapter and the zip config, loading goes ahead offline only if app.json exists.
            if (AppBridgeFacade.getAppBridge().getFunctionRouter().getWeexAdapter() == null) {
                checkNetwork(this);
            } else if (RuntimeData.getInstance().getAppConfig().isDynamicTab() == true &&
                    RuntimeData.getInstance().getAppConfig().isUseZip() == true) {
                if (FileUtil.exists(PathUtil.getRootPath() + "/dist/app.json")) {
                    onDataReady(RuntimeData.getInstance().isAct());
                } else {
                    showErrorDialog("");
                }
            } else {
                onDataReady(RuntimeData.getInstance().isAct());
            }
        }
    }

    /**
     * Index 0, the positive button, runs initData again; any other index exits through the bridge
     * and then ends the process.
     */
    private void showErrorDialog(String msg) {
        showAlertDialog("", msg, "", "", this, new DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                dialog.dismiss();
                //0为确定按钮  1为取消按钮
                if (index == 0) {
                    initData();
                } else {
                    AppBridgeFacade.getAppBridge().appExit();
                    System.exit(0);
                }
            }
        });
    }

    @Override
    public void netCallback() {
        initData();
    }

    /**
     * The field name is the last segment of the lowercased class name with every "activity"
     * removed; for example, "com.app.demo.mainactivity" gives "mainactivity", then "main", which
     * resolves to R.layout.main. If there is no such field, the exception is logged and no content
     * view is set.
     */
    protected void setLayoutFromName(Bundle savedInstanceState) {
        try {
            PackageInfo i = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            packageName = i.packageName;
            Class<?> layout = Class.forName(packageName + ".R$layout");
            this.layoutName = layoutName.substring(layoutName.lastIndexOf(".") + 1);
            layoutName = "" + layoutName.replace("activity", "");
            LogUtil.info("", "" + layoutName);
            Field f = layout.getDeclaredField(layoutName);
            int layoutId = f.getInt(null);
            setContentView(layoutId);
        } catch (Exception e) {
            LogUtil.error(className, "onCreateContent error : " + e.toString());
        }
    }

    /**
     * When the network is available, the callback runs at once. Otherwise any progress dialog is
     * dismissed and a dialog is shown; its positive button asks the bridge to open the network and
     * then polls up to 10 times.
     */
    public void checkNetwork(final NetCallback callback) {
        if (AppBridgeFacade.getAppBridge().isNetworkAvailable()) {
            if (callback != null) {
                callback.netCallback();
            }
        } else {
            dismissProgress();
            showAlertDialogById(R.string.dialog_title_err_net, R.string.net_unable, R.string.btn_open_net, R.string.btn_open_net_cancel, this, new DialogClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index) {
                    dialog.dismiss();
                    if (index == 0) {
                        //打开网络
                        AppBridgeFacade.getAppBridge().openNetwork();
                        retryUntilNetwork(R.string.net_unable_opening_net, 10, callback);
                    }
                }
            });
        }
    }

    /**************** Handler和刷网重试代码开始 ****************/
    private Handler handler = null;
    /**
     * Created once and then reused, so it keeps the msgId, maxRetryCount and callback of the first
     * retryUntilNetwork call.
     */
    private Runnable retryRunnable = null;
    /**
     * Counts failed polls in the current loop; cancelRetry sets it back to 0.
     */
    private int retryCount = 0;

    /**
     * ensureHandler first removes any pending run and resets the count, so a repeated call
     * restarts the loop rather than running two at once. The first poll is posted with no delay.
     */
    protected void retryUntilNetwork(final int msgId, final int maxRetryCount, final NetCallback callback) {
        ensureHandler();
        if (retryRunnable == null) {
            retryRunnable = new Runnable() {
                @Override
                public void run() {
                    if (AppBridgeFacade.getAppBridge().isNetworkAvailable()) {
                        //若网络正常，则发送消息到handler：网络恢复正常需要执行的方法
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = callback;
                        handler.sendMessage(message);
                    } else {
                        // Trace with maxRetryCount 10: polls at 0, 3, ... 24 s fail and raise the
                        // count to 1 through 9, each showing a progress toast and scheduling the
                        // next poll; the poll at 27 s makes the count 10, sends message 2 and
                        // schedules nothing more.
                        retryCount++;
                        Message message = handler.obtainMessage();
                        if (retryCount >= maxRetryCount) {
                            //重连失败：多次尝试未成功
                            message.what = 2;
                        } else {
                            //继续尝试
                            message.what = 3;
                            message.arg1 = msgId;
                            handler.postDelayed(this, 3000);
                        }
                        handler.sendMessage(message);
                    }
                }
            };
        }
        handler.postDelayed(retryRunnable, 0);
    }

    /**
     * A button id is resolved only when it is above -1; the title and message ids are always
     * resolved.
     */
    private void showAlertDialogById(int title, int message, int positiveBtnId, int negativeButtonId, Context context, final DialogClickListener listener) {
        showAlertDialog(context.getString(title), context.getString(message), positiveBtnId > -1 ? context.getString(positiveBtnId) : "", negativeButtonId > -1 ? context.getString(negativeButtonId) : "", context, listener);
    }

    /**
     * Creates the Handler lazily on the calling thread's looper. Message 1 means the network is
     * back: it stops polling, shows a toast and runs the NetCallback. Message 2 means it gave up:
     * it offers the wireless settings. Message 3 shows the toast whose resource id is in arg1.
     */
    private void ensureHandler() {
        cancelRetry();
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message m) {
                    super.handleMessage(m);
                    switch (m.what) {
                        case 1://网络恢复正常
                            cancelRetry();
                            showToast(R.string.net_unable_open_net_success);
                            Object callback = m.obj;
                            if (callback != null && callback instanceof NetCallback) {
                                ((NetCallback) callback).netCallback();
                            }
                            break;
                        case 2://多次尝试未成功
                            cancelRetry();
                            dismissPrompt();
                            showAlertDialogById(R.string.dialog_title_err_net, R.string.net_unable_prompt, R.string.net_unable_open_netsetting, R.string.btn_open_net_cancel, CoreExpandableListActivity.this, new DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    dialog.dismiss();
                                    if (index == 0) {
                                        openWirelessSettings();
                                    }
                                }
                            });
                            break;
                        case 3: //继续尝试
                            int resId = m.arg1;
                            ToastHelper.getInstance().showToastRes(CoreExpandableListActivity.this, resId);
                            break;
                    }
                }
            };
        }
    }

    /**
     * Removes any scheduled poll and resets the counter, so the next loop counts from zero.
     */
    private void cancelRetry() {
        if (handler != null && retryRunnable != null) {
            handler.removeCallbacks(retryRunnable);
        }
        retryCount = 0;
    }

    /**************** Handler和刷网重试代码结束 ****************/

    /**
     * 调用生命周期的widget的onBack处理返回事件
     */
    public void dispatchBackToWidgets() {
        // Called from onKeyUp only when a key closed a tracked progress dialog.
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onBack();
            }
        }
    }

    /**
     * Subclass hook; returning null leaves the activity with no presenter unless a main widget
     * supplies one.
     */
    protected BasePresenter createPresenter() {
        return null;

    }

    /**
     * Subclass hook; when it returns a widget, that widget joins the lifecycle set and its
     * presenter takes precedence.
     */
    protected CoreWidget createWidget() {
        return null;
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    protected void initPresenter(Bundle savedInstanceState) {
        presenter = createPresenter();
        // On the first call from onCreate, mainWidget is still null, so this branch matters only
        // if the method is called again after initWidgets.
        if (mainWidget != null) {
            presenter = mainWidget.getPresenter();
        }
    }

    /**
     * The main widget is added before its presenter is read and before onCreate is called with the
     * launch intent; onInitViews runs last, once widgets exist.
     */
    protected void initWidgets(Bundle savedInstanceState) {
        mainWidget = createWidget();
        addWidget(mainWidget);
        if (mainWidget != null) {
            presenter = mainWidget.getPresenter();
            mainWidget.onCreate(getIntent());
        }
        onInitViews();
    }

    protected void showLoading(boolean loading) {
        // Uses the process_dialog_ios layout and makes the dialog cancelable.
        if (loading) {
            //加载进度条
            showProgressDialog("", R.layout.process_dialog_ios, true);
        } else {
            dismissProgress();
        }
    }

    protected String getTextById(int resId) {
        return getString(resId);
    }

    protected void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Does nothing once the activity is finishing. The dialog is not cancelable, so only its
     * buttons close it. The positive button reports index 0 and the negative button reports index
     * 1, which showErrorDialog and checkNetwork depend on.
     */
    public void showAlertDialog(String title, String message, String positiveText, String negativeText, Context context, final DialogClickListener listener) {
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(false);

        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {//反射到父类的mShowing对象
                                Field field = dialog.getClass().getSuperclass()
                                        .getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // 将field的值设置为true让dialog继续显示
                                field.set(dialog, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listener.onClick(dialog, 0);
                        }
                    });
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setNegativeButton(negativeText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {//反射到父类的mShowing对象
                                Field field = dialog.getClass().getSuperclass()
                                        .getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // 将field的值设置为true让dialog继续显示
                                field.set(dialog, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listener.onClick(dialog, 1);
                        }
                    });
        }
        // From API 17 the dialog is shown directly; older versions post the show through
        // runOnUiThread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.create().show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    builder.create().show();
                }
            });
        }
    }

    /**
     * Replaces any dialog already shown. With resLayout -1, the message appears in the plain
     * ProgressDialog; otherwise the custom layout is set after show, and the message goes into its
     * R.id.message view if the layout has one.
     */
    public void showProgressDialog(String aimString, int resLayout, boolean cancelable) {

        if (!isFinishing()) {
            dismissProgress();
            progressDialog = new ProgressDialog(this, R.style.advancedDialog);
            progressDialog.setMessage(aimString);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
            if (resLayout != -1) {
                if (progressDialog != null) {
                    // 设置背景透明
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                    progressDialog.setContentView(resLayout);// 设置加载动画
                    if (!TextUtils.isEmpty(aimString)) {
                        TextView viewById = (TextView) progressDialog.findViewById(R.id.message);
                        if (viewById != null) {
                            viewById.setText(aimString);
                            viewById.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 获取统计页面名称
     */
    public String getPageName() {
        return this.getClass().getName();
    }

    /**
     * Acts only after a resume has cleared the flag: if the app is now in the background, the flag
     * is set again and the service starts with back=true, so the next onResume starts it with
     * back=false.
     */
    private void updateBackState() {
        if (!isFirstLaunch) {
            isFirstLaunch = AppUtils.isAppInBackground(this);
            if (isFirstLaunch) {
                startBackgroundService(true);
            }
        }
        if (LogUtil.DEBUG) {
            LogUtil.debug("back", isFirstLaunch + "");
        }
    }

    public void setResultHandler(ActivityResultCallback resultHandler) {
        this.resultHandler = resultHandler;
    }

    public ActivityResultCallback getResultHandler() {
        return this.resultHandler;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * Gives the fragment this activity as its ActivityProvider, so it can reach the activity while
     * it handles key and new-intent events.
     */
    public void setKeyHandler(BaseFragment keyHandler) {
        this.keyHandler = keyHandler;
        if (keyHandler != null) {
            keyHandler.setActivityProvider(this);
        }

    }

    public BaseFragment getKeyHandler() {
        return this.keyHandler;
    }

    /**
     * The return type is inferred at the call site, so a wrong target type fails only where the
     * value is used.
     */
    public <T> T getIntentParam() {
        Intent intent = getIntent();
        return AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
    }

    /**
     * Package-private so that ThemeCallback and RetryLoadListener can call it. Without a weex
     * adapter, data is ready at once. Otherwise protocol URLs are requested and handed to the
     * adapter only on an error-free reply, while the theme fetch starts alongside; only the theme
     * result leads on to onDataReady.
     */
    void loadTheme(final boolean isNew) {
        if (AppBridgeFacade.getAppBridge().getFunctionRouter().getWeexAdapter() == null) {
            onDataReady(isNew);
        } else {
            AppBridgeFacade.getAppBridge().getProtocolUrls(new DataCallback<ProtocolUrlListP>() {
                @Override
                public void dataCallback(ProtocolUrlListP data) {
                    super.dataCallback(data);
                    //协议地址交给weex适配器
                    if (data != null) {
                        if (data.isErrorNone()) {
                            RuntimeData.getInstance().getWeexAdapter().setProtocolUrls(data.getProtocol_urls());
                        }
                    }
                }
            });
            AppBridgeFacade.getAppBridge().getFunctionRouter().getTheme(true, new ThemeCallback(this, isNew));
        }
    }
}
