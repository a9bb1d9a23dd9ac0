/*
 * Forwards a loaded icon bitmap, with the handler's download task, to the handler's dialog's
 * postNotification.
 */
package com.app.widget;

import android.graphics.Bitmap;

import app.bridge.DataCallback;

	class IconLoadCallback extends DataCallback<Bitmap> {
		final IconLoadHandler handler;

		IconLoadCallback(final IconLoadHandler handler) {
			this.handler = handler;
		}

		@Override
		public void dataCallback(Bitmap image) {
			handler.dialog.postNotification(handler.task, image);
		}
	}
