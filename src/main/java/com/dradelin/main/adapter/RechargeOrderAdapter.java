/*
 * Shows a list of recharge orders, one row per OrderProductsB item. onCreateViewHolder inflates
 * the row layout and wraps it in RechargeViewHolder, whose fields ButterKnife fills through the
 * generated binding class. onBindViewHolder then reads the item at that position and writes its
 * product name, creation time, status, account, recharge status text and paid amount into those
 * fields.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.OrderProductsB;
import com.dradelin.main.R;

public class RechargeOrderAdapter extends BasicRecycleAdapter<OrderProductsB> {
    private Context mContext;

    public RechargeOrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RechargeViewHolder
        // instances.
        RechargeViewHolder rechargeViewHolder = (RechargeViewHolder) holder;
        OrderProductsB orderProductsB = getItem(position);
        // The merchant name is written only when it is non-empty; the other five fields are set on
        // every bind.
        if (!TextUtils.isEmpty(orderProductsB.getProduct_name())) {
            rechargeViewHolder.tvRechargeMerchantName.setText(orderProductsB.getProduct_name());
        }
        rechargeViewHolder.tvRechargeTime.setText(orderProductsB.getCreated_at_text());
        rechargeViewHolder.tvRechargeStatus.setText(orderProductsB.getStatus_text());
        // The pay amount is joined to a fixed unit suffix, so an amount of 30 shows as 30 followed
        // by that suffix.
        rechargeViewHolder.tvRechargeMoney.setText(orderProductsB.getPay_amount() + "元");
        rechargeViewHolder.tvRechargeAccount.setText(orderProductsB.getAccount());
        rechargeViewHolder.tvRechargeDuration.setText(orderProductsB.getRecharge_status_text());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_order_list, viewGroup, false);
        return new RechargeViewHolder(itemView);
    }

    /**
     * Each field is filled by ButterKnife.bind through
     * RechargeOrderAdapter$RechargeViewHolder_ViewBinding, so the field names and types must match
     * the assignments in that class.
     */
    static class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_merchant_name)
        TextView tvRechargeMerchantName;
        @BindView(R.id.tv_recharge_time)
        TextView tvRechargeTime;
        @BindView(R.id.tv_recharge_status)
        TextView tvRechargeStatus;
        @BindView(R.id.tv_recharge_account)
        TextView tvRechargeAccount;
        @BindView(R.id.tv_recharge_duration)
        TextView tvRechargeDuration;
        @BindView(R.id.tv_recharge_money)
        TextView tvRechargeMoney;

        RechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
