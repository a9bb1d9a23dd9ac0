/*
 * Holds the view lookups for one fuel order row. The constructor finds six TextViews and one
 * ImageView by id in the row view and stores them in the holder's fields. unbind clears every
 * field and the stored holder so the row's views can be released.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

/**
 * 加气订单 列表
 *
 */
public class AddGasOrderAdapter$GasOrderViewHolder_ViewBinding implements Unbinder {
  private AddGasOrderAdapter.GasOrderViewHolder target;

  @UiThread
  public AddGasOrderAdapter$GasOrderViewHolder_ViewBinding(AddGasOrderAdapter.GasOrderViewHolder target,
      View source) {
    this.target = target;

    target.txtItemAddGasPayStatus = Utils.findRequiredViewAsType(source, R.id.txt_item_add_gas_pay_status, "field 'txtItemAddGasPayStatus'", TextView.class);
    target.txtItemAddGasTime = Utils.findRequiredViewAsType(source, R.id.txt_item_add_gas_time, "field 'txtItemAddGasTime'", TextView.class);
    // The picture is the only non-text view, so it is looked up as an ImageView; a mismatched view
    // type fails here rather than at bind time.
    target.imageViewItemAddGasPic = Utils.findRequiredViewAsType(source, R.id.imageView_item_add_gas_pic, "field 'imageViewItemAddGasPic'", ImageView.class);
    target.txtItemAddGasName = Utils.findRequiredViewAsType(source, R.id.txt_item_add_gas_name, "field 'txtItemAddGasName'", TextView.class);
    target.txtItemAddGasType = Utils.findRequiredViewAsType(source, R.id.txt_item_add_gas_type, "field 'txtItemAddGasType'", TextView.class);
    target.txtItemAddGasMoney = Utils.findRequiredViewAsType(source, R.id.txt_item_add_gas_money, "field 'txtItemAddGasMoney'", TextView.class);
    target.tvAddGasAmount = Utils.findRequiredViewAsType(source, R.id.tv_add_gas_amount, "field 'tvAddGasAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGasOrderAdapter.GasOrderViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind passes it and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemAddGasPayStatus = null;
    target.txtItemAddGasTime = null;
    target.imageViewItemAddGasPic = null;
    target.txtItemAddGasName = null;
    target.txtItemAddGasType = null;
    target.txtItemAddGasMoney = null;
    target.tvAddGasAmount = null;
  }
}
