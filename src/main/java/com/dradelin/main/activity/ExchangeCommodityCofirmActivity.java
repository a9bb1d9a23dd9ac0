/*
 * Confirms an exchange order built from the ConfirmOrderForm passed in. On start the form goes to
 * ConfirmOrderPresenter2.submitOrder. showSkuDetail renders a SkusP (address, items, prices and
 * delivery notices) and caches it in skusInfo, which submit, address change and payment all read.
 * Submitting requires an address and sends the cached confirm token to loadOrderDetail.
 * showProductOrderDetail then either opens the order details or moves on to payment. Adding or
 * choosing an address returns here with a result that updates the form and submits it again.
 */
package com.dradelin.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.form.SimpleForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.views.NoScrollListView;
import com.app.model.form.PayForm;
import com.dradelin.main.R;
import com.dradelin.main.adapter.ExchangeSkuAdapter;
import com.dradelin.main.presenter.ConfirmOrderPresenter2;
import com.dradelin.main.view2.ProductOrderDetailView;

public class ExchangeCommodityCofirmActivity extends BaseActivity implements ProductOrderDetailView, View.OnClickListener {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_consignee)
    TextView txtConsignee;
    @BindView(R.id.txt_consignee_static)
    TextView txtConsigneeStatic;
    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    @BindView(R.id.txt_changeAddress)
    TextView txtChangeAddress;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_address_txt)
    TextView txtAddressTxt;
    @BindView(R.id.rl_be_address)
    RelativeLayout rlBeAddress;
    @BindView(R.id.ll_confirmorder_street)
    LinearLayout llConfirmorderStreet;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.txt_confirmorder_is_street)
    TextView txtConfirmorderIsStreet;
    @BindView(R.id.txt_discount_price)
    TextView txtDiscountPrice;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_price_notice)
    TextView txtPriceNotice;
    @BindView(R.id.ll_price_notice)
    View llPriceNotice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    private ConfirmOrderPresenter2 presenter;
    private ExchangeSkuAdapter skusAdapter;
    private ConfirmOrderForm orderForm;
    private SkusP skusInfo;
    private String addressId;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange_commodity_cofirm);
        super.onCreateContent(savedInstanceState);

        ButterKnife.bind(this);

        orderForm = (ConfirmOrderForm) getParam();
        // finish only schedules closing, so this method keeps running; addViewAction skips the
        // submit when the form is null.
        if (orderForm == null) finish();
        listView.setFocusable(false);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("确认订单");
        if (orderForm != null)
            presenter.submitOrder(orderForm);
    }

    @Override
    public ConfirmOrderPresenter2 getPresenter() {
        if (presenter == null) {
            presenter = new ConfirmOrderPresenter2(this);
        }
        return presenter;
    }

    @Override
    public void showSkuDetail(SkusP data) {
        // A null bound view means the screen has been unbound, so a late result is ignored.
        if (llAddress == null) return;
        skusInfo = data;

        // Address and prices are bound before the sku check, so they show even when the SkusP has
        // no sku list.
        bindAddressAndPrice();
        if (data.getSkus() == null)
            return;

        // The adapter is created for the first result and only given new skus on later ones, for
        // example after an address change.
        if (skusAdapter == null) {
            skusAdapter = new ExchangeSkuAdapter(data.getSkus(), this);
            listView.setAdapter(skusAdapter);
        } else
            skusAdapter.setSkus(data.getSkus());

        if (data.getArea_express_notices() != null && data.getArea_express_notices().length > 0) {
            llPriceNotice.setVisibility(View.VISIBLE);
            // Notices are joined without a separator: ["A", "B"] shows as "AB".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < data.getArea_express_notices().length; i++) {
                sb.append(data.getArea_express_notices()[i]);
            }
            txtPriceNotice.setText(sb.toString());
            // Selecting the TextView lets it scroll if its layout uses marquee ellipsizing.
            txtPriceNotice.setSelected(true);
        } else
            llPriceNotice.setVisibility(View.GONE);

    }

    @Override
    public void showProductOrderDetail(ProductOrderB order) {
        // With a result amount of 0, the order details page opens and this screen is not finished.
        // Otherwise payment needs skusInfo, and without it nothing happens.
        if (order.getResult_amount() == 0) {
            SimpleForm form = new SimpleForm();
            form.setOrder_no(order.getOrder_no());
            ExchangeCommodityCofirmActivity.this.goTo(ExchangeOrderDetailsActivity.class, form);
        } else {
            if (skusInfo != null) {
                // Adds up the quantity of each sku; for example, nums "2" and "3" give "5". A
                // non-numeric num throws NumberFormatException.
                int num = 0;
                for (int i = 0; skusInfo.getSkus() != null && i < skusInfo.getSkus().size(); i++) {
                    num += Integer.parseInt(skusInfo.getSkus().get(i).getNum());
                }

                PayForm form = new PayForm();
                form.num = String.valueOf(num);
                form.setExchange(true);
                // The payment amount is parsed as a double from the cached SkusP total, not taken
                // from the order.
                form.money = Double.parseDouble(skusInfo.getTotal_amount());
                form.orderNo = order.getOrder_no();
                goTo(OrderPayActivity.class, form);
                // The confirm page closes after handing off to payment.
                finish();
            }
        }

    }

    private void bindAddressAndPrice() {
        // An empty address id shows the add-address prompt and hides the address card; addressId
        // then keeps its previous value.
        if (TextUtils.isEmpty(skusInfo.getUser_address_id())) {
            llAddress.setVisibility(View.VISIBLE);
            rlBeAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.GONE);
            rlBeAddress.setVisibility(View.VISIBLE);

            txtConsignee.setText(skusInfo.getReceiver_name());
            txtPhoneNumber.setText(skusInfo.getMobile());


            txtAddress.setText(skusInfo.getAddress());
            addressId = skusInfo.getUser_address_id();
        }

        txtTotalPrice.setText(skusInfo.getTotal_amount());

        // The reduction amount is shown after a fixed prefix, exactly as the SkusP supplies it.
        txtDiscountPrice.setText("已优惠：" + skusInfo.getTotal_reduce_amount());
    }

    @OnClick({2131296927, 2131297251, 2131298251, 2131298411, 2131298256})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_address:
                // Both address screens are opened with request code 450; onActivityResult checks
                // only the result code.
                goToForResult(AddAddressActivity.class, 450);
                break;
            case R.id.txt_changeAddress:
                goToChangeAddress();
                break;
            case R.id.txt_submit:
                if(skusInfo != null){
                    // Submit needs a loaded SkusP that has an address; before the first
                    // showSkuDetail the tap does nothing.
                    if(TextUtils.isEmpty(skusInfo.getUser_address_id())){
                        showToast("请先添加收货地址！");
                        return;
                    }
                    presenter.loadOrderDetail(skusInfo.getConfirm_order_token());
                }
                break;

        }
    }

    /**
     * 切换地址
     */
    private void goToChangeAddress() {

        // Passes type 1 and the current address id so the address list opens with this order's
        // address.
        BaseForm form = new BaseForm();
        form.type = 1;
        form.setId(skusInfo.getUser_address_id());
        goToForResult(MyAddressActivity.class, form, 450);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 580 is handled, whatever the request code. The returned AddressesInfoB
        // id is stored on the original form, which is submitted again so the page refreshes the
        // same way as at start.
        if (resultCode == 580) {
            AddressesInfoB address = (AddressesInfoB) AppBridgeFacade.getAppBridge().getFormFromIntent(data);
            orderForm.setUser_address_id(String.valueOf(address.getId()));
            presenter.submitOrder(orderForm);
        }
    }

}
