/*
 * Base activity that gives subclasses a title bar, toasts, and handling for a lost network
 * connection. Title-bar views are looked up by id when first needed and kept in fields, and each
 * setter does nothing if its view is absent from the layout. Toasts go through ToastHelper at the
 * center, top or bottom of the screen. When there is no network and the presenter has no cached
 * data, a blocking dialog appears; confirming it starts a repeating toast that checks the
 * presenter about every 1.2 s. The handler, runnable and timerCount fields hold the state of that
 * repeating check, and onDestroy cancels it and clears the view fields.
 */
package com.app.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;
import app.ui.presenter.BasePresenter;

import com.app.core.R;
import com.app.model.RuntimeData;
import com.app.ui.DialogClickListener;
import com.app.ui.ToastHelper;

@SuppressLint("Override")
public abstract class SimpleCoreActivity extends CoreActivity {

    // 标题栏布局
    protected View viewTitle = null;
    // 左侧按钮
    protected TextView btnLeft = null;

    // 右侧按钮
    protected TextView btnRight = null;

    // 左侧ImageView
    protected ImageView ivLeft = null;

    // 右侧ImageView
    protected ImageView ivRight = null;

    // 左侧button或imageview的根布局
    protected View viewLeft = null;

    // 右侧button或imageview的根布局
    protected View viewRight = null;

    // 标题
    protected TextView txtTitle = null;

    /**
     * Created by initTimer on the thread that calls showToast(int, int); the polling runnable
     * posts itself again on this handler.
     */
    private Handler handler = null;

    /**
     * Built only once, on the first showToast(int, int) call, and reused afterwards. It therefore
     * keeps the msgId and seconds values from that first call until onDestroy sets it to null.
     */
    private Runnable runnable = null;

    /**
     * Number of polling ticks that have run without cached data; cancelTimer sets it back to 0.
     */
    private int timerCount = 0;

