/*
 * Handles the theme fetch result: when it is true, calls the activity's onDataReady with the
 * stored reload flag; when it is false, shows an alert whose RetryLoadListener runs loadTheme
 * again.
 */
package com.app.baseproduct.activity;

import app.bridge.DataCallback;

class ThemeCallback extends DataCallback<Boolean> {
    final CoreExpandableListActivity activity;
    final boolean reload;

    ThemeCallback(CoreExpandableListActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void dataCallback(final Boolean loaded) {
        super.dataCallback(loaded);
        if (loaded) {
            activity.onDataReady(reload);
        } else {
            activity.showAlertDialog("", "网络不给力,请重试", "", "", activity, new RetryLoadListener(this));
        }
    }
}
