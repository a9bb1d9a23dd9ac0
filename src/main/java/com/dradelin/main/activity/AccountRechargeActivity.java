/*
 * Shows a brand's recharge products and starts payment for the one the user picks. onCreateContent
 * binds views, registers a local receiver for pay results and asks the presenter for the product
 * list, using the brand id and currency from the launch form. The presenter answers through
 * showStraightOrderList, which fills a type grid and a price grid; picking a type swaps the price
 * grid to that type's product list. A recharge click passes through checkTipsThenPay and
 * handleUnionSaleStatus to either a web URL or a pay-channel dialog and submitOrder. showPayInfo
 * then starts WeChat or Alipay, and a success broadcast opens the order list.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;
import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.PayBombBoxDialog;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.StraightOrderListP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.adapter.AccountRechargeAdapter;
import com.dradelin.main.adapter.AccountRechargePriceAdapter;
import com.dradelin.main.dialog.SelectGameZoneDialog;
import com.dradelin.main.presenter.OrderPayPresenter;
import com.dradelin.main.view2.PayOrderView;

import java.util.Arrays;
import java.util.List;

/**
 * desc   :特权充值
 */
public class AccountRechargeActivity extends BaseActivity implements PayOrderView {

    /**
     * Created by getPresenter; onCreateContent calls it without a null check, so getPresenter must
     * already have run by the time the list request is made.
     */
    private OrderPayPresenter presenter;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recycler_view_recharge_type)
    RecyclerView recyclerViewRechargeType;
    @BindView(R.id.recycler_view_money_type)
    RecyclerView recyclerViewMoneyType;
    @BindView(R.id.tv_account_recharge_service)
    TextView tvAccountRechargeService;
    @BindView(R.id.tv_account_recharge_order_check)
    TextView tvAccountRechargeOrderCheck;
    @BindView(R.id.fl_account_recharge)
    FrameLayout flAccountRecharge;
    @BindView(R.id.et_account_recharge)
    EditText etAccountRecharge;
    @BindView(R.id.iv_account_recharge)
    ImageView ivAccountRecharge;
    @BindView(R.id.tv_account_recharge_name)
    TextView tvAccountRechargeName;
    @BindView(R.id.web_view_account_recharge)
    WebView webView;
    @BindView(R.id.tv_account_recharge_type)
    TextView tvAccountRechargeType;
    @BindView(R.id.ll_account_recharge_game_zone)
    LinearLayout llGameZone;

    /**
     * Grid of union member types; its selected position decides which inner product list the price
     * grid shows.
     */
    private AccountRechargeAdapter rechargeTypeAdapter;
    /**
     * Grid of products for the selected type; its selected item is what a recharge click buys.
     */
    private AccountRechargePriceAdapter moneyTypeAdapter;
    /**
     * Taken from the loaded list; when non-empty, status "1" products open this URL with sku,
     * account and count appended instead of showing the pay dialog.
     */
    private String protocolUrl;

    /**
     * Last list from the presenter; null until showStraightOrderList runs, and recharge clicks do
     * nothing while it is null.
     */
    private StraightOrderListP straightOrderList;
    /**
     * Registered in onCreateContent and unregistered in onDestroy.
     */
    private PayResultReceiver payResultReceiver;
    private BaseForm baseForm;
    /**
     * Pay channel chosen in the dialog, "1" for WeChat and "2" for Alipay; showPayInfo reads it to
     * append pay_type and to pick which pay call to make.
     */
    private String payType;

    /**
     * Returns one presenter per activity, creating it on the first call.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null)
            presenter = new OrderPayPresenter(this);
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_account_recharge);
        ButterKnife.bind(this);

        // Listens on the app-local broadcast bus for the pay-result action, so a successful
        // payment can move on to the order list.
        payResultReceiver = new PayResultReceiver();
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.confirm_order.pay.result");
        instance.registerReceiver(payResultReceiver, filter);

        tvTitleContent.setText("特权充值");

        // Both grids use three columns laid out vertically.
        GridLayoutManager rechargeTypeManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewRechargeType.setLayoutManager(rechargeTypeManager);
        rechargeTypeAdapter = new AccountRechargeAdapter(this);
        recyclerViewRechargeType.setAdapter(rechargeTypeAdapter);

        GridLayoutManager itemManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewMoneyType.setLayoutManager(itemManager);
        moneyTypeAdapter = new AccountRechargePriceAdapter(this);
        recyclerViewMoneyType.setAdapter(moneyTypeAdapter);
        // Selecting type n shows products.get(n) in the price grid and resets its selection to the
        // first item. For example, with two product lists, tapping the third type only moves the
        // type highlight, because 2 is not less than size 2.
        rechargeTypeAdapter.setOnItemClickListener(new ResultCallback() {
            @Override
            public void onResult(int position, Object object) {
                if (rechargeTypeAdapter != null) {
                    rechargeTypeAdapter.setSelectedPosition(position);
                }
                if (moneyTypeAdapter != null && straightOrderList != null) {
                    if (straightOrderList.getProducts().size() > position && straightOrderList.getProducts().get(position) != null) {
                        moneyTypeAdapter.setData(straightOrderList.getProducts().get(position));
                        moneyTypeAdapter.setSelectedPosition(0);
                    }

                }
            }
        });

        // The launch parameter is cast to BaseForm; without one, no list is requested and both
        // grids stay empty.
        baseForm = (BaseForm) getParam();
        if (baseForm != null) {
            presenter.requestStraightOrders(baseForm.getBrand_id(), baseForm.getCurrency());
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver so it does not outlive the activity.
        if (payResultReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
    }

    /**
     * A product with its own straight URL opens that URL directly. Otherwise an account must be
     * typed before the tips dialog and status handling. Nothing happens before the list loads,
     * when it has no products, or when no price item is selected.
     */
    @OnClick(R.id.fl_account_recharge)
    public void onFlAccountRechargeClicked() {
        if (straightOrderList == null) {
            return;
        }
        if (straightOrderList.getProducts() != null && straightOrderList.getProducts().size() != 0) {
            ProductsB productsBean = moneyTypeAdapter.getSelectedItem();
            if (productsBean == null)
                return;
            if (!TextUtils.isEmpty(productsBean.getStraight_url())) {
                BaseUtils.openWeexUrl(productsBean.getStraight_url());
            } else {
                if (TextUtils.isEmpty(etAccountRecharge.getText().toString())) {
                    showToast("请输入充值账号");
                    return;
                }
                checkTipsThenPay(productsBean);
            }
        }


    }

    @OnClick(R.id.ll_account_recharge_game_zone)
    public void onSelectGameZone() {
        SelectGameZoneDialog selectGameZoneDialog = new SelectGameZoneDialog(this);
        selectGameZoneDialog.show();
    }

    @OnClick(R.id.tv_account_recharge_order_check)
    public void onTvAccountRechargeOrderCheckClicked() {
        goTo(RechargeOrderListActivity.class);
    }

    /**
     * Opens the customer service page through the same URL router used for product links.
     */
    @OnClick(R.id.tv_account_recharge_service)
    public void onTvAccountRechargeServiceClicked() {
        BaseUtils.openWeexUrl("url://m/product_channels/kefu");
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Status "0" only confirms a reservation; status "1" either opens the protocol URL or asks for
     * a pay channel. Any other status, or empty, does nothing. The protocol URL needs at least one sku.
     */
    private void handleUnionSaleStatus(ProductsB b) {
        if (!TextUtils.isEmpty(b.getUnion_sale_status())) {
            if (b.getUnion_sale_status().equals("0")) {
                showToast("预约成功");
            } else if (b.getUnion_sale_status().equals("1")) {
                if (!TextUtils.isEmpty(protocolUrl)) {
                    if (b.getSkus() == null || b.getSkus().size() == 0) {
                        return;
                    }
                    // The account is appended only when the field is filled; for example, sku 42
                    // with account abc gives protocolUrl + "&sku_id=42&account=abc&num=1", and an
                    // empty field drops the account part.
                    String url;
                    if (!TextUtils.isEmpty(etAccountRecharge.getText().toString())) {
                        url = protocolUrl + "&sku_id=" + b.getSkus().get(0).getId() + "&account=" + etAccountRecharge.getText().toString() + "&num=1";

                    } else {
                        url = protocolUrl + "&sku_id=" + b.getSkus().get(0).getId() + "&num=1";
                    }
                    BaseUtils.openWeexUrl(url);
                } else {
                    // Without a protocol URL the user picks a channel; each button sets payType
                    // before submitOrder so that showPayInfo can route the later pay response.
                    PayBombBoxDialog payDialog = new PayBombBoxDialog(this);
                    payDialog.setChannelListener(new PayBombBoxDialog.PayChannelListener() {
                        @Override
                        public void onAlipayClick(Dialog dialog) {
                            payType = "2";
                            submitOrder(b);
                            payDialog.dismiss();
                        }

                        @Override
                        public void onWechatClick(Dialog dialog) {
                            payType = "1";
                            submitOrder(b);
                            payDialog.dismiss();
                        }
                    });
                    payDialog.show();

                }
            }

        }
    }

    /**
     * Requests payment for the first sku only. The account text is sent only when the product says
     * it needs one, otherwise an empty string. A null product or one without skus is dropped
     * silently.
     */
    private void submitOrder(ProductsB b) {
        if (b == null) {
            return;
        }
        if (b.getSkus() == null || b.getSkus().size() == 0) {
            return;
        }
        if (b.isIs_need_account()) {//是否需要输入额外信息
            presenter.requestPayment(b.getSkus().get(0).getId(), etAccountRecharge.getText().toString());
        } else {
            presenter.requestPayment(b.getSkus().get(0).getId(), "");
        }
    }

    /**
     * Presenter callback with the loaded list. The type grid is hidden when there are no union
     * members, the price grid starts with the first product list, and the brand name, image, input
     * hint and HTML description are filled in.
     */
    @Override
    public void showStraightOrderList(StraightOrderListP straightOrderList) {
        // Unbinding nulls the bound views, so a response that arrives after that returns here
        // without touching them.
        if (tvAccountRechargeType == null) {
            return;
        }
        this.straightOrderList = straightOrderList;
        protocolUrl = straightOrderList.getProtocol_url();
        String[] arr = straightOrderList.getUnion_members();
        BasicRecycleAdapter typeAdapter = rechargeTypeAdapter;
        if (typeAdapter != null && arr.length > 0) {
            typeAdapter.setData(Arrays.asList(arr));
        } else {
            tvAccountRechargeType.setVisibility(View.GONE);
            recyclerViewRechargeType.setVisibility(View.GONE);
        }
        List<List<ProductsB>> lists = straightOrderList.getProducts();

        if (moneyTypeAdapter != null && lists.size() > 0) {
            if (lists.get(0) != null) {
                moneyTypeAdapter.setData(lists.get(0));
            }
        }
        if (!TextUtils.isEmpty(straightOrderList.getBrand_name()))
            tvAccountRechargeName.setText(straightOrderList.getBrand_name());
        if (!TextUtils.isEmpty(straightOrderList.getBrand_image_url()))
            ImageLoader2.loadUrl(this, straightOrderList.getBrand_image_url(), ivAccountRecharge);
        etAccountRecharge.setHint(straightOrderList.getTip_text());
        loadDescription(straightOrderList.getBrand_description());
    }

    /**
     * When the product has tips, they are shown in a confirm dialog, and only the confirm button
     * continues to handleUnionSaleStatus; cancel just closes it. A product without tips continues
     * directly.
     */
    public void checkTipsThenPay(final ProductsB b) {
        if (TextUtils.isEmpty(b.getTips())) {
            handleUnionSaleStatus(b);
        } else {
            RoomOutDialog dialog = new RoomOutDialog(this, false, "温馨提示", b.getTips(), "我在想想", "继续购买");
            dialog.setListener(new RoomOutDialog.RoomOutListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.cancel();
                    handleUnionSaleStatus(b);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    /**
     * Builds the payments endpoint URL with order_no and pay_type query parameters; for example,
     * order A1 paid by WeChat gives ".../api/payments/create?order_no=A1&pay_type=1". It then
     * passes that URL to the WeChat or Alipay start call according to payType, leaving the other
     * form fields blank or zero.
     */
    @Override
    public void showPayInfo(PayP pay) {
        if (pay == null) {
            return;
        }
        String url = RuntimeData.getInstance().getURL("/api/payments/create");
        if (!TextUtils.isEmpty(pay.getOrder_no()))
            url = url + "?order_no=" + pay.getOrder_no();
        if (!TextUtils.isEmpty(payType))
            url = url + "&pay_type=" + payType;
        PayForm form = new PayForm(url, "", "", 0.0);
        if (payType.equals("1")) {
            ControllerManager.getUserController().startWXPay(form);
        } else if (payType.equals("2")) {
            ControllerManager.getUserController().startAlipay(form);
        }
    }

    /**
     * Renders the brand description as HTML in the web view, or hides the view when there is none;
     * links inside the page go through RechargeWebViewClient.
     */
    private void loadDescription(String description) {

        if (!TextUtils.isEmpty(description)) {
            webView.setVisibility(View.VISIBLE);
            webView.setWebViewClient(new RechargeWebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        } else {
            webView.setVisibility(View.GONE);
        }
    }


    /**
     * 支付结果监听广播
     */
    private class PayResultReceiver extends BroadcastReceiver {
        /**
         * Acts only on a successful payment: it opens the order list with an empty form and closes
         * this screen, so going back does not return to the paid form.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "action.confirm_order.pay.result")) {
                PayForm payForm = (PayForm) AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
                if (payForm.paymentSuccess) {
                    BaseForm baseForm = new BaseForm();
                    goTo(RechargeOrderListActivity.class, baseForm);
                    finish();
                }
            }
        }
    }

    /**
     * After a page loads it measures the content size, and it hands every link tap to the app's
     * URL router instead of navigating inside the view.
     */
    private class RechargeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //计算wrap_content的宽和高
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the web view from loading the URL itself.
            BaseUtils.openWeexUrl(url);
            return true;
        }
    }
}
