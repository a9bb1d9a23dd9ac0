package com.app.widget;

import android.graphics.Bitmap;

import app.bridge.DataCallback;

	class IconLoadCallback extends DataCallback<Bitmap> {
		final IconLoadHandler outer;

		IconLoadCallback(final IconLoadHandler tmp) {
			this.outer = tmp;
		}

		@Override
		public void dataCallback(Bitmap image) {
			outer.outer.postNotification(outer.task, image);
		}
	}
