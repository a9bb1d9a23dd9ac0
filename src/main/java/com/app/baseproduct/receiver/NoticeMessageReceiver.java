/*
 * Handles two broadcasts: connectivity changes go to AppUtils.handleNetworkChange, and the app's
 * own package-scoped notification action is unpacked into a NotificationForm and used to reopen
 * the app. When no current activity is recorded, the launcher intent is started, with the form's
 * client URL added as a "clientUrl" extra if one is set. Otherwise a set URL is opened through
 * BaseUtils.openWeexUrl, and without one the app's task is brought to the front. Notifications are
 * cleared after every notification broadcast, whether or not the form was usable.
 */
package com.app.baseproduct.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import com.app.baseproduct.notification.NotificationHelper;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.util.AppUtils;
import com.app.util.LogUtil;

import java.io.Serializable;
import java.util.List;

public class NoticeMessageReceiver extends BroadcastReceiver {
    /**
     * 收到消息
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.verbose("hdp","NoticeMessageReceiver:"+intent.toString());
        // The notification action is prefixed with the package name, so only the action built for
        // this same package, as PushMessageServiceMain does, reaches handleIntent.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            AppUtils.handleNetworkChange(context);
        } else if (intent.getAction().equals(context.getPackageName() + ".action.notification")) {
            handleIntent(context, intent);
        }


    }

    private void handleIntent(Context context, Intent intent) {

        // The helper is built from the runtime app config before parsing, so it exists for the
        // clearNotifications call at the end even when the extras are missing or hold no
        // NotificationForm.
        NotificationHelper notifier = new NotificationHelper(context, RuntimeData.getInstance().getAppConfig().notificationCount,
                RuntimeData.getInstance().getAppConfig().iconResourceId);
        NotificationForm form = null;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("param");

            if (serializable != null) {
                // A payload of another type under "param" is caught here and leaves form null,
                // which then only logs instead of opening the app.
                try {
                    form = (NotificationForm) serializable;
                } catch (Exception e) {
                }
            }
        }

        if (form != null) {
            openApp(context, form.getType(), form);
        } else {
            LogUtil.debug("huodepeng", "pushAction:form==null");
        }
        //清除通知栏中的推送通知
        notifier.clearNotifications(-1);

    }

    protected void openApp(Context context, int type, NotificationForm form) {
        LogUtil.info("huodepeng", "NotificationReceiver: " + form.getClient_url());

        // No current activity is taken to mean the app's UI is gone, so the app is started fresh
        // from its launcher entry instead of navigating inside it.
        if (RuntimeData.getInstance().getCurrentActivity() == null) {
            LogUtil.error("huodepeng", "NotificationReceiver:APP已被回收");
            String packageName = context.getPackageName();
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            if (intent == null) {
                LogUtil.debug("huodepeng", "APP not found!");
            } else {
                LogUtil.debug("huodepeng", "context.startActivity(LaunchIntent)");
                if (TextUtils.isEmpty(form.getClient_url())) {
                    context.startActivity(intent);
                } else {
                    Bundle args = new Bundle();
                    args.putString("clientUrl", form.getClient_url());
                    intent.putExtras(args);
                    context.startActivity(intent);
                }
            }

        } else {
            if (TextUtils.isEmpty(form.getClient_url())) {
                LogUtil.debug("huodepeng", "跳转主界面");
                bringTaskToFront(context);
            } else {
                LogUtil.debug("huodepeng", "正常跳转");
                BaseUtils.openWeexUrl(form.getClient_url());//通过url跳转
            }
        }

    }

    /**
     * Relaunches the top activity of the first running task that belongs to this package. NEW_TASK
     * is needed because a receiver context is not an activity, and SINGLE_TOP reuses an instance
     * already on top. The loop stops at that first matching task even if its class cannot be
     * loaded. In that case, or when no task matches, the configured start activity is launched as
     * a MAIN/LAUNCHER intent.
     */
    private static void bringTaskToFront(Context context) {
        boolean appStarted = false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> tasks = am.getRunningTasks(100);

        for (RunningTaskInfo task : tasks) {
            ComponentName topActivity = task.topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            try {
                Intent newIntent = new Intent(context, Class.forName(task.topActivity.getClassName()));
                newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
                appStarted = true;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            break;
        }
        if (!appStarted) {

            Intent launchIntent = new Intent(context, AppBridgeFacade.getAppBridge().getAppConfig().startActivity);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);
        }
    }
}
