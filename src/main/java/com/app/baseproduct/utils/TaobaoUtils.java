/*
 * Opens product URLs through the Alibaba Baichuan trade SDK and manages the Taobao login session
 * and OAuth authorization. The three open methods share one flow. They return on an empty URL,
 * then pick the Taobao client, else Tmall; if neither is installed, they hand the URL to
 * BaseUtils.openWeexUrl and stop. Otherwise they set the back URL, the auto open type and the H5
 * fallback, add taoke parameters when an adzone id is given, and call AlibcTrade.openByUrl. They
 * differ only in feedback: a progress indicator, nothing, or a TaobaoAuthDialog closed on failure.
 * Login and logout report through DataCallback, and authorizeTaobaoWithState builds an OAuth URL
 * shown in AlbaiWebActivity.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.app.baseproduct.activity.AlbaiWebActivity;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TaobaoAuthDialog;
import com.app.baseproduct.model.bean.TaoBaoB;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.util.LogUtil;
import app.bridge.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 淘宝的工具
 *
 */

public class TaobaoUtils {
    /**
     * 打开淘宝
     *
     * @param adzoneId 推广位id，为空时不设置淘客参数
     */
    public static void openTaobao(final BaseActivity activity, final String url,
                                  final String adzoneId) {
        if (TextUtils.isEmpty(url))
            return;

        LogUtil.debug("tbtrade", "opentaobao==>"+url);

        // Progress is shown before the client check. The no-client branch, onFailure and the catch
        // block each hide it again.
        activity.showProgress("正在打开淘宝,请稍等....", true);

        AlibcShowParams showParams = new AlibcShowParams();
        // Taobao is preferred when both clients are installed. With neither, the SDK is never
        // called and the URL goes to openWeexUrl.
        if (BaseUtils.isAppInstalled(activity,"com.taobao.taobao")) {
            showParams.setClientType("taobao");
        }else if (BaseUtils.isAppInstalled(activity,"com.tmall.wireless")) {
            showParams.setClientType("tmall");
        }else {
            activity.hideProgress();
            BaseUtils.openWeexUrl(url);
            return;
        }
        // Uses this app's package name as the back URL given to the SDK.
        showParams.setBackUrl(BaseUtils.getPackageName(activity));
        // 设置页面打开方式
        showParams.setOpenType(OpenType.Auto);
        // Auto open type with the JumpH5 fail mode lets the SDK fall back to an H5 page when the
        // native client cannot open the URL.
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = null;
        // With an empty adzone id, alibcTaokeParams stays null and openByUrl gets no taoke
        // parameters. Otherwise it gets the adzone id plus the configured taobao key under
        // "taokeAppkey".
        if (!TextUtils.isEmpty(adzoneId)) {
            // 设置淘客参数
            alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setAdzoneid(adzoneId);
            Map<String, String> map = new HashMap<>();
            map.put("taokeAppkey", RuntimeData.getInstance().getAppConfig().taobaoConfig.key);
            alibcTaokeParams.setExtraParams(map);
        }

        HashMap<String, String> exParams = new HashMap<>();
        try {
            AlibcTrade.openByUrl(activity, "", url, null,
                    new WebViewClient(),
                    new WebChromeClient(), showParams, alibcTaokeParams, exParams,
                    new AlibcTradeCallback() {

                        @Override
                        public void onFailure(int code, String msg) {
                            // The callback may arrive after the activity has gone away, so the UI
                            // is touched only while the activity is alive. The toast appears only
                            // when LogUtil.DEBUG is set.
                            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                activity.hideProgress();
                                if (LogUtil.DEBUG)
                                    activity.showToast("app签名不正确无法调起淘宝");
                            }
                        }

                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                        }
                    });
        } catch (Exception e) {
            // A thrown exception only hides the progress indicator and is not reported to the
            // user.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.hideProgress();
            }
        }
    }

    /**
     * 使用默认推广位打开淘宝
     */
    public static void openTaobaoDefaultAdzone(final BaseActivity activity, final String url){
        // Passes the constant string "YOUR_ADZONE_ID" as the adzone id, so taoke parameters are
        // always attached.
        openTaobao(activity,url,"YOUR_ADZONE_ID");
    }

    /**
     * 淘宝退出登录
     */
    public static void logoutTaobao(final DataCallback<Boolean> dataCallback){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Reports true on a successful logout and false on failure. A null callback only logs.
        alibcLogin.logout(new AlibcLoginCallback(){
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                LogUtil.info("tbauth", "获取淘宝用户信息: " + AlibcLogin.getInstance().getSession().nick);
                LogUtil.info("tbauth",
                        "退出成功: loginResult=" + loginResult + ",openId=" + openId + ",userNick=" + userNick);
                if(dataCallback != null){
                    dataCallback.dataCallback(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // code:错误码 msg：错误信息
                LogUtil.info("tbauth", "退出失败: code=" + code+",msg="+msg);
                if(dataCallback != null){
                    dataCallback.dataCallback(false);
                }
            }
        });
    }

    /**
     * 打开淘宝（不显示进度）
     *
     * @param adzoneId 推广位id，为空时不设置淘客参数
     */
    public static void openTaobaoSilently(final Activity activity, final String url,
                                          final String adzoneId) {
        // Same flow as openTaobao, but it takes a plain Activity, shows no progress, and ignores
        // SDK failures and thrown exceptions.
        if (TextUtils.isEmpty(url))
            return;

        LogUtil.debug("tbtrade", "opentaobao==>"+url);

        AlibcShowParams showParams = new AlibcShowParams();
        if (BaseUtils.isAppInstalled(activity,"com.taobao.taobao")) {
            showParams.setClientType("taobao");
        }else if (BaseUtils.isAppInstalled(activity,"com.tmall.wireless")) {
            showParams.setClientType("tmall");
        }else {
            BaseUtils.openWeexUrl(url);
            return;
        }
        showParams.setBackUrl(BaseUtils.getPackageName(activity));
        // 设置页面打开方式
        showParams.setOpenType(OpenType.Auto);
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = null;
        if (!TextUtils.isEmpty(adzoneId)) {
            // 设置淘客参数
            alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setAdzoneid(adzoneId);
            Map<String, String> map = new HashMap<>();
            map.put("taokeAppkey", RuntimeData.getInstance().getAppConfig().taobaoConfig.key);
            alibcTaokeParams.setExtraParams(map);
        }

        HashMap<String, String> exParams = new HashMap<>();
        try {
            AlibcTrade.openByUrl(activity, "", url, null,
                    new WebViewClient(),
                    new WebChromeClient(), showParams, alibcTaokeParams, exParams,
                    new AlibcTradeCallback() {

                        @Override
                        public void onFailure(int code, String msg) {
                        }

                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 打开淘宝，失败或无法调起时关闭弹窗
     *
     * @param adzoneId 推广位id，为空时不设置淘客参数
     */
    public static void openTaobaoWithDialog(final BaseActivity activity, final String url,
                                            final String adzoneId, final TaobaoAuthDialog dialog) {
        if (TextUtils.isEmpty(url))
            return;

        LogUtil.debug("tbtrade", "opentaobao==>"+url);

        AlibcShowParams showParams = new AlibcShowParams();
        if (BaseUtils.isAppInstalled(activity,"com.taobao.taobao")) {
            showParams.setClientType("taobao");
        }else if (BaseUtils.isAppInstalled(activity,"com.tmall.wireless")) {
            showParams.setClientType("tmall");
        }else {
            // With neither client installed, the dialog is dismissed only while the activity is
            // alive and the dialog is showing, before falling back to openWeexUrl.
            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            BaseUtils.openWeexUrl(url);
            return;
        }
        showParams.setBackUrl(BaseUtils.getPackageName(activity));
        // 设置页面打开方式
        showParams.setOpenType(OpenType.Auto);
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        AlibcTaokeParams alibcTaokeParams = null;
        if (!TextUtils.isEmpty(adzoneId)) {
            // 设置淘客参数
            alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setAdzoneid(adzoneId);
            Map<String, String> map = new HashMap<>();
            map.put("taokeAppkey", RuntimeData.getInstance().getAppConfig().taobaoConfig.key);
            alibcTaokeParams.setExtraParams(map);
        }

        HashMap<String, String> exParams = new HashMap<>();
        try {
            AlibcTrade.openByUrl(activity, "", url, null,
                    new WebViewClient(),
                    new WebChromeClient(), showParams, alibcTaokeParams, exParams,
                    new AlibcTradeCallback() {

                        @Override
                        public void onFailure(int code, String msg) {
                            // The debug toast is nested inside the dialog null check, so no toast
                            // appears when dialog is null.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                if (dialog != null) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (LogUtil.DEBUG)
                                        activity.showToast("app签名不正确无法调起淘宝");
                                }
                            }
                        }

                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                        }
                    });
        } catch (Exception e) {
            // Exceptions from openByUrl only close the dialog, under the same liveness and
            // isShowing checks as the no-client branch.
            if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 淘宝登录授权
     */
    public static void loginTaobao(final DataCallback<TaoBaoB> dataCallback) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // On success the callback gets a filled TaoBaoB; on failure it gets null, so callers must
        // treat null as a failed login.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                //登录成功，获取淘宝用户信息
                LogUtil.info("tbauth","获取淘宝用户信息: "+AlibcLogin.getInstance().getSession().nick);

                LogUtil.info("tbauth", "获取淘宝用户信息: loginResult=" + loginResult+",openId="+openId+",userNick="+userNick);
                if (dataCallback != null) {
                    // Reads the values from the SDK's current session rather than from the
                    // callback arguments, copying each field into TaoBaoB.
                    Session session = AlibcLogin.getInstance().getSession();
                    TaoBaoB taoBao = new TaoBaoB();
                    taoBao.setUserid(session.userid);
                    taoBao.setAvatarUrl(session.avatarUrl);
                    taoBao.setNick(session.nick);
                    taoBao.setOpenId(session.openId);
                    taoBao.setOpenSid(session.openSid);
                    taoBao.setTopAccessToken(session.topAccessToken);
                    taoBao.setTopAuthCode(session.topAuthCode);
                    taoBao.setTopExpireTime(session.topExpireTime);
                    taoBao.setSsoToken(session.ssoToken);
                    taoBao.setHavanaSsoToken(session.havanaSsoToken);
                    dataCallback.dataCallback(taoBao);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // code:错误码 msg：错误信息
                //登录失败
                LogUtil.info("tbauth", "登录失败: code=" + code+",msg="+msg);
                if (dataCallback != null) {
                    dataCallback.dataCallback(null);
                }
            }
        });

    }

    /**
     * 淘宝是否已登录
     */
    public static boolean isTaobaoLogin(){
        // Asks the SDK singleton directly; nothing is cached here.
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * 打开淘宝登录授权
     */
    public static void authorize(BaseActivity activity) {
        // An empty type means the state parameter carries only the sid.
        authorizeTaobaoWithState(activity,"");
    }

    /**
     * 打开淘宝登录授权
     *
     * @param type 不为空时附加在state参数后
     */
    public static void authorizeTaobaoWithState(BaseActivity activity,String type) {
        // The OAuth redirect target is this backend's /tbk/auth_notify_v3 URL built by
        // RuntimeData.
        String redirectUri = RuntimeData.getInstance().getURL("/tbk/auth_notify_v3");

        StringBuilder builder = new StringBuilder();

        // The configured taobao key is sent as client_id, and redirectUri is appended exactly as
        // getURL returns it.
        builder.append("https://oauth.taobao.com/authorize?response_type=code&client_id="
                + RuntimeData.getInstance().getAppConfig().taobaoConfig.key + "&redirect_uri=");
        builder.append(redirectUri);
        // With sid "abc" and type "coupon", the query gains "&state=abc_coupon". With an empty sid
        // but a type given, "_coupon" is appended straight after the redirect_uri value.
        if(!TextUtils.isEmpty(RuntimeData.getInstance().getSid())){
            builder.append("&state=");
            builder.append(RuntimeData.getInstance().getSid());
        }
        if(!TextUtils.isEmpty(type)){
            builder.append("_");
            builder.append(type);
        }
        // Asks for the mobile (wap) view, then opens the finished URL in AlbaiWebActivity through
        // a WebForm.
        builder.append("&view=wap");

        WebForm webForm = new WebForm();
        webForm.setUrl(builder.toString());
        activity.goTo(AlbaiWebActivity.class, webForm);
    }
}
