package com.dradelin.main.config;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Toast;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.WebJsBridge;
import com.app.baseproduct.dialog.AdLoadDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.form.PrivilegeForm;
import com.app.baseproduct.form.ShopForm;
import com.app.baseproduct.form.SimpleForm;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.Posters;
import com.app.baseproduct.model.bean.TaoBaoB;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ReminderUtils;
import com.app.baseproduct.utils.TaobaoUtils;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.ui.ToastHelper;
import com.app.util.LogUtil;
import com.app.util.PrefsHelper;
import com.app.wxpay.WxPayManager;
import com.google.gson.Gson;
import com.dradelin.main.activity.AccountRechargeActivity;
import com.dradelin.main.activity.CategoryActivity;
import com.dradelin.main.activity.CommodityCofirmActivity;
import com.dradelin.main.activity.CommonPrivilegeActivity;
import com.dradelin.main.activity.DiscountActivity;
import com.dradelin.main.activity.DrawVideoFullScreenActivity;
import com.dradelin.main.activity.ExchangeCommodityCofirmActivity;
import com.dradelin.main.activity.ExchangeCurrencyListActivity;
import com.dradelin.main.activity.ExchangeItemDetailsActivity;
import com.dradelin.main.activity.FavourableGasolineListActivity;
import com.dradelin.main.activity.GasStationActivity;
import com.dradelin.main.activity.JdGetTicketDetailsActivity;
import com.dradelin.main.activity.LoginActivateCardActivity;
import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.LoginWithPhoneActivity;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.MyOrderActivity;
import com.dradelin.main.activity.OrderDetailsActivity;
import com.dradelin.main.activity.PddGetTicketDetailsActivity;
import com.dradelin.main.activity.PrivilegeListActivity;
import com.dradelin.main.activity.ProductDetailsActivity;
import com.dradelin.main.activity.RechargeOrderListActivity;
import com.dradelin.main.activity.RecommandListActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SignInActivity;
import com.dradelin.main.activity.SpecialOfferDetailsActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.activity.TaoBaoGetTicketDetailsActivity;
import com.dradelin.main.activity.ThirdLoginBindPhoneActivity;
import com.dradelin.main.activity.TicketOrderActivity;
import com.dradelin.main.activity.TicketOrderDetailsActivity;
import com.dradelin.main.activity.ZeroFreeBuyDetailsActivity;
import com.dradelin.main.dialog.AdCurrencyDialog;
import com.dradelin.main.dialog.AdGetPhoneBillDialog;
import com.dradelin.main.dialog.AdPhoneBillDialog;
import com.dradelin.main.dialog.CardMemberDialog;
import com.dradelin.main.dialog.NoticeRewardDialog;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.third.ShareCardDialog;
import com.dradelin.main.third.ThirdLoginHelper;
import com.dalmetra.main.listener.InterstitialAdListener;
import com.dalmetra.main.listener.RewardVideoAdListener;
import com.dalmetra.main.mode.TopOnAdError;
import com.dalmetra.main.sdk.AdSdkHelper;
import com.dalmetra.main.util.InterstitialAdManager;
import com.dalmetra.main.util.RewardVideoAdManager;
import jd.kepler.open.helper.KeplerHelper;
import pay.alipay.AlipayPayManager;
import base.app.wechat.WxApiHelper;
import lib.ads.core.base.AdData;
import app.core.callback.ConfigCallback;

import java.io.UnsupportedEncodingException;

/**
 * des:用于跳转
 */
public class AppUrlRouter extends WebJsBridge {
    //激励视频关闭时奖励结果尚未返回则为false，结果返回后再执行回调
    private boolean callbackReady = true;
    /**
     * Holds the last successful reward report until the ad is closed. It is cleared at the start
     * of each video, when the ad is shown, and after its callback has run.
     */
    private ReportP pendingReport;

    /**
     * Opens the exchange-item detail screen. The type argument goes into click_from. Currency and
     * pid are set only when non-empty, so an absent value leaves BaseForm's own field untouched
     * instead of writing null or "" into it.
     */
    public void goExchangeProductsDetails(String product_id, String type, String currency, String pid) {//兑换详情页
        BaseForm baseForm = new BaseForm();
        baseForm.setId(product_id);
        baseForm.setClick_from(type);
        if (!TextUtils.isEmpty(currency)) {
            baseForm.setCurrency(currency);
        }
        if (!TextUtils.isEmpty(pid)) {
            baseForm.setPid(pid);
        }
        goTo(ExchangeItemDetailsActivity.class, baseForm);
    }

    /**
     * Builds a form with the station id and oil number and opens the station screen. routeUrl
     * calls this only after checking that gas_id is non-empty, but oil_no may still be null.
     */
    public void goGasDetail(String id, String oil_no) {//加油站详情
        BaseForm baseForm = new BaseForm();
        baseForm.setId(id);
        baseForm.setOil_no(oil_no);
        goTo(GasStationActivity.class, baseForm);
    }

    /**
     * Opens the fuel-card list with no form.
     */
    @Override
    public void goGasList() {//加油卡列表
        goTo(FavourableGasolineListActivity.class);
    }

    /**
     * Same form-building rule as goExchangeProductsDetails (optional currency and pid are skipped
     * when empty), but it opens the product detail screen. routeUrl reaches it through case 8.
     */
    public void goProductsDetails(String product_id, String type, String currency, String pid) {//商品详情
        BaseForm baseForm = new BaseForm();
        baseForm.setId(product_id);
        baseForm.setClick_from(type);
        if (!TextUtils.isEmpty(currency)) {
            baseForm.setCurrency(currency);
        }
        if (!TextUtils.isEmpty(pid)) {
            baseForm.setPid(pid);
        }
        goTo(ProductDetailsActivity.class, baseForm);
    }

