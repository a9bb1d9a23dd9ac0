/*
 * Connects a GasDetailOilGunAdapter view holder to its row view. The constructor looks up the
 * required gas-station TextView in the source view and stores it on the holder. unbind clears that
 * field and the stored target.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class GasDetailOilGunAdapter$GasDetailViewHolder_ViewBinding implements Unbinder {
  private GasDetailOilGunAdapter.GasDetailViewHolder target;

  @UiThread
  public GasDetailOilGunAdapter$GasDetailViewHolder_ViewBinding(
      GasDetailOilGunAdapter.GasDetailViewHolder target, View source) {
    this.target = target;

    target.tvGasStation = Utils.findRequiredViewAsType(source, R.id.tv_gas_station, "field 'tvGasStation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasDetailOilGunAdapter.GasDetailViewHolder target = this.target;
    // The first unbind nulls the stored target, so a second call on the same binding throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGasStation = null;
  }
}
