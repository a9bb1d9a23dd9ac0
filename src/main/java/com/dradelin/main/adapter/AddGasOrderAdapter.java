/*
 * Shows a list of fuel orders, one row each with status, time, station picture, name, fuel grade,
 * amount paid and litres. The adapter owns its list: replaceOrders swaps the whole content and
 * addOrders appends further orders, and both redraw every row. Pictures are loaded through
 * ImageLoaderPresenter with a shared placeholder drawable.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.ImageLoaderPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.OilsOrderB;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class AddGasOrderAdapter extends RecyclerView.Adapter<AddGasOrderAdapter.GasOrderViewHolder> {

    /**
     * Created once in the constructor and only cleared or added to, never reassigned, so
     * getItemCount and binding always read the same list.
     */
    private List<OilsOrderB> orders;
    private Context context;
    private ImageLoaderPresenter imageLoader;

    public AddGasOrderAdapter(Context context) {
        this.context = context;
        // The default placeholder for the loader is the same drawable passed on each load and set
        // directly when an order has no picture URL.
        imageLoader = new ImageLoaderPresenter(R.drawable.img_default_place_holder);
        orders = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull GasOrderViewHolder holder, int position) {
        OilsOrderB item = orders.get(position);
        holder.txtItemAddGasPayStatus.setText(item.getOrder_status_name());
        holder.txtItemAddGasTime.setText(item.getOrder_time());
        // With no image URL the image view is reset to the placeholder, so a recycled row does not
        // keep the previous order's picture.
        if (!TextUtils.isEmpty(item.getImage_small_url())) {
            imageLoader.displayWithPlaceholder(item.getImage_small_url(),
                    holder.imageViewItemAddGasPic, R.drawable.img_default_place_holder);
        } else {
            holder.imageViewItemAddGasPic.setImageResource(R.drawable.img_default_place_holder);
        }
        holder.txtItemAddGasName.setText(item.getGas_name());
        holder.txtItemAddGasType.setText(item.getOil_no());
        holder.txtItemAddGasMoney.setText(item.getAmount_pay());
        // Litres are wrapped in parentheses; for example, a litre value of 30 shows as (30).
        holder.tvAddGasAmount.setText("(" + item.getLitre() + ")");
    }

    public void replaceOrders(List<OilsOrderB> newOrders) {
        orders.clear();
        // A null or empty list leaves the adapter empty, and the redraw still runs so old rows
        // disappear.
        if (newOrders != null && newOrders.size() > 0) {
            orders.addAll(newOrders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public GasOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_gas_order,
                parent, false);
        return new GasOrderViewHolder(view);
    }

    static class GasOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_add_gas_pay_status)
        TextView txtItemAddGasPayStatus;
        @BindView(R.id.txt_item_add_gas_time)
        TextView txtItemAddGasTime;
        @BindView(R.id.imageView_item_add_gas_pic)
        ImageView imageViewItemAddGasPic;
        @BindView(R.id.txt_item_add_gas_name)
        TextView txtItemAddGasName;
        @BindView(R.id.txt_item_add_gas_type)
        TextView txtItemAddGasType;
        @BindView(R.id.txt_item_add_gas_money)
        TextView txtItemAddGasMoney;
        @BindView(R.id.tv_add_gas_amount)
        TextView tvAddGasAmount;

        GasOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends without clearing, so earlier orders stay in place. Null or empty input adds nothing
     * but still redraws.
     */
    public void addOrders(List<OilsOrderB> orders) {
        if (orders != null && orders.size() > 0) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }
}
