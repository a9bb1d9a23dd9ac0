/*
 * Defines the intent action strings shared by broadcast senders and receivers; PayManager sends
 * the web-load action with a URL or JS callback, and the pay-result action with a status.
 */
package com.app.model;

/**
 * 广播的actions
 */
public class BroadcastAction {
    //下单支付成功
    public static final String BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL = "action.confirm_order.pay.result";
    //webview重新加载
    public static final String BROADCAST_ACTION_WEB_LOAD = "action.com.google.web.load";
    //js刷新
    public static final String BROADCAST_ACTION_WEEX_JS_REFRESH = "action.weex.js.refresh";
    public static final String BROADCAST_ACTION_WEEX_GLOBAL_EVENT = "action.weex.global.event";
    public static final String BROADCAST_ACTION_NOTIFICATION = "action.notification";
}
