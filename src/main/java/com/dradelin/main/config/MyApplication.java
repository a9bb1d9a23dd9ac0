/*
 * Application subclass that sets up the app in the main process and uses activity lifecycle
 * callbacks to decide what to show when the app comes back to the foreground. A started-activity
 * count it inherits is raised on each start and lowered on each stop; when it reaches zero with
 * the screen on, the time in seconds is saved in lastExitTime. On a later start, while
 * CoreApplication reports a count of one, a logged-in user on an ordinary screen gets either a
 * splash ad fetched for that exit time or a delayed clipboard check that may open a search or
 * discount dialog. Share keys are registered in the constructor and refresh-layout defaults in a
 * static block.
 */
package com.dradelin.main.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.app.activity.CoreApplication;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.BaseApplication;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.AuthDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.SearchResB;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.util.LogUtil;
import com.dradelin.main.CardService;
import com.dradelin.main.R;
import com.dradelin.main.activity.ActivateCardActivity;
import com.dradelin.main.activity.LoginActivateCardActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.ShowAdActivity;
import com.dradelin.main.activity.SplashActivity;
import com.dradelin.main.dialog.SearchDiscountDialog;
import com.dradelin.main.receiver.CardReceiver;
import com.dradelin.main.service.CardMsgService;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.socialize.PlatformConfig;

import java.util.List;

public class MyApplication extends BaseApplication {
    public static final String mainProcessName = "com.dradelin.main";
    /**
     * Set at the start of onCreate; getApplication returns null before then.
     */
    private static MyApplication instance;
    private boolean isMainProcess = false;
    /**
     * Seconds since the epoch when the app last left the foreground with the screen on; 0 means
     * there is no pending ad check, and it goes back to 0 once an ad is shown.
     */
    private long lastExitTime = 0L;
    /**
     * Posted one second after a foreground return: reads the clipboard and, if it holds text,
     * sends it to the product search and clears the clipboard.
     */
    private static class SearchLookupTask implements Runnable {
        final MyApplication application;
        final Activity activity;

        SearchLookupTask(final MyApplication app, final Activity act) {
            this.application = app;
            this.activity = act;
        }

        @Override
        public void run() {
            final String clipText = BaseUtils.getClipboardText(this.activity);
            if (!TextUtils.isEmpty(clipText)) {
                final SearchLookupCallback callback = new SearchLookupCallback(this);
                // The clipboard is cleared as soon as the request is sent, not when the reply
                // comes, so the same text is not looked up again on the next return.
                ControllerManager.getProductController().searchResults(clipText, callback);
                BaseUtils.clearClipboard(this.activity);
            }
        }
    }

    /**
     * Routes a successful search reply: has_product 1 offers a keyword search dialog, 2 with a
     * product shows the discount dialog; null replies, errors and other codes do nothing.
     */
    static class SearchLookupCallback extends DataCallback<SearchResB> {
        final SearchLookupTask task;

        SearchLookupCallback(final SearchLookupTask searchLookupTask) {
            this.task = searchLookupTask;
        }

        @Override
        public void dataCallback(final SearchResB searchResB) {
            super.dataCallback(searchResB);
            if (searchResB != null && searchResB.isErrorNone()) {
                if (searchResB.getHas_product() == 1) {
                    this.task.application.showSearchDialog(this.task.activity, searchResB.getDecode_name());
                } else if (searchResB.getHas_product() == 2 && searchResB.getProduct() != null) {
                    this.task.application.showDiscountDialog(this.task.activity, searchResB.getProduct());
                }
            }
        }
    }


    /**
     * Runs before onCreate and in every process, since no process check happens here.
     */
    public MyApplication() {
        PlatformConfig.setWeixin(AppConstants.wechatAppId, AppConstants.wechatAppSecret);
        PlatformConfig.setQQZone(AppConstants.qqAppId, AppConstants.qqAppKey);
        PlatformConfig.setSinaWeibo(AppConstants.weiboAppKey, AppConstants.weiboAppSecret, AppConstants.weiboRedirectUrl);
    }

    public static MyApplication getApplication() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Must come before the process check, because isMainProcess gets its Context through
        // getApplication.
        instance = this;

