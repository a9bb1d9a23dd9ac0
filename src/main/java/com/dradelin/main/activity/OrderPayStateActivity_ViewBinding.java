/*
 * Binds OrderPayStateActivity's five display views by id and routes clicks on tv_watch_order to
 * watchOrder through a DebouncingOnClickListener; unbind nulls those fields and removes the
 * listener. Lookups go through the Utils.findRequired methods, which throw when a view is missing
 * or has the wrong type.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class OrderPayStateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already removed, and a further unbind
   * throws.
   */
  private OrderPayStateActivity target;

  /**
   * Only the watch-order view keeps a field, because it is the only view with a listener to
   * detach.
   */
  private View watchOrderView;

  @UiThread
  public OrderPayStateActivity_ViewBinding(OrderPayStateActivity target) {
    // The decor view is the search root, so setContentView must run first; onCreateContent binds
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayStateActivity_ViewBinding(final OrderPayStateActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivPayState = Utils.findRequiredViewAsType(source, R.id.iv_pay_state, "field 'ivPayState'", ImageView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tv_watch_order has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_watch_order, "method 'watchOrder'");
    watchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.ivPayState = null;
    target.tvPayState = null;
    target.tvTips = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    watchOrderView.setOnClickListener(null);
    watchOrderView = null;
  }
}
