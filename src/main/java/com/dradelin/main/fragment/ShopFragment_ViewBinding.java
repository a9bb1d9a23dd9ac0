/*
 * Binds the views of ShopFragment's layout to its fields and clears them again. The constructor
 * looks up eleven required views by id and casts most to their field type, failing at bind time if
 * any is missing. No click listeners are set here; ShopFragment attaches its own in setupViews.
 * unbind clears the same eleven fields and may run only once, because it nulls target and throws
 * on a second call.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ShoppingCartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
    target.linearFindSearch = Utils.findRequiredViewAsType(source, R.id.linear_find_search, "field 'linearFindSearch'", LinearLayout.class);
    target.imageViewFindMessage = Utils.findRequiredViewAsType(source, R.id.imageView_find_message, "field 'imageViewFindMessage'", ImageView.class);
    target.rcvSpecial = Utils.findRequiredViewAsType(source, R.id.rcv_special, "field 'rcvSpecial'", RecyclerView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
    target.shop_cart = Utils.findRequiredViewAsType(source, R.id.shop_cart, "field 'shop_cart'", ShoppingCartView.class);
    // llSearch and view_all are kept as plain Views; ShopFragment only resizes llSearch and passes
    // view_all to setStatusBarMargin.
    target.llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_find_sign_in, "field 'tvSignIn'", ImageView.class);
    target.flFindSignin = Utils.findRequiredViewAsType(source, R.id.fl_find_sign_in, "field 'flFindSignin'", FrameLayout.class);
    target.flFindMessageNum = Utils.findRequiredViewAsType(source, R.id.ll_find_message_num, "field 'flFindMessageNum'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled, which
    // marks the binding as released.
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterView = null;
    target.linearFindSearch = null;
    target.imageViewFindMessage = null;
    target.rcvSpecial = null;
    target.refresh_view = null;
    target.shop_cart = null;
    target.llSearch = null;
    target.view_all = null;
    target.tvSignIn = null;
    target.flFindSignin = null;
    target.flFindMessageNum = null;
  }
}
