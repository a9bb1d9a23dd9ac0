/*
 * Backs a product page built around a BaseForm: it loads product detail and similar products,
 * toggles the collect state and records a click. setForm should be called before any of these.
 * loadProductDetail and recordClick return early on a null form. loadProducts passes the form
 * straight through, and deleteProduct reads form.getPid() without a check. keyword is stored and
 * returned but is not sent by any request here.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.ProductPageView;

public class ProductFormPresenter extends NetCallbackHandler {

    private ProductPageView view;
    private ApiService controller;
    private BaseForm form;
    private String keyword;

    public ProductFormPresenter(ProductPageView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void loadProducts() {
        view.startRequestData();
        // The form is passed as it is, including null when setForm has not run.
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showProductDetail(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void deleteProduct() {
        view.startRequestData();
        // Sends toggleCollect with the form's pid. On success the view gets showCartSuccess, so
        // the form must be set before this call.
        controller.toggleCollect(form.getPid(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showCartSuccess();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadProductDetail() {
        if (form == null) return;
        view.startRequestData();
        // Similar products are keyed by the form's id and pid. Success goes to showProductAdded;
        // failures are dropped without a toast.
        controller.getSimilarProducts(form.getId(), form.getPid(), new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showProductAdded(data);
                    }
                }
                // Runs after every branch, including a rejected response.
                view.requestDataFinish();
            }
        });
    }

    public void recordClick() {
        if (form == null) return;
        // Passes a plain DataCallback, so this presenter never looks at the response.
        controller.recordProductClick(form.getPid(), form.getClick_from(), new DataCallback<GeneralResultP>());
    }


    public void setForm(BaseForm form) {
        this.form = form;
    }
}
