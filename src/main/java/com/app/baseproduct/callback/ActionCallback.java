package com.app.baseproduct.callback;

import app.ui.contract.DataRequestView;

/**
 * Action回调接口
 *
 */
public interface ActionCallback extends DataRequestView {

}
