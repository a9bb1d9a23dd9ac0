/*
 * Resolves the six views of one goods-config cell (picture, name, description, clickable option
 * layout, hot badge and tag text) from the inflated item and stores them on the holder, and unbind
 * drops them all. ButterKnife.bind in the holder's constructor runs this lookup, so layOption is
 * set before the constructor attaches its click listener. unbind can be called only once before it
 * throws.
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

public class RechargeChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeChildAdapter.ViewHolder target;

  @UiThread
  public RechargeChildAdapter$ViewHolder_ViewBinding(RechargeChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgItemRechargeChildsonpic = Utils.findRequiredViewAsType(source, R.id.img_item_recharge_childsonpic, "field 'imgItemRechargeChildsonpic'", ImageView.class);
    target.txtItemRechargeChildsonname = Utils.findRequiredViewAsType(source, R.id.txt_item_recharge_childsonname, "field 'txtItemRechargeChildsonname'", TextView.class);
    target.txtItemRechargeChildsondesc = Utils.findRequiredViewAsType(source, R.id.txt_item_recharge_childsondesc, "field 'txtItemRechargeChildsondesc'", TextView.class);
    target.layOption = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'layOption'", LinearLayout.class);
    target.imageItemRechargeHot = Utils.findRequiredViewAsType(source, R.id.image_item_recharge_hot, "field 'imageItemRechargeHot'", ImageView.class);
    // The tvTag field is bound from R.id.tv_operation_tag, so the field name and the id name
    // differ. As with the other lookups, a missing id or a view of another class throws with the
    // quoted field name.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_operation_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.imgItemRechargeChildsonpic = null;
    target.txtItemRechargeChildsonname = null;
    target.txtItemRechargeChildsondesc = null;
    target.layOption = null;
    target.imageItemRechargeHot = null;
    target.tvTag = null;
  }
}
