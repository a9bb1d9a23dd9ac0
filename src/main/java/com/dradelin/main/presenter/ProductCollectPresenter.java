/*
 * Manages a collected-product screen for one form. It loads the product's detail, toggles its
 * collected state, loads similar products and records a product click. Requests other than the
 * click record show the view's loading state while they run and pass accepted data to the view.
 * loadRemoved and removeByForm return early without a form. loadProducts passes the form to the
 * controller as it stands, and removeProduct reads its pid directly, so setForm should come first.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.ProductCollectView;
import app.bridge.DataCallback;

public class ProductCollectPresenter extends NetCallbackHandler {
    private ProductCollectView view;
    private BaseForm form;
    private ApiService controller;
    private String value;


    public ProductCollectPresenter(ProductCollectView v) {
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
        view.startRequestData();
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // Ends the loading state before checking the response, so the indicator stops on
                // rejected data too.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showCollectedProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void removeProduct() {
        view.startRequestData();
        // On success the view moves to its empty collection state; a failure shows the error
        // reason.
        controller.toggleCollect(form.getPid(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showCollectEmpty();
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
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
                    // Similar products reach the view whenever checkCallbackData accepts them,
                    // regardless of isErrorNone; the loading state ends afterwards in either case.
                    view.showCollectRemoved(data);
                }
                view.requestDataFinish();
            }
        });
    }

    public void removeByForm() {
        if (form == null) {
            return;
        }
        // Passes a plain DataCallback with no override, so nothing in this presenter reacts to the
        // response.
        controller.recordProductClick(form.getPid(), form.getClick_from(), new DataCallback<GeneralResultP>());
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }
}
