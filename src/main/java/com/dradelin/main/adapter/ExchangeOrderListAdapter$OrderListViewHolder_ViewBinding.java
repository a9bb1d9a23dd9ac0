/*
 * Looks up the eleven views of an exchange-order row and assigns them to the holder. They are the
 * order state and id texts, a product list, a total line, the order-action view, and a
 * single-product block with its image, name, spec, amount and count. unbind nulls each field and
 * throws if called a second time.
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

public class ExchangeOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ExchangeOrderListAdapter.OrderListViewHolder target;

  @UiThread
  public ExchangeOrderListAdapter$OrderListViewHolder_ViewBinding(
      ExchangeOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    // The multi-product list and the single-product block are both bound for every row; the
    // adapter shows one of them and hides the other.
    target.rcvView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcvView'", RecyclerView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.multipOrderState = Utils.findRequiredViewAsType(source, R.id.multip_order_state, "field 'multipOrderState'", MultipleOrderStateView.class);
    // The product image is typed as CircleImageView so the adapter can set its corner radius.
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
    ExchangeOrderListAdapter.OrderListViewHolder target = this.target;
    // This guard makes a second unbind fail instead of passing silently.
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
