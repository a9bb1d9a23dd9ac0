/*
 * Shows one exchange order and lets the user cancel it, confirm receipt, pay, contact support or
 * copy the order number. onCreateContent builds the views and, when a SimpleForm is passed in, has
 * the presenter load the order; the presenter answers through showOrderDetail, which keeps the
 * result in orderDetail and fills the price, receiver, time, notice and status views. Button
 * clicks read that stored order, so they do nothing until the first load arrives. Cancel and
 * receive go through a confirm dialog that calls the presenter; on success the activity closes
 * after a cancel, or reloads after a receipt.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.SimpleForm;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.form.PayForm;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dradelin.main.adapter.OrderDetailAdapter;
import com.dradelin.main.presenter.OrderDetailPresenter;
import com.dradelin.main.view2.OrderDetailView;

/**
 * Acts as its own click listener for all six buttons, telling them apart by view id in onClick.
 */
public class ExchangeOrderDetailsActivity extends BaseActivity implements OrderDetailView, View.OnClickListener {

    private ImageView backImage;
    //底部操作按钮
    private View operationBottomLayout;
    //取消订单
    private TextView cancelOrderButton;

    private TextView customerServiceButton;
    //确认收货
    private TextView sureReceiveButton;
    //付款
    private TextView payMoneyButton;
    //状态
    private ImageView statusImage;
    private TextView statusText;
    //优惠/折扣
    private TextView discountText;
    private TextView discountPriceText;
    //优惠、折扣layout
    private RelativeLayout discountPriceLayout;
    //商品总额
    private TextView productAmountText;
    //运费
    private TextView freightText;
    //抵扣积分
    private TextView scoreText;
    // 实付款
    private TextView payMoneyText;

    private TextView holderText;
    private TextView phoneText;
    private TextView addressText;
    private TextView serialNumberText;
    private TextView payTimeText;
    private TextView createTimeText;
    private TextView copyButton;
    //待付款
    private LinearLayout waitPayLayout;
    //待收货
    private LinearLayout receiveGoodsLayout;

    private RecyclerView orderDetailList;
    private OrderDetailAdapter orderDetailAdapter;
    //提示
    private View priceNoticeLayout;
    private TextView priceNoticeText;

    /**
     * Created lazily in getPresenter and then reused for loading, cancelling and confirming.
     */
    private OrderDetailPresenter presenter;
    /**
     * Last order shown; null until the first showOrderDetail, and the action buttons check it
     * before use.
     */
    private OrderDetailP orderDetail;

    /**
     * These two values only tell showConfirmDialog and its confirm callback which action the
     * dialog stands for.
     */
    private static final int ACTION_CANCEL_ORDER = 0x00;
    private static final int ACTION_CONFIRM_RECEIVE = 0x01;

    @Override
    public void onOrderCancelled() {
        // A cancelled order leaves the screen instead of being shown again.
        finish();
    }

