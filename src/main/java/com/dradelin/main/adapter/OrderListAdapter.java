/*
 * Binds order data into the rows of an order list and reports row actions through the inherited
 * itemListener. bindItem fills each OrderListViewHolder with status, order number and totals, then
 * picks one of two product displays: a horizontal strip of images for orders with more than one
 * product, or a single-product block with image, name, spec, quantity and amount. Taps on the row,
 * the image strip and the order-state buttons all end in itemListener.onResult with the order as
 * payload.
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

public class OrderListAdapter extends ViewHolderAdapter<OrderListB> implements CodeConstants {


    public OrderListAdapter(Context context) {
        // Hands the row layout and the holder class to the base adapter; bindItem casts every
        // holder it receives to OrderListViewHolder on that basis.
        super(context, R.layout.item_order_list_view, OrderListViewHolder.class);
    }

    @Override
    protected void bindItem(int i, RecyclerView.ViewHolder holder, OrderListB item) {
        OrderListViewHolder orderHolder = (OrderListViewHolder) holder;
        orderHolder.tvOrderState.setText(item.getStatus_text());
        List<ProductsBean> products = item.getProducts();
        // Example: an order with 2 products shows the image strip, one with exactly 1 shows the
        // single-goods block, and a null or empty list takes neither branch, so only the shared
        // fields below are set.
        if (products != null && products.size() > 1) {
            orderHolder.rcvView.setVisibility(View.VISIBLE);
            orderHolder.rlSingleGoods.setVisibility(View.GONE);
            // A new horizontal layout manager and MultipleImageAdapter are set on every bind, so
            // the strip of a recycled holder shows only the current order's products.
            orderHolder.rcvView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            BasicRecycleAdapter<ProductsBean> adapter = new MultipleImageAdapter(context);
            adapter.setData(item.getProducts());
            orderHolder.rcvView.setAdapter(adapter);
            // With 4 or more products, image taps go through the image adapter's item listener as
            // action 8, the same code the row click sends; with 2 or 3, the strip's touch listener
            // passes raw touch events to the row view so its click handler runs.
            if (products.size() > 3) {
                // Removes any forwarding listener left on this holder by an earlier bind of an
                // order with 2 or 3 products.
                orderHolder.rcvView.setOnTouchListener(null);
                adapter.setItemListener(new ResultCallback() {
                    @Override
                    public void onResult(int action, Object object) {
                        itemListener.onResult(8, item);
                    }
                });
            } else {
                // forward touches on the image strip to the row itself
                orderHolder.rcvView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return orderHolder.itemView.onTouchEvent(event);
                    }
                });
            }

        } else if (products != null && products.size() == 1) {
            orderHolder.rcvView.setVisibility(View.GONE);
            orderHolder.rlSingleGoods.setVisibility(View.VISIBLE);
            ProductsBean bean = products.get(0);
            // Texts below are set only when the value is present or positive; otherwise they are
            // cleared so the recycled holder shows none of the previous order's text.
            orderHolder.imgOrderUrl.setCornerRadius(5, 5);
            ImageLoader2.loadUrlWithPlaceholderId(context, bean.getIcon_url(), orderHolder.imgOrderUrl, 0);
            orderHolder.tvName.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getAttribute())) {
                orderHolder.tvProductSpecifications.setText("规格:" + bean.getAttribute());
            } else {
                orderHolder.tvProductSpecifications.setText("");
            }
            if (item.getTotal_num() > 0) {
                orderHolder.tvNums.setText("x" + item.getTotal_num());
            } else {
                orderHolder.tvNums.setText("");
            }
            if (item.getSku_amount() > 0) {
                orderHolder.tvAmount.setText("¥" + BaseUtils.formatDecimal(item.getSku_amount()));
            } else {
                orderHolder.tvAmount.setText("");
            }
        }

        orderHolder.multipOrderState.setMultipleOrderState(item.getStatus());
        // Fills the txt_total_goods string with the total item count as text and the order amount
        // passed through BaseUtils.formatDecimal; this runs for every order, whichever product
        // branch was taken.
        orderHolder.tvTotalOrder.setText(String.format(context.getResources().getString(R.string.txt_total_goods), item.getTotal_num() + "", BaseUtils.formatDecimal(item.getAmount())));
        orderHolder.tv_order_id.setText(String.format(context.getResources().getString(R.string.txt_order_id), item.getOrder_no()));
        // The order-state view supplies its own action code, which is forwarded unchanged together
        // with this row's order in place of the callback's object; nothing happens while no item
        // listener is set.
        orderHolder.multipOrderState.setOrderActionListener(new ResultCallback() {
            @Override
            public void onResult(int action, Object object) {
                if (itemListener != null) {
                    itemListener.onResult(action, item);
                }
            }
        });

        // A row tap sends action 8 with the order. Listeners are replaced on each bind, so a
        // recycled holder reports the order it currently shows.
        orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onResult(8,item);
                }
            }
        });


    }


    /**
     * Holds the views of one order row; ButterKnife.bind in the constructor fills the annotated
     * fields from the row view before bindItem reads them.
     */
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
            ButterKnife.bind(this, itemView);

        }
    }


}
