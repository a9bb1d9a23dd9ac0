/*
 * Describes a web page to open: its URL and title, whether the page may set its own title, two
 * cache flags, an optional back check with its key, back-navigation fields and a JavaScript
 * callback name. Strings start empty rather than null, except the callback name, which stays null
 * until setJsCallBackFun is called.
 */
package com.app.model.form;

public class WebForm extends Form {

    private String url="";

    private String title="";
    private boolean allowSetTitle=false;
    private boolean clearCache=false;
    private boolean userCache=false;
    private boolean checkBack=false;

    private String checkBackKey="";

    /**
     * Public fields that callers read and write directly; no getter or setter in this class
     * touches them.
     */
    public String backUri="";
    public boolean noBack=false;

    public String getCheckBackKey() {
        return checkBackKey;
    }

    public String getJsCallBackFun() {
        return jsCallBackFun;
    }

    private String jsCallBackFun;

    public WebForm(){

    }

    /**
     * Unlike the no-arg constructor, this one turns allowSetTitle on, so new WebForm(url) gives
     * true from isAllowSetTitle while new WebForm() gives false.
     */
    public WebForm(String url) {
        this.url = url;
        this.allowSetTitle=true;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAllowSetTitle() {
        return allowSetTitle;
    }

    public boolean isCheckBack() {
        return checkBack;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public boolean isUserCache() {
        return userCache;
    }

    public void setAllowSetTitle(boolean allowSetTitle) {
        this.allowSetTitle = allowSetTitle;
    }

    public void setCheckBack(boolean checkBack) {
        this.checkBack = checkBack;
    }

    public void setCheckBackKey(String checkBackKey) {
        this.checkBackKey = checkBackKey;
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    public void setJsCallBackFun(String jsCallBackFun) {
        this.jsCallBackFun = jsCallBackFun;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCache(boolean userCache) {
        this.userCache = userCache;
    }
}
