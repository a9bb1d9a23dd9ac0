/*
 * Presenter with empty attach and detach and a null view. Its only working member is getJsBridge,
 * which returns the data model's function router for WebWidget to register and call.
 */
package com.app.webwidget;

import android.content.Context;

import app.bridge.AppFunctionRouter;
import app.ui.contract.DataRequestView;
import app.ui.presenter.BasePresenter;

public class WebPresenter extends BasePresenter {
    @Override
    public void attach(Context context) {

    }

    @Override
    public void detach() {

    }

    @Override
    public DataRequestView getView() {
        return null;
    }

    public AppFunctionRouter getJsBridge() {
        return getDataModel().getFunctionRouter();
    }
}
