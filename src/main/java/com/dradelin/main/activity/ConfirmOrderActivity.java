/*
 * Shows an order confirmation screen for one product passed in as the launch parameter, lets the
 * user pick or add a delivery address, and starts a WeChat or Alipay payment. onCreateContent
 * fills the product views, registers a local broadcast receiver for the payment result and asks
 * the presenter to load the address, which comes back through showOrderAddress into setAddress.
 * The address field is the shared state: submit refuses to go on while it is null, and
 * startPayment puts its id into the payment URL. When the payment-result broadcast arrives the
 * screen opens the order list and closes, and onDestroy unregisters the receiver.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.AppBridgeFacade;
import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.PayBombBoxDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.ConfirmOderP;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.presenter.AddressPresenter2;
import com.dradelin.main.view2.ConfirmOrderView;

public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.txt_consignee_static)
    TextView txtConsigneeStatic;
    @BindView(R.id.txt_consignee)
    TextView txtConsignee;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_address_txt)
    TextView txtAddressTxt;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_change_Address)
    TextView txtChangeAddress;
    @BindView(R.id.txt_confirm_order_is_street)
    TextView txtConfirmOrderIsStreet;
    @BindView(R.id.ll_confirm_order_street)
    LinearLayout llConfirmOrderStreet;
    @BindView(R.id.rl_be_address)
    RelativeLayout rlBeAddress;
    @BindView(R.id.txt_add_address)
    TextView txtAdressAdd;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.imgView_preview)
    ImageView imgViewPreview;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.txt_gold_member_amount)
    TextView txtGoldMemberAmount;
    @BindView(R.id.txt_num_upper)
    TextView txtNumUpper;
    @BindView(R.id.txt_amount_sign)
    TextView txtAmountSign;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_sku)
    TextView txtSku;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;

    /**
     * Order id from the launch parameter; when non-empty it becomes the first query parameter of
     * the payment URL.
     */
    private String orderId;

    private AddressPresenter2 presenter;
    /**
     * Chosen delivery address, or null when there is none; set only through setAddress and read by
     * submit, change-address and startPayment.
     */
    private AddressesInfoB address;

    private PayResultReceiver payResultReceiver;

    /**
     * Registered for the local action in onCreateContent; the action is checked again so only that
     * exact action opens the order list and closes this screen.
     */
    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "action.confirm_order.pay.result")) {
                goTo(MyOrderActivity.class);
                finish();
            }
        }
    }

    /**
     * Creates the presenter on first call; onCreateContent uses the presenter field directly, so
     * this method has to have run before then.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AddressPresenter2(this);
        }
        return presenter;
    }

    /**
     * Builds the payment URL and hands it to a channel: 1 goes to WeChat Pay, 2 to Alipay, any
     * other value builds the form but starts nothing. Example with orderId "77", pay_type 2 and
     * address id 5: base URL + "?order_id=77&pay_type=2&user_address_id=5"; with an empty orderId
     * it is base URL + "?pay_type=2&user_address_id=5". Needs a non-null address, which the submit
     * handler checks first.
     */
    private void startPayment(int pay_type) {
        String url = RuntimeData.getInstance().getURL("/api/payments/create");

        if (!TextUtils.isEmpty(orderId)) {
            url += "?order_id=" + orderId;
        }
        // The separator depends on whether order_id was appended, so the query string starts with
        // exactly one question mark.
        url += (TextUtils.isEmpty(orderId) ? "?" : "&") + "pay_type=" + pay_type + "&user_address_id=" + address.getId();

        PayForm form = new PayForm(url, String.valueOf(pay_type), orderId, 0.0);
        //微信
        if (pay_type == 1) {
            ControllerManager.getUserController().startWXPay(form);
        } else if (pay_type == 2) {
            ControllerManager.getUserController().startAlipay(form);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 580 is handled, whatever the request code; both address screens are
        // opened with request code 450. If the returned intent carries no address form, the
        // current user's stored address is used, and a null there shows the add-address prompt.
        if (resultCode == 580) {
            AddressesInfoB addressesInfoB = (AddressesInfoB) AppBridgeFacade.getAppBridge().getFormFromIntent(data);
            if (addressesInfoB != null) {
                setAddress(addressesInfoB);
            } else {
                setAddress(ProductController.getInstance().getCurrentUser().getAddressesInfoB());
            }

        }
    }

    @OnClick(R.id.txt_add_address)
    public void onAdressAddClicked() {
        goToForResult(AddAddressActivity.class, 450);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the required views cannot be found.
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        payResultReceiver = new PayResultReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver,
                new IntentFilter("action.confirm_order.pay.result"));
        tvTitleContent.setText("确认订单");
        // Without a launch parameter the product views keep their layout defaults, but the address
        // is still loaded.
        if (getParam() != null) {
            // Empty name, icon or amount leave the matching views untouched.
            OrderProductsP param = (OrderProductsP) getParam();
            orderId = param.getOrder_id();
            ProductsB productsB = param.getProductsB();
            //商品名称
            if (!TextUtils.isEmpty(productsB.getName())) {
                txtName.setText(productsB.getName());
            }
            //商品图片
            if (!TextUtils.isEmpty(productsB.getIcon_url())) {
                ImageLoader2.loadUrlWithPlaceholderId(this, productsB.getIcon_url(), imgViewPreview, 0);
            }
            //商品金额
            if (!TextUtils.isEmpty(productsB.getAmount())) {
                txtGoldMemberAmount.setText(productsB.getAmount());
                txtTotalPrice.setText(productsB.getAmount());
            }

            // The union amount is shown struck through beside the amount used for the gold member
            // and total price.
            if (!TextUtils.isEmpty(productsB.getUnion_amount())) {
                txtAmount.setText(productsB.getUnion_amount()
                );
                //删除线
                txtAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
            // Quantity is fixed at one, so the total price equals the single product amount.
            txtNumUpper.setText("x1");

            // Only the first SKU is shown; the product needs at least one SKU or get(0) throws.
            txtSku.setText("规格：" + productsB.getSkus().get(0).getName());
        }
        // The presenter reports the address back through showOrderAddress, which calls setAddress.
        presenter.loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    /**
     * Opens the address list with form type 1 and the current address id under request code 450;
     * the chosen address comes back through onActivityResult. It reads address.getId(), so it
     * expects an address to be set.
     */
    @OnClick(R.id.txt_change_Address)
    public void onTxtChangeAddressClicked() {
        BaseForm form = new BaseForm();
        form.type = 1;
        form.setId(String.valueOf(address.getId()));
        goToForResult(MyAddressActivity.class, form, 450);
    }

    /**
     * Stops with a prompt until an address is set, then shows the payment dialog; each channel
     * button starts its payment and then dismisses the dialog.
     */
    @OnClick(R.id.txt_submit)
    public void onTxtSubmitClicked() {
        if (this.address == null) {
            showToast("请添加地址");
            return;
        }
        PayBombBoxDialog payDialog = new PayBombBoxDialog(this);
        payDialog.setChannelListener(new PayBombBoxDialog.PayChannelListener() {
            @Override
            public void onAlipayClick(Dialog dialog) {
                startPayment(2);
                payDialog.dismiss();
            }

            @Override
            public void onWechatClick(Dialog dialog) {
                startPayment(1);
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * 当选择地址返回的时候将地址赋值
     */
    public void setAddress(AddressesInfoB addressesInfoB) {
        //获取选择到的地址
        this.address = addressesInfoB;
        // A non-null address shows the filled address block and hides the add-address prompt; null
        // does the reverse. Appending an empty string turns a null field into the text "null"
        // instead of throwing.
        if (addressesInfoB != null) {
            //收货人
            txtConsignee.setText(addressesInfoB.getReceiver_name() + "");

            //手机号码
            txtPhoneNumber.setText(addressesInfoB.getMobile() + "");

            //所属地址
            txtAddress.setText(addressesInfoB.getAddress() + "");

            //街道
            if (!TextUtils.isEmpty(addressesInfoB.getCity_name())) {
                // Shown only when the city name is empty or null; any city name hides the street
                // row.
                llConfirmOrderStreet.setVisibility(View.GONE);
            } else {
                llConfirmOrderStreet.setVisibility(View.VISIBLE);
            }
            rlBeAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            //没有地址
            llAddress.setVisibility(View.VISIBLE);
            rlBeAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty: this screen does not react to confirm-order callbacks.
     */
    @Override
    public void showConfirmOrder(ConfirmOderP p) {

    }

    @Override
    public void showConfirmOrderUpdate(ConfirmOderP p) {

    }

    /**
     * Takes the presenter's address result; a null user address switches the screen to the
     * add-address prompt.
     */
    @Override
    public void showOrderAddress(AddressesDetailsP p) {
        //当前的地址
        setAddress(p.getUser_address());
    }
}
