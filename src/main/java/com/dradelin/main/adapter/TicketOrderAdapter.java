/*
 * Shows ticket orders, one row each, with picture, name, creation time, expiry text, an optional
 * coupon number and an expiry state. Rows are filled from a list that addOrders appends to and
 * setOrders replaces, and both calls are followed by a full redraw. Tapping a row opens the
 * order's protocol URL when one is present.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.OrderProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderAdapter extends RecyclerView.Adapter<TicketOrderAdapter.TicketOrderViewHolder> {

    /**
     * Used to inflate rows and to load each order's icon.
     */
    private Context context;
    private List<OrderProductsB> orders;
    public TicketOrderAdapter(Context context){
        this.context=context;
        orders=new ArrayList<>();
    }

    /**
     * Appends into whatever list is currently held; after setOrders, that is the caller's own
     * list.
     */
    public void addOrders(List<OrderProductsB> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so later changes to that list
     * appear at the next redraw.
     */
    public void setOrders(List<OrderProductsB> orders){
        this.orders=orders;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public TicketOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_ticketorder,parent,false);
        return new TicketOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TicketOrderViewHolder holder, int position) {
        final OrderProductsB order=orders.get(position);
        // Name and time are set only when non-empty; an empty value leaves the view's existing
        // text untouched.
        if (!TextUtils.isEmpty(order.getProduct_name())){
            holder.txtItemTicketorderName.setText(order.getProduct_name());
        }
        // Placeholder id 0 is passed for every order.
        ImageLoader2.loadUrlWithPlaceholderId(context,order.getIcon_url(),holder.imageViewItemTicketorderPic,0);
        if (!TextUtils.isEmpty(order.getCreated_at_text())){
            holder.txtItemTicketorderTime.setText(order.getCreated_at_text());
        }
        // The expiry text is set unconditionally, unlike name and time.
        holder.tv_vaild_time.setText(order.getExpire_at_text());
        // INVISIBLE hides the coupon row while keeping its space in the layout, unlike the GONE
        // used for the status views below.
        if (TextUtils.isEmpty(order.getCoupon_no())){
            holder.LinearItemTicketorderCouponNo.setVisibility(View.INVISIBLE);
        }else {
            holder.LinearItemTicketorderCouponNo.setVisibility(View.VISIBLE);
            holder.txtItemTicketorderNumber.setText(order.getCoupon_no());
        }

        // "0" shows the overdue mark and "1" shows the status text. Any other value, null
        // included, hides both views.
        if ("0".equals(order.getExpire_at_status())){
            holder.txtItemTicketorderComplete.setVisibility(View.GONE);
            holder.imageViewItemTicketorderOverdue.setVisibility(View.VISIBLE);
        }else if ("1".equals(order.getExpire_at_status())){
            holder.txtItemTicketorderComplete.setVisibility(View.VISIBLE);
            holder.imageViewItemTicketorderOverdue.setVisibility(View.GONE);
            holder.txtItemTicketorderComplete.setText(order.getStatus_text());
        }else {
            holder.txtItemTicketorderComplete.setVisibility(View.GONE);
            holder.imageViewItemTicketorderOverdue.setVisibility(View.GONE);
        }

        // The listener captures this order, so each bind gives a recycled row the click target of
        // its current order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(order.getProtocol_url())){
                    BaseUtils.openWeexUrl(order.getProtocol_url());
                }
            }
        });
    }

    /**
     * Holds the eight row views, filled by ButterKnife.bind in the constructor; the layout must
     * contain every bound id.
     */
    static class TicketOrderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageView_item_ticketorder_pic)
        ImageView imageViewItemTicketorderPic;
        @BindView(R.id.txt_item_ticketorder_name)
        TextView txtItemTicketorderName;
        @BindView(R.id.txt_item_ticketorder_number)
        TextView txtItemTicketorderNumber;
        @BindView(R.id.txt_item_ticketorder_time)
        TextView txtItemTicketorderTime;
        @BindView(R.id.tv_vaild_time)
        TextView tv_vaild_time;
        @BindView(R.id.imageView_item_ticketorder_overdue)
        ImageView imageViewItemTicketorderOverdue;
        @BindView(R.id.txt_item_ticketorder_complete)
        TextView txtItemTicketorderComplete;
        @BindView(R.id.Linear_item_ticketorder_coupon_no)
        LinearLayout LinearItemTicketorderCouponNo;
        TicketOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
