/*
 * Fills the text field of GasDetailOilAdapter.GasDetailViewHolder from its inflated item view, and
 * unbind later empties it so the holder no longer references that view.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class GasDetailOilAdapter$GasDetailViewHolder_ViewBinding implements Unbinder {
    private GasDetailOilAdapter.GasDetailViewHolder target;

    @UiThread
    public GasDetailOilAdapter$GasDetailViewHolder_ViewBinding(GasDetailOilAdapter.GasDetailViewHolder target,
                                                               View source) {
        this.target = target;

        // Throws if the layout has no tv_gas_station view or that view is not a TextView.
        target.tvGasStation = Utils.findRequiredViewAsType(source, R.id.tv_gas_station, "field 'tvGasStation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GasDetailOilAdapter.GasDetailViewHolder target = this.target;
        // Because target is cleared before the field, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGasStation = null;
    }
}
