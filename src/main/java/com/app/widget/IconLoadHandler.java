/*
 * Runs on the looper it is given, and any message, whatever it holds, starts the same work:
 * resolve the task's icon URL through RuntimeData, then load that bitmap and hand it to
 * IconLoadCallback.
 */
package com.app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.download.DownloadTask;
import com.app.model.RuntimeData;

import app.bridge.AppBridgeFacade;

	class IconLoadHandler extends Handler {
		final DownloadDialog dialog;
		final DownloadTask task;

		IconLoadHandler(final DownloadDialog dialog, Looper looper,
				DownloadTask task) {
			super(looper);
			this.dialog = dialog;
			this.task = task;
		}

		@Override
		public void handleMessage(Message msg) {
			String url = RuntimeData.getInstance().getURL(task.getIconUrl());
			AppBridgeFacade.getImageLoader().loadBitmap(url, new IconLoadCallback(this));
		}
	}
