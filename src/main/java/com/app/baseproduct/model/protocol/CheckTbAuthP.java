/*
 * Returns two strings, share_auth_currency and union_third_name, on top of BaseProtocol; neither
 * is parsed or checked here, so callers receive exactly what was set.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class CheckTbAuthP extends BaseProtocol {
    private String share_auth_currency;
    private String union_third_name;

    public String getShare_auth_currency() {
        return share_auth_currency;
    }

    public void setShare_auth_currency(String share_auth_currency) {
        this.share_auth_currency = share_auth_currency;
    }

    public String getUnion_third_name() {
        return union_third_name;
    }

    public void setUnion_third_name(String union_third_name) {
        this.union_third_name = union_third_name;
    }
}
