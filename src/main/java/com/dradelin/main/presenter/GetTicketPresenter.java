/*
 * Drives an authorization view through server calls tied to one product form. The calls fetch
 * product detail, toggle the product's collected state, load similar products, record a coupon
 * click and check authorization. Each call that takes a callback shows the view's loading state
 * around the request. It then hands a successful response to a matching view method, and most
 * calls show the error reason as a toast on failure. setForm must come before the form-based
 * methods, which return at once while form is null. checkAuth needs no form.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.TaobaoAuthView;
import app.bridge.DataCallback;

public class GetTicketPresenter extends NetCallbackHandler {
    private TaobaoAuthView view;
    private BaseForm form;
    private ApiService controller;
    /**
     * Set through setValue and sent unchanged as the last argument of recordCouponClick in
     * removeByForm; it stays null until set.
     */
    private String value;


    public GetTicketPresenter(TaobaoAuthView v) {
        super(v);
        view = v;
        controller = ProductController.getInstance();
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void loadProducts() {
        if (form == null) {
            return;
        }
        view.startRequestData();
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // The loading state ends before the response is checked, so the indicator stops
                // even when checkCallbackData rejects the data.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showTbProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void removeProduct() {
        if (form == null) {
            return;
        }
        view.startRequestData();
        controller.toggleCollect(form.getPid(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // A successful toggle hides the authorization prompt rather than reloading
                        // the list; requestDataFinish runs after the check, so both outcomes end
                        // the loading state.
                        view.hideTbAuth();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void loadRemoved() {
        if (form == null) {
            return;
        }
        view.startRequestData();
        controller.getSimilarProducts(form.getId(), form.getPid(), new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // Only an error-free response reaches the view; an error reason is not
                        // shown to the user here.
                        view.showTbProductUpdate(data);
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void removeByForm() {
        if (form == null) {
            return;
        }
        // Sends click_from, id, pid and value in that order, with no callback and no loading
        // state, so the view gets no result.
        controller.recordCouponClick(form.getClick_from(), form.getId(), form.getPid(), value);
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }


    /**
     * type is not sent to the server; it is handed back unchanged with the result so the view can
     * tell which action asked for the check.
     */
    public void checkAuth(final int type) {
        view.startRequestData();
        controller.checkTaobaoAuth(new DataCallback<CheckTbAuthP>() {
            @Override
            public void dataCallback(CheckTbAuthP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showTbAuthResult(data, type);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
