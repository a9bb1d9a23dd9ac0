/*
 * Service screen contract: the service's products as a ProductsP and its detail as a ServiceInfoP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.ServiceInfoP;

public interface ServiceProductView extends ActionCallback {

    void showServiceProducts(ProductsP productsP);

    void showServiceDetail(ServiceInfoP serviceInfoP);
}
