/*
 * Holds the view lookup for one recharge-option row. The constructor finds the content TextView in
 * the row view by id and stores it in the holder; unbind clears that field and the stored holder,
 * so a second unbind call throws IllegalStateException.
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
 * 充职Adapter->ViewHolder
 *
 */
public class AccountRechargeAdapter$AccountRechargeViewHolder_ViewBinding implements Unbinder {
  private AccountRechargeAdapter.AccountRechargeViewHolder target;

  @UiThread
  public AccountRechargeAdapter$AccountRechargeViewHolder_ViewBinding(AccountRechargeAdapter.AccountRechargeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view is not a TextView,
    // and the quoted field name appears in that error.
    target.tvAccountRechargeContent = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge_content, "field 'tvAccountRechargeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeAdapter.AccountRechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountRechargeContent = null;
  }
}
