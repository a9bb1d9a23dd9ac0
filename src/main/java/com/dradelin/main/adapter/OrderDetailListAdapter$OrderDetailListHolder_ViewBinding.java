/*
 * Connects an OrderDetailListAdapter product-row holder to its row view. The constructor finds six
 * required views by id and stores them on the holder: the rounded product image, the name,
 * attribute, amount and quantity texts, and the service button text. unbind clears all six fields
 * and the stored target. A repeated call throws, because the target is already null.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class OrderDetailListAdapter$OrderDetailListHolder_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.OrderDetailListHolder target;

  @UiThread
  public OrderDetailListAdapter$OrderDetailListHolder_ViewBinding(
      OrderDetailListAdapter.OrderDetailListHolder target, View source) {
    this.target = target;

    // The rounded image is bound before the holder constructor sets its corner radius, which
    // relies on this field being filled.
    target.imgOrderUrl = Utils.findRequiredViewAsType(source, R.id.img_order_url, "field 'imgOrderUrl'", CircleImageView.class);
    target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
    target.txtOrderColor = Utils.findRequiredViewAsType(source, R.id.txt_order_color, "field 'txtOrderColor'", TextView.class);
    target.txtOrderAmount = Utils.findRequiredViewAsType(source, R.id.txt_order_amount, "field 'txtOrderAmount'", TextView.class);
    target.txtOrderNums = Utils.findRequiredViewAsType(source, R.id.txt_order_nums, "field 'txtOrderNums'", TextView.class);
    target.tvCustomer_service = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomer_service'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.OrderDetailListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrderUrl = null;
    target.txtOrderName = null;
    target.txtOrderColor = null;
    target.txtOrderAmount = null;
    target.txtOrderNums = null;
    target.tvCustomer_service = null;
  }
}
