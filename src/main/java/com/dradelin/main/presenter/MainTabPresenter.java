/*
 * Loads the bottom tab set and the main configuration for the main tab screen, and listens for
 * pushed messages. The constructor registers the presenter with the MessageDispatcher singleton
 * and detach removes it, so an instance keeps receiving messages until it is detached. Messages
 * whose action is "notice_only_use_client_url" open their client URL through
 * BaseUtils.openWeexUrl. Other actions and raw key-value messages are ignored.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.MainConfigs;
import com.app.baseproduct.model.protocol.BottomTabP;
import com.app.baseproduct.notification.MessageDispatcher;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.protocol.MsgP;
import com.app.msg.MessageListener;
import com.dradelin.main.view2.MainTabView;
import app.bridge.DataCallback;

public class MainTabPresenter extends NetCallbackHandler implements MessageListener<MsgP> {
    MainTabView view;
    ApiService controller;

    public MainTabPresenter(MainTabView v) {
        super(v);
        view = v;
        controller = ControllerManager.getProductController();
        //消息接受
        MessageDispatcher.getInstance().addListener(this);
    }

    @Override
    public void detach() {
        super.detach();
        //消息移除
        MessageDispatcher.getInstance().removeListener(this);
    }

    public void loadBottomTabs() {
        controller.getBottomTabs(new DataCallback<BottomTabP>() {
            @Override
            public void dataCallback(BottomTabP data) {
                // Neither load method touches the view's loading state; a failed tab load shows
                // its error reason, while a failed config load is ignored.
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showBottomTabs(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }


    public void loadMainConfigs() {
        controller.getMainConfigs(new DataCallback<MainConfigs>() {
            @Override
            public void dataCallback(MainConfigs data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showMainConfigs(data);
                    }
                }
            }
        });
    }

    @Override
    public void enqueueRaw(MsgP msg) {
        // TextUtils.equals accepts a null action without throwing, so a message with no action
        // simply matches nothing.
        if (TextUtils.equals(msg.getAction(), "notice_only_use_client_url")) {
            BaseUtils.openWeexUrl(msg.getClient_url());
        }
    }

    @Override
    public void onRawMessage(String key, String value) {

    }
}
