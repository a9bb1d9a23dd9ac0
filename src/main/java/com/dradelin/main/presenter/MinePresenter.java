/*
 * Loads the data behind a MineView: posters, user info, page config and recommended products. It
 * also sends two requests whose results are not shown, one marking a message as read and one
 * reporting a user action. None of these calls touches the view's loading state. Each display
 * method runs only when checkCallbackData accepts the response and the response reports no error;
 * there is no failure branch here.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.MineConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import com.dradelin.main.view2.MineView;

public class MinePresenter extends NetCallbackHandler {
    private MineView view;
    private ApiService controller;

    public MinePresenter(MineView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    /**
     * The response is only passed to checkCallbackData, and nothing is shown on the view.
     */
    public void requestResult(String result) {
        controller.readMessage(result, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP obj) {
                checkCallbackData(obj, false);
            }
        });
    }

    /**
     * Reports the action with type 1 and the given param. The response goes only to the default
     * dataCallback.
     */
    public void requestAction(String param) {
        controller.reportUserAction(1, param, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP obj) {
                super.dataCallback(obj);
            }
        });
    }

    public void loadPosters() {
        // Requests posters of type 5 and shows them only on an error-free response.
        controller.getPostersByType(5, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP obj) {
                if (checkCallbackData(obj, false) && obj.isErrorNone()) {
                    view.showPosters(obj);
                }
            }
        });
    }

    public void loadUser() {
        controller.getUserInfo(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP obj) {
                super.dataCallback(obj);
                if (checkCallbackData(obj, false) && obj.isErrorNone()) {
                    view.showUserInfo(obj);
                }
            }
        });
    }

    public void loadMineConfig() {
        controller.getMineConfig(new DataCallback<MineConfigP>() {
            @Override
            public void dataCallback(MineConfigP obj) {
                super.dataCallback(obj);
                // obj is checked for null again after checkCallbackData, before isErrorNone is
                // called on it.
                if (checkCallbackData(obj, false) && obj != null && obj.isErrorNone()) {
                    view.showMineConfig(obj);
                }
            }
        });
    }

    /**
     * Recommended products are shown only when the response is accepted and error-free.
     */
    public void loadProducts() {
        controller.getRecommendProducts(new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP obj) {
                super.dataCallback(obj);
                if (checkCallbackData(obj, false)) {
                    if (obj.isErrorNone()) {
                        view.showRecommendProducts(obj);
                    }
                }
            }
        });
    }

}
