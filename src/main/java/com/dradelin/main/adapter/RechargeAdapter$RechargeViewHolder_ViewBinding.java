/*
 * Attaches the nested grid, the name text and the round icon of a recharge category row to its
 * holder by view id. unbind nulls all three, so the holder no longer refers to the row's views.
 * These holder fields are set only here, and unbind is allowed once.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class RechargeAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.RechargeViewHolder target;

  @UiThread
  public RechargeAdapter$RechargeViewHolder_ViewBinding(RechargeAdapter.RechargeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is absent or the view there has
    // another class.
    target.recyItemCharge = Utils.findRequiredViewAsType(source, R.id.recy_item_charge, "field 'recyItemCharge'", RecyclerView.class);
    target.txtItemRechargeChildname = Utils.findRequiredViewAsType(source, R.id.txt_item_recharge_childname, "field 'txtItemRechargeChildname'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyItemCharge = null;
    target.txtItemRechargeChildname = null;
    target.iv_icon = null;
  }
}