        isMainProcess=isMainProcess();
        LogUtil.info("appdebug","isOnCreate"+isMainProcess);
        // From Android 9 a WebView data directory cannot be shared between processes, so any
        // process not named after the package gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Full setup (server config, services, lifecycle hooks, bridge init) happens only in the
        // main process; other processes skip it but still reach super.onCreate.
        if (isMainProcess){
            AppConfig app = new AppConfig(this);
            app.setDebug(AppConstants.debug);
            app.notificationIcon = R.mipmap.ic_launcher;
            app.ip = AppConstants.apiBaseUrl;
            app.xCode = AppConstants.xCode;
            app.service = CardService.class;
            app.umengKey = AppConstants.umengKey;
            app.startActivity = SplashActivity.class;
            app.pushService = CardMsgService.class;
            app.notificationReceiver = CardReceiver.class;
            app.appFunctionRouter = new AppUrlRouter();
            app.useOtherLocationSDK = true;
            app.api_version = "3.0";
            app.isEncryption = true;
            app.key = AppConstants.tokenKey;
            //微信配置
            app.weChatConfig = new AppConfig.WeChatConfig(AppConstants.wechatAppId, AppConstants.wechatAppSecret);
            app.taobaoConfig = new AppConfig.TaobaoConfig(AppConstants.taobaoAppKey);
            app.adConfig = new AppConfig.ADConfig(AppConstants.adAppId, AppConstants.adSecret);
            app.AD_id = "";
            DisplayUtils.initDisplay(this);
            registerActivityCallbacks();
            // The bridge receives the filled-in config, so every AppConfig field above must be set
            // before this call.
            AppBridgeFacade.getAppBridge().initAppWithData(this, app, CardRuntimeData.getInstance());
        }
        super.onCreate();
    }

    /**
     * Compares this process's name with mainProcessName; when the name can't be found or an
     * exception is thrown it answers true, so setup still runs.
     */
    private boolean isMainProcess() {
        try {
            // 获取当前进程名称，并和主进程名称作比较，如果是主进程则需要初始化
            int pid = android.os.Process.myPid();
            String processName = getProcessName(getApplication(), pid);
            if (TextUtils.isEmpty(processName)) {
                return true;
            }

            return mainProcessName.equalsIgnoreCase(processName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 默认去初始化
        return true;
    }
    /**
     * Scans the running processes for this pid and returns that entry's name, or an empty string
     * when none matches, which isMainProcess treats as the main process.
     */
    private String getProcessName(Context context, int pid) {
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.pid == pid) {
                // 根据进程的信息获取当前进程的名字
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    processName = info.processName;
                    // 返回当前进程名
                    return processName;
                }
            }
        }

        // 没有匹配的项，返回空字符串
        return processName;
    }
    /**
     * 延迟检查剪贴板内容
     */
    private void checkClipboardDelayed(Activity activity) {
        // new Handler() binds to the calling thread's looper, so this needs a thread that has one,
        // such as the main thread the lifecycle hooks run on.
        new Handler().postDelayed(new SearchLookupTask(this, activity), 1000L);
    }

    /**
     * 显示搜索对话框
     */
    private void showSearchDialog(Activity activity,String keyword) {
        // The activity may have closed during the delay and the network call, so it is checked
        // before a dialog is built on it.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            AuthDialog authDialog = new AuthDialog(activity, keyword);
            // Confirming dismisses the dialog and opens SearchActivity with the clipboard keyword
            // as the nickname.
            authDialog.setListener(new AuthDialog.ConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                    BaseForm model = new BaseForm();
                    model.setNickname(keyword);
                    model.setUnion_type("4");
                    AppBridgeFacade.getAppBridge().openActivity(SearchActivity.class, model);

                }
            });
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                authDialog.show();
            }
        }
    }

    /**
     * Same lifecycle guard as the search dialog; the product comes straight from the search reply.
     */
    private void showDiscountDialog(Activity activity,ProductsB model) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            SearchDiscountDialog discountDialog = new SearchDiscountDialog(activity);
            discountDialog.bindProduct(model);
            discountDialog.show();
        }
    }
    /**
     * Called on every activity start. It goes on only when CoreApplication's count is exactly one,
     * the user is logged in, and the activity is not an activation, splash or ad screen. With
     * lastExitTime set, a reply holding a big poster opens ShowAdActivity and clears lastExitTime,
     * while a failed reply or one without it falls back to the clipboard check; with no exit time
     * it goes straight to the clipboard check.
     */
    public void checkShowAd(final Activity activity) {
        if (activity == null){
            return;
        }
        if(CoreApplication.getApplication().getCount() == 1){//返回前后台为1显示广告
            if(!BaseUtils.isLoggedIn())//未登录不显示
                return;
            if (TextUtils.equals(activity.getClass().getSimpleName(),LoginActivateCardActivity.class.getSimpleName())
                    ||TextUtils.equals(activity.getClass().getSimpleName(),ActivateCardActivity.class.getSimpleName())
                    ||TextUtils.equals(activity.getClass().getSimpleName(), SplashActivity.class.getSimpleName())||TextUtils.equals(activity.getClass().getSimpleName(), ShowAdActivity.class.getSimpleName())) // 有弹窗界面不显示开屏广告
                return;

            if (lastExitTime > 0) {
                // Asks for posters for the saved exit time; the reply decides between the ad
                // screen and the clipboard check.
                ControllerManager.getProductController().getPosters(lastExitTime, 6, new DataCallback<PostersP>(){//开屏广告
                    @Override
                    public void dataCallback(PostersP responseP) {
                        super.dataCallback(responseP);
                        if (responseP == null || !responseP.isErrorNone() || responseP.getPoster_big() == null){
                            // WebActivity is left out of the clipboard check in both branches, but
                            // not out of the ad.
                            if(TextUtils.equals(activity.getClass().getSimpleName(), WebActivity.class.getSimpleName()))
                                return;
                            checkClipboardDelayed(activity);
                        }else {
                            Intent intent = new Intent(activity,ShowAdActivity.class);
                            intent.putExtra("load_ad",true);
                            activity.startActivity(intent);
                            // Zero animations, so the ad screen replaces the current one without a
                            // transition.
                            activity.overridePendingTransition(0, 0);
                            lastExitTime = 0;//广告显示只显示一次
                        }

                    }
                });
            }else {
                if (TextUtils.equals(activity.getClass().getSimpleName(), WebActivity.class.getSimpleName()))
                    return;
                checkClipboardDelayed(activity);
            }
        }

    }
    /**
     * Lifecycle hooks that drive the foreground count and keep CardRuntimeData's list of
     * activities outside BaseActivity.
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity,
                                          Bundle savedInstanceState) {
                // Activities outside the BaseActivity hierarchy are tracked apart, added here and
                // removed in onActivityDestroyed.
                if (!(activity instanceof BaseActivity)) {
                    CardRuntimeData.getInstance().addAdActivity(
                            activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Raised before checkShowAd, which then reads CoreApplication's count to tell
                // whether this start is a return to the foreground.
                count++;
                checkShowAd(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count > 0 guard keeps the count from going negative when a stop has no
                // matching start.
                if (activity != null && count > 0){
                    count--;
                    LogUtil.debug("",  "" + count);
                    // The last started activity has stopped. Screen on, a current activity that
                    // isn't the splash and a stopped activity that isn't the splash record the
                    // exit time. A stopped splash leaves it as it was. Screen off or no current
                    // activity clears it, so a stop with the screen off leads to no ad.
                    if (count == 0) {
                        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                        if (pm.isInteractive() && RuntimeData.getInstance().getCurrentActivity() != null && !TextUtils.equals(RuntimeData.getInstance().getCurrentActivity().getClass().getSimpleName(),SplashActivity.class.getSimpleName())){
                            if (!TextUtils.equals(activity.getClass().getSimpleName(), SplashActivity.class.getSimpleName())) {
                                // Stored in seconds, the unit passed to getPosters.
                                lastExitTime = System.currentTimeMillis() / 1000;
                                LogUtil.debug("", lastExitTime + "");
                            }
                        }else {
                            lastExitTime = 0;
                        }
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (!(activity instanceof BaseActivity)) {
                    CardRuntimeData.getInstance().removeAdActivity(
                            activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {
            }
        });
    }
    static {
        // Runs once when the class loads, before any instance, setting the default header and
        // footer builders for SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context);
                // Tints the spinner with a single black color resource.
                header.setColorSchemeResources(new int[]{R.color.black_000000});
                return header;

            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer is the library's classic footer with default settings.
                return new ClassicsFooter(context);
            }
        });
    }

}
