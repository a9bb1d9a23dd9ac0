/*
 * Backs a payment result screen. It creates a payment for an order, sends an arrival reminder,
 * loads product detail for the stored form and loads similar products as recommendations. Each
 * response is checked with checkCallbackData and, when accepted, is passed to a matching view
 * method, with error reasons shown as toasts in most calls. setForm supplies the form that
 * loadProducts and loadRecommend read. setValue and getValue only store and return a string.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.PayResultView;
import app.bridge.DataCallback;

public class PayResultPresenter extends NetCallbackHandler {
    private PayResultView view;
    private BaseForm form;
    private ApiService controller;
    private String value;


    public PayResultPresenter(PayResultView v) {
        super(v);
        view = v;
        controller = ProductController.getInstance();
    }

    /**
     * name goes to remindArrival; a success switches the view to its empty payment state, and the
     * call shows no loading indicator.
     */
    public void submit(String name) {
        controller.remindArrival(name, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showPayEmpty();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void loadProducts() {
        view.startRequestData();
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // The loading state is cleared first, so it ends whether or not the response
                // passes the checks below.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showPayProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadRecommend() {
        // Returns silently when no form has been set; this request has no loading state.
        if (form == null) {
            return;
        }
        controller.getSimilarProducts(form.getId(), form.getPid(), new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    // The recommendations reach the view once checkCallbackData accepts them,
                    // whether or not isErrorNone holds.
                    view.showPayRecommend(data);
                }
            }
        });
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }


    /**
     * The view sees the result only when the response is error-free and carries a non-empty order
     * number. A success whose order_no is null or empty shows nothing, and the loading state has
     * already ended.
     */
    public void pay(String order_id,String pay_type_id) {
        view.startRequestData();
        controller.createOrderProduct(order_id, pay_type_id, new DataCallback<PayP>() {
            @Override
            public void dataCallback(PayP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        if (!TextUtils.isEmpty(data.getOrder_no())) {
                            view.showPayResult(data);
                        }
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

}
