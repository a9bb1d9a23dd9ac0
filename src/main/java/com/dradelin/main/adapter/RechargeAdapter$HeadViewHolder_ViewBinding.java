/*
 * Finds the banner view of the recharge list's header in the inflated row and assigns it to the
 * header holder. unbind clears that reference, and calling unbind a second time throws.
 */
package com.dradelin.main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.youth.banner.Banner;

public class RechargeAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.HeadViewHolder target;

  @UiThread
  public RechargeAdapter$HeadViewHolder_ViewBinding(RechargeAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.banner_privilege is missing from the layout or the view there is not a
    // Banner.
    target.banner_privilege = Utils.findRequiredViewAsType(source, R.id.banner_privilege, "field 'banner_privilege'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_privilege = null;
  }
}
