/*
 * Loads system messages for a key, one page at a time. load builds a fresh callback and requests
 * the first page, passing null where a previous result would go. The callback stores each
 * successful response in systemMsg, and loadMore passes that back to the controller to fetch the
 * next page. setKey must come before load, and loadMore needs a prior successful load.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.SystemMsgP;
import com.dradelin.main.view2.SystemMessageView;
import app.bridge.DataCallback;

public class SystemMsgPresenter extends NetCallbackHandler {
    private SystemMessageView view;
    private ApiService controller;
    private String key;
    private SystemMsgP systemMsg;
    // 回调
    private DataCallback<SystemMsgP> callback;

    public SystemMsgPresenter(SystemMessageView v) {
        super(v);
        view = v;
        controller = ProductController.getInstance();
    }

    private void createCallback() {
        callback = new DataCallback<SystemMsgP>() {
            @Override
            public void dataCallback(SystemMsgP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        systemMsg = data;
                        view.showSystemMessage(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        };
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void load() {
        createCallback();
        view.startRequestData();
        controller.getSystemMsg(null, key, callback);
    }

    public SystemMsgP getSystemMsg() {
        return systemMsg;
    }

    public void loadMore() {
        // Stops when nothing has loaded yet or the last page was reached, for example current_page
        // 3 of total_page 3. loadMore does not call startRequestData, though the shared callback
        // still calls requestDataFinish.
        if (systemMsg == null || systemMsg.getCurrent_page() >= systemMsg.getTotal_page()) {
            return;
        }
        controller.getSystemMsg(systemMsg, key, callback);
    }
}
