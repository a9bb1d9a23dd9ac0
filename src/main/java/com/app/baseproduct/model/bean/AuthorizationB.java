/*
 * Response payload for an authorisation step, carrying a target url and the name of a JavaScript
 * function to call back, read through plain getters and setters.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 授权
 */
public class AuthorizationB extends BaseProtocol {
    private String js_callback_fun;
    private String url;

    public String getJs_callback_fun() {
        return js_callback_fun;
    }

    public String getUrl() {
        return url;
    }

    public void setJs_callback_fun(String js_callback_fun) {
        this.js_callback_fun = js_callback_fun;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
