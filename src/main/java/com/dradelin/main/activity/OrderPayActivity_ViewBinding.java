/*
 * Binds OrderPayActivity's view fields and its click handler by looking up views by id under a
 * root view, and clears them again in unbind. Each required lookup throws when the id is missing
 * or the view has the wrong type, and the message names the field or method involved. The five
 * clickable views are both checkboxes, both rows and the pay button. Each gets a
 * DebouncingOnClickListener that calls target.click, and each is kept in a field so unbind can
 * detach its listener.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private OrderPayActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners set below.
   */
  private View cbWxView;

  private View cbAliView;

  private View btnPayView;

  private View rlAliPayView;

  private View rlWxPayView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // cb_wx is both a field and a click source, so it is looked up once, cast to CheckBox for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cbWx' and method 'click'");
    target.cbWx = Utils.castView(view, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    cbWxView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. p0 is passed on so
    // click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'click'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    cbAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // btn_pay and the two rows only feed click; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'click'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'click'");
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "method 'click'");
    rlWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind throws instead of clearing the
    // fields twice.
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.tvOrderAmount = null;
    target.tvOrderCount = null;
    target.cbWx = null;
    target.cbAli = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    cbWxView.setOnClickListener(null);
    cbWxView = null;
    cbAliView.setOnClickListener(null);
    cbAliView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
  }
}
