/*
 * Lists purchasable products as recharge rows, each showing a name, a formatted price, a
 * struck-through official price and an optional label. One row at a time is selected through
 * selectedPosition. Tapping a row selects it and, when the product carries a link, opens that link
 * through BaseUtils.openWeexUrl. Callers read the current choice back with getSelectedItem or
 * getSelectedPosition, and may preset it with setSelectedPosition.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.utils.PriceFormatter;

public class AccountRechargePriceAdapter extends BasicRecycleAdapter<ProductsB> {

    /**
     * Defaults to 0, so the first product is preselected; it is not checked against the list size
     * when set.
     */
    private int selectedPosition;
    private Context context;

    public AccountRechargePriceAdapter(Context context) {
        super(context);
        this.context = context;
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    public ProductsB getSelectedItem(){
        // Guards against a position past the end: with an empty list getItemCount is 0, so the
        // default 0 returns null rather than reaching getItem.
        if(selectedPosition >= getItemCount())
            return null;
        else
            return getItem(selectedPosition);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 final int position) {
        AccountRechargeViewHolder accountRechargeViewHolder = (AccountRechargeViewHolder) holder;
        ProductsB item = getItem(position);
        accountRechargeViewHolder.tvAccountRechargeDuration.setText(item.getName());
        accountRechargeViewHolder.tvAccountRechargePrivilegePrice.setText(PriceFormatter.format(context, item.getAmount()));
        // The official price is filled into a fixed label; for example, a union amount of 30 shows
        // as 官方价 ¥30.
        accountRechargeViewHolder.tvAccountRechargeOfficialPrice.setText(String.format("官方价 ¥%s", item.getUnion_amount()));
        // setFlags replaces the paint's whole flag set with strike-through alone, and this runs on
        // every bind.
        accountRechargeViewHolder.tvAccountRechargeOfficialPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The tag is hidden when the label is empty and shown otherwise, so a recycled row never
        // keeps a previous product's label.
        if(TextUtils.isEmpty(item.getStraight_label())){
            accountRechargeViewHolder.tvMoneyTag.setVisibility(View.GONE);
        }else{
            accountRechargeViewHolder.tvMoneyTag.setText(item.getStraight_label());
            accountRechargeViewHolder.tvMoneyTag.setVisibility(View.VISIBLE);
        }

        if (position == selectedPosition) {
            accountRechargeViewHolder.itemView.setSelected(true);
        } else {
            accountRechargeViewHolder.itemView.setSelected(false);
        }

        accountRechargeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection happens before the link is opened, and it redraws all rows so the
                // highlight moves to the tapped one.
                setSelectedPosition(position);
                if(!TextUtils.isEmpty(item.getStraight_url())){
                    BaseUtils.openWeexUrl(item.getStraight_url());
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_recharge_money,
                parent, false);
        return new AccountRechargeViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class AccountRechargeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account_recharge_duration)
        TextView tvAccountRechargeDuration;
        @BindView(R.id.tv_account_recharge_privilege_price)
        TextView tvAccountRechargePrivilegePrice;
        @BindView(R.id.tv_account_recharge_official_price)
        TextView tvAccountRechargeOfficialPrice;
        @BindView(R.id.tv_recharge_money_tag)
        TextView tvMoneyTag;

        AccountRechargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
