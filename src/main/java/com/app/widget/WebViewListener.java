/*
 * Callback that reports a state change as STATE_ONE or STATE_TWO.
 */
package com.app.widget;

public interface WebViewListener {

	int STATE_ONE = 1, STATE_TWO = 2;

	void onStateChanged(int state);

}
