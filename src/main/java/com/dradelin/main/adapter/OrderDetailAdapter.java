/*
 * Shows an order's detail groups in a RecyclerView, one row for each OrderDetailB. Each row shows
 * a status text, an optional logistics area, and a nested list of the group's products.
 * onBindViewHolder builds a new OrderDetailListAdapter for that list from the shared order number
 * and the group's status. It also wires taps on the logistics text to the group's protocol URL,
 * and taps on a product to the product details screen.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.OrderDetailB;
import com.app.baseproduct.model.bean.OrderIndexB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.views.NoScrollListView;
import com.dradelin.main.R;
import com.dradelin.main.activity.ProductDetailsActivity;

public class OrderDetailAdapter extends BasicRecycleAdapter<OrderDetailB> {


    private Context adapterContext;
    /**
     * One value for all rows. It is read each time a row is bound, so set it before the data is
     * shown; rows bound earlier keep the old value in their nested adapters.
     */
    private String orderNo;

    public OrderDetailAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Adds nothing to BasicRecycleAdapter's count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Keeps the base view type, so every row uses the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final OrderDetailB orderDetail = getItem(position);
        OrderDetailViewHolder detailViewHolder = (OrderDetailViewHolder) holder;
        // The logistics frame is shown only when the group has an express number and is hidden
        // otherwise. Both branches are set, so a recycled row cannot carry over the last group's
        // visibility.
        if (!TextUtils.isEmpty(orderDetail.getExpress_no())){
            detailViewHolder.flLogistics.setVisibility(View.VISIBLE);
        }else{
            detailViewHolder.flLogistics.setVisibility(View.GONE);
        }
        detailViewHolder.tvOrderDetailStatus.setText(orderDetail.getStatus_text());
        // A new nested adapter is made on every bind. The order number and status are fixed when
        // it is built, and that status chooses each product row's service label.
        OrderDetailListAdapter orderDetailListAdapter = new OrderDetailListAdapter(adapterContext,orderNo,orderDetail.getStatus());
        detailViewHolder.listViewOrderDetail.setAdapter(orderDetailListAdapter);
        // The nested adapter keeps the products list itself. The item-click handler below indexes
        // the same list, so tap positions match the rows shown.
        orderDetailListAdapter.setOrderItems(orderDetail.getProducts());
        detailViewHolder.tvOrderDetailLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the protocol URL, not the express number, and does nothing when that
                // URL is empty.
                if(!TextUtils.isEmpty(orderDetail.getProtocol_url())){
                    BaseUtils.openWeexUrl(orderDetail.getProtocol_url());
                }
            }
        });
        detailViewHolder.listViewOrderDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With position 2 tapped, the third product's product_id and pid are put into the
                // form sent to ProductDetailsActivity.
                String productId = orderDetail.getProducts().get(position).getProduct_id();
                String pid = orderDetail.getProducts().get(position).getPid();
                BaseForm baseForm = new BaseForm();
                baseForm.setId(productId);
                baseForm.setPid(pid);
                AppBridgeFacade.getAppBridge().openActivity(ProductDetailsActivity.class, baseForm);

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_order_detail_list, parent, false);
        return new OrderDetailViewHolder(view);
    }


    static class OrderDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_detail_status)
        TextView tvOrderDetailStatus;
        @BindView(R.id.list_view_order_detail)
        NoScrollListView listViewOrderDetail;
        @BindView(R.id.tv_order_detail_logistics)
        TextView tvOrderDetailLogistics;
        @BindView(R.id.fl_order_detail_logistics)
        FrameLayout flLogistics;

        OrderDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
