/*
 * Adds one callback with no data, reloadData, to those of ActionCallback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;

public interface ReloadView extends ActionCallback {

    void reloadData();
}
