package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;

/**
 * Contract for screens that can hide their progress indicator.
 */
public interface ProgressView extends ActionCallback {

	void hideProgress2();

}
