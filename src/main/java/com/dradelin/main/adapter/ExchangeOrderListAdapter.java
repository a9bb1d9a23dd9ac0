/*
 * Shows exchange orders, one row per order, with the row layout and holder class passed to the
 * base adapter. bindOrderItem fills each row. An order with several products gets a horizontal
 * strip of product images, and an order with exactly one gets a detail block. Taps on the row, on
 * image strips with more than three products, and on order action buttons all go to the shared
 * itemListener with the order as payload. Row and strip taps use code 8, while actions pass the
 * code reported by the state view.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.adapter.ViewHolderAdapter;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.bean.ProductsBean;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.contract.CodeConstants;
import com.dradelin.main.view.MultipleOrderStateView;

import java.util.List;

/**
 * 兑换订单list
 */
public class ExchangeOrderListAdapter extends ViewHolderAdapter<OrderListB> implements CodeConstants {

    public ExchangeOrderListAdapter(Context context) {
        super(context, R.layout.item_exchange_order_list, ExchangeOrderListAdapter.OrderListViewHolder.class);

    }

    @Override
    protected void bindOrderItem(int position, RecyclerView.ViewHolder holder, final OrderListB entity) {
        final ExchangeOrderListAdapter.OrderListViewHolder viewHolder = (ExchangeOrderListAdapter.OrderListViewHolder) holder;
        viewHolder.tvOrderState.setText(entity.getStatus_text());
        List<ProductsBean> products = entity.getProducts();
        // More than one product selects the strip and exactly one selects the detail block. A null
        // or empty list matches neither branch, so both views keep the visibility set by this
        // holder's previous bind.
        if ((products != null && products.size() > 1)) {
            viewHolder.rcvView.setVisibility(View.VISIBLE);
            viewHolder.rlSingleGoods.setVisibility(View.GONE);

            // A new layout manager and a new MultipleImageAdapter are created on every bind, so
            // the strip always shows this order's products.
            viewHolder.rcvView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            BasicRecycleAdapter<ProductsBean> adapter = new MultipleImageAdapter(context);
            adapter.setData(entity.getProducts());
            viewHolder.rcvView.setAdapter(adapter);
            // With more than three products, any forwarding listener from an earlier bind is
            // removed and image taps report the order. With two or three, touches on the strip are
            // forwarded to the row itself.
            if (products.size() > 3) {
                viewHolder.rcvView.setOnTouchListener(null);
                adapter.setItemListener(new ResultCallback() {
                    @Override
                    public void onResult(int code, Object object) {
                        // The tapped image's code and object are ignored; the whole order is
                        // reported with code 8, the same code as a row tap.
                        itemListener.onResult(8, entity);
                    }
                });
            } else {
                viewHolder.rcvView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning the row view's result lets the row handle the touch in place
                        // of the strip.
                        return viewHolder.itemView.onTouchEvent(event);
                    }
                });
            }

        }else if(products != null && products.size() == 1){
            viewHolder.rcvView.setVisibility(View.GONE);
            viewHolder.rlSingleGoods.setVisibility(View.VISIBLE);
            ProductsBean bean = products.get(0);
            viewHolder.imgOrderUrl.setCornerRadius(5, 5);
            ImageLoader2.loadUrlWithPlaceholderId(context, bean.getIcon_url(), viewHolder.imgOrderUrl, 0);
            viewHolder.tvName.setText(bean.getName());
            // Spec and count are set only under some conditions, and cleared when those
            // conditions fail.
            if(!TextUtils.isEmpty(bean.getAttribute())){
                viewHolder.tvProductSpecifications.setText("规格:" + bean.getAttribute());
            }else{
                viewHolder.tvProductSpecifications.setText("");
            }
            if(entity.getTotal_num()>0){
                viewHolder.tvNums.setText("x"+entity.getTotal_num());
            }else{
                viewHolder.tvNums.setText("");
            }
            if(entity.getSku_amount()>0){
                // A positive SKU amount shows, for example, "¥" plus the formatted 9.9 plus " +
                // 100金币"; otherwise only "100金币" is shown.
                viewHolder.tvAmount.setText("¥"+BaseUtils.formatDecimal(entity.getSku_amount())+" + "+ (entity.getSku_score()+"金币"));
            }else{
                viewHolder.tvAmount.setText(entity.getSku_score()+"金币");
            }

        }

        viewHolder.multipOrderState.setMultipleOrderState(entity.getStatus());
        // The total line fills a string resource format with the item count, passed as a string,
        // and the formatted order amount.
        viewHolder.tvTotalOrder.setText(String.format(context.getResources().getString(R.string.txt_total_goods), "" + entity.getTotal_num(), BaseUtils.formatDecimal(entity.getAmount())));
        viewHolder.tv_order_id.setText(String.format(context.getResources().getString(R.string.txt_order_id),entity.getOrder_no()));
        // Listeners are replaced on every bind so each callback captures the order this holder
        // currently shows. The action code from the state view is passed through unchanged.
        viewHolder.multipOrderState.setOrderActionListener(new ResultCallback() {
            @Override
            public void onResult(int code, Object object) {
                if (itemListener != null) {
                    itemListener.onResult(code, entity);
                }
            }
        });
        // A tap anywhere on the row reports code 8 with this order, provided a listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onResult(8, entity);
                }
            }
        });
    }

    public static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_id)
        TextView tv_order_id;
        @BindView(R.id.rcv_view)
        RecyclerView rcvView;

        @BindView(R.id.tv_total_order)
        TextView tvTotalOrder;
        @BindView(R.id.multip_order_state)
        MultipleOrderStateView multipOrderState;
        @BindView(R.id.img_order_url)
        CircleImageView imgOrderUrl;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_product_specifications)
        TextView tvProductSpecifications;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.rl_single_goods)
        RelativeLayout rlSingleGoods;


        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife fills the @BindView fields here, before bindOrderItem reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
