/*
 * Connects an OrderDetailAdapter holder to its row view. The constructor finds the required status
 * text, the nested product list, the logistics text and the logistics frame by id, and stores them
 * on the holder. unbind nulls all four fields and the stored target. A second call throws, because
 * the target is already gone.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollListView;
import com.dradelin.main.R;

public class OrderDetailAdapter$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailViewHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailViewHolder_ViewBinding(
      OrderDetailAdapter.OrderDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing any of these ids fails at bind time rather
    // than later with a null field.
    target.tvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    target.listViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.list_view_order_detail, "field 'listViewOrderDetail'", NoScrollListView.class);
    target.tvOrderDetailLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_logistics, "field 'tvOrderDetailLogistics'", TextView.class);
    target.flLogistics = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_logistics, "field 'flLogistics'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDetailStatus = null;
    target.listViewOrderDetail = null;
    target.tvOrderDetailLogistics = null;
    target.flLogistics = null;
  }
}
