/*
 * Lists order products of type "2" page by page and looks up order products by pick code.
 * loadFirst and loadMore rebuild a shared callback, which stores each successful page in
 * orderProducts. loadMore passes orderProducts back to the controller to get the next page.
 * loadOrderProducts uses its own callback and does not touch that paging state. None of these
 * calls show a loading state.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.dradelin.main.view2.OrderProductPickView;
import app.bridge.DataCallback;

public class TicketOrderDetailsPresenter extends NetCallbackHandler {
    OrderProductPickView view;
    private ApiService controller;
    private OrderProductsP orderProducts;
    //回调
    private DataCallback<OrderProductsP> callback;

    public TicketOrderDetailsPresenter(OrderProductPickView v) {
        super(v);
        view = v;
        controller = ProductController.getInstance();
    }


    private void createCallback() {
        callback = new DataCallback<OrderProductsP>() {
            @Override
            public void dataCallback(OrderProductsP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        orderProducts = data;
                        view.showPickItems(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }

            }
        };
    }
    public void loadOrderProducts(String pick_code){
        controller.getOrderProductsByPickCode(pick_code, new DataCallback<OrderProductsP>() {
            @Override
            public void dataCallback(OrderProductsP data) {
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showPickUpdate(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
    public void loadFirst() {
        createCallback();
        // null takes the place of a previous page, so this requests the first page.
        controller.getOrderProductsByType("2", null, callback);
    }
    public void loadMore(){
        createCallback();
        // With no page loaded yet, or after the last page, the view shows its empty state instead
        // of making a request. For example, if loadFirst failed, orderProducts stays null and
        // loadMore shows empty.
        if (orderProducts == null || orderProducts.isLastPaged()) {
            view.showPickEmpty();
        } else {
            controller.getOrderProductsByType("2", orderProducts, callback);
        }
    }
}
