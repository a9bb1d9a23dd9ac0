package com.app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.download.DownloadTask;
import com.app.model.RuntimeData;

import app.bridge.AppBridgeFacade;

	class IconLoadHandler extends Handler {
		final DownloadDialog outer;
		final DownloadTask task;

		IconLoadHandler(final DownloadDialog tmp, Looper looper,
				DownloadTask task) {
			super(looper);
			this.outer = tmp;
			this.task = task;
		}

		@Override
		public void handleMessage(Message msg) {
			String url = RuntimeData.getInstance().getURL(task.getIconUrl());
			AppBridgeFacade.getImageLoader().loadBitmap(url, new IconLoadCallback(this));
		}
	}