    /**
     * A null form falls back to the goTo overload without a form, so callers may pass null when
     * they have nothing to forward.
     */
    @Override
    public void goToLoginWithPhone(BaseForm baseForm) {//手机号登录
        if (baseForm == null) {
            goTo(LoginWithPhoneActivity.class);
        } else {
            goTo(LoginWithPhoneActivity.class, baseForm);
        }
    }

    /**
     * The base handling runs first. Then every activity above MainActivity is finished, found by
     * its simple class name, and MainActivity is opened with the form. The new page lands on the
     * existing main page instead of on top of the old stack.
     */
    @Override
    public void goToMainActivity(BaseForm baseForm) {//首页
        super.goToMainActivity(baseForm);
        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());//关闭到main
        goTo(MainActivity.class, baseForm);
    }

    /**
     * Case 18 uses this to carry the keyword, currency and union_type into the search screen.
     */
    @Override
    public void goTosearch(BaseForm baseForm) {//搜索页
        goTo(SearchActivity.class, baseForm);
    }

    /**
     * The server logout runs first. Its callback does the local cleanup without checking the
     * result, so the cleanup also runs when result is null.
     */
    @Override
    public void loginOut() {//退出登录
        ControllerManager.getProductController().logout(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP result) {
                super.dataCallback(result);
                // Third-party logout needs an activity and is skipped when none is current. The
                // stack is still cleared and the login chooser is still opened.
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity != null) {
                    ThirdLoginHelper.getInstance().logout(activity);
                }

                // All activities are finished before the login chooser opens. isOpenNewTask asks
                // for a new task, so the user cannot go back into screens that belonged to the old
                // session.
                CardRuntimeData.getInstance().finishActivityAll();
                Form form = new BaseForm();
                form.isOpenNewTask = true;
                goTo(LoginSelectActivity.class, form);

                // The Taobao session is closed only when one exists, with an empty callback
                // because the result is not used.
                if (TaobaoUtils.isTaobaoLogin()) {
                    TaobaoUtils.logoutTaobao(new DataCallback<Boolean>());
                }
            }
        });
    }

    /**
     * Forces a fresh login. If the login chooser is already the current screen, the stack is left
     * alone so the chooser is not opened on top of itself. Third-party logout still runs whenever
     * an activity exists, and the base class gets the link and currency last.
     */
    @Override
    public void needLogin(String app_url, String currency) {//重新登录
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (activity != null) {
            if (!(activity instanceof LoginSelectActivity)) {
                CardRuntimeData.getInstance().finishActivityAll();
                Form form = new BaseForm();
                form.isOpenNewTask = true;
                goTo(LoginSelectActivity.class, form);
            }
            ThirdLoginHelper.getInstance().logout(activity);
        }
        if (TaobaoUtils.isTaobaoLogin()) {
            TaobaoUtils.logoutTaobao(new DataCallback<Boolean>());
        }
        super.needLogin(app_url, currency);
    }

    /**
     * The local router handles the link first. The base class then also receives it, together with
     * error_reason and configCallback. A link matched here is therefore seen by both layers.
     */
    @Override
    public void openAppFunction(String app_url, String error_reason, ConfigCallback configCallback) {//处理app链接
        routeUrl(app_url);
        super.openAppFunction(app_url, error_reason, configCallback);

    }

    /**
     * The JD link is handed to KeplerHelper, which opens it from whichever activity is current.
     */
    @Override
    public void openJD(String app_url) {//打开lINK
        KeplerHelper.openJdUrlFromCurrentActivity(app_url);
    }

    /**
     * Starts Taobao authorization from the current activity, and only when that activity is a
     * BaseActivity. Other activity types, or none, make this a no-op.
     */
    public void taoBaoUnionThird(String currency) {
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                // A non-null login result moves on to authorization, with currency passed as the
                // state value. A null result closes the partial Taobao session and shows a failure
                // toast, but only if the activity is still alive.
                TaobaoUtils.loginTaobao(new DataCallback<TaoBaoB>() {
                    @Override
                    public void dataCallback(TaoBaoB result) {
                        super.dataCallback(result);
                        if (result != null) {
                            TaobaoUtils.authorizeTaobaoWithState(baseActivity, currency);
                        } else {
                            TaobaoUtils.logoutTaobao(null);
                            if (baseActivity != null && !baseActivity.isDestroyed() && !baseActivity.isFinishing()) {
                                baseActivity.showToast("授权失败");
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Delegates directly to the base class. The override adds no behaviour.
     */
    @Override
    public void updateSid(String sid, ConfigCallback callback) {//切换渠道
        super.updateSid(sid, callback);
    }

    /**
     * Reports the channel to the ad SDK as a pair: the app-wide sid prefix from BaseUtils plus the
     * sid received here.
     */
    @Override
    protected void setLoginFrom(String sid) {
        AdSdkHelper.setUserChannel(BaseUtils.getSidPrefix(),sid);
    }

    /**
     * Returns a fixed key string to the base class.
     */
    @Override
    public String getHomeString() {
        return "home_hsh";
    }

    /**
     * app_url must be non-null, since contains is called on it directly. The method works in two
     * stages: the path selects a code, then the code selects an action. The codes are internal
     * only and out of numeric order (36 and 49 sit among the lower numbers). They only have to be
     * unique and agree between the two switches.
     */
    private void routeUrl(String app_url) {
        LogUtil.debug("zhangsan","app"+app_url);

        // ClientUrl is built from the full link so the second switch can read query values. The
        // first switch compares only the path part.
        ClientUrl clientUrl = new ClientUrl(app_url);
        int type = -1;
        String path = app_url;
        if (app_url.contains("?")) {
            path = app_url.split("\\?")[0];
        }
        // Matching is exact string equality. A trailing slash or a different letter case leaves
        // type at -1, which falls to the default branch.
        switch (path) {
            case "app://union_coupons/detail":
                type = 0;
                break;
            case "app://union_coupons/tbk_zero_buy_detail":
                type = 1;
                break;
            case "app://bottom_tab/fix":
                type = 2;
                break;
            case "app://users/new":
                type = 3;
                break;
            case "app://users/logout"://退出登录
                type = 4;
                break;
            case "app://cars/list"://油卡列表
                type = 5;
                break;
            case "app://cars/detail"://油卡详情
                type = 6;
                break;
            case "app://self_coupons/detail"://特惠商品详情
                type = 7;
                break;
            case "app://products/self_product_detail"://平台商品详情
                type = 8;
                break;
            case "app://floor_detail":
                type = 9;
                break;
            case "app://coupons/list"://优惠券列表
                type = 10;
                break;
            case "app://products/search"://搜索页
                type = 11;
                break;
            case "app://privilege/list"://船员特权
                type = 12;
                break;
            case "app://card_share"://分享船券码
                type = 13;
                break;
            case "app://users/third_auth"://第3方登录弹窗
                type = 14;
                break;
            case "app://back"://关闭当前页面
                type = 15;
                break;
            case "app://self_product_list"://用户自己的平台商品列表
                type = 16;
                break;
            case "app://order_products/straight"://充值中心
                type = 17;
                break;
            case "app://products/search_list":
                type = 18;
                break;
            case "app://union_third_auth": //授权三方平台
                type = 19;
                break;
            case "app://products/coupon_straight_list"://商品列表
                type = 20;
                break;
            case "app://common_privilege_list": //船员特权四大全能券页面
                type = 21;
                break;
            case "app://messages/list": //消息列表页
                type = 22;
                break;
            case "app://card_share_v2": //分享船券码
                type = 23;
                break;
            case "app://score_system/sign_in": //签到页
                type = 24;
                break;
            case "app://score_system/product_list"://兑换列表
                type = 36;
                break;
            case "app://score_system/exchange_product_detail": //兑换商品详情页
                type = 25;
                break;
            case "app://web_shop/confirm_order": //普通商品 提交订单页
                type = 26;
                break;
            case "app://web_shop/active_confirm_order": //积分兑换商品 提交订单页
                type = 27;
                break;
            case "app://web_shop/order_detail": //订单详情页
                type = 28;
                break;
            case "app://order_products/coupon": //订单列表
                type = 29;
                break;
            case "app://order_products/detail": //券订单详情
                type = 49;
                break;
            case "app://union_products/jd_product_detail": //京东商品详情
                type = 30;
                break;
            case "app://union_products/pdd_product_detail": //拼多多商品详情
                type = 31;
                break;
            case "app://sign_in/toast_v2": //签到奖励弹窗
                type = 32;
                break;
            case "app://reward_video_v2": //播放激励视频广告
                type = 33;
                break;
            case "app://table_screen_video": //插屏广告
                type = 34;
                break;
            case "app://messages/remind":
                type = 35;
                break;
            case "app://notice/reward":
                type = 37;
                break;
            case "app://users/update_mobile":
                type = 40;
                break;
            case "app://users/no_activate_choice_view":
                type = 38;
                break;
            case "app://users/buy_card_popup":
                type = 39;
                break;
            case "app://home/refresh":
                type = 41;
                break;
            case "app://orders/self_product_orders":
                type = 42;//商品订单列表
                break;
            case "app://calendar/write_memo":
                type = 43;
                break;
            case "app://report/steps":
                type = 44;
                break;
            case "app://m/payments/pay":
                type = 45;
                break;
            case "app://sec_kill_success/toast":
                type = 46;
                break;
            case "app://sec_kill/toast":
                type = 47;
                break;
            case "app://immersive_video":
                type = 48;
                break;
        }

        // Several branches return instead of break when there is no usable activity. Nothing
        // follows this switch, so both end routeUrl the same way.
        switch (type) {

            // Every query value is copied into the form unconditionally, including nulls for
            // absent parameters. Cases 7, 30 and 31 skip empty currency and pid instead.
            case 0: {//第三方
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                BaseForm baseForm = new BaseForm();
                baseForm.setId(id);
                baseForm.setCurrency(currency);
                baseForm.setPid(pid);
                baseForm.setClick_from(click_from);
                goTo(TaoBaoGetTicketDetailsActivity.class, baseForm);
            }
            break;
            // Same parameter handling as case 0, but it opens the zero-price purchase detail
            // screen.
            case 1: {//淘宝零元购
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                BaseForm baseForm = new BaseForm();
                baseForm.setId(id);
                baseForm.setCurrency(currency);
                baseForm.setPid(pid);
                baseForm.setClick_from(click_from);
                goTo(ZeroFreeBuyDetailsActivity.class, baseForm);
            }
            break;
            // Closes everything above MainActivity, then broadcasts "action.app.current.tab" with
            // the tab index in the form's type. The main screen is expected to pick up the
            // broadcast. index must be a decimal integer, because Integer.parseInt throws on null
            // or non-numeric text and nothing here catches it.
            case 2: {//底部tab
                String index = clientUrl.getQuery("index");
                String currency = clientUrl.getQuery("currency");
                CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                Intent intent = new Intent("action.app.current.tab");
                BaseForm baseForm = new BaseForm();
                baseForm.setCurrency(currency);
                baseForm.setType(Integer.parseInt(index));
                AppBridgeFacade.getAppBridge().sendFormBroadcast(intent, baseForm);
            }
            break;
            // Clears the whole stack and opens the login chooser. Unlike loginOut and needLogin,
            // it does not set isOpenNewTask and does not log out any session.
            case 3://去登录注册
                CardRuntimeData.getInstance().finishActivityAll();
                goTo(LoginSelectActivity.class);
                break;
            case 4://退出登录
                loginOut();
                break;
            case 5://加油卡列表
                goGasList();
                break;
            // The link is ignored when gas_id is missing or empty.
            case 6: {//加油站详情
                if (!TextUtils.isEmpty(clientUrl.getQuery("gas_id"))) {
                    goGasDetail(clientUrl.getQuery("gas_id"), clientUrl.getQuery("oil_no"));
                }
            }
            break;
            // Optional pid and currency are set only when present. The form then goes through
            // goSpecialOfferDetails.
            case 7: {//特惠商品详情
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                BaseForm baseForm = new BaseForm();
                baseForm.setId(id);
                if (!TextUtils.isEmpty(pid)) {
                    baseForm.setPid(pid);
                }
                baseForm.setClick_from(click_from);
                if (!TextUtils.isEmpty(currency)) {
                    baseForm.setCurrency(currency);
                }
                goSpecialOfferDetails(baseForm);
            }
            break;
            // All four values are passed on as read, including null. goProductsDetails decides
            // which of them to keep.
            case 8: {//商品详情
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                goProductsDetails(id, click_from, currency, pid);
            }
            break;
            // A missing floor_config_id makes this a no-op. Otherwise its value becomes the form
            // id for the recommendation list.
            case 9: {//楼层 板块数据
                String floor_id = clientUrl.getQuery("floor_config_id");
                if (!TextUtils.isEmpty(floor_id)) {
                    BaseForm baseForm = new BaseForm();
                    baseForm.setId(floor_id);
                    goTo(RecommandListActivity.class, baseForm);
                }
            }
            break;
            // Opens the coupon list only when category_id is non-empty, carrying it as the form
            // id.
            case 10: {//优惠券列表
                String id = clientUrl.getQuery("category_id");
                if (!TextUtils.isEmpty(id)) {
                    BaseForm baseForm = new BaseForm();
                    baseForm.setId(id);
                    goTo(DiscountActivity.class, baseForm);
                }
            }
            break;
            // Opens search with no form. Any query values on the link are not read here.
            case 11: {//搜索页
                goTo(SearchActivity.class);
            }
            break;
            // Both floor_config_id and model_type are required. id is optional and is copied even
            // when empty.
            case 12: {//船员特权
                {
                    String id = clientUrl.getQuery("id");
                    String floor_id = clientUrl.getQuery("floor_config_id");
                    String model_type = clientUrl.getQuery("model_type");
                    if (!TextUtils.isEmpty(floor_id) && !TextUtils.isEmpty(model_type)) {
                        PrivilegeForm privilegeForm = new PrivilegeForm();
                        privilegeForm.setId(id);
                        privilegeForm.setFloor_config_id(floor_id);
                        privilegeForm.setModel_type(model_type);
                        goTo(PrivilegeListActivity.class, privilegeForm);
                    }
                }
            }
            break;
            // Shows the share dialog with a fixed title value of "1". Case 23 instead takes the
            // title from share_source.
            case 13://船券码
                if (RuntimeData.getInstance().getCurrentActivity() != null) {
                    ShareCardDialog shareCardDialog = new ShareCardDialog(RuntimeData.getInstance().getCurrentActivity());
                    shareCardDialog.setShareTitle("1");
                    shareCardDialog.show();
                }
                break;
            // The current activity is required, both for the installed check and as the login
            // host. When the Wx API reports the client missing, a toast is shown and nothing more
            // happens. A non-empty currency is stored on ThirdLoginHelper before login starts.
            case 14: {//第三方授权
                String currency = clientUrl.getQuery("currency");
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity == null) {
                    return;
                }
                if (!WxApiHelper.getApi(activity).isInstalled()) {
                    ToastHelper.getInstance().showToast(activity, "你还未安装微信");
                    return;
                }

                if (!TextUtils.isEmpty(currency)) {
                    ThirdLoginHelper.getInstance().setCurrency(currency);
                }

                //登录
                ThirdLoginHelper.getInstance().login(activity, (code, object) -> {
                    // Only error 0 counts as success. A non-empty url is opened through
                    // openWeexUrl. Otherwise js_callback_fun runs as "javascript:" in the web view
                    // of a WebActivity, or in the current web view of MainActivity. The success
                    // toast appears on error 0 even when neither follow-up applied.
                    if (object != null) {
                        int error = object.getInteger("error");
                        String url = object.getString("url");
                        String js_callback_fun = object.getString("js_callback_fun");
                        if (error == 0) {
                            if (!TextUtils.isEmpty(url)) {
                                BaseUtils.openWeexUrl(url);
                            } else if (!TextUtils.isEmpty(js_callback_fun) && activity != null) {
                                if (activity instanceof WebActivity) {
                                    WebActivity webActivity = (WebActivity) activity;
                                    WebView webView = webActivity.getWebView();
                                    if (webView != null) {
                                        webView.loadUrl("javascript:" + js_callback_fun);
                                    }
                                } else if (activity instanceof MainActivity) {
                                    MainActivity mainActivity = (MainActivity) activity;
                                    WebView webView = mainActivity.getCurrentWebView();
                                    if (webView != null) {
                                        webView.loadUrl("javascript:" + js_callback_fun);
                                    }
                                }
                            }
                            ToastHelper.getInstance().showToast(activity, "授权成功");
                        }
                    }
                }, "app://users/third_auth");
            }
            break;
            // MainActivity is excluded so that a back link cannot finish the root page. Any other
            // current activity is finished.
            case 15: {//关闭当前页面
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity != null && !(activity instanceof MainActivity)) {
                    activity.finish();
                }
            }
            break;
            // Carries the floor title, floor id, pid and currency into CategoryActivity as a
            // ShopForm, with no emptiness checks.
            case 16://用户自己的平台商品
            {
                String title = clientUrl.getQuery("floor_name");
                String id = clientUrl.getQuery("floor_config_id");
                String pid = clientUrl.getQuery("pid");
                String currency = clientUrl.getQuery("currency");
                ShopForm shopForm = new ShopForm();
                shopForm.setFloor_name(title);
                shopForm.setPid(pid);
                shopForm.setCurrency(currency);
                shopForm.setFloor_config_id(id);
                goTo(CategoryActivity.class, shopForm);
            }
            break;
            // Opens the recharge list with no form.
            case 17://充值中心的直充商品
                goTo(RechargeOrderListActivity.class);
                break;
            // The search keyword travels in the form's nickname field. The link is ignored when
            // key_word is empty.
            case 18://搜索页落地
            {
                String keyWord = clientUrl.getQuery("key_word");
                String currency = clientUrl.getQuery("currency");
                String union_type = clientUrl.getQuery("union_type");

                if (!TextUtils.isEmpty(keyWord)) {
                    BaseForm baseForm = new BaseForm();
                    baseForm.setNickname(keyWord);
                    baseForm.setCurrency(currency);
                    baseForm.setUnion_type(union_type);
                    goTosearch(baseForm);
                }
            }
            break;
            // Only union_third_name "taobao" is handled. Any other value, or none, does nothing.
            case 19: {//三方平台授权
                String union_third_name = clientUrl.getQuery("union_third_name");
                String currency = clientUrl.getQuery("currency");
                if (TextUtils.equals(union_third_name, "taobao")) {
                    taoBaoUnionThird(currency);
                }
            }
            break;
            // Both fields are optional. An empty brand_id or currency is left unset, and the
            // screen opens anyway.
            case 20: {//船员特权商品列表
                String brand_id = clientUrl.getQuery("brand_id");
                String currency = clientUrl.getQuery("currency");
                BaseForm baseForm = new BaseForm();
                if (!TextUtils.isEmpty(brand_id)) {
                    baseForm.setBrand_id(brand_id);
                }
                if (!TextUtils.isEmpty(currency)) {
                    baseForm.setCurrency(currency);
                }
                goTo(AccountRechargeActivity.class, baseForm);
            }
            break;
            // Opens with no form.
            case 21://船员特权四大全能券页面
                goTo(CommonPrivilegeActivity.class);
                break;
            // Without a currency the screen opens with no form at all, rather than a form with an
            // empty currency.
            case 22: {//消息列表页面
                String currency = clientUrl.getQuery("currency");
                if (TextUtils.isEmpty(currency)) {
                    goTo(SystemMsgActivity.class);
                } else {
                    BaseForm baseForm = new BaseForm();
                    baseForm.setCurrency(currency);
                    goTo(SystemMsgActivity.class, baseForm);
                }
            }
            break;
            // Requires both a current activity and a non-empty share_source. Currency, when
            // present, becomes the dialog's description. The dialog is shown only if the activity
            // is neither finishing nor destroyed.
            case 23: {//分享船券码
                Activity currentActivity = com.app.model.RuntimeData.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    String share_source = clientUrl.getQuery("share_source");
                    if (!TextUtils.isEmpty(share_source)) {
                        ShareCardDialog shareCardDialog = new ShareCardDialog(RuntimeData.getInstance().getCurrentActivity());
                        shareCardDialog.setShareTitle(share_source);
                        String currency = clientUrl.getQuery("currency");
                        if (!TextUtils.isEmpty(currency)) {
                            shareCardDialog.setShareDesc(currency);
                        }
                        if (!currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                            shareCardDialog.show();
                        }
                    }
                }
            }
            break;
            // Opens the sign-in page with no form.
            case 24://签到
                goTo(SignInActivity.class);
                break;
            // Reads the same four values as case 8 and sends them to the exchange detail screen.
            case 25: {//兑换商品详情页
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                goExchangeProductsDetails(id, click_from, currency, pid);
            }
            break;
            case 36:
                //兑换列表
                goTo(ExchangeCurrencyListActivity.class);
                break;
            // sku_id, num, json_data and currency are copied as raw strings. The confirm screen is
            // left to parse json_data.
            case 26: {//提交订单页

                String sku_id = clientUrl.getQuery("sku_id");
                String num = clientUrl.getQuery("num");
                String json_data = clientUrl.getQuery("json_data");
                String currency = clientUrl.getQuery("currency");
                ConfirmOrderForm confirmOrderForm = new ConfirmOrderForm();
                confirmOrderForm.setNum(num);
                confirmOrderForm.setSku_id(sku_id);
                confirmOrderForm.setCurrency(currency);
                confirmOrderForm.setJson_data(json_data);
                goTo(CommodityCofirmActivity.class, confirmOrderForm);
            }
            break;
            // Same fields as case 26, sent to the points-exchange confirm screen instead.
            case 27: {//积分活动提交订单页

                String sku_id = clientUrl.getQuery("sku_id");
                String num = clientUrl.getQuery("num");
                String json_data = clientUrl.getQuery("json_data");
                String currency = clientUrl.getQuery("currency");
                ConfirmOrderForm confirmOrderForm = new ConfirmOrderForm();
                confirmOrderForm.setNum(num);
                confirmOrderForm.setSku_id(sku_id);
                confirmOrderForm.setCurrency(currency);
                confirmOrderForm.setJson_data(json_data);
                goTo(ExchangeCommodityCofirmActivity.class, confirmOrderForm);
            }
            break;
            // Opens order details only when order_no is non-empty, using SimpleForm rather than
            // BaseForm.
            case 28: {//订单详情
                String order_no = clientUrl.getQuery("order_no");
                if (!TextUtils.isEmpty(order_no)) {
                    SimpleForm baseForm = new SimpleForm();
                    baseForm.setOrder_no(order_no);
                    goTo(OrderDetailsActivity.class, baseForm);
                }
            }
            break;
            // Opens the coupon order list with no form.
            case 29: {//订单列表
                goTo(TicketOrderActivity.class);
            }
            break;
            // pick_code is carried as the form id, with no emptiness check.
            case 49: {//券订单详情
                BaseForm baseForm = new BaseForm();
                baseForm.setId(clientUrl.getQuery("pick_code"));
                goTo(TicketOrderDetailsActivity.class, baseForm);
            }
            break;
            // Optional pid and currency are applied only when present, like case 7. The target is
            // the JD detail screen.
            case 30: {//京东商品详情页
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                BaseForm baseForm = new BaseForm();
                baseForm.setId(id);
                if (!TextUtils.isEmpty(pid)) {
                    baseForm.setPid(pid);
                }
                baseForm.setClick_from(click_from);
                if (!TextUtils.isEmpty(currency)) {
                    baseForm.setCurrency(currency);
                }
                goTo(JdGetTicketDetailsActivity.class, baseForm);
            }
            break;
            // Same form as case 30, sent to the Pinduoduo detail screen.
            case 31: {//拼多多商品详情页
                String id = clientUrl.getQuery("id");
                String click_from = clientUrl.getQuery("click_from");
                String currency = clientUrl.getQuery("currency");
                String pid = clientUrl.getQuery("pid");
                BaseForm baseForm = new BaseForm();
                baseForm.setId(id);
                if (!TextUtils.isEmpty(pid)) {
                    baseForm.setPid(pid);
                }
                baseForm.setClick_from(click_from);
                if (!TextUtils.isEmpty(currency)) {
                    baseForm.setCurrency(currency);
                }
                goTo(PddGetTicketDetailsActivity.class, baseForm);
            }
            break;
            // Passes the parsed link and the raw link on, for logging and query reads.
            case 33: {//激励视频
                playRewardVideoAd(clientUrl, app_url);
            }
            break;
            // Needs a live activity to host the ad. Ad-network events are reported to the server
            // with slot type "interaction_express_ad" and the fixed value "3". The listener is
            // attached right after loading starts.
            case 34: {//插屏广告
                String ad_id = clientUrl.getQuery("ad_id");
                String currency = clientUrl.getQuery("currency");
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (LogUtil.DEBUG) {
                    Toast.makeText(activity, "插屏广告id：" + ad_id, Toast.LENGTH_LONG).show();
                }

                InterstitialAdManager manager = new InterstitialAdManager(activity);
                manager.loadInterstitial(ad_id);
                manager.setListener(new InterstitialAdListener() {
                    @Override
                    public void onAdError(TopOnAdError error) {
                        ControllerManager.getProductController().reportAdError("interaction_express_ad", ad_id, "3", String.valueOf(error.getCode()), error.getDesc(), new DataCallback<GeneralResultP>());
                    }

                    @Override
                    public void onAdShown(AdData adData) {
                        ControllerManager.getProductController().reportAdShow("interaction_express_ad", "3", currency, ad_id, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());
                    }

                    @Override
                    public void onAdClicked(AdData adData) {
                        ControllerManager.getProductController().reportAdClick("interaction_express_ad", "3", currency, ad_id, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());
                    }

                    // After the interstitial closes, a waiting poster, if any, is shown once, and
                    // then the shared slot is cleared so the same poster does not reappear.
                    @Override
                    public void onAdClosed(AdData adData) {
                        Posters posters = CardRuntimeData.getInstance().getPosters();
                        if (posters == null || posters.getPoster_big() == null) {
                            return;
                        }
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        PostersDialog postersDialog = new PostersDialog(activity);
                        postersDialog.showPoster(posters.getPoster_big());
                        postersDialog.show();

                        CardRuntimeData.getInstance().setPosters(null);
                    }
                });


            }
            break;

            // Shows the reward dialog built from the link's title, desc, reward, button, url,
            // type, ad_id and currency. The activity must be alive. In debug builds the ad id is
            // also shown in a toast.
            case 32: {//奖励弹窗
                LogUtil.debug("zhangsan","url:" + app_url);
                /**
                 *  title, desc,reward
                 * 	button
                 * 	url
                 * 	type
                 *
                 */

                String title = clientUrl.getQuery("title");
                String desc = clientUrl.getQuery("desc");
                String reward = clientUrl.getQuery("reward");
                String button = clientUrl.getQuery("button");
                String url = clientUrl.getQuery("url");
                String ad_id = clientUrl.getQuery("ad_id");
                String currency = clientUrl.getQuery("currency");
                String view_type = clientUrl.getQuery("type");
                Activity activity = com.app.model.RuntimeData.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (LogUtil.DEBUG) {
                    Toast.makeText(activity, "签到广告id：" + ad_id, Toast.LENGTH_LONG).show();
                }
                AdCurrencyDialog dialog = new AdCurrencyDialog(activity, title, desc, reward, button, url, view_type, ad_id, currency);
                dialog.show();
                // Any result from the dialog triggers the same pending-poster check as the
                // interstitial close: show it once if present, then clear it.
                dialog.setListener(new ResultCallback() {
                    @Override
                    public void onResult(int type, Object obj) {
                        /**
                         * 展示海报
                         */
                        Posters posters = CardRuntimeData.getInstance().getPosters();
                        if (posters == null || posters.getPoster_big() == null) {
                            return;
                        }
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        PostersDialog postersDialog = new PostersDialog(activity);
                        postersDialog.showPoster(posters.getPoster_big());
                        postersDialog.show();

                        CardRuntimeData.getInstance().setPosters(null);
                    }
                });

            }
            break;
            // Uses the application context from RuntimeData, so no activity is needed.
            case 35:
                ReminderUtils.showReminder(RuntimeData.getInstance().getContext());
                break;
            // Fills the notice dialog from title, content, content_end and button_text. The dialog
            // is skipped when no live activity exists.
            case 37: {//服务公告
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                String title = clientUrl.getQuery("title");
                String content = clientUrl.getQuery("content");
                String content_end = clientUrl.getQuery("content_end");
                String button_text = clientUrl.getQuery("button_text");
                NoticeRewardDialog dialog = new NoticeRewardDialog(activity);
                dialog.setTitle(title);
                dialog.setContent(content);
                dialog.setContentEnd(content_end);
                dialog.setButtonText(button_text);
                dialog.show();
            }
            break;
            // Opened through AppBridgeFacade with a null form.
            case 38://跳转去激活
            {
                AppBridgeFacade.getAppBridge().openActivity(LoginActivateCardActivity.class, null);
            }
            break;
            // Needs a live activity to attach the dialog to.
            case 39://会员卡弹窗
            {


                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                CardMemberDialog cardMemberDialog = new CardMemberDialog(activity);
                cardMemberDialog.show();
            }
            break;
            // Like case 38, opens the bind-phone screen through AppBridgeFacade with no form.
            case 40: {//跳转三方注册后去补充信息的页面
                AppBridgeFacade.getAppBridge().openActivity(ThirdLoginBindPhoneActivity.class, null);
            }
            break;
            // Only when the current activity is a BaseActivity: show the link's title as a toast
            // if that activity is alive, then clear the stack and reopen MainActivity in a new
            // task. For other activity types nothing happens.
            case 41: {
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity != null) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (!baseActivity.isDestroyed() && !baseActivity.isFinishing()) {
                            String title = clientUrl.getQuery("title");
                            baseActivity.showToast(title);
                        }
                        CardRuntimeData.getInstance().finishActivityAll();

                        Form form = new BaseForm();
                        form.isOpenNewTask = true;
                        goTo(MainActivity.class, form);
                    }
                }
            }
            break;
            case 42: {//商品订单列表
                goTo(MyOrderActivity.class);
            }
            break;
            // start_at is passed on as a string. before_remind_second must be a decimal integer
            // because of Integer.parseInt. The reminder is added only from a live BaseActivity.
            case 43: {//日历备忘录
                String title = clientUrl.getQuery("title");
                String start_at = clientUrl.getQuery("start_at");
                String before_remind_second = clientUrl.getQuery("before_remind_second");
                String remark = clientUrl.getQuery("remark");
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                if (activity != null) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (!baseActivity.isDestroyed() && !baseActivity.isFinishing()) {
                            baseActivity.addCalendarReminder(title, remark, start_at, Integer.parseInt(before_remind_second));
                        }
                    }
                }
            }
            break;
            // Sends the step count saved under "current_steps" together with the shared
            // is_report_step flag. Any non-null response shows its error_reason text as a toast on
            // a BaseActivity.
            case 44: {//上报步数给服务端
                int current_steps = PrefsHelper.getInstance().getInt("current_steps");
                ControllerManager.getProductController().reportSteps(current_steps, CardRuntimeData.getInstance().is_report_step, new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP data) {
                        super.dataCallback(data);
                        if (data != null) {
                            Activity currentActivity = RuntimeData.getInstance().getCurrentActivity();
                            if (currentActivity != null) {
                                if (currentActivity instanceof BaseActivity) {
                                    BaseActivity baseActivity = (BaseActivity) currentActivity;
                                    baseActivity.showToast(data.getError_reason());
                                }
                            }
                        }
                    }
                });
            }
            break;
            // pay_info is Base64 text (decoded with NO_WRAP) that holds UTF-8 JSON for PaymentsP.
            // payment_type "alipay_sdk" goes to AlipayPayManager and "weixin" goes to
            // WxPayManager. Any other type is ignored.
            case 45: {
                String param = clientUrl.getQuery("pay_info");
                String paymentsStr = "";
                try {
                    paymentsStr = new String(Base64.decode(param, Base64.NO_WRAP), "utf-8");
                    LogUtil.info("jt----->" + paymentsStr);
                    PaymentsP payments = new Gson().fromJson(paymentsStr, PaymentsP.class);
                    String payment_type = payments.getPayment_type();
                    if (TextUtils.equals(payment_type, "alipay_sdk")) {
                        AlipayPayManager.getInstance().startPayment(payments);
                    } else if (TextUtils.equals(payment_type, "weixin")) {
                        WxPayManager.getInstance().pay(payments);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            break;
            // Codes 46 and 47 share one body. A non-empty win_title picks the winning dialog with
            // the win_* fields. Otherwise the plain dialog is shown without them.
            case 47://秒杀 抽奖弹窗
            case 46: {//抽奖弹窗
                String title = clientUrl.getQuery("title");
                String desc = clientUrl.getQuery("desc");
                String reward = clientUrl.getQuery("reward");
                String button = clientUrl.getQuery("button");
                String url = clientUrl.getQuery("url");
                String ad_id = clientUrl.getQuery("ad_id");
                String currency = clientUrl.getQuery("currency");
                String view_type = clientUrl.getQuery("type");
                String win_icon_url = clientUrl.getQuery("win_icon_url");
                String win_title = clientUrl.getQuery("win_title");
                String win_desc = clientUrl.getQuery("win_desc");
                Activity currentActivity = RuntimeData.getInstance().getCurrentActivity();
                if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                    return;
                }
                if (LogUtil.DEBUG) {
                    Toast.makeText(currentActivity, "秒杀弹框广告id：" + ad_id, Toast.LENGTH_LONG).show();
                }
                if (!TextUtils.isEmpty(win_title)) {
                    AdGetPhoneBillDialog adGetPhoneBillDialog = new AdGetPhoneBillDialog(currentActivity, title, desc, reward, button, win_icon_url, win_title, win_desc, url, view_type, ad_id, currency);
                    adGetPhoneBillDialog.show();
                } else {
                    //没抽中
                    AdPhoneBillDialog phoneBillDialog = new AdPhoneBillDialog(currentActivity, title, desc, reward, button, url, view_type, ad_id, currency);
                    phoneBillDialog.show();
                }

            }
            break;
            // The ad id travels as the form id to the full-screen video activity, and only while a
            // live activity exists.
            case 48:
            { //沉浸式视频
                String ad_id = clientUrl.getQuery("ad_id");
                String view_type = clientUrl.getQuery("type");
                String currency = clientUrl.getQuery("currency");
                Activity currentActivity = RuntimeData.getInstance().getCurrentActivity();
                if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                    return;
                }
                BaseForm baseForm = new BaseForm();
                baseForm.setId(ad_id);
                baseForm.setCurrency(currency);
                goTo(DrawVideoFullScreenActivity.class, baseForm);
            }
            break;
            default:
                if (app_url.startsWith("app://")) {
                    Activity currentActivity = RuntimeData.getInstance().getCurrentActivity();
                    if (currentActivity != null && currentActivity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) currentActivity;
                        if (!baseActivity.isDestroyed() && !baseActivity.isFinishing()) {
                            baseActivity.showToast("不支持此功能，请升级最新版本");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 特惠商品详情页
     */
    private void goSpecialOfferDetails(BaseForm baseForm) {
        // Shared target for case 7.
        goTo(SpecialOfferDetailsActivity.class, baseForm);
    }

    /**
     * pendingReport is cleared first so a report from an earlier video cannot trigger this one's
     * callback. The loading dialog is shown only for a live activity, but the ad manager is built
     * in any case.
     */
    private void playRewardVideoAd(ClientUrl clientUrl, String app_url) {
        pendingReport = null;

        LogUtil.debug("zhangsan","url:" + app_url);
        String callback = clientUrl.getQuery("callback");
        String currency = clientUrl.getQuery("currency");
        String ad_id = clientUrl.getQuery("ad_id");
        String view_type = clientUrl.getQuery("type");

        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        AdLoadDialog adLoadDialog = new AdLoadDialog(activity);
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            adLoadDialog.show();
            if (LogUtil.DEBUG) {
                Toast.makeText(activity, "激励视频广告id：" + ad_id, Toast.LENGTH_LONG).show();
            }
        }
        RewardVideoAdManager manager = new RewardVideoAdManager(activity);
        manager.loadRewardVideo(ad_id);
        manager.setListener(new RewardVideoAdListener() {

            @Override
            public void onAdError(TopOnAdError error) {
                // On a load or play error the user sees a toast, the loading dialog is closed if
                // it is showing, and the error code and description are reported under
                // "reward_video_ad".
                ToastHelper.getInstance().showToast(activity, "广告失败，请稍后再尝试");
                LogUtil.info("jt--->", "onRewardedVideoAdFailed");
                if (adLoadDialog != null && adLoadDialog.isShowing() && !activity.isDestroyed() && !activity.isFinishing()) {
                    adLoadDialog.dismiss();
                }

                ControllerManager.getProductController().reportAdError("reward_video_ad", ad_id, "3", String.valueOf(error.getCode()), error.getDesc(), new DataCallback<GeneralResultP>());
            }

            @Override
            public void onAdShown(AdData adData) {
                LogUtil.info("jt--->", "onReward");
                // Requests the reward from the server. A successful report is kept in
                // pendingReport. If callbackReady is already false (the ad closed first), the
                // callback runs here and the state resets. Example: close at t1 sets callbackReady
                // false; the report at t2 finds it false, runs the callback, and sets
                // callbackReady true and pendingReport null.
                pendingReport = null;
                ControllerManager.getProductController().reportAdReward("reward_video_ad", "3", currency, ad_id, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<ReportP>() {
                    @Override
                    public void dataCallback(ReportP data) {
                        super.dataCallback(data);
                        if (data != null && data.isErrorNone()) {
                            pendingReport = data;
                            if (!callbackReady) {

                                // A callback URL takes priority over a JS function. The function
                                // runs only in a WebActivity's web view or MainActivity's current
                                // web view.
                                if (!TextUtils.isEmpty(pendingReport.getCallback_url())) {
                                    BaseUtils.openWeexUrl(pendingReport.getCallback_url());
                                } else if (!TextUtils.isEmpty(pendingReport.getCallback_fun())) {
                                    if (activity != null) {
                                        if (activity instanceof WebActivity) {
                                            WebActivity webActivity = (WebActivity) activity;
                                            WebView webView = webActivity.getWebView();
                                            if (webView != null) {
                                                webView.loadUrl("javascript:" + pendingReport.getCallback_fun());
                                            }
                                        } else if (activity instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) activity;
                                            WebView webView = mainActivity.getCurrentWebView();
                                            if (webView != null) {
                                                webView.loadUrl("javascript:" + pendingReport.getCallback_fun());
                                            }
                                        }
                                    }
                                }

                                callbackReady = true;
                                pendingReport = null;

                            }

                        }
                    }
                });
            }

            @Override
            public void onRewarded(AdData adData) {
                LogUtil.info("jt--->", "onRewardedVideoAdPlayClicked");

                // This listener method reports an ad click to the server.
                ControllerManager.getProductController().reportAdClick("reward_video_ad", "3", currency, ad_id, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());
            }

            @Override
            public void onAdVideoEnd(AdData adData) {
                LogUtil.info("jt--->", "onRewardedVideoAdPlayStart");

                // The loading dialog is dismissed here rather than on display. A show event is
                // then reported with the network and source ids.
                if (adLoadDialog != null && adLoadDialog.isShowing() && !activity.isDestroyed() && !activity.isFinishing()) {
                    adLoadDialog.dismiss();
                }

                ControllerManager.getProductController().reportAdShow("reward_video_ad", "3", currency, ad_id, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());
            }

            @Override
            public void onAdClosed(AdData adData) {
                LogUtil.info("jt--->", "onRewardedVideoAdClosed");
                // If the reward report has already arrived, its callback runs now and is consumed.
                // If not, callbackReady is set false so that the report's own handler runs the
                // callback on arrival. A failed report leaves the flag false and no callback runs.
                if (pendingReport != null) {
                    callbackReady = true;
                    if (!TextUtils.isEmpty(pendingReport.getCallback_url())) {
                        BaseUtils.openWeexUrl(pendingReport.getCallback_url());
                    } else if (!TextUtils.isEmpty(pendingReport.getCallback_fun())) {
                        if (activity != null) {
                            if (activity instanceof WebActivity) {
                                WebActivity webActivity = (WebActivity) activity;
                                WebView webView = webActivity.getWebView();
                                if (webView != null) {
                                    webView.loadUrl("javascript:" + pendingReport.getCallback_fun());
                                }
                            } else if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                WebView webView = mainActivity.getCurrentWebView();
                                if (webView != null) {
                                    webView.loadUrl("javascript:" + pendingReport.getCallback_fun());
                                }
                            }
                        }
                    }
                    pendingReport = null;
                } else {
                    callbackReady = false;
                }
            }

        });
    }
}
