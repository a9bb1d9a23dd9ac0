/*
 * Shows one notification per download task with its progress, speed, remaining time and success or
 * failure, and tapping it opens the saved package file. The task's flag is the key for everything:
 * the notification id, the cache key in notifications, the PendingIntent request code, and on
 * Android O and later the channel id. notifyTask either builds a new notification (first loading
 * an icon through IconLoadHandler when the task has an icon URL) or refreshes the cached one's
 * views and reposts it. On O and later, postNotification creates the task's channel and uses
 * Notification.Builder; older versions use NotificationCompat.Builder.
 */
package com.app.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.bridge.AppBridgeFacade;

import com.app.core.R;
import com.app.download.DownloadTask;
import com.app.util.AppUtils;
import com.app.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * 通知栏通知管理类
 *
 */
public class DownloadDialog {

	/**
	 * First value of the auto id pool used by nextNotificationId; that pool is separate from the
	 * flag-keyed task notifications.
	 */
	public final int baseId = 10000;

	private NotificationManager notificationManager;
	private Context context;
	private int idLimit = 0; // push notifications id limit, 0 for unlimit.
	private int startOffset = -1;
	private int notificationIcon = -1;
	/**
	 * Built notifications keyed by task flag. It is created lazily by ensureNotifications, so
	 * notifyTask must run before postNotification or cancelTask touches it.
	 */
	private HashMap<Integer, Notification> notifications = null;

	private int nextId = baseId; // current(max) auto notification id.
	private HashMap<Integer, Notification> activeNotifications = null;
	private Vibrator vibrator = null;
	long[] vibratePattern = new long[] { 100, 300 };

	public DownloadDialog(Context context, int idLimit, int startOffset) {
		// Keeps the application context so this object does not hold on to a shorter-lived context
		// such as an activity.
		this.context = context.getApplicationContext();
		this.notificationManager = (NotificationManager) this.context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		this.idLimit = idLimit;
		this.startOffset = startOffset;
		notificationIcon = AppBridgeFacade.getAppBridge().getAppConfig().notificationIcon;
	}

	/**
	 * Returns ids above baseId, wrapping when idLimit is positive. With idLimit 3 the ids run
	 * 10001, 10002, 10003, then nextId reaches 10003 and resets to 10000, so the next id is 10001
	 * again.
	 */
	private int nextNotificationId() {
		if (activeNotifications == null) {
			activeNotifications = new HashMap<Integer, Notification>();
		}

		if (idLimit > 0 && nextId >= (baseId + idLimit)) {
			nextId = baseId;
		}

		nextId++;
		LogUtil.debug("push", "id" + nextId);
		return nextId;
	}

	private void ensureNotifications() {
		if (notifications == null) {
			notifications = new HashMap<Integer, Notification>();
		}
	}

	/**
	 * Cancels only the ids held in activeNotifications and then empties that map. Entries in the
	 * flag-keyed notifications cache are left in place.
	 */
	public void cancelAll() {
		if (activeNotifications != null) {
			Set<Integer> keys = activeNotifications.keySet();
			for (Integer id : keys) {
				notificationManager.cancel(id);
			}
			activeNotifications.clear();
		}
	}

