/*
 * Single-callback contract that delivers a privilege list as a PrivilegeListP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.PrivilegeListP;

public interface PrivilegeListView extends ActionCallback {

    void showPrivilegeList(PrivilegeListP privilegeListP);
}
