/*
 * Shows the app-update dialogs: a tip dialog that offers the new version, and, for forced updates,
 * a blocking progress dialog that downloads the package and then offers to install it. Both are
 * stored in the dialog field of a lazily created single instance, so getDialog returns whichever
 * of them was shown last. Download callbacks reach the progress dialog through a Handler, using
 * what codes 0 for success, 1 for failure and 2 for progress. Both dialogs size their windows from
 * the default display's metrics. The alert and confirm helpers report choices through
 * DialogClickListener, with 0 for positive and 1 for negative.
 */
package com.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.bridge.AppBridge;

import com.app.core.R;
import com.app.download.DownloadListener2;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.DialogClickListener;
import com.app.util.AppUtils;

/**
 * 更新升级对话框帮助类
 */
public class UpdateDialogHelper {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static UpdateDialogHelper instance;
	/**
	 * Holds the dialog most recently created by showUpdateTip or showDownloadDialog, and each of
	 * them sets it before showing.
	 */
	private Dialog dialog;

	public static UpdateDialogHelper getInstance() {
		if (instance == null)
			instance = new UpdateDialogHelper();
		return instance;
	}

	public void showAlert(Context context, String title, String button, String text) {
		// Returns quietly when context or text is null, while a null title or button label is
		// passed on to the builder.
		if (context == null || text == null)
			return;
		// Any exception from building or showing the alert is swallowed, so the caller gets no
		// sign that nothing appeared.
		try {
			new AlertDialog.Builder(context).setTitle(title).setMessage(text).setPositiveButton(button, null).show();
		}
		catch (Exception e) {
		}
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Shows a non-cancelable update prompt on the bridge's current activity, and does nothing if
	 * that activity is finishing or file_url is empty. The listener receives 0 after Update and 1
	 * after Ignore.
	 */
	public void showUpdateTip(AppBridge appBridge, final UpdateP updateInfo, final DialogClickListener listener) {
		final Activity activity = appBridge.getCurrentActivity();
		if (activity.isFinishing())
			return;
		if (TextUtils.isEmpty(updateInfo.file_url))
			return;
		final Dialog tipDialog = new Dialog(activity, R.style.myDialogTheme);
		// Stored before show, so getDialog returns it even if showing fails later.
		setDialog(tipDialog);
		tipDialog.setCancelable(false);
		tipDialog.setContentView(R.layout.update_dialog_tip);
		tipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);

		TextView title = (TextView) tipDialog.findViewById(R.id.txt_update_tip_title);
		TextView feature = (TextView) tipDialog.findViewById(R.id.txt_update_tip_feature);

		if (null != title) {
			// An empty version_name falls back to the default title, so the format string never
			// gets an empty version.
			if (TextUtils.isEmpty(updateInfo.version_name)) {
				title.setText(activity.getResources().getString(R.string.update_title_default));
			} else {
				title.setText(String.format(activity.getResources().getString(R.string.update_title), updateInfo.version_name));
			}
		}
		if (null != feature) {
			// An empty feature keeps whatever text the layout already provides.
			if (!TextUtils.isEmpty(updateInfo.feature))
				feature.setText(updateInfo.feature);
		}

		Button updateButton = (Button) tipDialog.findViewById(R.id.btn_update_tip_update);
		Button ignoreButton = (Button) tipDialog.findViewById(R.id.btn_update_tip_ignore);
		// A force_update of 1 hides Ignore, so Update is the only way out of this non-cancelable
		// dialog.
		if (updateInfo.force_update == 1) {
			ignoreButton.setVisibility(View.GONE);
		} else {
			ignoreButton.setVisibility(View.VISIBLE);
		}
		ignoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipDialog.dismiss();
				if (null != listener)
					listener.onClick(null, 1);
			}
		});
		updateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Force mode moves to the blocking progress dialog, while normal mode hands a
				// notifying, auto-installing download to the bridge and lets the user carry on.
				if (updateInfo.force_update == 1) {//强制模式
					showDownloadDialog(appBridge, updateInfo);
				} else {//普通模式
					DownloadTask task = new DownloadTask();
					task.setAutoOpenInstall(true);//true为自动安装
					task.setName(AppUtils.getAppName(activity) + " " + updateInfo.version_name);
					// file_url is rewritten in place through RuntimeData.getURL, so the UpdateP
					// object keeps the resolved URL after this.
					updateInfo.file_url = RuntimeData.getInstance().getURL(updateInfo.file_url);
					task.setUrl(updateInfo.file_url);
					task.setNeedNotify(true);
					task.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
					appBridge.startDownload(task);
				}
				// Dismissed in both modes only after the download has been started, and then the
				// listener gets 0.
				tipDialog.dismiss();
				if (null != listener)
					listener.onClick(null, 0);
			}
		});

		// A BadTokenException, which comes when the activity's window can no longer host a dialog,
		// ends the method before the window is resized.
		try {
			tipDialog.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
			return;
		}

		android.view.WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
		Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		int height = outMetrics.heightPixels;
		int width = outMetrics.widthPixels;
		// Example: portrait 1080x1920 gives a width of 972 (90%) and a height of 1152 (60%), and
		// landscape 1920x1080 gives a width of 960 (50%) and a height of 648.
		if (height > width) {
			params.width = (int) (width * 0.9);
		} else {
			params.width = (int) (width * 0.5);
		}
		params.height = (int) (height * 0.6);
		tipDialog.getWindow().setAttributes(params);
	}

	@SuppressLint("HandlerLeak")
	public void showDownloadDialog(AppBridge appBridge, final UpdateP updateInfo) {
		Activity activity = appBridge.getCurrentActivity();
		if (activity.isFinishing())
			return;
		if (TextUtils.isEmpty(updateInfo.file_url))
			return;
		final Activity currentActivity = activity;
		final Dialog downloadDialog = new Dialog(activity, R.style.myDialogTheme);
		setDialog(downloadDialog);
		Button installButton;
		ProgressBar progressBar;
		final TextView timeView, speedView, titleView;
		downloadDialog.setCancelable(false);
		downloadDialog.setContentView(R.layout.update_dialog_down);
		downloadDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);

		titleView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_title);
		timeView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_time);
		speedView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_speed);
		installButton = (Button) downloadDialog.findViewById(R.id.btn_update_down_install);

		// Install stays hidden until the success message arrives.
		installButton.setVisibility(View.GONE);
		progressBar = (ProgressBar) downloadDialog.findViewById(R.id.pgb_update_down);
		progressBar.setMax(100);
		// For example, a version_name of 2.1 becomes V2.1 for the update_title_down format.
		String versionContent = "V" + updateInfo.version_name;
		String title;
		if (TextUtils.isEmpty(updateInfo.version_name)) {
			title = currentActivity.getResources().getString(R.string.update_title_default);
		} else {
			title = String.format(currentActivity.getResources().getString(R.string.update_title_down), versionContent);
		}
		if (null != titleView) {
			titleView.setText(title);
		}
		// Created without a Looper argument, so it is bound to the calling thread's looper, and
		// the download callbacks post here so that views are touched only on that thread.
		final Handler handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				// Failure closes the dialog and shows a long toast.
				if (msg.what == 1) {
					downloadDialog.dismiss();
					Toast.makeText(currentActivity, currentActivity.getString(R.string.update_fail), Toast.LENGTH_LONG).show();
				} else if (msg.what == 2) {
					if (null == msg.obj) {
						return;
					}
					DownloadTask handlerDownloadTask = (DownloadTask) msg.obj;
					// A percentage for the 0 to 100 bar: 3,000,000 of 12,000,000 finished gives
					// 25.
					double finishedRate = handlerDownloadTask.getDownloadFinishedSize() * 100 / handlerDownloadTask.getDownloadTotalSize();
					progressBar.setProgress((int) finishedRate);
					// remaining time and speed can only be shown once a speed is known
					if (handlerDownloadTask.getDownloadSpeed() > 0) {
						// Bytes left divided by speed, cut to whole units: 9,000,000 left at a
						// speed of 1,500,000 gives 6, which formatTime renders with the second and
						// minute labels.
						int seconds = (int) ((handlerDownloadTask.getDownloadTotalSize() - handlerDownloadTask.getDownloadFinishedSize()) / handlerDownloadTask
								.getDownloadSpeed());
						String timeText = AppUtils.formatTime(seconds, currentActivity.getString(R.string.notify_time_second), currentActivity.getString(R.string.notify_time_minute));
						timeView.setText(timeText);
						String speed = AppUtils.formatSpeed(handlerDownloadTask.getDownloadSpeed());
						speedView.setText(speed);
					}
				} else if (msg.what == 0) {
					// Success swaps the progress bar, time and speed for the Install button and
					// puts the task name into the success title.
					if (null != msg.obj) {
						DownloadTask downloadTask = (DownloadTask) msg.obj;
						installButton.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.GONE);
						timeView.setVisibility(View.GONE);
						speedView.setVisibility(View.GONE);
						String title = String.format(currentActivity.getString(R.string.update_down_success), downloadTask.getName());
						titleView.setText(title);
					}
				}
			}
		};

		final DownloadTask downloadTask = new DownloadTask();
		// This name, V plus version_name, is what the success title shows.
		downloadTask.setName("V" + updateInfo.version_name);
		// Resolved in place through RuntimeData.getURL before it is given to the task.
		updateInfo.file_url = RuntimeData.getInstance().getURL(updateInfo.file_url);
		downloadTask.setUrl(updateInfo.file_url);
		DownloadListener2 downloadListener = new DownloadListener2() {
			@Override
			public void onDownloadStart(DownloadTask taskInfo) {
			}

			@Override
			public void onDownloadCanceled(DownloadTask taskInfo) {
			}

			@Override
			public void onDownloadFailed(DownloadTask taskInfo) {
				// The failed task is removed from DownloadManager before the failure message is
				// posted.
				DownloadManager.getInstance().removeTask(taskInfo);
				handler.sendEmptyMessage(1);
			}

			@Override
			public void onDownloadUpdated(DownloadTask taskInfo) {
				Message msg = new Message();
				msg.what = 2;
				msg.obj = taskInfo;
				handler.sendMessage(msg);
			}

			@Override
			public void onDownloadSuccessed(DownloadTask taskInfo) {
				// The installer starts as soon as the file is saved, before the dialog switches to
				// its Install button, which can start it again.
				AppUtils.installApk(currentActivity, taskInfo.getDownloadSavePath());
				DownloadManager.getInstance().removeTask(taskInfo);
				Message message = new Message();
				message.what = 0;
				message.obj = taskInfo;
				handler.sendMessage(message);
			}

			@Override
			public void onDownloadPaused(DownloadTask taskInfo) {
			}

			@Override
			public void onDownloadResumed(DownloadTask taskInfo) {
			}

			@Override
			public void onDownloadRetry(DownloadTask taskInfo) {
			}

		};
		// The download starts before the dialog is shown, and any early callbacks wait in the
		// handler's queue until this thread handles them.
		DownloadManager.getInstance().addTask(downloadTask, downloadListener);
		installButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				downloadDialog.dismiss();
				AppUtils.installApk(currentActivity, downloadTask.getDownloadSavePath());
				// The app process ends right after the package is handed to installApk.
				System.exit(0);
			}
		});
		downloadDialog.show();
		// Uses the same width rule as showUpdateTip, but the height is left as the layout sets it.
		android.view.WindowManager.LayoutParams params = downloadDialog.getWindow().getAttributes();
		Display display = ((WindowManager) currentActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		int height = outMetrics.heightPixels;
		int width = outMetrics.widthPixels;
		if (height > width) {
			params.width = (int) (width * 0.9);
		} else {
			params.width = (int) (width * 0.5);
		}
		downloadDialog.getWindow().setAttributes(params);
	}

	/**
	 * Builds a non-cancelable confirm dialog from string resource ids, where positive gives the
	 * listener 0 and negative gives 1.
	 */
	public void showConfirmDialog(int title, int message, int positiveBtn, int nagativeBtn, Context context, final DialogClickListener listener) {
		AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(context);
		confirmBuilder.setMessage(message);
		confirmBuilder.setTitle(title);
		confirmBuilder.setCancelable(false);
		confirmBuilder.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Exceptions from the positive callback, including a NullPointerException from a
				// null listener, are caught and printed.
				try {
					listener.onClick(null, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		confirmBuilder.setNegativeButton(nagativeBtn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				listener.onClick(null, 1);
			}
		});
		confirmBuilder.create().show();
	}

}
