/*
 * Shows a discounted product's detail page and runs its purchase flow. addViewAction passes the
 * launch BaseForm to PayResultPresenter, which loads the product and recommendations and calls
 * back showPayProducts and showPayRecommend. Those callbacks fill the views and store product,
 * upperLimit and protocolUrl, which the click handlers read later. The buy button passes through a
 * dialog into handleBuyAction, which either calls presenter.submit, opens the protocol URL, or
 * asks for a pay channel and calls presenter.pay; showPayResult then builds a payment URL and
 * starts payment. A local broadcast receiver, registered in onCreateContent and unregistered in
 * onDestroy, opens an order list after a successful payment.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.bridge.AppBridgeFacade;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.BookingDialog;
import com.app.baseproduct.dialog.PayBombBoxDialog;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.PayP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.presenter.PayResultPresenter;
import com.dradelin.main.third.ShareCardDialog;
import com.dradelin.main.view2.PayResultView;

import java.util.HashMap;

//特惠详情页
public class SpecialOfferDetailsActivity extends BaseActivity implements View.OnClickListener, PayResultView {
    /**
     * Launch parameter taken in addViewAction; its id goes to the presenter, the share dialog and
     * presenter.submit. It stays null when no param was passed, so sharing and submit then do
     * nothing.
     */
    private BaseForm baseForm;
    @BindView(R.id.tv_title_content)
    TextView tvContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.image_special_head_portrait)
    ImageView ImageHeadPortrait;
    @BindView(R.id.txt_special_name)
    TextView tvName;
    @BindView(R.id.txt_special_discount)
    TextView tvDiscount;
    @BindView(R.id.txt_special_reference_price)
    TextView tvReferencePrice;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_special_reference_cankao)
    TextView txtSpecialReferenceCankao;
    @BindView(R.id.txt_special_save)
    TextView tvSave;
    @BindView(R.id.txt_specialoffer_num)
    TextView tvAnum;
    @BindView(R.id.image_specialoffer_reduce)
    ImageView imageReduce;
    @BindView(R.id.image_specialoffer_add)
    ImageView imageAdd;
    @BindView(R.id.image_specialoffer_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.view_specialoffer_describe)
    View viewDescribe;
    @BindView(R.id.txt_special_service)
    TextView tvService;
    @BindView(R.id.txt_special_order)
    TextView tvOrder;
    @BindView(R.id.txt_special_rush_buy)
    TextView tvRushBuy;
    @BindView(R.id.listView_getcket_recommend)
    RecyclerView recyclerView;
    @BindView(R.id.view_getcket_recommend)
    LinearLayout viewGetcketRecommend;
    @BindView(R.id.txt_save_bottom)
    TextView tvSaveBottom;
    @BindView(R.id.et_recharge_phone)
    EditText etRechargePhone;
    @BindView(R.id.iv_recharge_clear_phone)
    ImageView ivRechargeClearPhone;
    @BindView(R.id.layout_recharge_phone)
    LinearLayout llRechargePhone;
    @BindView(R.id.tv_recharge_content)
    TextView tvRechargeContent;
    @BindView(R.id.iv_special_top_img)
    ImageView ivSpecialTopImg;
    /**
     * Set only by showPayProducts; it is null until the product loads, which is why the buy and
     * order clicks return early.
     */
    private ProductsB product;
    /**
     * Kept between 1 and upperLimit by the minus and plus buttons, and sent as num in the protocol
     * URL.
     */
    private int purchaseCount = 1;
    /**
     * Taken from the product's getUpper_limit; it is 0 before loading, so every plus press then
     * only shows the toast.
     */
    private int upperLimit;
    private RecommendAdapter recommendAdapter;
    /**
     * Set by the pay channel callbacks just before submitOrder, then read in showPayResult to add
     * pay_type and to choose between startWXPay and startAlipay.
     */
    private String payType;
    /**
     * When non-empty, buying opens this URL with the sku id, account and count appended instead of
     * showing the pay channel dialog.
     */
    private String protocolUrl;
    private PayResultReceiver payResultReceiver;
    private PayResultPresenter presenter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound view fields would not be
        // found.
        setContentView(R.layout.activity_special_offer_details);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);

        ivTitleRight.setImageResource(R.drawable.icon_product_detail_share);
        // The receiver lives as long as the activity and is unregistered in onDestroy.
        payResultReceiver = new PayResultReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PayResultReceiver.ACTION_CONFIRM_ORDER_PAY_RESULT);
        localBroadcastManager.registerReceiver(payResultReceiver, intentFilter);
    }
    /**
     * Renders the product description HTML and sends every link through BaseUtils.openWeexUrl
     * instead of loading it inside the WebView.
     */
    private class DescriptionWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-measures with UNSPECIFIED specs once the page has loaded, so the view can size
            // itself to the content with no parent limit.
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself.
            BaseUtils.openWeexUrl(url);
            return true;
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Without a param nothing is loaded, and product stays null.
        if (getParam() != null) {
            baseForm = (BaseForm) getParam();
            presenter.setForm(baseForm);
            presenter.loadProducts();
            presenter.loadRecommend();
        }
    }

    @Override
    public void showPayEmpty() {
        // The dialog is built first, but it is shown only while the activity is neither destroyed
        // nor finishing.
        Dialog dialog = new BookingDialog(this);
        if (isDestroyed() || isFinishing()) {
            return;
        }
        dialog.show();
    }

    @Override
    protected PayResultPresenter getPresenter() {
        // Created lazily once and then reused, so every call returns the same presenter.
        if (presenter == null) {
            presenter = new PayResultPresenter(this);
        }
        return presenter;
    }

    @Override
    @OnClick({R.id.txt_special_rush_buy, R.id.txt_special_service, R.id.txt_special_order, R.id.image_specialoffer_reduce, R.id.image_specialoffer_add, R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.txt_special_rush_buy:
                // Buying needs a loaded product with at least one sku, because the order always
                // uses the first sku's id.
                if (product == null)
                    return;
                if (product.getSkus() == null || product.getSkus().size() == 0)
                    return;
                // The phone row is visible only for products that need an account, so only those
                // products require a non-empty input here.
                if (llRechargePhone.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(etRechargePhone.getText().toString())) {
                        showToast("");
                        return;
                    }
                }
                // A value of 1 shows the no-support dialog, whose confirm still continues to
                // handleBuyAction; any other value goes through the tips dialog.
                if (product.getIs_no_support_city() == 1) {
                    showNoSupportDialog();
                } else {
                    showRushBuyTips(product.getTips());
                }
                break;
            case R.id.txt_special_service:
                BaseUtils.openWeexUrl("url://m/product_channels/kefu");
                break;
            case R.id.txt_special_order:
                if (product == null)
                    return;
                // The same isIs_need_account split decides where the pay result receiver navigates
                // after payment.
                if (product.isIs_need_account()) {
                    goTo(RechargeOrderListActivity.class);
                } else {
                    goTo(TicketOrderActivity.class);
                }
                break;
            case R.id.image_specialoffer_reduce:
                decreaseCount();
                break;
            case R.id.image_specialoffer_add:
                increaseCount();
                break;

        }
    }

    @OnClick(R.id.iv_title_right)
    public void onClickShareBtn() {
        // Sharing waits for baseForm; the card URL is the form id.
        if (baseForm != null) {
            ShareCardDialog shareDialog = new ShareCardDialog(this);
            shareDialog.setShareTitle("3");
            shareDialog.setShareUrl(baseForm.getId());
            shareDialog.show();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    public void showPayRecommend(ProductsP p) {
        // A null product, a null list or an empty list returns before the section is shown.
        if (p == null || p.getRecommend_products() == null || p.getRecommend_products().size() <= 0) {
            return;
        }
        viewGetcketRecommend.setVisibility(View.VISIBLE);
        // The grid, decoration and adapter are set up only on the first non-empty result; later
        // calls only set the section visible and leave the adapter's items unchanged.
        if (recommendAdapter == null) {
            HashMap<String, Integer> spaceMap = new HashMap<>();
            spaceMap.put("top_decoration", 30);
            // A two-column vertical grid with nested scrolling turned off, so the list scrolls
            // with the outer page.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spaceMap));
            recommendAdapter = new RecommendAdapter(this, p.getRecommend_products());
            recyclerView.setAdapter(recommendAdapter);
        }
    }

    //提示框，是否依然抢购
    public void showRushBuyTips(String tips) {
        // Empty tips go straight to buying; otherwise confirm continues to handleBuyAction and
        // cancel only closes the dialog.
        if (TextUtils.isEmpty(tips)) {
            handleBuyAction();
        } else {
            RoomOutDialog roomOutDialog = new RoomOutDialog(this, false, "", tips
                    , "", "");
            roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.cancel();
                    handleBuyAction();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.cancel();
                }
            });
            roomOutDialog.show();
        }
    }

    @Override
    public void showPayProducts(ProductsP p) {
        // Returns early if the views are not bound.
        if (llRechargePhone == null) {
            return;
        }
        if (p!=null){
            protocolUrl = p.getProtocol_url();
            if(p.getProduct() != null){
                product = p.getProduct();
                if (!TextUtils.isEmpty(product.getTip_text())) {
                    etRechargePhone.setHint(product.getTip_text());
                }

                // This visibility later decides whether an empty phone input blocks buying.
                if (product.isIs_need_account()) {
                    llRechargePhone.setVisibility(View.VISIBLE);
                } else {
                    llRechargePhone.setVisibility(View.GONE);
                }
                upperLimit = p.getProduct().getUpper_limit();

                if (!TextUtils.isEmpty(p.getProduct().getName())) {
                    tvName.setText(p.getProduct().getName());
                }

                tvContent.setText(p.getProduct().getName());

                // Stops before image loading if the activity is going away; the later fields are
                // then left unset.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(p.getProduct().getIcon_url())) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    ImageLoader2.loadUrlWithPlaceholderId(this, p.getProduct().getIcon_url(), ImageHeadPortrait, 0);
                }

                if (!TextUtils.isEmpty(p.getProduct().getAmount())) {
                    tvDiscount.setText("" + p.getProduct().getAmount());
                }

                if (!TextUtils.isEmpty(p.getProduct().getUnion_amount())) {
                    tvReferencePrice.setText("" + p.getProduct().getUnion_amount());
                }
                // setFlags replaces the paint flags with strike-through plus anti-alias, drawing
                // the reference price crossed out.
                tvReferencePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (!TextUtils.isEmpty(p.getProduct().getDescription())) {
                    // The description HTML is loaded with a null base URL, and its links are
                    // handled by DescriptionWebViewClient. When the description is empty, both the
                    // WebView and its divider are hidden.
                    webview.setVisibility(View.VISIBLE);
                    viewDescribe.setVisibility(View.VISIBLE);
                    webview.setWebViewClient(new DescriptionWebViewClient());
                    WebSettings webSettings = webview.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setUseWideViewPort(false);
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    webSettings.setLoadWithOverviewMode(true);
                    //设置是否具有缩放功能
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    webview.loadDataWithBaseURL(null, p.getProduct().getDescription(), "text/html", "utf-8", null);
                } else {
                    webview.setVisibility(View.GONE);
                    viewDescribe.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(p.getProduct().getUnion_amount_text())) {
                    txtSpecialReferenceCankao.setText(p.getProduct().getUnion_amount_text() + "");
                }

                // Both save labels show the same reduce amount; the bottom label is hidden when
                // there is none.
                if (!TextUtils.isEmpty(p.getProduct().getReduce_amount())) {
                    tvSave.setText("" + p.getProduct().getReduce_amount() + "");
                    tvSaveBottom.setText("" + p.getProduct().getReduce_amount() + "");
                    tvSaveBottom.setVisibility(View.VISIBLE);
                } else {
                    tvSaveBottom.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(p.getProduct().getExpire_at_text())) {
                    tvTermValidity.setText(p.getProduct().getExpire_at_text());
                }

                // Status "0" and "1" set different button texts, and any other value leaves the
                // text as it is. handleBuyAction branches on the same two values.
                if (!TextUtils.isEmpty(p.getProduct().getUnion_sale_status())) {
                    if (p.getProduct().getUnion_sale_status().equals("0")) {
                        tvRushBuy.setText("已抢光，到货提醒");
                    } else if (p.getProduct().getUnion_sale_status().equals("1")) {
                        tvRushBuy.setText("");
                    }
                }

                // The top image becomes clickable only when it has a URL; a click opens the
                // product's detail top URL.
                String detailTopImage = p.getProduct().getDetail_top_image();
                if (!TextUtils.isEmpty(detailTopImage)){
                    ImageLoader2.loadUrl(this,detailTopImage,ivSpecialTopImg);
                    ivSpecialTopImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.openWeexUrl(p.getProduct().getDetail_top_url());

                        }
                    });

                }
            }
        }


    }

    private void submitOrder() {
        // Pays for the first sku and sends the typed account only for products that need one.
        if (product.isIs_need_account()) {
            presenter.pay(product.getSkus().get(0).getId(),
                    etRechargePhone.getText().toString());
        } else {
            presenter.pay(product.getSkus().get(0).getId(), "");
        }
    }

    @Override
    public void showPayResult(PayP pay) {
        if (pay != null) {
            // Builds the payment URL from the order number and pay type; for example, order_no
            // "A1" and payType "1" give "/api/payments/create?order_no=A1&pay_type=1", which then
            // goes to startWXPay. Other payType values start nothing.
            String url = RuntimeData.getInstance().getURL("/api/payments/create");
            if (!TextUtils.isEmpty(pay.getOrder_no())) {
                url += "?order_no=" + pay.getOrder_no();
            }
            if (!TextUtils.isEmpty(payType)) {
                url += "&pay_type=" + payType;
            }
            // Only the URL is filled in; the other PayForm fields are empty strings and 0.0.
            PayForm form = new PayForm(url, "", "", 0.0);
            if (payType.equals("1")) {
                ControllerManager.getUserController().startWXPay(form);
            } else if (payType.equals("2")) {
                ControllerManager.getUserController().startAlipay(form);
            }
        }
    }

    private void handleBuyAction() {
        // An empty sale status makes buying do nothing.
        if (TextUtils.isEmpty(product.getUnion_sale_status())) {
            return;
        }
        // Status "0" sends the form id through presenter.submit and does nothing when baseForm is
        // null.
        if (product.getUnion_sale_status().equals("0")) {
            if (baseForm != null) {
                presenter.submit(baseForm.getId());
            }
        } else if (product.getUnion_sale_status().equals("1")) {
            if (!TextUtils.isEmpty(protocolUrl)) {
                String url;
                if (!TextUtils.isEmpty(etRechargePhone.getText().toString())) {
                    // The sku id, account and count are appended directly to protocolUrl; for
                    // example, "P", sku 7, account "123" and count 2 give "P7&account=123&num=2".
                    url = protocolUrl + "" + product.getSkus().get(0).getId() + "&account=" + etRechargePhone.getText().toString()+"&num="+purchaseCount;
                } else {
                    url = protocolUrl + "" + product.getSkus().get(0).getId() + "" + "&num="+purchaseCount;
                }
                BaseUtils.openWeexUrl(url);
            } else {
                // Each channel callback sets payType, calls submitOrder and dismisses the dialog;
                // the presenter's reply comes back through showPayResult.
                PayBombBoxDialog payDialog = new PayBombBoxDialog(this);
                payDialog.setChannelListener(new PayBombBoxDialog.PayChannelListener() {
                    @Override
                    public void onAlipayClick(Dialog d) {
                        payType = "";
                        submitOrder();
                        payDialog.dismiss();
                    }

                    @Override
                    public void onWechatClick(Dialog d) {
                        payType = "";
                        submitOrder();
                        payDialog.dismiss();
                    }
                });
                payDialog.show();
            }
        }
    }

    private void increaseCount() {
        // For example, with upperLimit 3 and a count of 3, a press leaves the count at 3 and shows
        // a toast with the limit.
        if (purchaseCount < upperLimit) {
            purchaseCount++;
            tvAnum.setText(purchaseCount + "");
        } else {
            //超出上限
            showToast("" + upperLimit + "");
        }
    }

    private void decreaseCount() {
        // The count never drops below 1; a press at 1 only shows a toast.
        if (purchaseCount > 1) {
            purchaseCount--;
            tvAnum.setText(purchaseCount + "");
        } else {
            showToast("");
        }
    }

    @OnClick(R.id.iv_recharge_clear_phone)
    public void onViewClicked() {
        etRechargePhone.setText("");
    }

    private void showNoSupportDialog() {
        // Returns without a dialog when there is no activity.
        if (getActivity() == null) {
            return;
        }
        // Shows the product's no-support text; confirming still continues to buy.
        RoomOutDialog roomOutDialog = new RoomOutDialog(getActivity(), false,
                product.getNo_support_text(), "", "", "");
        roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.cancel();
                handleBuyAction();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        });
        roomOutDialog.show();
    }

    private class PayResultReceiver extends BroadcastReceiver {
        /**
         * Only broadcasts with exactly this action are handled.
         */
        public static final String ACTION_CONFIRM_ORDER_PAY_RESULT = "action.confirm_order.pay.result";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, ACTION_CONFIRM_ORDER_PAY_RESULT)) {
                PayForm payForm = (PayForm) AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
                // Only successful payments act; the activity then opens the matching order list
                // with an empty BaseForm and finishes, so Back does not return here.
                if (payForm.paymentSuccess) {
                    if (product != null && product.isIs_need_account()) {
                        BaseForm form = new BaseForm();
                        goTo(RechargeOrderListActivity.class, form);
                        finish();
                    } else {
                        BaseForm form = new BaseForm();
                        goTo(TicketOrderActivity.class, form);
                        finish();
                    }
                }
            }
        }
    }
}
