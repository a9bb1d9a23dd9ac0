/*
 * Adds no methods; implementers get only what ActionCallback declares.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;

public interface PlaceholderView extends ActionCallback {

}
