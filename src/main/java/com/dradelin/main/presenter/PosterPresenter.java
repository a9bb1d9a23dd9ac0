/*
 * Loads the large poster of type 6 for a poster view and sends action URLs. Neither call touches
 * the view's loading state.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.PosterView2;

import app.bridge.DataCallback;

public class PosterPresenter extends NetCallbackHandler {
    private PosterView2 view = null;
    private ApiService controller;

    public PosterPresenter(PosterView2 view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void sendAction(String url) {
        // The callback is a plain DataCallback with no overrides, so the response gets only its
        // default handling.
        controller.sendAction(url, new DataCallback<GeneralResultP>());
    }

    public void loadPosters() {
        controller.getPostersByType(6, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP item) {
                super.dataCallback(item);
                // There is no checkCallbackData here. A null or error response, or one without a
                // large poster, calls showPoster(null). So the view gets exactly one showPoster
                // call for each response.
                if (item != null && item.isErrorNone()
                        && item.getPoster_big() != null
                        ) {
                    view.showPoster(item.getPoster_big());
                } else {
                    view.showPoster(null);
                }


            }
        });
    }

}
