/*
 * Saves user profile data with one saveUser request, shows the loading state around it, and shows
 * a saved notice when the server reports no error.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.UserP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.ProgressView;

public class UserInfoPresenter extends NetCallbackHandler{
    private ProgressView view;
    /**
     * Typed as ProductController rather than the ApiService used by several other presenters, and
     * taken from getInstance in the constructor.
     */
    private ProductController controller;

    public UserInfoPresenter(ProgressView view) {
        super(view);
        this.view=view;
        controller=ProductController.getInstance();

    }
    public void saveUserInfo(UserP info){
        view.startRequestData();
        controller.saveUser(info, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                // An error reply or a rejected one shows no toast; only the finish below tells the
                // view the request ended.
                if(checkCallbackData(data,false)){
                    if(data.isErrorNone()){
                        // The saved notice shows only on success; requestDataFinish still
                        // runs on every reply.
                        view.showSaved();
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
