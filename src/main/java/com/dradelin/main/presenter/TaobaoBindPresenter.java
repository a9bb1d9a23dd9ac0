/*
 * Drives a bind screen through server calls tied to one product form. The calls load the product's
 * detail, toggle its collected state, load similar products, record a coupon click and check
 * authorization. Calls that take a callback show the view's loading state around the request and
 * pass an error-free result to a bind-specific view method. The form-based methods do nothing
 * until setForm supplies a form; checkAuth needs none. value travels as the last argument of the
 * coupon click record.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.CheckTbAuthP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.TaobaoBindView;
import app.bridge.DataCallback;

/**
 * Presenter for the Taobao bind screen; it mirrors the ticket auth presenter but uses
 * getProductDetail.
 */
public class TaobaoBindPresenter extends NetCallbackHandler {
    private TaobaoBindView view;
    private BaseForm form;
    private ApiService controller;
    /**
     * Set through setValue and forwarded unchanged to recordCouponClick in removeByForm; it is
     * null until set.
     */
    private String value;


    public TaobaoBindPresenter(TaobaoBindView v) {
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
                // The loading state is cleared first, so it ends even when checkCallbackData
                // rejects the response.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showTbBindProducts(data);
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
                        // A successful toggle hides the bind prompt; requestDataFinish runs after
                        // the check, so both outcomes end the loading state.
                        view.hideTbBind();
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
                    // Failures are not reported to the user here: only an error-free response
                    // updates the view.
                    if (data.isErrorNone()) {
                        view.showTbBindUpdate(data);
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
        // Records the click with click_from, id, pid and value in that order, with no callback and
        // no loading state, so the view learns nothing of the result.
        controller.recordCouponClick(form.getClick_from(), form.getId(), form.getPid(), value);
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }

    /**
     * Takes no type, unlike checkAuth in GetTicketPresenter, so showTbBindAuth receives only the
     * response; a failure shows its error reason.
     */
    public void checkAuth() {
        view.startRequestData();
        controller.checkTaobaoAuth(new DataCallback<CheckTbAuthP>() {
            @Override
            public void dataCallback(CheckTbAuthP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showTbBindAuth(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