    @Override
    public void onOrderConfirmed() {
        // Refetches the order so the new status and buttons appear; views whose new value is empty
        // keep their old text.
        presenter.loadDetail();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.tv_order_detail_copy: {
                //复制信息
                if (!TextUtils.isEmpty(serialNumberText.getText().toString())) {
                    ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, serialNumberText.getText().toString()));
                    showToast("复制成功");
                }
            }
            break;
            case R.id.txt_cancle_order:
                if (orderDetail == null) {
                    // Returning here ends the click just as break would; the order number is
                    // needed for every action below.
                    return;
                }
                showConfirmDialog(ACTION_CANCEL_ORDER, orderDetail.getOrder_no());
                break;
            case R.id.txt_sure_receive:
                if (orderDetail == null) {
                    return;
                }

                showConfirmDialog(ACTION_CONFIRM_RECEIVE, orderDetail.getOrder_no());
                break;
            case R.id.txt_customer_service:
                if (orderDetail == null) {
                    return;
                }
                // Support is reached by opening a url that carries the current order number as its
                // order_no query value.
                BaseUtils.openWeexUrl("url://m/product_channels/kefu?order_no=" + orderDetail.getOrder_no());
                break;
            case R.id.btn_pay_money:
                //付款
                if (orderDetail == null) {
                    return;
                }
                // The payment form takes the order number, the total item count as a string and
                // the order amount, and is flagged as an exchange before OrderPayActivity opens.
                PayForm form = new PayForm();
                form.orderNo = orderDetail.getOrder_no();
                form.num = String.valueOf(orderDetail.getProduct_total_num());
                form.money = orderDetail.getAmount();
                form.setExchange(true);
                goTo(OrderPayActivity.class, form);
                break;
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // initViews runs after super, and the detail is loaded only after it, so showOrderDetail
        // finds its views in place.
        setContentView(R.layout.activity_exchange_order_details);
        super.onCreateContent(savedInstanceState);

        initViews();
        if (getParam() != null) {
            // The param is cast without a type check, so anything passed in must be a SimpleForm
            // carrying the order number.
            SimpleForm form = (SimpleForm) getParam();
            presenter.setOrderId(form.getOrder_no());
            presenter.loadDetail();
        }
    }


    @Override
    protected void addViewAction() {
        super.addViewAction();
        backImage.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cancelOrderButton.setOnClickListener(this);
        customerServiceButton.setOnClickListener(this);
        sureReceiveButton.setOnClickListener(this);
        payMoneyButton.setOnClickListener(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Building the presenter on first request makes later calls reuse the same instance and
        // its stored order id.
        if (null == presenter) {
            presenter = new OrderDetailPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void applyStatusBarColor() {
        setStatusBarColor(R.color.red_E6B364);
    }

    void initViews() {
        TextView txtTitle = findViewById(R.id.tv_title_content);
        // The title reads "order details".
        txtTitle.setText("订单详情");
        backImage = findViewById(R.id.iv_title_back);
        operationBottomLayout = findViewById(R.id.layout_order_operation_bottom);
        productAmountText = findViewById(R.id.txt_order_details_amount);
        freightText = findViewById(R.id.txt_order_freight);
        serialNumberText = findViewById(R.id.txt_serial_number);
        payTimeText = findViewById(R.id.txt_pay_timer);
        createTimeText = findViewById(R.id.txt_create_timer);
        copyButton = findViewById(R.id.tv_order_detail_copy);
        waitPayLayout = findViewById(R.id.layout_wait_pay);
        receiveGoodsLayout = findViewById(R.id.layout_receive_goods);
        cancelOrderButton = findViewById(R.id.txt_cancle_order);
        payMoneyText = findViewById(R.id.txt_pay_money);
        customerServiceButton = findViewById(R.id.txt_customer_service);
        sureReceiveButton = findViewById(R.id.txt_sure_receive);
        payMoneyButton = findViewById(R.id.btn_pay_money);
        statusImage = findViewById(R.id.iv_order_detail_status);
        statusText = findViewById(R.id.tv_order_detail_status);
        discountText = findViewById(R.id.tv_goods_discount_text);
        discountPriceText = findViewById(R.id.txt_goods_discount_price);
        discountPriceLayout = findViewById(R.id.rl_discount_price);
        scoreText = findViewById(R.id.txt_exchange_order_details_duke_coin);
        holderText = findViewById(R.id.txt_order_holder);
        phoneText = findViewById(R.id.txt_order_phome);
        addressText = findViewById(R.id.txt_order_address);
        orderDetailList = findViewById(R.id.recyclerView_order_detail);

        // Turning off nested scrolling and focus keeps the item list from scrolling or taking
        // focus on its own inside the page.
        orderDetailList.setNestedScrollingEnabled(false);
        orderDetailList.setFocusable(false);

        priceNoticeLayout = findViewById(R.id.ll_price_notice);
        priceNoticeText = findViewById(R.id.txt_price_notice);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderDetailList.setLayoutManager(llm);
        orderDetailAdapter = new OrderDetailAdapter(this);
        orderDetailList.setAdapter(orderDetailAdapter);
    }

    /**
     * Each field is shown only when non-empty; an empty value leaves the view's current text in
     * place.
     */
    private void showReceiverInfo(OrderDetailP detailP) {
        if (!TextUtils.isEmpty(detailP.getReceiver_name())) {
            // The label is rendered grey and the value dark through Html font tags, with three
            // spaces between them.
            StringBuffer nameSpan = new StringBuffer()
                    .append("<font color='" + "#666666" + "'>")
                    .append(getResString(R.string.order_receiver_name))
                    .append("</font>")
                    .append("<font color='" + "#2D2D2D" + "'>")
                    .append("   " + detailP.getReceiver_name())
                    .append("</font>");
            holderText.setText(Html.fromHtml(nameSpan.toString()));
        }
        if (!TextUtils.isEmpty(detailP.getMobile())) {
            StringBuilder mobileStr = new StringBuilder(detailP.getMobile());
            // Digits 3 to 6 are masked: "13812345678" becomes "138****5678".
            mobileStr.replace(3, 7, "****");
            phoneText.setText(mobileStr.toString());
        }
        if (!TextUtils.isEmpty(detailP.getAddress_detail_data())) {
            StringBuffer addressSpan = new StringBuffer()
                    .append("<font color='" + "#666666" + "'>")
                    .append(getResString(R.string.order_receiver_address))
                    .append("</font>")
                    .append("<font color='" + "#2D2D2D" + "'>")
                    .append("   " + detailP.getAddress_detail_data())
                    .append("</font>");
            addressText.setText(Html.fromHtml(addressSpan.toString()));
        }
    }

    @Override
    public void showOrderDetail(long l, OrderDetailP orderDetailP) {
        // Views and adapter are null until initViews has run, so a result arriving earlier is
        // dropped and orderDetail is not set.
        if (null == orderDetailAdapter || null == productAmountText) {
            return;
        }
        this.orderDetail = orderDetailP;
        //显示收件人的信息
        showReceiverInfo(orderDetailP);
        orderDetailAdapter.setOrderNo(orderDetailP.getOrder_no());
        if (null != orderDetailP.getProducts()) {
            orderDetailAdapter.setData(orderDetailP.getProducts());
        }

        if (!TextUtils.isEmpty(orderDetailP.getProduct_total_amount())) {
            // The ¥ sign is put before the amount string as the server sends it.
            productAmountText.setText("\u00A5" + orderDetailP.getProduct_total_amount());
        }
        //不大于0或无法解析时，以免费处理
        float freightMoney = 0;
        try {
            // A null or non-numeric amount throws here and is caught, leaving freightMoney at 0.
            freightMoney = Float.parseFloat(orderDetailP.getExpress_amount());
        } catch (Exception e) {
            if (LogUtil.DEBUG) {
                e.printStackTrace();
            }
        }
        // "12.5" shows as "¥12.5"; "0", "-1" or an unparsable value shows "free shipping" instead.
        if (freightMoney > 0) {
            freightText.setText("\u00A5" + orderDetailP.getExpress_amount());
        } else {
            freightText.setText("免运费");
        }
        // The discount row appears only when its label text is present; the amount is then shown
        // with a leading minus.
        if (!TextUtils.isEmpty(orderDetailP.getTotal_product_coupon_amount_text())) {
            discountPriceLayout.setVisibility(View.VISIBLE);
            discountText.setText(orderDetailP.getTotal_product_coupon_amount_text());
            discountPriceText.setText("- \u00A5" + orderDetailP.getTotal_product_coupon_amount());
        } else {
            discountPriceLayout.setVisibility(View.GONE);
        }
        // The score is always shown with a minus sign, since it is deducted from the price.
        scoreText.setText("-" + orderDetailP.getScore());
        payMoneyText.setText("\u00A5" + orderDetailP.getAmount());

        if (!TextUtils.isEmpty(orderDetailP.getOrder_no())) {
            serialNumberText.setText(orderDetailP.getOrder_no());
        }
        if (!TextUtils.isEmpty(orderDetailP.getPaid_at_text())) {
            payTimeText.setText(orderDetailP.getPaid_at_text());
        }
        if (!TextUtils.isEmpty(orderDetailP.getCreated_at_text())) {
            createTimeText.setText(orderDetailP.getCreated_at_text());
        }

        // Status decides which bottom buttons are visible, so it runs on every load, including the
        // reload after a receipt.
        updateStatus(orderDetailP);

        //地区提示
        if (orderDetailP.getArea_express_notices() != null && orderDetailP.getArea_express_notices().length > 0) {
            priceNoticeLayout.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < orderDetailP.getArea_express_notices().length; i++) {
                buffer.append(orderDetailP.getArea_express_notices()[i]);
            }
            priceNoticeText.setText(buffer.toString());
            priceNoticeText.setSelected(true);
        } else {
            priceNoticeLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Status 1 is awaiting payment, 2 awaiting receipt, 3 done and 4 cancelled; any other value
     * leaves the views as they were.
     */
    private void updateStatus(OrderDetailP orderDetailP) {
        switch (orderDetailP.getStatus()) {
            case 1://待付款
                // Only the pay-side buttons show for an unpaid order; the receive-side layout is
                // hidden so both groups never show together.
                operationBottomLayout.setVisibility(View.VISIBLE);
                waitPayLayout.setVisibility(View.VISIBLE);
                receiveGoodsLayout.setVisibility(View.GONE);

                statusImage.setImageResource(R.drawable.icon_order_detail_un_success);
                statusText.setText("未完成");
                break;

            case 2://待收货
                operationBottomLayout.setVisibility(View.VISIBLE);
                receiveGoodsLayout.setVisibility(View.VISIBLE);
                waitPayLayout.setVisibility(View.GONE);

                statusImage.setImageResource(R.drawable.icon_order_detail_un_success);
                statusText.setText("未完成");
                break;

            case 3://已完成
                // Finished and cancelled orders take no actions, so the whole bottom bar is hidden
                // and the two inner layouts are not touched.
                operationBottomLayout.setVisibility(View.GONE);

                statusImage.setImageResource(R.drawable.icon_order_detail_success);
                statusText.setText("完成");
                break;
            case 4://已取消
                operationBottomLayout.setVisibility(View.GONE);
                statusImage.setImageResource(R.drawable.icon_order_detail_success);
                statusText.setText("已取消");
                break;

        }
    }

    /**
     * Picks the message and button texts for the action, then opens a dialog whose confirm button
     * runs that action on the presenter.
     */
    private void showConfirmDialog(final int actionType, final String orderNo) {
        String cancelText = "";
        String okText = "";
        String messageText = "";

        if (actionType == ACTION_CANCEL_ORDER) {
            messageText = getResources().getString(R.string.string_confirm_cancle_order);
            okText = getResources().getString(R.string.string_go_home);
            cancelText = getResources().getString(R.string.string_try_again_miss);
        } else if (actionType == ACTION_CONFIRM_RECEIVE) {
            // The receipt dialog asks whether to confirm receiving the goods.
            messageText = "是否确认收货？";
            okText = getResources().getString(R.string.string_confirm);
            cancelText = getResources().getString(R.string.string_cancle);
        }

        RoomOutDialog roomOutDialog = new RoomOutDialog(this, false,
                messageText, "",
                cancelText, okText);
        roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // actionType and orderNo are captured when the dialog is built, so confirming acts
                // on that order even if a later load replaces orderDetail.
                switch (actionType) {
                    case ACTION_CANCEL_ORDER:
                        presenter.cancelOrder(orderNo);
                        break;
                    case ACTION_CONFIRM_RECEIVE:
                        presenter.confirmReceipt(orderNo);
                        break;
                }
                // The dialog is closed on both buttons; the presenter's result arrives later
                // through onOrderCancelled or onOrderConfirmed.
                dialog.cancel();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();

            }
        });
        roomOutDialog.show();
    }
}
