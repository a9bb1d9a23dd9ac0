package com.dradelin.main.activity;

import android.view.View;

import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.model.form.PayForm;
import com.dradelin.main.R;

/**
 * 订单详情 of a mall order (app://web_shop/order_detail, the mall order list): the same detail
 * screen as an exchange order's, except that paying goes on as a mall order, as the mall order
 * list pays it.
 */
public class OrderDetailsActivity extends ExchangeOrderDetailsActivity {
    private OrderDetailP detail;

    @Override
    public void showOrderDetail(long count, OrderDetailP orderDetailP) {
        // Kept before handing on so the pay button can read it. Until the first detail arrives it
        // is null, and pay taps are ignored.
        detail = orderDetailP;
        super.showOrderDetail(count, orderDetailP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pay_money) {
            if (detail == null) {
                return;
            }
            PayForm form = new PayForm();
            form.orderNo = detail.getOrder_no();
            // The count goes as text; e.g. 2 items gives "2".
            form.num = String.valueOf(detail.getProduct_total_num());
            form.money = detail.getAmount();
            goTo(OrderPayActivity.class, form);
            return;
        }
        super.onClick(v);
    }
}
