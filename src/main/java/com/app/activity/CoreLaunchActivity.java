/*
 * Base launch screen that handles network loss, scheme links and startup work. After creation it
 * posts one task that resets and lazily initialises RuntimeData, then opens a matching scheme
 * link, checks permissions and calls registerSDK. When the presenter reports no network, a dialog
 * offers to turn networking on. After that, a Handler polls the network every 1.2 seconds, showing
 * a toast each time. It calls netCanUse on recovery, or opens a settings dialog after the given
 * number of tries. handler, runnable and timerCount are the state shared by this polling loop, and
 * onDestroy stops it.
 */
package com.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import app.ui.presenter.BasePresenter;

import com.app.core.R;
import com.app.model.RuntimeData;
import com.app.ui.DialogClickListener;

/**
 * 项目启动页核心基类 封装基本的逻辑方法
 */
public abstract class CoreLaunchActivity extends CoreActivity {
    /**
     * Created on first use by initTimer; it runs on the thread that calls showToast.
     */
    private Handler handler = null;
    private Runnable runnable = null;
    /**
     * Number of failed network checks in the current polling round, reset by cancelTimer.
     */
    private int timerCount = 0;

    /**
     * Removes any pending poll and resets the try count, so a new round or a stop always starts
     * from zero.
     */
    private void cancelTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        timerCount = 0;
    }

    /**
     * Cancels first so a second call does not leave two polling chains running.
     */
    private void initTimer() {
        cancelTimer();
        if (handler == null) {
            handler = new Handler();
        }
    }

    private void openNetSettingDialog(int title, int content, int okText,
            int cancelText, Context context, final DialogClickListener listener) {
        // Showing a dialog on a finishing activity is avoided, so the request is silently dropped.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setPositiveButton(okText,
                new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The positive button reports position 0, and any exception thrown by the
                        // listener is caught and printed; the negative button reports 1 without
                        // that guard.
                        try {
                            listener.onClick(dialog, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        builder.setNegativeButton(cancelText,
                new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onClick(dialog, 1);
                    }
                });

        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }

        });
        dialog.show();
    }

    public void netUnable() {
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            // Does nothing when the network already works; it also does nothing when there is no
            // presenter.
            if (presenter.isNetworkAvailable()) {
                return;
            }
            hideProgress();
            openNetSettingDialog(R.string.dialog_title_err_net,
                    R.string.net_unable, R.string.btn_open_net,
                    R.string.btn_open_net_cancel, this, new DialogClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                int position) {
                            dialog.dismiss();
                            if (position == 0) {
                                // Position 0 is the open-network button; after asking the
                                // presenter, the activity polls for up to 10 checks.
                                getPresenter().openNetwork();
                                showToast(R.string.net_unable_opening_net, 10);
                            }
                        }
                    });
        }
    }

    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Posting to the decor view runs the startup steps on the UI thread after the current
        // creation work, in this fixed order.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                RuntimeData.getInstance().isInit = false;
                RuntimeData.getInstance().initLazy();
                processAndroidScheme();
                checkPermissions();
                registerSDK();
            }
        });
    }

    /**
     * 处理通过 scheme 启动时携带的链接，转换为 app:// 后打开
     */
    protected void processAndroidScheme() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        String uri = intent.getDataString();
        // Only a link whose scheme equals the configured xCode is handled; a missing scheme or
        // data string leaves the intent alone.
        if (!TextUtils.isEmpty(scheme)
            && !TextUtils.isEmpty(uri)
            && scheme.equals(AppBridgeFacade.getAppBridge().getAppConfig().xCode)) {
            uri = uri.replace(scheme + "://", "app://");
            AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex(uri);
        }
    }

    /**
     * 数据请求失败 弹出Toast信息
     */
    public void requestDataFail(String error) {
        hideProgress();
        // A null or empty message falls back to the generic failure text.
        if (TextUtils.isEmpty(error)) {
            showToast(R.string.error_request_fail);
        } else {
            showToast(error);
        }
    }

    /**
     * 开始网络请求时调用，由子类实现
     */
    public void startRequestData() {

    }

    /**
     * 循环显示 Toast 并检测网络是否恢复
     */
    protected void showToast(final int msgId, final int time) {
        initTimer();
        // The runnable is built only on the first call, so the msgId and time captured then stay
        // in use for later calls.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    BasePresenter presenter = getPresenter();
                    if (presenter != null) {
                        // On recovery the loop stops, a success toast is shown and netCanUse runs
                        // for subclasses.
                        if (presenter.isNetworkAvailable()) {
                            cancelTimer();
                            showToast(R.string.net_unable_open_net_success);
                            netCanUse();//网络可以使用时调用
                        } else {
                            timerCount++;
                            // With time 10, checks run at 0, 1.2, 2.4 and so on seconds. The tenth
                            // failed check, at about 10.8 s, opens the settings dialog instead of
                            // a ninth repost.
                            if (timerCount >= time) {// 达到指定次数后提示打开网络设置
                                cancelTimer();
                                cancelToast();
                                openNetSettingDialog(
                                        R.string.dialog_title_err_net,
                                        R.string.net_unable_prompt,
                                        R.string.net_unable_open_netsetting,
                                        R.string.btn_open_net_cancel,
                                        CoreLaunchActivity.this,
                                        new DialogClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                    int position) {
                                                dialog.dismiss();
                                                if (position == 0) {
                                                    openNetSetting();
                                                }
                                            }
                                        });
                            } else {
                                showToast(msgId);
                                // Reposts itself, so the loop keeps going until recovery, the try
                                // limit or cancelTimer.
                                handler.postDelayed(this, 1200);
                            }
                        }

                    }
                }
            };
        }
        // The first check runs at once rather than after the 1.2 s delay.
        handler.postDelayed(runnable, 0);
    }

    /**
     * 网络可以使用时调用
     */
    protected void netCanUse() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending poll so it cannot run against a destroyed activity.
        cancelTimer();
    }

    /**
     * Empty hook run last in the startup task; subclasses put SDK setup here.
     */
    public void registerSDK() {

    }

}
