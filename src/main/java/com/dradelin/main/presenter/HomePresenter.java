/*
 * Backs a home screen with independent loads for banners, goods config, posters, privilege info
 * and the unread-message count, plus marking a message as read. Only loadBanners keeps state: it
 * stores the last error-free BannerP, which getBanner returns. The banner, goods-config and
 * privilege callbacks end the loading state. The poster, unread-message and markRead callbacks
 * never touch it. The fields are package-private, so classes in this package can reach them
 * directly.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.PrivilegeP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.HomeView;

public class HomePresenter extends NetCallbackHandler {
    HomeView view;
    ApiService controller;
    /**
     * Starts as an empty BannerP, so getBanner returns a non-null object before the first
     * successful load. It is replaced only by an error-free response.
     */
    BannerP banner;

    public HomePresenter(HomeView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
        banner = new BannerP();
    }

    public void markRead(String messageId) {
        controller.readMessage(messageId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                // The result of the check is ignored; the view gets nothing on success or failure.
                checkCallbackData(data, false);
            }
        });
    }

    public void loadBanners() {
        view.startRequestData();
        controller.getBanners(2, new DataCallback<BannerP>() {
            @Override
            public void dataCallback(BannerP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // The view reads the stored banner through getBanner.
                        banner = data;
                        view.showBanners(data);
                    } else {
                        // On a server error, requestDataFinish runs here and again after the if
                        // block, so the view receives it twice on that path.
                        view.requestDataFinish();
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs after every branch, including a rejected response.
                view.requestDataFinish();
            }
        });
    }

    public BannerP getBanner() {
        return banner;
    }

    public void loadGoodsConfig() {
        controller.getGoodsConfig(2, new DataCallback<GoodsConfigP>() {
            @Override
            public void dataCallback(GoodsConfigP data) {
                // Here loading ends before validation, while loadBanners ends it after validation.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (!data.isErrorNone()) {
                        view.showToast(data.getError_reason());
                    } else {
                        view.showGoodsConfig(data);
                    }
                }
            }
        });
    }

    public void loadPosters() {
        controller.getPostersByType(3, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP data) {
                if (checkCallbackData(data, false)) {
                    // A poster response that fails is dropped silently, with no toast.
                    if (data.isErrorNone()) {
                        view.showHomePosters(data);
                    }
                }
            }
        });
    }

    public void loadPrivilegeInfo() {
        view.startRequestData();
        controller.getPrivilege(new DataCallback<PrivilegeP>() {
            @Override
            public void dataCallback(PrivilegeP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showPrivilege(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                // Ends loading after all branches, so a rejected privilege response still closes
                // the indicator.
                view.requestDataFinish();
            }
        });
    }

    public void loadUnreadMessages() {
        controller.getUnReadMsg(new DataCallback<UnReadMsgB>() {
            @Override
            public void dataCallback(UnReadMsgB data) {
                // Because of the short-circuit, isErrorNone is read only after checkCallbackData
                // accepts the response.
                if (checkCallbackData(data, false) && data.isErrorNone()) {
                    view.showUnreadMessages(data);
                }
            }
        });
    }
}