	/**
	 * Builds the notification, pushes the current progress into its views and posts it through
	 * updateNotificationViews, then caches it so later notifyTask calls update it instead of
	 * rebuilding it. The notifications map must already exist.
	 */
	public void postNotification(final DownloadTask task, Bitmap bitmap) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannel(String.valueOf(task.getFlag()),
					String.valueOf(task.getFlag()));
			Notification notification = buildNotificationBuilder(task, bitmap)
					.build();
			updateNotificationViews(task, notification);
			notifications.put(task.getFlag(), notification);
		} else {
			NotificationCompat.Builder builder = buildCompatBuilder(task,
					bitmap);
			Notification notification = builder.build();
			updateNotificationViews(task, notification);
			notifications.put(task.getFlag(), notification);
		}
	}

	/**
	 * Entry point for every progress change, and refreshTask delegates here.
	 */
	public void notifyTask(DownloadTask task) {
		ensureNotifications();
		Notification notification = notifications.get(task.getFlag());
		if (notification == null) {
			// The notification is only cached once postNotification runs, so every call before
			// that takes this branch again. With an icon URL, the work is queued on the main
			// looper for IconLoadHandler, which gets this object and the task.
			if (!TextUtils.isEmpty(task.getIconUrl())) {
				try {
					IconLoadHandler iconLoadHandler = new IconLoadHandler(this,
							Looper.getMainLooper(), task);
					iconLoadHandler.sendEmptyMessage(0);
				} catch (Exception e) {
					if (LogUtil.DEBUG)
						LogUtil.error("XX", "下载图标然后显示:" + e.toString());
					// If the handler cannot be created or sent to, the notification still appears,
					// just without a bitmap.
					postNotification(task, null);
				}
			} else {
				postNotification(task, null);
			}
		} else {
			// Reuses the cached notification; its content view is changed in place and reposted
			// under the same id, which replaces the shown one.
			updateNotificationViews(task, notification);
		}
	}

	// 自定义下载通知样式
	public NotificationCompat.Builder buildCompatBuilder(
			DownloadTask task, Bitmap bitmap) {
		RemoteViews notificationRemoteViews = new RemoteViews(
				context.getPackageName(), R.layout.notification_down);
		if (task.getIconResourceId() == -1) {
			notificationRemoteViews.setImageViewResource(R.id.img_icon,
					android.R.drawable.stat_sys_download);
		} else {
			notificationRemoteViews.setImageViewResource(R.id.img_icon,
					task.getIconResourceId());
		}
		// With no bitmap the launcher icon is shown in the icon view.
		if (bitmap == null) {
			notificationRemoteViews.setImageViewResource(R.id.img_icon,
					R.mipmap.ic_launcher);
		} else {
			notificationRemoteViews.setImageViewBitmap(R.id.img_icon, bitmap);
		}
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
		// context, not from an activity.
		Intent mNotificationIntent = new Intent();
		mNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mNotificationIntent.setAction("android.intent.action.VIEW");

		String title = context.getString(R.string.notify_down)
				+ task.getName();
		notificationRemoteViews.setTextViewText(R.id.txt_download_name, title);
		// Read permission on the file URI lets the activity handling VIEW open the package file.
		mNotificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		mNotificationIntent.setDataAndType(AppUtils.getFileUri(context, new File(task.getDownloadSavePath())),
				"application/vnd.android.package-archive");

		// 实例化一个PendingIntent
		PendingIntent mContentIntent = PendingIntent.getActivity(
				context, task.getFlag(), mNotificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// setOnlyAlertOnce keeps the frequent progress reposts under the same id from alerting
		// each time.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context)

				.setContentIntent(mContentIntent)
				.setCustomContentView(notificationRemoteViews)
				.setContentTitle(title)
				.setOnlyAlertOnce(true)
				.setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);

		return builder;
	}

	public void refreshTask(DownloadTask task) {
		notifyTask(task);
	}

	/**
	 * Returns null below Android O; postNotification only calls it on O and later. The builder's
	 * channel id is the task flag, matching createChannel.
	 */
	public Notification.Builder buildNotificationBuilder(
			DownloadTask task, Bitmap bitmap) {
		Notification.Builder builder = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			RemoteViews notificationRemoteViews = new RemoteViews(
					context.getPackageName(), R.layout.notification_down);
			if (task.getIconResourceId() == -1) {
				notificationRemoteViews.setImageViewResource(R.id.img_icon,
						android.R.drawable.stat_sys_download);
			} else {
				notificationRemoteViews.setImageViewResource(R.id.img_icon,
						task.getIconResourceId());
			}

			String title = context.getString(R.string.notify_down)
					+ task.getName();
			notificationRemoteViews.setTextViewText(R.id.txt_download_name, title);
			if (bitmap == null) {
				notificationRemoteViews.setImageViewResource(R.id.img_icon,
						R.mipmap.ic_launcher);
			} else {
				notificationRemoteViews.setImageViewBitmap(R.id.img_icon, bitmap);
			}

			Intent mNotificationIntent = new Intent();
			mNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mNotificationIntent.setAction("android.intent.action.VIEW");
			mNotificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			mNotificationIntent.setDataAndType(AppUtils.getFileUri(context, new File(task.getDownloadSavePath())),
					"application/vnd.android.package-archive");

			// 实例化一个PendingIntent
			PendingIntent mContentIntent = PendingIntent.getActivity(
					context, task.getFlag(), mNotificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			builder = new Notification.Builder(context,
					String.valueOf(task.getFlag()))
					.setContentIntent(mContentIntent)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setCustomContentView(notificationRemoteViews)
					.setContentTitle(title).setOnlyAlertOnce(true)
					.setAutoCancel(true);
		}

		return builder;
	}

	/**
	 * Removes the notification and drops it from the cache, so the next notifyTask for this flag
	 * builds a new one.
	 */
	public void cancelTask(DownloadTask task) {
		notificationManager.cancel(task.getFlag());
		notifications.remove(task.getFlag());
	}

	/**
	 * Creates one high-importance channel per id, which here is the task flag. The sound is turned
	 * off so progress updates stay silent.
	 */
	public void createChannel(String id, CharSequence name) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(id, name,
					importance);
			mChannel.setSound(null, null);
			notificationManager.createNotificationChannel(mChannel);
		}
	}

	/**
	 * Writes the task's state into the notification's content view and posts it. If contentView is
	 * null, nothing is changed or posted.
	 */
	private void updateNotificationViews(final DownloadTask task,
			Notification notification) {
		if (notification.contentView != null) {
			// A failed task shows the failure title in red, with the time and speed fields
			// blanked. The progress bar is not touched in this case.
			if (task.getStatus() == DownloadTask.STATUS_FAILED) {
				String title = context.getString(R.string.notify_down_fail)
						+ task.getName();
				notification.contentView.setTextViewText(
						R.id.txt_download_name, title);
				notification.contentView
						.setTextColor(R.id.txt_download_name, Color.RED);
				notification.contentView.setTextViewText(
						R.id.txt_update_notification_remaining_time, "");
				notification.contentView.setTextViewText(
						R.id.txt_update_notification_speed, "");
			} else {
				// On success, the time field shows the install prompt instead of a countdown.
				if (task.getStatus() == DownloadTask.STATUS_SUCCESS) {
					String title = context
							.getString(R.string.notify_down_success)
							+ task.getName();
					notification.contentView.setTextViewText(
							R.id.txt_download_name, title);
					notification.contentView.setTextViewText(
							R.id.txt_update_notification_remaining_time,
							context.getString(R.string.notify_down_install));
					notification.contentView.setTextViewText(
							R.id.txt_update_notification_speed, "");
				} else if (task.getDownloadSpeed() > 0) {
					// The remaining bytes divided by the speed give seconds. For example, total
					// 10,000,000, finished 4,000,000 and speed 200,000 give 30. When the speed is
					// 0 this block is skipped, so the earlier time and speed texts stay.
					int seconds = (int) ((task.getDownloadTotalSize() - task
							.getDownloadFinishedSize()) / task
							.getDownloadSpeed());
					String remainingTime = AppUtils.formatTime(
							seconds,
							context.getString(R.string.notify_time_second),
							context.getString(R.string.notify_time_minute));
					notification.contentView.setTextViewText(
							R.id.txt_update_notification_remaining_time,
							remainingTime);
					String speed = AppUtils.formatSpeed(task
							.getDownloadSpeed());
					notification.contentView.setTextViewText(
							R.id.txt_update_notification_speed, speed);
				}
				// Percent done, multiplied before dividing to keep integer precision. For example,
				// 4,000,000 × 100 / 10,000,000 gives 40. A total of 0 gives 0 instead of dividing
				// by zero.
				int progress = task.getDownloadTotalSize() > 0 ? (int) (task.getDownloadFinishedSize() * 100 / task
						.getDownloadTotalSize()) : 0;
				notification.contentView.setProgressBar(
						R.id.pgb_update_notification, 100, progress, false);
			}

			// Posting under the task flag replaces any notification already shown for that task.
			notificationManager.notify(task.getFlag(), notification);
		}
	}

}
