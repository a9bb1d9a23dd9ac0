package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

/**
 * Assigns each annotated holder field from its view id and clears them on unbind.
 */
public class CommonTicketAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private CommonTicketAdapter.CommonViewHolder target;

  @UiThread
  public CommonTicketAdapter$CommonViewHolder_ViewBinding(
      CommonTicketAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // Every view id here must exist in the inflated layout with a matching type, or binding fails
    // for that field.
    target.imageSpecialHeadPortrait = Utils.findRequiredViewAsType(source, R.id.image_special_head_portrait, "field 'imageSpecialHeadPortrait'", ImageView.class);
    target.txtSpecialReferencePrice = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_price, "field 'txtSpecialReferencePrice'", TextView.class);
    target.txtSpecialDiscount = Utils.findRequiredViewAsType(source, R.id.txt_special_discount, "field 'txtSpecialDiscount'", TextView.class);
    target.txtSpecialName = Utils.findRequiredViewAsType(source, R.id.txt_special_name, "field 'txtSpecialName'", TextView.class);
    target.reCommonticketBg = Utils.findRequiredViewAsType(source, R.id.re_commonticket_bg, "field 'reCommonticketBg'", RelativeLayout.class);
    target.imageViewItemCommonticketGone = Utils.findRequiredViewAsType(source, R.id.imageView_item_commonticket_gone, "field 'imageViewItemCommonticketGone'", ImageView.class);
    target.txtSpecialReferenceCankao = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_cankao, "field 'txtSpecialReferenceCankao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTicketAdapter.CommonViewHolder target = this.target;
    // Calling unbind more than once throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields so the binding cannot be reused.
    this.target = null;

    target.imageSpecialHeadPortrait = null;
    target.txtSpecialReferencePrice = null;
    target.txtSpecialDiscount = null;
    target.txtSpecialName = null;
    target.reCommonticketBg = null;
    target.imageViewItemCommonticketGone = null;
    target.txtSpecialReferenceCankao = null;
  }
}
