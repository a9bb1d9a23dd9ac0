/*
 * Single-callback contract that hands a screen one poster as a PosterB.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.PosterB;

public interface PosterView2 extends ActionCallback {

    void showPoster(PosterB posterB);
}
