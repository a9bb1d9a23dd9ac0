/*
 * Shows the products of one order group in a list, one row each. Each row shows an image, name,
 * attribute, price and quantity, plus a service button. The order number and group status are
 * fixed at construction and apply to every row. getView reuses row views through a tagged holder.
 * setOrderItems swaps in the data and refreshes the list.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.OrderIndexB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {
    private List<OrderIndexB> orderItems;
    private Context context;
    /**
     * Only 0, 1 and 2 are given labels in getView. Any other value leaves the button with whatever
     * text the layout or a recycled row already had.
     */
    private int status;
    /**
     * Every row's service button opens the same customer-service page for this order number.
     */
    private String orderNo;

    public OrderDetailListAdapter(Context context,String orderNo,int status) {
        this.context = context;
        this.orderItems = new ArrayList<>();
        this.status=status;
        this.orderNo=orderNo;
    }

    @Override
    public int getCount() {
        return orderItems.size();
    }

    @Override
    public Object getItem(int i) {
        return orderItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final OrderDetailListHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, viewGroup, false);
            holder = new OrderDetailListHolder(view);
            view.setTag(holder);
        } else {
            holder = (OrderDetailListHolder) view.getTag();
        }

        OrderIndexB orderIndexB = (OrderIndexB) getItem(i);
        ImageLoader2.loadUrlWithPlaceholderId(context, orderIndexB.getIcon_url(), holder.imgOrderUrl,R.drawable.img_default_place_holder);
        if (!TextUtils.isEmpty(orderIndexB.getProduct_name())) {
            holder.txtOrderName.setText(orderIndexB.getProduct_name());
        }
        if (!TextUtils.isEmpty(orderIndexB.getAttribute())) {
            holder.txtOrderColor.setText("规格 :" + orderIndexB.getAttribute());

        }
        // Both positive gives "¥", the amount, " + ", the score and the coin suffix. An amount
        // alone gives "¥" and the amount. A score alone gives the score and the suffix. When both
        // are zero or less the text is not set.
        if (orderIndexB.getAmount() > 0.0) {
            if (orderIndexB.getScore() > 0.0) {
                holder.txtOrderAmount.setText("¥" + orderIndexB.getAmount() + " + " + orderIndexB.getScore() + "金币");
            } else {
                holder.txtOrderAmount.setText("¥" + orderIndexB.getAmount());
            }
        } else if (orderIndexB.getScore() > 0.0) {
            holder.txtOrderAmount.setText(orderIndexB.getScore() + "金币");
        }
        if (orderIndexB.getNum() > 0) {
            holder.txtOrderNums.setText("数量x" + orderIndexB.getNum());
        }
        // Status 0 and 1 fall through to the same label, and status 2 gets the other.
        switch (status){
            case 0:
            case 1:
                holder.tvCustomer_service.setText("申请售后");
                break;
            case 2:
                holder.tvCustomer_service.setText("联系客服");
                break;
        }
        holder.tvCustomer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null order number makes the button do nothing.
                if(!TextUtils.isEmpty(orderNo)){
                    BaseUtils.openWeexUrl("url://m/product_channels/kefu?order_no="+orderNo);
                }
            }
        });
        return view;
    }

    public List<OrderIndexB> getOrderItems() {
        return this.orderItems;
    }

    /**
     * Keeps the caller's list. It must be non-null, because getCount calls size() on it directly.
     */
    public void setOrderItems(List<OrderIndexB> orderItems) {
        this.orderItems = orderItems;
        notifyDataSetChanged();
    }

    static class OrderDetailListHolder {
        @BindView(R.id.img_order_url)
        CircleImageView imgOrderUrl;
        @BindView(R.id.txt_order_name)
        TextView txtOrderName;
        @BindView(R.id.txt_order_color)
        TextView txtOrderColor;
        @BindView(R.id.txt_order_amount)
        TextView txtOrderAmount;
        @BindView(R.id.txt_order_nums)
        TextView txtOrderNums;
        @BindView(R.id.tv_customer_service)
        TextView tvCustomer_service;

        OrderDetailListHolder(View view) {
            ButterKnife.bind(this, view);
            // Set once when the holder is created, because the holder and its image are reused for
            // later rows.
            imgOrderUrl.setCornerRadius(2, 2);
        }

    }
}
