/*
 * Connects an ActivateMemberOrderFragment to the views under source. It fills the order input and
 * both button fields by id, and routes clicks on the check and confirm views to onCheckClicked and
 * onViewClicked. unbind clears the fields, detaches both listeners and throws if called a second
 * time.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ActivateMemberOrderFragment_ViewBinding implements Unbinder {
  private ActivateMemberOrderFragment target;

  /**
   * checkView and confirmView keep the clickable views so unbind can detach their listeners after
   * the fragment fields are nulled.
   */
  private View checkView;

  private View confirmView;

  @UiThread
  public ActivateMemberOrderFragment_ViewBinding(final ActivateMemberOrderFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup; its value is copied into checkView or confirmView
    // before it is reassigned.
    View view;
    target.etActivateMemberOrder = Utils.findRequiredViewAsType(source, R.id.et_activate_member_order, "field 'etActivateMemberOrder'", EditText.class);
    // Throws when the id is missing; the description string names the field and its handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_check_member_order, "field 'tvCheckMemberOrder' and method 'onCheckClicked'");
    target.tvCheckMemberOrder = Utils.castView(view, R.id.tv_check_member_order, "field 'tvCheckMemberOrder'", TextView.class);
    checkView = view;
    // Debounced so that rapid repeat taps on the check view are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activate_confirm, "field 'tvActivateConfirm' and method 'onViewClicked'");
    target.tvActivateConfirm = Utils.castView(view, R.id.tv_activate_confirm, "field 'tvActivateConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateMemberOrderFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivateMemberOrder = null;
    target.tvCheckMemberOrder = null;
    target.tvActivateConfirm = null;

    // Removing both listeners releases the fragment reference that each anonymous listener
    // captured.
    checkView.setOnClickListener(null);
    checkView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
