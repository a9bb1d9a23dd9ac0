/*
 * Holds the view lookups for one priced recharge row. The constructor finds four TextViews by id
 * (duration, discounted price, official price and money tag) and stores them in the holder; unbind
 * clears them along with the stored holder.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

/**
 * 充值 价格
 *
 */
public class AccountRechargePriceAdapter$AccountRechargeViewHolder_ViewBinding implements Unbinder {
  private AccountRechargePriceAdapter.AccountRechargeViewHolder target;

  @UiThread
  public AccountRechargePriceAdapter$AccountRechargeViewHolder_ViewBinding(AccountRechargePriceAdapter.AccountRechargeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the row layout or is not a TextView, and
    // the error names the field.
    target.tvAccountRechargeDuration = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_duration, "field 'tvAccountRechargeDuration'", TextView.class);
    target.tvAccountRechargePrivilegePrice = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_privilege_price, "field 'tvAccountRechargePrivilegePrice'", TextView.class);
    target.tvAccountRechargeOfficialPrice = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_official_price, "field 'tvAccountRechargeOfficialPrice'", TextView.class);
    target.tvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money_tag, "field 'tvMoneyTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargePriceAdapter.AccountRechargeViewHolder target = this.target;
    // Because target is nulled just below, a second unbind call ends here with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountRechargeDuration = null;
    target.tvAccountRechargePrivilegePrice = null;
    target.tvAccountRechargeOfficialPrice = null;
    target.tvMoneyTag = null;
  }
}
