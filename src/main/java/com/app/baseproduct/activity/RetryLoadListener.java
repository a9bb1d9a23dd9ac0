/*
 * Dismisses the dialog and calls loadTheme again with the reload flag stored in the failed
 * ThemeCallback, so the theme fetch can be retried.
 */
package com.app.baseproduct.activity;

import android.content.DialogInterface;

import com.app.ui.DialogClickListener;

class RetryLoadListener implements DialogClickListener {
    final ThemeCallback themeCallback;

    RetryLoadListener(ThemeCallback themeCallback) {
        this.themeCallback = themeCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        dialog.dismiss();
        themeCallback.activity.loadTheme(themeCallback.reload);
    }
}
