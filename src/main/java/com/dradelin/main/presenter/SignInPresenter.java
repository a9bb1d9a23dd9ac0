/*
 * Drives a sign-in screen. It loads the sign-in status, submits a sign-in for an index and a day,
 * and loads a ranking. Only loadSignIn starts and ends the view's loading state. All three show
 * error-free results through the view, or otherwise the error reason as a toast. Responses
 * rejected by checkCallbackData show nothing.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.SignResultB;
import com.app.baseproduct.model.protocol.DukeRankP;
import com.app.baseproduct.model.protocol.SignInP;
import com.dradelin.main.view2.SignInView;

import app.bridge.DataCallback;

public class SignInPresenter extends NetCallbackHandler {
    private SignInView view = null;
    private ApiService controller;

    public SignInPresenter(SignInView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void loadSignIn() {

        view.startRequestData();
        controller.getSignIn(new DataCallback<SignInP>() {
            @Override
            public void dataCallback(SignInP signInP) {
                super.dataCallback(signInP);
                if (checkCallbackData(signInP, false)) {
                    if (signInP.isErrorNone()) {
                        view.showSignIn(signInP);
                    }else{
                        view.showToast(signInP.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void loadSignResult(final int signIndex, final int signDay) {
        // Both arguments are captured for the callback. They are handed to showSignResult as day,
        // then index, the reverse of the request's order.
        controller.signIn(signIndex, signDay, new DataCallback<SignResultB>() {
            @Override
            public void dataCallback(SignResultB signResultB) {
                super.dataCallback(signResultB);
                if (!checkCallbackData(signResultB, false)) {
                    return;
                }
                if (signResultB.isErrorNone()) {
                    view.showSignResult(signResultB, signDay, signIndex);
                }else {
                    view.showToast(signResultB.getError_reason());
                }
            }
        });
    }

    public void loadDukeRank(DukeRankP dukeRankP) {
        // The given DukeRankP is sent with the request. The callback's parameter of the same name
        // shadows it, so the view receives the newly returned object, not the one passed in.
        controller.getDukeRank(dukeRankP, new DataCallback<DukeRankP>() {
            @Override
            public void dataCallback(DukeRankP dukeRankP) {
                super.dataCallback(dukeRankP);
                if (!checkCallbackData(dukeRankP, false)) {
                    return;
                }
                if (dukeRankP.isErrorNone()) {
                    view.showDukeRank(dukeRankP);
                }else {
                    view.showToast(dukeRankP.getError_reason());
                }
            }
        });
    }


}
