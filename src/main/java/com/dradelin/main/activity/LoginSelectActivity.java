/*
 * Login chooser that prefers one-tap login with the device's own number through
 * PhoneNumberAuthHelper and falls back to LoginWithPhoneActivity. On create it binds views,
 * preselects the privacy checkbox and starts an asynchronous environment check; a success result
 * sets envAvailable, and code 600024 also triggers a prefetch. A login tap, once privacy is
 * accepted, either configures the SDK authorization page and requests a token, or opens phone
 * login when envAvailable is false. A token with code 600000 is exchanged through the product
 * controller for a session; success stores the sid and opens MainActivity or a post-login URL,
 * while failures close the SDK page.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.config.AppConstants;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.dalmetra.main.sdk.AdSdkHelper;

public class LoginSelectActivity extends BaseActivity {
    /**
     * sdk是否可用
     */
    private boolean envAvailable = false;
    
    // SDK实例
    private PhoneNumberAuthHelper authHelper;
    
    // 是否同意了协议
    private boolean agreementChecked = true;
    
    /**
     * Set from the 600000 result and passed straight to loginWithToken.
     */
    private String token;
    
    // 触发事件
    private TokenResultListener envCheckListener;
    /**
     * Replaced with a fresh listener on each requestLoginToken call and registered with the SDK
     * before the token is requested.
     */
    private TokenResultListener tokenListener;
    
    /**
     * These fields are filled by ButterKnife.bind in onCreateContent and are null before it.
     */
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.iv_login_privacy_policy)
    ImageView ivPrivacyPolicy;
    @BindView(R.id.ll_login_privacy_policy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.tv_club_card)
    TextView tvClubCard;
    @BindView(R.id.tv_order_check)
    TextView tvOrderCheck;
    
    // 授权页布局，创建授权页总入口
    private void setupAuthUi() {
        // Adds a custom "other number" text view into the body of the SDK page; clicking it opens
        // phone login. The whole method runs on every login tap, so this registration is repeated
        // under the same key each time.
        authHelper.addAuthRegistViewConfig("other_login", new AuthRegisterViewConfig.Builder()
                .setView(createOtherLoginView())
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        goTo(LoginWithPhoneActivity.class);
                    }
                }).build()
        );
        // Receives click events from the SDK page's own controls, identified by code strings.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, JSONObject jsonObj) { // 点击授权页控件监听器
                switch (code) {
                    // Only logged; the SDK page handles the back action itself.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        break;
                    // Opens phone login, the same target as the custom "other number" view.
                    case "700001":
                        goTo(LoginWithPhoneActivity.class);
                        break;
                    // A toast is shown only when the checkbox reports unchecked; nothing else is
                    // done here.
                    case "700002":
                        if (!jsonObj.getBoolean("isChecked")) {
                            showToast("请先勾选同意下方《用户协议》和《隐私政策》");
                        }
                        break;
                    // Records the checkbox state from the SDK page into agreementChecked.
                    case "700003":
                        agreementChecked = jsonObj.getBoolean("isChecked"); //获取协议选中状态：true/false
                        break;
                }
            }
        });
        
        // 自定义授权页
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                // 导航栏显示
                .setNavHidden(false)
                //返回按钮大小
                .setNavReturnImgHeight(100)
                .setNavReturnImgWidth(50)
                .setNavReturnImgPath("icon_one_key_login_back_btn")
                //导航栏颜色
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                // 隐私栏
                .setAppPrivacyOne("隐私政策", AppBridgeFacade.getAppBridge().resolveUrl("url://m/agreement/zhuduo_privacy_policies".replace("url://", "")))
                .setAppPrivacyTwo("用户协议", AppBridgeFacade.getAppBridge().resolveUrl("url://m/agreement/zhuduo_service".replace("url://", "")))
                // 状态栏
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                // 协议默认不勾选
                .setPrivacyState(false)
                // 一键登录按钮提示框隐藏
                .setLogBtnToastHidden(true)
                //勾选框大小
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                // check图片
                .setUncheckedImgPath("icon_login_app_privacy_policy_un_selected")
                .setCheckedImgPath("icon_login_app_privacy_policy_selected")
                // 隐私文字颜色
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#428FE7"))
                // 是否显示服务条款前的勾选框
                .setCheckboxHidden(false)
                .setPrivacyMargin(30)
                .setPrivacyOffsetY_B(20)
                .setPrivacyTextSize(12)
                .setPrivacyBefore("我已同意")
                .setStatusBarUIFlag(1)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                // 授权页屏幕方向
                .setScreenOrientation(screenOrientation)
                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnOffsetY(210) 
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSize(16)
                .setLogBtnBackgroundPath("img_one_key_login_bg")
                .setLogBtnHeight(49).setLogBtnWidth(312)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY(95)
                .setNumberSize(34)
                // 标语
                .setSloganTextColor(Color.parseColor("#999999")).setSloganOffsetY(149).setSloganTextSize(13)
                .setSwitchAccHidden(true)
                .create()
        );
    }
    
    //logo
    private View createLogoView() {
        // Top margin is the screen height minus 200dp, which puts the logo about 200dp above the
        // bottom. Example: a 2000px screen at density 3 gives 2000 − 600 = 1400px.
        ImageView logoImageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        int screenHeight = com.bigkoo.convenientbanner.utils.ScreenUtil.getScreenHeight(this);
        layoutParams.setMargins(0,screenHeight - BaseUtils.dpToPx(this, 200f),0,0);
        logoImageView.setImageResource(R.drawable.icon_one_key_login_wechat);
        logoImageView.setLayoutParams(layoutParams);
        return logoImageView;
    }
    
    // 其它手机登录布局
    private View createOtherLoginView() {
        TextView otherLogin = new TextView(this);
        // Fixed 40dp height, centered horizontally and placed 290dp below the top of the page
        // body.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, BaseUtils.dpToPx(this, 40f));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        otherLogin.setText("其他手机号码登录");
        otherLogin.setTextSize(14f);
        otherLogin.setTextColor(Color.parseColor("#444444"));
        layoutParams.setMargins(0,BaseUtils.dpToPx(this, 290f),0,0);
        otherLogin.setLayoutParams(layoutParams);
        return otherLogin;
    }
    
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_login_select);
        ButterKnife.bind(this);
        // The checkbox starts selected, so a first login tap skips the confirmation dialog unless
        // the user unticks it.
        if (ivPrivacyPolicy != null) {
            ivPrivacyPolicy.setSelected(true); //default select in true state.
        }
        // Must follow binding and setContentView; the environment check result arrives later
        // through envCheckListener.
        initAuthHelper();
    }
    
    // 初始化一键登录SDK
    private void initAuthHelper() {
        
        // 检测是否支持一键登录的监听
        envCheckListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                // Failure leaves one-tap login off, so a later login tap goes to phone login.
                envAvailable = false;
                Log.e(TAG, "checkEnvAvailable：" + s);
            }
            
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // 当前结果信息
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    // Set before parsing, so any success callback enables one-tap login even when
                    // the code is not 600024 or parsing throws.
                    envAvailable = true;
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    // Only this code triggers the 3000 ms prefetch, which prefetchLoginPage
                    // requires.
                    if ("600024".equals(tokenRet.getCode())) {
                        // checkEnvAvailable接口支持成功回调到600024，表示支持一键登录，预取号缓存号码，方便用户点击登录时快速拉起授权页
                        prefetchLoginPage(3000);
                    }
                } catch (Exception ex) {
                    // Parse errors are only printed, and envAvailable stays true.
                    ex.printStackTrace();
                }
            }
        };
        
        // 获取SDK对象
        authHelper = PhoneNumberAuthHelper.getInstance(this, envCheckListener);

        // 检测当前网络环境是否支持认证
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // authHelper is assigned in onCreateContent, so it is null here only if creation stopped
        // before initAuthHelper ran.
        if (authHelper != null) {
            authHelper.quitLoginPage();  //activity destroy前kill掉loginAuthActivity
        }
    }
    
    @Override
    protected void applyStatusBarColor() {
        // On API 21+, content is laid out under a black status bar that the window draws itself.
        // On API 19–20 a translucent status flag is added to the existing flags instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.black_000000));
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // On API 23+ the same layout flags are applied again; no light-status-bar flag is set, so
        // status icons keep their default light color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    
    @OnClick({R.id.ll_login_privacy_policy, R.id.tv_privacy_policy,
            R.id.rl_club_card, R.id.tv_not_login, R.id.tv_order_check, R.id.rl_login})
    public void onViewClicked(View view) {
        // tv_not_login and tv_order_check share one case and open the same order page.
        switch (view.getId()) {
            case R.id.ll_login_privacy_policy: //privacy checkBox
                ivPrivacyPolicy.setSelected(!ivPrivacyPolicy.isSelected());
                break;
            case R.id.tv_privacy_policy:
                ControllerManager.getUserController().openWeex("url://m/agreement/zhuduo_privacy_policies");
                break;
            case R.id.rl_club_card:
                ControllerManager.getUserController().openWeex("url://touch/black_card/app_buy_card");
                break;
            case R.id.tv_not_login:
            case R.id.tv_order_check:
                ControllerManager.getUserController().openWeex("url://touch/black_card_orders/look_order");
                break;
            case R.id.rl_login:
                // When the checkbox is unticked, a dialog asks for agreement; confirming ticks the
                // box and then follows the same path as the ticked branch.
                if (!ivPrivacyPolicy.isSelected()) {
                    RoomOutDialog roomOutDialog = new RoomOutDialog(this, false, "请确认你已阅读并同意隐私协议","","取消","确定");
                    roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.cancel();
                            ivPrivacyPolicy.setSelected(true);
                            // envAvailable is read when the user confirms. If the asynchronous
                            // environment check has not reported success yet, the user is sent to
                            // phone login.
                            if (envAvailable) {
                                // 支持一键登录，拉起授权页
                                setupAuthUi();
                                // 超时时间5秒
                                requestLoginToken(5000);
                            } else {
                                // 跳转自身登录框
                                goTo(LoginWithPhoneActivity.class);
                            }
                        }
                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling leaves the checkbox unticked, so the next tap shows the
                            // dialog again.
                            dialog.cancel();
                        }
                    });
                    roomOutDialog.show();
                } else {
                    if (envAvailable) {
                        // 支持一键登录，拉起授权页
                        setupAuthUi();
                        // 超时时间5秒
                        requestLoginToken(5000);
                    } else {
                        // 跳转自身登录框
                        goTo(LoginWithPhoneActivity.class);
                    }
                }
                break;
        }
    }
    
    // 该方法必须在接口返回600024后才调用
    public void prefetchLoginPage(int timeOut) {
        // timeOut is in milliseconds; both outcomes are only logged and do not change envAvailable
        // or the login flow.
        authHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "预取号失败："  + ", " + ret);
            }
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, ": " + vendor);
            }
        });
    }
    
    public void requestLoginToken(final int timeOut) {
        //请求数据，相当于showLoading
        startRequestData();
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String ret) { //打开授权页失败回调
                // 输出错误信息
                Log.e(TAG, "获取token失败：" + ret);
                // Any failure code except 700000, the code logged as the page's back button, sends
                // the user to phone login. If parsing throws, there is no navigation, but the
                // cleanup below still runs.
                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet.class);
                    if (!"700000".equals(tokenRet.getCode())) {
                        goTo(LoginWithPhoneActivity.class);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // 唤起登录页异常退出情况下，应当先隐藏授权页登录按钮loading状态，再进行回收
                authHelper.hideLoginLoading();
                // 唤起登录页异常退出情况下，应当回收返回当前界面
                authHelper.quitLoginPage();  //关闭页面
                // Runs after the SDK page is closed, so the loading indicator clears in every
                // failure case.
                requestDataFinish();  //隐藏Loading
            }
            
            @Override
            public void onTokenSuccess(String s) { //拉起授权页回调和拿到token后回调都会走
                try {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        // 获Token成功,调用自己的服务器请求认证服务
                        if (AppConstants.debug) showToast("获取token成功");
                        token = tokenRet.getToken();
                        loginWithToken(token);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Loading is also hidden after 600001, so the spinner stops as soon as the SDK
                // page appears.
                requestDataFinish(); //隐藏Loading
            }
        };
        
        // 设置监听器
        authHelper.setAuthListener(tokenListener);
        // 设置超时时间，获取登录token
        authHelper.getLoginToken(this, timeOut);
        // Debug builds show a toast; the token result arrives later through tokenListener.
        if (AppConstants.debug) showToast("正在唤起授权页");
    }
    
    /**
     * Exchanges the one-tap token for a session. A null or error response closes the authorization
     * page; an error response also shows its reason in a toast.
     */
    public void loginWithToken(String token) {
        // The callback runs on the main thread, as its own comment notes, so UI updates and
        // navigation happen directly in it.
        ControllerManager.getProductController().loginByToken(token, new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP data) {
                super.dataCallback(data);
                if (null != data) {
                    if (data.isErrorNone()) {
                        // The SDK page is closed before navigating, so it does not stay on top of
                        // the next screen.
                        if (authHelper != null) { // 关闭授权页
                            authHelper.quitLoginPage();
                        }
                        // 主线程更新自己的ui等操作.
                        AppBridgeFacade.getAppBridge()
                                .getFunctionRouter()
                                .updateSid(data.getSid(), null);
                        // The ad SDK channel is set from the sid prefix and the login_fr value the
                        // server returned.
                        AdSdkHelper.setUserChannel(BaseUtils.getSidPrefix(), data.getLogin_fr());
                        // With an empty or null post-login URL, MainActivity opens and the
                        // activities above it are finished. Otherwise the URL opens and only this
                        // activity finishes.
                        if(TextUtils.isEmpty(data.getAfter_login_url())) {
                            if (AppConstants.debug) showToast("登录成功");
                            goTo(MainActivity.class);
                            CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                        } else { // 打开登录后回调地址跳转指定页面
                            BaseUtils.openWeexUrl(data.getAfter_login_url());
                            finish();
                        }
                    } else {
                        // Error path: the server's reason is shown, and the check below then
                        // closes the SDK page.
                        showToast(data.getError_reason());
                    }
                }
                if (null == data || !data.isErrorNone()) {
                    if (authHelper != null) { // 关闭授权页
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                    }
                }
            }
        });
    }
    
}
