package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;

/**
 * Contract for screens that tell the user their changes were saved.
 */
public interface ProgressView extends ActionCallback {

	void showSaved();

}
