/*
 * Shows an order's item count and amount from the PayForm handed to this screen, lets the user
 * pick one of two payment channels, and starts payment for that order through the user controller.
 * The chosen channel lives in payType: the checkbox and row clicks switch it, and startPay reads
 * it to build the request URL and to choose between startWXPay and startAlipay. initData registers
 * a local broadcast receiver for the pay-result action, and onDestroy unregisters it. When a
 * result arrives, the receiver raises PAY_SUCCESS on success, opens OrderPayStateActivity with the
 * outcome and closes this screen.
 */
package com.dradelin.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.bridge.AppBridgeFacade;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.utils.ActivityHelper;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.CCEvent;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.app.util.LogUtil;
import com.dradelin.main.R;

public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;

    /**
     * Values sent as the pay_type query parameter and compared in startPay; payType always holds
     * one of them and starts as PAY_TYPE_WECHAT.
     */
    private static final String PAY_TYPE_WECHAT = "1";
    private static final String PAY_TYPE_ALIPAY = "2";
    private String payType;
    private PayResultReceiver payResultReceiver;
    private LocalBroadcastManager broadcastManager;
    /**
     * Order number copied from the incoming PayForm; startPay returns at once when it is null or
     * empty.
     */
    private String orderNo;
    /**
     * The form passed to this screen; the receiver reads its isExchange flag and forwards it to
     * the state screen.
     */
    PayForm payForm;

    private void initData() {
        // If no PayForm was passed, the screen finishes before any text is set or the receiver is
        // registered, so broadcastManager stays null.
        payForm = (PayForm) getParam();
        if (payForm == null) {
            finish();
            return;
        }
        orderNo = payForm.orderNo;
        tvTitleContent.setText("订单支付");
        // The checkboxes are not set here, so cbWx and cbAli keep the state they were inflated
        // with until the first channel click.
        payType = PAY_TYPE_WECHAT;
        ivTitleBack.setOnClickListener(view -> {
            finish();
        });
        tvOrderCount.setText("共计：" + payForm.num + "件商品");
        tvOrderAmount.setText(String.valueOf(payForm.money));
        payResultReceiver = new PayResultReceiver();
        // The receiver is registered on the local broadcast manager, so it only gets this action
        // when it is sent through LocalBroadcastManager inside the app.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.confirm_order.pay.result");
        broadcastManager.registerReceiver(payResultReceiver, intentFilter);
    }

    /**
     * The checkbox and its row share a case, so tapping either one leaves exactly one box checked
     * and keeps payType in step with it.
     */
    @OnClick({R.id.btn_pay, R.id.cb_wx, R.id.rl_wx_pay, R.id.cb_ali, R.id.rl_ali_pay})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                // A pay request goes out only when BaseUtils.isClickAllowed returns true for this
                // tap.
                if (BaseUtils.isClickAllowed()) {
                    startPay(orderNo);
                }
                break;
            case R.id.cb_wx:
            case R.id.rl_wx_pay:
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                payType = PAY_TYPE_WECHAT;
                break;
            case R.id.cb_ali:
            case R.id.rl_ali_pay:
                cbAli.setChecked(true);
                cbWx.setChecked(false);
                payType = PAY_TYPE_ALIPAY;
                break;
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Views must be bound before initData, which writes to the bound TextViews and ImageView.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // broadcastManager is null when initData returned early for a missing PayForm, and then no
        // receiver was registered.
        if (null != broadcastManager)
            broadcastManager.unregisterReceiver(payResultReceiver);
    }

    public void startPay(String order) {
        if (TextUtils.isEmpty(order)) return;
        String url = RuntimeData.getInstance().getURL("api/payments/create_v2");
        // For example, order "A1" with payType "2" gives url + "?order_no=A1&pay_type=2".
        String payUrl = url + "?order_no=" + order + "&pay_type=" + payType;
        // The new form carries the built URL, an empty string, the order and 0.0. A payType that
        // matches neither constant starts nothing.
        PayForm payForm = new PayForm(payUrl, "", order, 0.0);
        if (TextUtils.equals(PAY_TYPE_WECHAT, payType)) {
            ControllerManager.getUserController().startWXPay(payForm);
        } else if (TextUtils.equals(PAY_TYPE_ALIPAY, payType)) {
            ControllerManager.getUserController().startAlipay(payForm);
        }
    }

    /**
     * 订单支付结果广播接收器
     */
    private class PayResultReceiver extends BroadcastReceiver {
        /**
         * Opens the state screen for both outcomes and finishes this activity, so any pay result
         * takes the user off this screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 支付结果回调
            if (TextUtils.equals(intent.getAction(), "action.confirm_order.pay.result")) {
                // 支付结果
                PayForm payForm = (PayForm) AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
                LogUtil.debug("收到支付成功或者失败的通知 paymentSuccess = " + payForm.paymentSuccess);
                // PAY_SUCCESS is sent through ActivityHelper only on success; a failure only shows
                // the state screen.
                if (payForm.paymentSuccess) {
                    ActivityHelper.getInstance().notifyEvent(CCEvent.PAY_SUCCESS);
                }
                Intent newIntent = new Intent(OrderPayActivity.this, OrderPayStateActivity.class);
                newIntent.putExtra("paystate", payForm.paymentSuccess);
                // The outer field is named explicitly because the local payForm here is the result
                // form from the intent. When the outer field is null, the state screen falls back
                // to false.
                if (OrderPayActivity.this.payForm != null) {
                    newIntent.putExtra("isExchange", OrderPayActivity.this.payForm.isExchange());
                }
                startActivity(newIntent);
                finish();
            }
        }
    }
}
