/*
 * Fills the five view fields of `CommonRechargeChildAdapter.ViewHolder` by id from one item view
 * and clears them again. The constructor finds each view under `source`, casts it and stores it in
 * the holder. `unbind` sets each field back to null and can succeed only once, because it marks
 * the binding as cleared before it releases the fields.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class CommonRechargeChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonRechargeChildAdapter.ViewHolder target;

  @UiThread
  public CommonRechargeChildAdapter$ViewHolder_ViewBinding(
      CommonRechargeChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes `findRequiredViewAsType` throw, so the item
    // layout must contain all five ids.
    target.imgItemRechargeChildsonpic = Utils.findRequiredViewAsType(source, R.id.img_item_recharge_childsonpic, "field 'imgItemRechargeChildsonpic'", ImageView.class);
    target.txtItemRechargeChildsonname = Utils.findRequiredViewAsType(source, R.id.txt_item_recharge_childsonname, "field 'txtItemRechargeChildsonname'", TextView.class);
    target.txtItemRechargeChildsondesc = Utils.findRequiredViewAsType(source, R.id.txt_item_recharge_childsondesc, "field 'txtItemRechargeChildsondesc'", TextView.class);
    target.layOption = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'layOption'", LinearLayout.class);
    target.imageItemRechargeHot = Utils.findRequiredViewAsType(source, R.id.image_item_recharge_hot, "field 'imageItemRechargeHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRechargeChildAdapter.ViewHolder target = this.target;
    // A second call throws, because `target` was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemRechargeChildsonpic = null;
    target.txtItemRechargeChildsonname = null;
    target.txtItemRechargeChildsondesc = null;
    target.layOption = null;
    target.imageItemRechargeHot = null;
  }
}
