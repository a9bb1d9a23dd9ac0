/*
 * Looks up the two image views of a share-picture row in the inflated item view and stores them on
 * the holder, and unbind clears them again. The constructor has to run before unbind, and unbind
 * may run only once per binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class ProductsShareAdapter$ProductsShareViewHolder_ViewBinding implements Unbinder {
  private ProductsShareAdapter.ProductsShareViewHolder target;

  @UiThread
  public ProductsShareAdapter$ProductsShareViewHolder_ViewBinding(
      ProductsShareAdapter.ProductsShareViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another class, so the row layout must contain both views.
    target.ivProductsSharePic = Utils.findRequiredViewAsType(source, R.id.iv_products_share_pic, "field 'ivProductsSharePic'", CircleImageView.class);
    target.ivProductsShareSelect = Utils.findRequiredViewAsType(source, R.id.iv_products_share_select, "field 'ivProductsShareSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsShareAdapter.ProductsShareViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductsSharePic = null;
    target.ivProductsShareSelect = null;
  }
}
