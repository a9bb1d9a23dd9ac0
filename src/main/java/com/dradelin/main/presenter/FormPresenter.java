/*
 * Holds a BaseForm set from outside and uses it for two requests. submitForm posts the whole form
 * to getProductDetail and shows the returned products, while loadServiceInfo sends only the form's
 * id and pid to getServiceInfo. setForm must be called first, since with no form neither method
 * sends a request.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;
import com.dradelin.main.view2.ServiceProductView;

public class FormPresenter extends NetCallbackHandler {
    private ServiceProductView view;
    private ApiService controller;
    /**
     * Null until setForm; both request methods read it at call time, so a later setForm changes
     * what the next request sends.
     */
    private BaseForm form;
    public FormPresenter(ServiceProductView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public BaseForm getForm() {
        return form;
    }

    public void submitForm() {
        // Returns before the loading state starts, so the view sees neither start nor finish.
        if (form == null) {
            return;
        }
        view.startRequestData();
        controller.getProductDetail(form, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                // A reply rejected by checkCallbackData reaches neither the product list nor a
                // toast.
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showServiceProducts(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadServiceInfo() {
        view.startRequestData();
        if (form == null) {
            return;
        }
        controller.getServiceInfo(form.getId(), form.getPid(), new DataCallback<ServiceInfoP>() {
            @Override
            public void dataCallback(ServiceInfoP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    // Only a successful reply reaches the view; an error reply shows no toast
                    // here, unlike submitForm.
                    if (data.isErrorNone()) {
                        view.showServiceDetail(data);
                    }
                }
            }
        });
    }

    public void setForm(BaseForm form) {
        this.form = form;
    }
}
