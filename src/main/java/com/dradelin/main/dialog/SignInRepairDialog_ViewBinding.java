/*
 * Connects SignInRepairDialog's annotated fields and click handler to views in the dialog layout,
 * and undoes that on unbind. The constructor looks up each id under the given root and stores the
 * typed views straight into the dialog's package-visible fields. It also keeps the two clickable
 * views so unbind can drop their listeners. Binding must come before any use of those fields, and
 * unbind may succeed once only.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SignInRepairDialog_ViewBinding implements Unbinder {
  private SignInRepairDialog target;

  /**
   * Kept only so unbind can remove the listener set on the close view.
   */
  private View closeView;

  private View useView;

  @UiThread
  public SignInRepairDialog_ViewBinding(SignInRepairDialog target) {
    // Binds against the dialog window's decor view, so the dialog must already have a window
    // holding its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInRepairDialog_ViewBinding(final SignInRepairDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSignInRepairTask = Utils.findRequiredViewAsType(source, R.id.recycler_view_sign_in_repair_task, "field 'recyclerViewSignInRepairTask'", RecyclerView.class);
    // Required lookups throw IllegalStateException naming the quoted field if the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_sign_in_repair_close, "field 'ivRepairClose' and method 'onViewClicked'");
    target.ivRepairClose = Utils.castView(view, R.id.tv_sign_in_repair_close, "field 'ivRepairClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSignInRepair = Utils.findRequiredViewAsType(source, R.id.fl_sign_in_repair, "field 'flSignInRepair'", FrameLayout.class);
    target.tvRepairCardExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_card_expire_time, "field 'tvRepairCardExpireTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repair_card_use, "field 'tvRepairCardUse' and method 'onViewClicked'");
    target.tvRepairCardUse = Utils.castView(view, R.id.tv_repair_card_use, "field 'tvRepairCardUse'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flRepairCardHave = Utils.findRequiredViewAsType(source, R.id.fl_repair_card_have, "field 'flRepairCardHave'", FrameLayout.class);
    target.llRepairCardNone = Utils.findRequiredViewAsType(source, R.id.ll_repair_card_none, "field 'llRepairCardNone'", LinearLayout.class);
    target.tvRepairCardNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_card_num, "field 'tvRepairCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInRepairDialog target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSignInRepairTask = null;
    target.ivRepairClose = null;
    target.flSignInRepair = null;
    target.tvRepairCardExpireTime = null;
    target.tvRepairCardUse = null;
    target.flRepairCardHave = null;
    target.llRepairCardNone = null;
    target.tvRepairCardNum = null;

    // Removing the listeners means these views no longer reference the dialog through the
    // anonymous click handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    useView.setOnClickListener(null);
    useView = null;
  }
}
