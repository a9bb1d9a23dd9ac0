/*
 * Static configuration shared across the app: backend address and code, token key, and credentials
 * for share, payment, push, ad and shop services. MyApplication copies several of these into its
 * share platform setup and its AppConfig when it starts.
 */
package com.dradelin.main.config;

public class AppConstants {
    /**
     * Not final, but MyApplication reads it only once, in onCreate, so a later change does not
     * reach AppConfig.
     */
    public static boolean debug = false;
    public static String xCode = "";
    public static String sessionKey = "";
    public final static String apiBaseUrl = "";
    public final static boolean logEnabled = true;


    public final static String tokenKey = "";
    public final static String extraKey = "";

    //umeng配置
    public static String umengKey = "";
    //微信
    public static String wechatAppId = "";
    public static String wechatAppSecret = "";
    public static String wechatPayKey = "";
    //QQ
    public static String qqAppId = "";
    public static String qqAppKey = "";
    //微博
    public static String weiboAppKey = "";
    public static String weiboAppSecret = "";
    public static String weiboRedirectUrl = "";
    public static String pushKey = "";
    public static String shareKey = "";
    public final static String packageKey = "";
    //淘宝商品
    public static String taobaoAppKey = "";
    public static String adSecret = "";
    public static String adAppId = "";
    public final static String uploadUrl = "";


    public final static String emptyPlaceholder = "";

    /**
     * Evaluated once when the class loads, so changing debug afterwards does not change this
     * value.
     */
    public static final String debugSuffix = debug ? "" : "";


}
