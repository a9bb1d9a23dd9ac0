/*
 * Connects an OilLabelAdapter holder to its row view by finding the required label image and label
 * text views by id and storing them on the holder. unbind nulls both fields and the stored target,
 * and it throws if it is called again after the bindings are cleared.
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

public class OilLabelAdapter$OilLabelViewHolder_ViewBinding implements Unbinder {
  private OilLabelAdapter.OilLabelViewHolder target;

  @UiThread
  public OilLabelAdapter$OilLabelViewHolder_ViewBinding(OilLabelAdapter.OilLabelViewHolder target,
      View source) {
    this.target = target;

    target.ivOilLabelImg = Utils.findRequiredViewAsType(source, R.id.iv_oil_label_img, "field 'ivOilLabelImg'", ImageView.class);
    target.tvOilLabelName = Utils.findRequiredViewAsType(source, R.id.tv_oil_label_name, "field 'tvOilLabelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilLabelAdapter.OilLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOilLabelImg = null;
    target.tvOilLabelName = null;
  }
}
