package com.app.baseproduct.activity;

import app.bridge.DataCallback;

class ThemeCallback extends DataCallback<Boolean> {
    final CoreExpandableListActivity activity;
    final boolean reload;

    ThemeCallback(CoreExpandableListActivity act, boolean r) {
        activity = act;
        reload = r;
    }

    @Override
    public void dataCallback(final Boolean o) {
        super.dataCallback(o);
        if (o) {
            activity.onDataReady(reload);
        } else {
            activity.showAlertDialog("", "网络不给力,请重试", "", "", activity, new RetryLoadListener(this));
        }
    }
}
