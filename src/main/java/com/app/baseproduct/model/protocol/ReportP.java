/*
 * Adds two strings to whatever BaseProtocol supplies: a callback address and a callback function
 * name. Both stay null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class ReportP extends BaseProtocol {

    private String callback_url;
    private String callback_fun;


public String getCallback_fun() {
        return callback_fun;
    }


public String getCallback_url() {
        return callback_url;
    }

public void setCallback_fun(String callback_fun) {
        this.callback_fun = callback_fun;
    }

public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }


}
