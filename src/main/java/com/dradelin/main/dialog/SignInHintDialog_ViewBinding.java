/*
 * Binds SignInHintDialog's close icon and tip text view by id and routes clicks on the close icon
 * to onViewClicked. The close view is also kept here so unbind can detach its listener after
 * nulling the dialog's fields.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SignInHintDialog_ViewBinding implements Unbinder {
  private SignInHintDialog target;

  /**
   * The only clickable view; the tips text view has no listener and so is not kept.
   */
  private View closeView;

  @UiThread
  public SignInHintDialog_ViewBinding(SignInHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInHintDialog_ViewBinding(final SignInHintDialog target, View source) {
    this.target = target;

    // castView checks the view against ImageView, so changing that layout element's type breaks
    // binding with an error naming this field.
    View closeLayoutView = Utils.findRequiredView(source, R.id.tv_sign_in_hint_close, "field 'tvSignInHintClose' and method 'onViewClicked'");
    target.tvSignInHintClose = Utils.castView(closeLayoutView, R.id.tv_sign_in_hint_close, "field 'tvSignInHintClose'", ImageView.class);
    this.closeView = closeLayoutView;
    closeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSignInRepairTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_repair_tips, "field 'tvSignInRepairTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInHintDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignInHintClose = null;
    target.tvSignInRepairTips = null;

    // Detaching here drops the listener's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
