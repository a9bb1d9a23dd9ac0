/*
 * Shows whether a payment succeeded or failed, based on the paystate extra. When the user taps to
 * view orders, it opens either the exchange order list or the normal order list, depending on the
 * isExchange extra. Both extras default to false, so a missing paystate shows the failure state.
 */
package com.dradelin.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.dradelin.main.R;

public class OrderPayStateActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_pay_state)
    ImageView ivPayState;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private boolean paySuccess;
    private boolean isExchange;

    /**
     * One flag drives the text, the icon and the tips' visibility. INVISIBLE keeps the tips' space
     * in the layout on failure.
     */
    private void showPayState(boolean paySuccess) {
        tvPayState.setText(paySuccess ? "支付成功" : "支付失败");
        ivPayState.setImageResource(paySuccess ? R.drawable.icon_pay_success : R.drawable.icon_pay_fail);
        tvTips.setVisibility(paySuccess ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_order_pay_state);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null == intent) {
            finish();
        }
        paySuccess = intent.getBooleanExtra("paystate", false);
        isExchange = intent.getBooleanExtra("isExchange", false);
        showPayState(paySuccess);
        tvTitleContent.setText("支付状态");
        ivTitleBack.setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.tv_watch_order)
    public void watchOrder() {
        if (isExchange) {
            //查看兑换订单
            Intent intent = new Intent(this, ExchangeOrderListActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses a list activity already in the task and closes the
            // screens above it. This screen then finishes itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            //查看我的订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
