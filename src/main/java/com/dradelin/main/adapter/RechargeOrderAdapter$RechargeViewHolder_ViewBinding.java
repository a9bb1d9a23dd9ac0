/*
 * Fills the six text fields of a recharge-order row holder from its inflated item view, and later
 * clears them. The constructor looks up each view by id and stores it into the holder, and unbind
 * nulls the same fields so the holder stops referencing the views. unbind may run only once per
 * binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class RechargeOrderAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private RechargeOrderAdapter.RechargeViewHolder target;

  @UiThread
  public RechargeOrderAdapter$RechargeViewHolder_ViewBinding(
      RechargeOrderAdapter.RechargeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the item layout or the view is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvRechargeMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_recharge_merchant_name, "field 'tvRechargeMerchantName'", TextView.class);
    target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvRechargeTime'", TextView.class);
    target.tvRechargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvRechargeStatus'", TextView.class);
    target.tvRechargeAccount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_account, "field 'tvRechargeAccount'", TextView.class);
    target.tvRechargeDuration = Utils.findRequiredViewAsType(source, R.id.tv_recharge_duration, "field 'tvRechargeDuration'", TextView.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOrderAdapter.RechargeViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMerchantName = null;
    target.tvRechargeTime = null;
    target.tvRechargeStatus = null;
    target.tvRechargeAccount = null;
    target.tvRechargeDuration = null;
    target.tvRechargeMoney = null;
  }
}
