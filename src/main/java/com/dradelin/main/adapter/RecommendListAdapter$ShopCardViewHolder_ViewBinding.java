/*
 * Extends the shared product-holder binding with the card layout's two LinearLayouts. The parent
 * constructor binds the common views first, then this one adds ll_content and ll_des, and unbind
 * clears them before handing off to the parent's unbind.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradelin.main.R;

public class RecommendListAdapter$ShopCardViewHolder_ViewBinding extends RecommendListAdapter$ShopCommonnViewHolder_ViewBinding {
  private RecommendListAdapter.ShopCardViewHolder target;

  @UiThread
  public RecommendListAdapter$ShopCardViewHolder_ViewBinding(RecommendListAdapter.ShopCardViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendListAdapter.ShopCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.ll_des = null;

    // The parent keeps its own target reference, so the common fields are cleared only through
    // this call.
    super.unbind();
  }
}