    /**
     * Removes any pending tick and resets the counter. If the handler or runnable has not been
     * created yet, only the counter is reset.
     */
    private void cancelTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        timerCount = 0;
    }

    // ---------------------- start

    private void initTimer() {
        // Cancels first so that starting again never leaves a second pending post of the same
        // runnable, and so that counting starts again from 0.
        cancelTimer();
        if (handler == null) {
            handler = new Handler();
        }
    }

    /**
     * Shows a dialog with a title, a message and two buttons. The positive button reports which ==
     * 0 to the listener and the negative button reports which == 1, and both dismiss the dialog
     * before calling it. Nothing is shown once the activity is finishing.
     */
    private void openNetSettingDialog(int titleId, int contentId,
                                      int btn1, int btn2, Context context,
                                      final DialogClickListener listener) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(contentId);
        builder.setTitle(titleId);
        // Back and outside taps cannot close the dialog, so the only way out is one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(btn1,
                new DialogInterface.OnClickListener() {
                    /**
                     * 点击确认按钮
                     */
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the positive path catches and prints exceptions thrown by the
                        // listener; an exception in the negative path still reaches the caller.
                        try {
                            listener.onClick(dialog, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        builder.setNegativeButton(btn2,
                new DialogInterface.OnClickListener() {
                    /**
                     * 点击取消按钮
                     */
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

    // ---------------------- end


    /**
     * 获取右侧按钮
     */
    public TextView getBtnRight() {
        return btnRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * 获取左侧按钮背景
     */
    public Drawable getLeftBackgroudDrawable() {

        // Returns null until loadLeftButton has found the button.
        return btnLeft != null ? btnLeft.getBackground() : null;
    }

    /**
     * 获取右侧按钮背景
     */
    public Drawable getRightBackgroudDrawable() {

        return btnRight != null ? btnRight.getBackground() : null;
    }

    /**
     * 获取标题背景
     */
    public Drawable getTitleBackgroudDrawable() {

        return txtTitle != null ? txtTitle.getBackground() : null;
    }

    /**
     * 隐藏左边按钮
     */
    protected void hiddenLeft() {

        if (btnLeft != null) {
            btnLeft.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏右边按钮
     */
    protected void hiddenRight() {

        if (btnRight != null) {
            btnRight.setVisibility(View.GONE);
        }
    }

    /**
     * 加载左侧按钮
     */
    protected void loadLeftButton() {
        // Looks the button up only once. viewLeft is shared with loadLeftImageView, and both read
        // the same container id.
        if (btnLeft == null) {
            View view = findViewById(R.id.btn_top_left);
            if (view != null) {
                btnLeft = (TextView) view;
                // 获取上层布局
                viewLeft = findViewById(R.id.view_top_left);
            }
        }
    }

    /**
     * 加载左侧图片按钮
     */
    protected void loadLeftImageView() {
        if (ivLeft == null) {
            View view = findViewById(R.id.iv_top_left);
            if (view != null) {
                ivLeft = (ImageView) view;
                // 获取上层布局
                viewLeft = findViewById(R.id.view_top_left);
            }
        }
    }

    /**
     * Unlike the left-side loaders, this repeats findViewById on every call and overwrites
     * btnRight and viewRight.
     */
    protected void loadRightButton() {

        View view = findViewById(R.id.btn_top_right);
        if (view != null) {
            btnRight = (TextView) view;
            // 获取上层布局
            viewRight = findViewById(R.id.view_top_right);
        }
    }

    protected void loadRightImageView() {

        View view = findViewById(R.id.iv_top_right);
        if (view != null) {
            ivRight = (ImageView) view;
            // 获取上层布局
            viewRight = findViewById(R.id.view_top_right);
        }
    }

    /**
     * Does nothing when getPresenter() returns null or reports cached data. Otherwise it hides
     * progress and shows the blocking dialog. Confirming cancels the presenter's requests and
     * starts showToast(id, 10): with ticks 1.2 s apart, the toast appears 9 times and the 10th
     * tick, at about 10.8 s, opens the settings dialog.
     */
    public void netUnable() {
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            if (presenter.isDataCached()) {
                return;
            } else { // 没有网络并且没有缓存数据，那么直接可以阻断用户的操作
                hideProgress();
                openNetSettingDialog(R.string.dialog_title_err_net,
                        R.string.net_unable, R.string.btn_open_net,
                        R.string.btn_open_net_cancel, this,
                        new DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                if (which == 0) {
                                    // 停止所有的任务
                                    getPresenter().cancelRequests();
                                    showToast(R.string.net_unable_opening_net, 10);
                                }
                            }
                        });

            }
        }
    }

    public void netUnablePrompt() {

        // Version that does not block the user: it hides progress and shows a single centered
        // toast.
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // The title view is found once here. Every title setter checks txtTitle, so it does
        // nothing when the layout has no txt_top_center.
        View view = findViewById(R.id.txt_top_center);
        if (view != null) {
            txtTitle = (TextView) view;
        }
        if (findViewById(R.id.layout_title) != null) {
            // The theme color is applied to the title text view, not to layout_title.
            // Color.parseColor takes a string such as "#3F51B5" and throws
            // IllegalArgumentException on text it cannot parse.
            if (RuntimeData.getInstance().getThemeConfig() != null && !TextUtils.isEmpty(RuntimeData.getInstance().getThemeConfig().getTheme().getThemeColor())) {
                txtTitle.setBackgroundColor(Color.parseColor(RuntimeData.getInstance().getThemeConfig().getTheme().getThemeColor()));
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Runs after super so that no pending tick fires on a destroyed activity. The view fields
        // are then set to null so the activity no longer holds them.
        cancelTimer();
        viewTitle = null;
        btnLeft = null;
        btnRight = null;
        viewLeft = null;
        viewRight = null;
        txtTitle = null;
        handler = null;
        runnable = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The return value is not used; the call is made only for its side effects.
        AppBridgeFacade.getAppBridge();
    }

    @Override
    protected void openNetSetting() {
        Intent intent = null;
        // Above API 10 the public wireless-settings action is used. Older versions open the
        // settings component directly with a VIEW action.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS); // 无线网络设置页面
        } else {
            intent = new Intent();
            ComponentName comp = new ComponentName(
                    "com.android.settings",
                    "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
        }
        startActivity(intent);
    }

    public void requestDataFail(String err) {
        hideProgress();
        // A null or empty message falls back to the generic request-failure string.
        if (TextUtils.isEmpty(err)) {
            showToast(R.string.error_request_fail);
        } else {
            showToast(err);
        }
    }

    public void setLeftBackgroudResourceId(int resid) {

        if (btnLeft != null) {
            btnLeft.setBackgroundResource(resid);
        }
    }

    /**
     * Loads the image view if needed, makes it visible and sets its image. A null listener keeps
     * the previous click listener.
     */
    protected void setLeftPic(int imageId, View.OnClickListener listener) {
        loadLeftImageView();
        if (ivLeft != null) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(imageId);
            if (listener != null) {
                ivLeft.setOnClickListener(listener);
            }
        }
    }

    protected void setLeftText(int txtId) {
        setLeftText(getResString(txtId));
    }

    public void setRightBackgroudResourceId(int resid) {

        if (btnRight != null) {
            btnRight.setBackgroundResource(resid);
        }
    }


    /**
     * The image is set as the view's background rather than through setImageResource, as the left
     * side does. The listener also goes on the parent viewRight, so the whole container can be
     * tapped.
     */
    protected void setRightPic(int imageId, View.OnClickListener listener) {
        loadRightImageView();
        if (ivRight != null) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setBackgroundResource(imageId);
            if (listener != null) {
                ivRight.setOnClickListener(listener);
                // 增大实体按钮的点击范围为view
                viewRight.setOnClickListener(listener);
            }
        }
    }

    protected void setRightText(int resId) {
        setRightText(getResString(resId));
    }

    protected void setRightTextColor(int color, float textSize) {
        // btnRight must already be loaded or this fails.
        btnRight.setTextColor(color);
        // The one-argument setTextSize reads the value in sp. Fake bold is switched off so the
        // button keeps a regular weight.
        btnRight.setTextSize(textSize);
        btnRight.getPaint().setFakeBoldText(false);
    }

    @Override
    public void setTitle(int resId) {

        if (txtTitle != null) {
            txtTitle.setText(resId);
        }
    }

    public void setTitleBackgroudResourceId(int resid) {

        if (txtTitle != null) {
            txtTitle.setBackgroundResource(resid);
        }
    }

    protected void setTitleBackgroundColor(int color) {
        // The title layout is looked up here the first time and kept in viewTitle; onDestroy
        // clears it.
        if (viewTitle == null) {
            viewTitle = findViewById(R.id.layout_title);
        }
        if (viewTitle != null) {
            viewTitle.setBackgroundColor(color);
        }
    }

    protected void setTitleBackgroundResource(int resId) {
        if (viewTitle == null) {
            viewTitle = findViewById(R.id.layout_title);
        }
        if (viewTitle != null) {
            viewTitle.setBackgroundResource(resId);
        }
    }

    /**
     * The size is in sp; isBold switches fake bold on or off in the paint.
     */
    protected void setTitleTextSize(float size, boolean isBold) {

        if (txtTitle != null) {
            txtTitle.setTextSize(size);
            txtTitle.getPaint().setFakeBoldText(isBold);
        }
    }

    protected void setTransparentStatusbar() {
        // The translucent-status flag exists only from KitKat on, so on older versions this does
        // nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void showLeftBack(View.OnClickListener listener) {
        setLeftPic(R.mipmap.icon_title_bar_back, listener);
    }

    protected void showLeftClose(View.OnClickListener listener) {
        setLeftPic(R.mipmap.close_icon_white, listener);
    }

    protected void showRightRefresh(View.OnClickListener listener) {
        setRightPic(R.mipmap.refresh, listener);
    }

    @Override
    public void showToast(int resId) {

        // Resolves the string, then shows it as a centered toast through the String overload.
        showToast(getResources().getString(resId));
    }

    protected void showToastBottom(String msg) {
        // Passes -1 for both offsets, as every toast method here without offsets does.
        showToastBottom(msg, -1, -1);
    }

    protected void showToastTop(final String msg) {
        showToastTop(msg, -1, -1);
    }

    /**
     * There is no presenter by default, so netUnable and the polling runnable do nothing until a
     * subclass overrides this.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Hook called once, when polling finds that the presenter has cached data.
     */
    protected void netCanUse(){

    }

    public void startRequestData(){

    }

    protected void showToastBottom(String msg, int offsetX, int offsetY) {
        ToastHelper.getInstance().show(this, msg, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.BOTTOM, offsetX, offsetY);
    }

    protected void showToastTop(final String msg, int offsetX, int offsetY) {
        ToastHelper.getInstance().show(this, msg, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.TOP, offsetX, offsetY);
    }

    protected void setLeftText(String txt) {
        setLeftText(txt, null);
    }

    protected void setRightText(String txt) {
        setRightText(txt, null);
    }

    public void setTitle(String titleStr) {

        if (txtTitle != null) {
            txtTitle.setText(titleStr);
        }
    }

    @Override
    public void showToast(String msg) {
        showToast(msg, -1, -1);
    }

    protected void setLeftText(int txtId, View.OnClickListener listener) {
        setLeftText(getResString(txtId), listener);
    }

    protected void setRightText(int txtId, View.OnClickListener listener) {
        setRightText(getResString(txtId), listener);
    }

    protected void showToast(String msg, int offsetX, int offsetY) {
        ToastHelper.getInstance().show(this, msg, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.CENTER, offsetX, offsetY);
    }

    /**
     * Repeats toast msgId every 1.2 s and posts the first tick with zero delay. seconds counts
     * ticks, not seconds. Each tick first asks the presenter for cached data; a tick with a null
     * presenter does nothing and does not repost, so polling stops.
     */
    protected void showToast(final int msgId, final int seconds) {
        initTimer();
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    BasePresenter presenter = getPresenter();
                    if (presenter != null) {
                        if (presenter.isDataCached()) {
                            cancelTimer();
                            // Data has arrived: polling stops, a success toast is shown and
                            // netCanUse lets the subclass go on.
                            showToast(R.string.net_unable_open_net_success);
                            netCanUse();
                        } else {
                            timerCount++;
                            // Example with seconds = 10: ticks 1 to 9 show the toast and repost,
                            // and tick 10 stops polling and opens the dialog.
                            if (timerCount >= seconds) {
                                cancelTimer();
                                cancelToast();
                                // The toast is cancelled first so it does not stay over the
                                // dialog. Confirming this dialog opens the system network
                                // settings.
                                openNetSettingDialog(R.string.dialog_title_err_net,
                                        R.string.net_unable_prompt, R.string.net_unable_open_netsetting,
                                        R.string.btn_open_net_cancel, SimpleCoreActivity.this,
                                        new DialogClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                dialog.dismiss();
                                                if (which == 0) {
                                                    openNetSetting();
                                                }
                                            }
                                        });
                            } else {
                                showToast(msgId);
                                // this is the runnable itself, so it queues the next tick.
                                handler.postDelayed(this, 1200L);
                            }
                        }
                    }
                }
            };
        }
        // 先加载，立即执行
        handler.postDelayed(runnable, 0);
    }

    /**
     * Loads the button, makes it visible and sets its text. A null listener keeps whatever click
     * listener the button already had.
     */
    protected void setLeftText(String txt, View.OnClickListener listener) {
        loadLeftButton();
        if (btnLeft != null) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(txt);
            if (listener != null) {
                btnLeft.setOnClickListener(listener);
            }
        }

    }

    protected void setRightText(int resId, int colorId, int txtSizeSP,
                                View.OnClickListener listener) {
        // btnRight is used directly after this call, so the layout must contain btn_top_right. The
        // size is set explicitly in sp.
        setRightText(getResString(resId), listener);
        btnRight.setTextColor(getResources().getColor(colorId));
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSizeSP);
        btnRight.getPaint().setFakeBoldText(false);

    }

    /**
     * A non-null listener is attached to both the button and its container viewRight, so taps
     * anywhere in the container reach it.
     */
    protected void setRightText(String txt, View.OnClickListener listener) {
        loadRightButton();
        if (btnRight != null) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(txt);
            if (listener != null) {
                btnRight.setOnClickListener(listener);
                // 增大实体按钮的点击范围为view

                viewRight.setOnClickListener(listener);

            }
        }
    }

}
