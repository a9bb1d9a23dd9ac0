/*
 * Fragment base that adds title-bar helpers, styled toasts and handling of network failures on top
 * of BaseFragment. The title and view helpers look up ids inside the root view that a subclass
 * passes to setRootView, so that call must come first. When netUnable finds that a presenter has
 * no cached data, it shows a confirm dialog. Accepting it cancels pending requests and starts a
 * Handler loop that checks the presenter every 1200 ms. The loop either reports success through
 * onNetworkRestored or, once the retry limit is reached, offers the wireless settings screen. The
 * loop's handler, runnable and counter are shared fields that cancelRetry resets, including from
 * onDestroy.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.R;
import com.app.ui.DialogClickListener;
import com.app.ui.ToastHelper;

import app.ui.presenter.BasePresenter;

public abstract class TitleFragment extends BaseFragment {
    /**
     * Root view set through setRootView; every findViewById helper here dereferences it.
     */
    private View contentView;
    private Handler handler = null;
    /**
     * Built on the first polling call and reused afterwards; retryCount counts the checks in the
     * current polling run.
     */
    private Runnable retryRunnable = null;
    private int retryCount = 0;

    public void startRequestData() {

    }

    public void netUnable() {
        // Asks createPresenter for a presenter rather than reading BaseFragment's private field; a
        // null presenter, or one reporting cached data, means no dialog is shown.
        BasePresenter presenter = createPresenter();
        if (presenter == null || presenter.isDataCached()) {
            return;
        }
        hideProgress();
        showConfirmDialog(R.string.dialog_title_err_net,
                R.string.net_unable, R.string.btn_open_net,
                R.string.btn_open_net_cancel, new DialogClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 for the positive button as showConfirmDialog maps it, so only
                        // accepting starts polling, with at most 10 checks.
                        if (which == 0) {
                            createPresenter().cancelRequests();
                            pollNetworkUntilConnected(R.string.net_unable_opening_net, 10);
                        }
                    }
                });
    }

    public void netUnablePrompt() {
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }

    /**
     * A null or empty message falls back to the generic request-failed text.
     */
    public void requestDataFail(String message) {
        hideProgress();
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.error_request_fail);
        } else {
            showToast(message);
        }
    }

    /**
     * Needs setRootView to have supplied a view containing txt_top_center; otherwise a null
     * contentView or a missing view throws NullPointerException.
     */
    protected TextView setTitleRes(int resId) {
        TextView textView = (TextView) contentView
                .findViewById(R.id.txt_top_center);
        textView.setText(resId);
        return textView;
    }

    @Override
    public void showToast(int resId) {
        // Resolves the text through the host activity's resources, then hands it to the centered
        // toast via showToast(String).
        showToast(activity.getResources().getString(resId));
    }

    protected TextView setTitle(String title) {
        TextView textView = (TextView) contentView
                .findViewById(R.id.txt_top_center);
        textView.setText(title);
        return textView;
    }

    protected void openWirelessSettings() {
        Intent intent;
        // Above API 10 the public wireless settings action is used; older releases get an explicit
        // component for the settings app's wireless screen.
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

    @Override
    public void showToast(String toast) {
        // Overrides BaseFragment, so every plain showToast, including BaseFragment's int overload,
        // appears centered in the custom toast layout; -1 duration and gravity are passed to
        // ToastHelper unchanged.
        showToastCenter(toast, -1, -1);
    }

    protected void showBottomToast(String toast) {
        showToastBottom(toast, -1, -1);
    }

    protected void showTopToast(String toast) {
        showToastTop(toast, -1, -1);
    }

    /**
     * The bottom, top and center variants differ only in the Gravity passed to ToastHelper
     * alongside the caller's duration and gravity.
     */
    protected void showToastBottom(String toast, int duration, int gravity) {
        ToastHelper.getInstance().show(activity, toast, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.BOTTOM, duration, gravity);
    }

    protected void showToastTop(String toast, int duration, int gravity) {
        ToastHelper.getInstance().show(activity, toast, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.TOP, duration, gravity);
    }

    protected void showToastCenter(String toast, int duration, int gravity) {
        ToastHelper.getInstance().show(activity, toast, R.layout.toast_msg,
                R.id.txt_toast_message, Gravity.CENTER, duration, gravity);
    }

    protected View findView(int resId) {
        return contentView.findViewById(resId);
    }

    /**
     * Maps the positive button to which 0 and the negative button to 1, regardless of Android's
     * own button constants, and dismisses the dialog before notifying the listener. Exceptions
     * from the listener on the positive path are caught and printed. Nothing is shown while the
     * activity is finishing.
     */
    private void showConfirmDialog(int title, int msg, int btn1, int btn2,
                                   final DialogClickListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setTitle(title);
        // Not cancelable, so the user must choose one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(btn1,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            listener.onClick(dialog, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setNegativeButton(btn2,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onClick(dialog, 1);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        alertDialog.show();
    }

    /**
     * Unlike setTopRightIcon, this has no null check, so view_top_right must exist in the root
     * view.
     */
    protected void setTopRightListener(final View.OnClickListener listener) {
        View view = contentView.findViewById(R.id.view_top_right);
        view.setOnClickListener(listener);
    }

    protected void setTopRightIcon(int drawableResId, final View.OnClickListener listener) {
        ImageView btn = (ImageView) contentView.findViewById(R.id.iv_top_right);
        if (btn != null) {
            btn.setVisibility(View.VISIBLE);
            btn.setBackgroundResource(drawableResId);

            if (listener != null) {
                View view = contentView.findViewById(R.id.view_top_right);
                view.setOnClickListener(listener);
            }
        }
    }

    protected void setTopRightText(String text,final View.OnClickListener listener) {
        TextView btn = (TextView) contentView.findViewById(R.id.btn_top_right);
        if (btn != null) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(text);

            if (listener != null) {
                btn.setOnClickListener(listener);
            }
        }
    }

    /**
     * Cancels any pending run, resets the count, then posts the runnable at once. Each run that
     * finds no cached data increments retryCount; while the count is below maxRetries, it shows
     * the toast and reposts itself after 1200 ms. With maxRetries 10, runs happen at 0, 1.2 s and
     * so on up to 10.8 s: runs 1 to 9 show the toast, and run 10 hits the limit and shows the
     * settings dialog. The runnable is built only on the first call, so later calls reuse the
     * toast id and limit captured then.
     */
    protected void pollNetworkUntilConnected(final int toastStringResId, final int maxRetries) {
        prepareRetryHandler();
        if (retryRunnable == null) {
            retryRunnable = new Runnable() {
                public void run() {
                    BasePresenter presenter = createPresenter();
                    // With no presenter, the run ends without reposting, so polling stops silently
                    // and retryCount keeps its value.
                    if (presenter == null) {
                        return;
                    }
                    if (presenter.isDataCached()) {
                        // Removes pending posts and resets the count before notifying, so each
                        // polling run calls onNetworkRestored at most once.
                        cancelRetry();
                        showToast(R.string.net_unable_open_net_success);
                        onNetworkRestored();
                    } else {
                        retryCount++;
                        if (retryCount >= maxRetries) {
                            cancelRetry();
                            // Cancels any toast left from earlier runs before the dialog appears.
                            clearUiState();
                            showConfirmDialogWithContext(
                                    R.string.dialog_title_err_net,
                                    R.string.net_unable_prompt,
                                    R.string.net_unable_open_netsetting,
                                    R.string.btn_open_net_cancel, activity,
                                    new DialogClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            // showConfirmDialogWithContext passes a null dialog,
                                            // so this check prevents a null dereference.
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            if (which == 0) {
                                                openWirelessSettings();
                                            }
                                        }
                                    });
                        } else {
                            showToast(toastStringResId);
                            handler.postDelayed(this, 1200L);
                        }
                    }
                }
            };
        }
        // A delay of 0 queues the first check on the handler's looper instead of running it
        // inline.
        handler.postDelayed(retryRunnable, 0);

    }

    /**
     * Hook called once polling sees cached data.
     */
    protected void onNetworkRestored() {
    }

    /**
     * Like showConfirmDialog, but with an explicit context, no finishing check, and a null dialog
     * passed to the listener; positive maps to 0 and negative to 1.
     */
    private void showConfirmDialogWithContext(int title, int msg, int btn1,
                                              int btn2, Context context, final DialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setPositiveButton(btn1,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            listener.onClick(null, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setNegativeButton(btn2,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onClick(null, 1);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Stops any earlier polling and creates the Handler on first use. new Handler() binds to the
     * calling thread's looper, so polling must start on a thread that has one, such as the main
     * thread.
     */
    private void prepareRetryHandler() {
        cancelRetry();
        if (handler == null) {
            handler = new Handler();
        }
    }

    /**
     * Resets the counter even when nothing was pending, so each polling run starts at 0.
     */
    private void cancelRetry() {
        if (handler != null) {
            if (retryRunnable != null) {
                handler.removeCallbacks(retryRunnable);
            }
        }
        retryCount = 0;
    }

    protected void setRootView(View view) {
        contentView = view;
    }

    @Override
    public void onDestroy() {
        // Stops pending checks before teardown, so no queued run touches the destroyed fragment.
        cancelRetry();
        super.onDestroy();
    }

    protected void setTopLeftBack(View.OnClickListener listener) {
        setTopLeftIcon(R.mipmap.icon_title_back, listener);
    }

    /**
     * The listener goes on the view_top_left container rather than on the button, unlike
     * setTopLeftText, which sets it on the button. Both act only when btn_top_left exists.
     */
    protected void setTopLeftIcon(int drawableResId, final View.OnClickListener listener) {
        TextView btn = (TextView) contentView.findViewById(R.id.btn_top_left);
        if (btn != null) {
            btn.setVisibility(View.VISIBLE);
            btn.setBackgroundResource(drawableResId);

            if (listener != null) {
                View view = contentView.findViewById(R.id.view_top_left);
                view.setOnClickListener(listener);
            }
        }
    }

    protected void setTopLeftText(String text, final View.OnClickListener listener) {
        TextView btn = (TextView) contentView.findViewById(R.id.btn_top_left);
        if (btn != null) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(text);

            if (listener != null) {
                btn.setOnClickListener(listener);
            }
        }
    }

}
