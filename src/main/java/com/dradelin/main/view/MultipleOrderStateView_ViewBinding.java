/*
 * Wires MultipleOrderStateView to its inflated layout. The constructor looks up each child by id,
 * stores it in the view's package-visible fields, and attaches click listeners that forward to
 * multipleOrderClick; unbind undoes both. ButterKnife.bind on the view creates this binding, so it
 * has to run after the layout is inflated. Each clickable view is also kept here so that unbind
 * can detach its listener.
 */
package com.dradelin.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class MultipleOrderStateView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, which marks the binding as cleared.
   */
  private MultipleOrderStateView target;

  /**
   * Kept only so that unbind can remove the listener from this button; the same holds for the four
   * fields below.
   */
  private View viewContantService;

  private View viewContantService2;

  private View viewConfirmReciveGood;

  private View viewCancelOrder;

  private View viewPay;

  @UiThread
  public MultipleOrderStateView_ViewBinding(MultipleOrderStateView target) {
    // Uses the view itself as the root in which to search for children.
    this(target, target);
  }

  @UiThread
  public MultipleOrderStateView_ViewBinding(final MultipleOrderStateView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout mismatch therefore shows up at bind time, not as a later null.
    target.rlGoodsState = Utils.findRequiredViewAsType(source, R.id.rl_goods_state, "field 'rlGoodsState'", RelativeLayout.class);
    target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
    target.flContantService = Utils.findRequiredViewAsType(source, R.id.fl_contant_service, "field 'flContantService'", FrameLayout.class);
    target.flWatiSendGoods = Utils.findRequiredViewAsType(source, R.id.fl_wati_send_goods, "field 'flWatiSendGoods'", FrameLayout.class);
    target.flWaitReceive = Utils.findRequiredViewAsType(source, R.id.fl_wait_receive, "field 'flWaitReceive'", LinearLayout.class);
    target.llOrderCanceled = Utils.findRequiredViewAsType(source, R.id.ll_order_canceled, "field 'llOrderCanceled'", LinearLayout.class);
    target.llOrderHasReceive = Utils.findRequiredViewAsType(source, R.id.ll_order_has_receive, "field 'llOrderHasReceive'", LinearLayout.class);
    // Bound as a plain View, so the layout may use any view type for this id.
    target.llOrderAll = Utils.findRequiredView(source, R.id.fl_order_all, "field 'llOrderAll'");
    view = Utils.findRequiredView(source, R.id.tv_contant_service, "method 'multipleOrderClick'");
    viewContantService = view;
    // DebouncingOnClickListener ignores a click that follows right after another debounced click,
    // so a double tap reports a single action code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contant_service2, "method 'multipleOrderClick'");
    viewContantService2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_recive_good, "method 'multipleOrderClick'");
    viewConfirmReciveGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'multipleOrderClick'");
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'multipleOrderClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleOrderClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleOrderStateView target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the child views. setMultipleOrderState called
    // after this would find these fields null.
    target.rlGoodsState = null;
    target.rlPayState = null;
    target.flContantService = null;
    target.flWatiSendGoods = null;
    target.flWaitReceive = null;
    target.llOrderCanceled = null;
    target.llOrderHasReceive = null;
    target.llOrderAll = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the view.
    viewContantService.setOnClickListener(null);
    viewContantService = null;
    viewContantService2.setOnClickListener(null);
    viewContantService2 = null;
    viewConfirmReciveGood.setOnClickListener(null);
    viewConfirmReciveGood = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
