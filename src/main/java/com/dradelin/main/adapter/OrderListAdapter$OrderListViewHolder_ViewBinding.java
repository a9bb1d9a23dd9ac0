/*
 * Wires the views of an order-list row into its OrderListAdapter.OrderListViewHolder and later
 * lets them go. The constructor finds each of the eleven views by id inside the row's root view
 * and stores it on the holder; unbind nulls those holder fields and the binding's own reference,
 * and may succeed only once per binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.view.MultipleOrderStateView;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderListAdapter.OrderListViewHolder target;

  @UiThread
  public OrderListAdapter$OrderListViewHolder_ViewBinding(
      OrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the view to the given class; if the
    // id is absent or the view has another type the call throws, and the quoted field text names
    // the field in that error.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.multipOrderState = Utils.findRequiredViewAsType(source, R.id.multip_order_state, "field 'multipOrderState'", MultipleOrderStateView.class);
    target.imgOrderUrl = Utils.findRequiredViewAsType(source, R.id.img_order_url, "field 'imgOrderUrl'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProductSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_product_specifications, "field 'tvProductSpecifications'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.rlSingleGoods = Utils.findRequiredViewAsType(source, R.id.rl_single_goods, "field 'rlSingleGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind finds target already null and fails at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderState = null;
    target.tv_order_id = null;
    target.rcvView = null;
    target.tvTotalOrder = null;
    target.multipOrderState = null;
    target.imgOrderUrl = null;
    target.tvName = null;
    target.tvProductSpecifications = null;
    target.tvAmount = null;
    target.tvNums = null;
    target.rlSingleGoods = null;
  }
}
