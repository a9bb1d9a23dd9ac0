/*
 * Builds and shows the app update prompt over the bridge's current activity and starts downloading
 * the new package when the user taps update. One lazily created shared instance keeps the last
 * dialog it built, reachable through getDialog. showUpdateDialog stops early when the activity is
 * finishing or there is no file URL. Otherwise it fills the title and feature text from the
 * UpdateP and hides the close button on forced updates. It reports 1 for close and 0 for update to
 * the DialogClickListener. After showing, the window is stretched to the display size.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.R;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.DialogClickListener;
import com.app.util.AppUtils;

import app.bridge.AppBridge;

public class UpdateDialogManager {

    private Dialog dialog;
    private static UpdateDialogManager instance;

    /**
     * Creates the shared instance on the first call and returns that same one on later calls.
     */
    public static UpdateDialogManager getInstance() {
        if (instance == null) {
            instance = new UpdateDialogManager();
        }
        return instance;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showUpdateDialog(final AppBridge appBridge, final UpdateP updateInfo, final DialogClickListener listener) {
        final Activity activity = appBridge.getCurrentActivity();
        if (activity.isFinishing())
            return;

        // Without a package URL there is nothing to download, so no dialog is built.
        if (TextUtils.isEmpty(updateInfo.file_url))
            return;
        final Dialog updateDialog = new Dialog(activity, R.style.myDialogTheme);
        // Stored before showing so other code can reach the current prompt through getDialog; each
        // call replaces it.
        setDialog(updateDialog);
        // Not cancelable, so the back key does not close it; on a forced update, with the close
        // image hidden, update is the only button left.
        updateDialog.setCancelable(false);
        updateDialog.setContentView(R.layout.base_update_dialog_tip);
        updateDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);

        TextView update_title_txt = (TextView) updateDialog.findViewById(R.id.txt_update_tip_title);
        TextView update_feature_txt = (TextView) updateDialog.findViewById(R.id.txt_update_tip_feature);
        TextView tv_update_update = (TextView) updateDialog.findViewById(R.id.tv_update_tip_update);
        ImageView tv_update_close = updateDialog.findViewById(R.id.tv_update_tip_close);
        if (update_title_txt != null) {
            // With no version name the default title string is used; otherwise the name fills the
            // format string.
            if (TextUtils.isEmpty(updateInfo.version_name)) {
                update_title_txt.setText(activity.getResources()
                        .getString(R.string.update_title_default));
            } else {
                update_title_txt.setText(String.format(activity
                        .getResources().getString(R.string.update_title), updateInfo.version_name));
            }
        }
        if (update_feature_txt != null) {
            // An empty feature text leaves the layout's own text in place.
            if (!TextUtils.isEmpty(updateInfo.feature))
                update_feature_txt.setText(updateInfo.feature);
        }

        // A force_update of 1 marks a forced update; any other value shows the close image.
        if (updateInfo.force_update == 1) {
            tv_update_close.setVisibility(View.GONE);
        } else {
            tv_update_close.setVisibility(View.VISIBLE);
        }

        tv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                if (listener != null) {
                    listener.onClick(null, 1);
                }
            }
        });

        tv_update_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a forced update the prompt stays up after the tap and keeps covering the
                // activity.
                if (updateInfo.force_update != 1) {
                    updateDialog.dismiss();
                }
                DownloadTask task = new DownloadTask();
                task.setAutoOpenInstall(true);
                task.setName(AppUtils.getAppName(activity) + " " + updateInfo.version_name);
                // The resolved URL is written back into updateInfo, so each later tap passes the
                // previous result to getURL again.
                updateInfo.file_url = RuntimeData.getInstance().getURL(updateInfo.file_url);
                task.setUrl(updateInfo.file_url);
                task.setNeedNotify(true);
                task.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
                appBridge.startDownload(task);
                // The listener hears 0 only after the task has been handed to the bridge.
                if (listener != null) {
                    listener.onClick(null, 0);
                }
            }
        });
        try {
            // show can throw BadTokenException when the activity window is no longer valid; the
            // method then returns without sizing the window.
            updateDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            return;
        }

        // Sizing runs after show, when the window exists; width and height take the full display
        // size in pixels, for example 1080 by 2340.
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = updateDialog.getWindow()
                .getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight();
        updateDialog.getWindow().setAttributes(params);
    }
}
