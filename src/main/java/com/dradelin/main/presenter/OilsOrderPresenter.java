/*
 * Lists oil orders page by page for an OilsOrderView and also loads company info. refresh clears
 * the stored page and requests with a null cursor. loadMore requests the next page using the last
 * error-free OilsOrderP as the cursor, or resets the view when there is no page or it is the last
 * one. The shared orderCallback stores each good page. The refreshing flag tells callers which of
 * the two calls issued the latest request.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.CompanyB;
import com.app.baseproduct.model.protocol.OilsOrderP;
import com.dradelin.main.view2.OilsOrderView;

public class OilsOrderPresenter extends NetCallbackHandler {

    private OilsOrderView view;
    private ApiService controller;
    private OilsOrderP oilsOrder;
    /**
     * True at first and after refresh, false after loadMore. Responses never change it.
     */
    private boolean refreshing = true;
    DataCallback<OilsOrderP> orderCallback = new DataCallback<OilsOrderP>() {
        @Override
        public void dataCallback(OilsOrderP data) {
            super.dataCallback(data);
            if (checkCallbackData(data, false)) {
                if (data.isErrorNone()) {
                    oilsOrder = data;
                    view.showOilsOrder(data);
                    // This return skips the showOilsOrder(null) below. Rejected and error
                    // responses both reach that call, so the view gets null for every failure.
                    return;
                } else {
                    view.showToast(data.getError_reason());
                }
            }
            view.showOilsOrder(null);
        }
    };

    public OilsOrderPresenter(OilsOrderView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void refresh() {
        refreshing = true;
        // Cleared before the request, so a loadMore made before the new response arrives finds
        // null and resets the view instead of paging from the old list.
        oilsOrder = null;
        controller.getOilsOrder(null, orderCallback);
    }

    public void loadCompanyInfo() {
        controller.getCompany(new DataCallback<CompanyB>() {
            @Override
            public void dataCallback(CompanyB data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    // If company info fails, nothing is shown.
                    if (data.isErrorNone()) {
                        view.showCompanyInfo(data);
                    }
                }
            }
        });
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void loadMore() {
        refreshing = false;
        if (oilsOrder == null || oilsOrder.isLastPaged()) {
            view.resetOilsOrder();
            return;
        }
        controller.getOilsOrder(oilsOrder, orderCallback);
    }
}
