/*
 * Privilege screen contract: privilege items come as a PrivilegeListP, their products as a
 * ProductsP, plus an empty-state callback.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface PrivilegeProductView extends ActionCallback {

    void showPrivilegeItems(PrivilegeListP privilegeListP);

    void showPrivilegeProducts(ProductsP productsP);

    void showPrivilegeEmpty();
}
