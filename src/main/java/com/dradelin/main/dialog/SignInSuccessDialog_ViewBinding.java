/*
 * Looks up SignInSuccessDialog's three annotated views by id, writes them into its fields, and
 * clears them again on unbind. No click handlers are wired here. The one-argument constructor uses
 * the dialog window's decor view as the root, so the window must exist and hold the layout before
 * binding.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SignInSuccessDialog_ViewBinding implements Unbinder {
  private SignInSuccessDialog target;

  @UiThread
  public SignInSuccessDialog_ViewBinding(SignInSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInSuccessDialog_ViewBinding(SignInSuccessDialog target, View source) {
    this.target = target;

    target.tvSignInDukeCoin = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_duke_coin, "field 'tvSignInDukeCoin'", TextView.class);
    target.tvSignInGetDukeCoin = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_get_duke_coin, "field 'tvSignInGetDukeCoin'", TextView.class);
    target.flSignInSuccess = Utils.findRequiredViewAsType(source, R.id.fl_sign_in_success, "field 'flSignInSuccess'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInSuccessDialog target = this.target;
    // Target is nulled before the fields are cleared, so a repeat unbind fails with
    // IllegalStateException rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignInDukeCoin = null;
    target.tvSignInGetDukeCoin = null;
    target.flSignInSuccess = null;
  }
}
