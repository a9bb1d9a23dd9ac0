/*
 * Fills a privilege product card's holder with its ten views found by id, and clears them on
 * unbind. The constructor needs every id to be present in the row view, otherwise it throws an
 * error naming the missing field; unbind can succeed once, after which the holder's view fields
 * are null.
 */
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

public class PrivilegeFraAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what makes a second unbind fail.
   */
  private PrivilegeFraAdapter.CommonViewHolder target;

  @UiThread
  public PrivilegeFraAdapter$CommonViewHolder_ViewBinding(PrivilegeFraAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each call looks up the id under source and checks the view against the given class, so a
    // layout whose view has a different type fails while the row is being bound, not later when
    // the field is used.
    target.imageSpecialHeadPortrait = Utils.findRequiredViewAsType(source, R.id.image_special_head_portrait, "field 'imageSpecialHeadPortrait'", ImageView.class);
    target.txtSpecialReferencePrice = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_price, "field 'txtSpecialReferencePrice'", TextView.class);
    target.txtSpecialDiscount = Utils.findRequiredViewAsType(source, R.id.txt_special_discount, "field 'txtSpecialDiscount'", TextView.class);
    target.txtSpecialName = Utils.findRequiredViewAsType(source, R.id.txt_special_name, "field 'txtSpecialName'", TextView.class);
    target.reCommonticketBg = Utils.findRequiredViewAsType(source, R.id.re_commonticket_bg, "field 'reCommonticketBg'", RelativeLayout.class);
    target.imageViewItemCommonticketGone = Utils.findRequiredViewAsType(source, R.id.imageView_item_commonticket_gone, "field 'imageViewItemCommonticketGone'", ImageView.class);
    target.txtSpecialReferenceCankao = Utils.findRequiredViewAsType(source, R.id.txt_special_reference_cankao, "field 'txtSpecialReferenceCankao'", TextView.class);
    target.tvPrivilegeItemNotice = Utils.findRequiredViewAsType(source, R.id.tv_privilege_item_notice, "field 'tvPrivilegeItemNotice'", TextView.class);
    target.tvPrivilegeItemDiscount = Utils.findRequiredViewAsType(source, R.id.tv_privilege_item_discount, "field 'tvPrivilegeItemDiscount'", TextView.class);
    target.tvPrivilegeItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_privilege_item_label, "field 'tvPrivilegeItemLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeFraAdapter.CommonViewHolder target = this.target;
    // A repeated unbind throws here instead of quietly succeeding, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSpecialHeadPortrait = null;
    target.txtSpecialReferencePrice = null;
    target.txtSpecialDiscount = null;
    target.txtSpecialName = null;
    target.reCommonticketBg = null;
    target.imageViewItemCommonticketGone = null;
    target.txtSpecialReferenceCankao = null;
    target.tvPrivilegeItemNotice = null;
    target.tvPrivilegeItemDiscount = null;
    target.tvPrivilegeItemLabel = null;
  }
}
