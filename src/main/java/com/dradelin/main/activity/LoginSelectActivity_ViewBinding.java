/*
 * Connects LoginSelectActivity's fields and click handling to views in its layout using the
 * ButterKnife Unbinder contract. The constructor finds each required view and stores it in the
 * activity's field. Clickable views are also kept in this object's own fields and get a debounced
 * listener that forwards to target.onViewClicked. unbind later nulls the activity's fields,
 * detaches every listener and drops the view references. After that, a second unbind call fails.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class LoginSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private LoginSelectActivity target;

  /**
   * These six view fields exist only so unbind can detach listeners, including for views that have
   * no matching field on the activity.
   */
  private View viewOrderCheck;

  private View viewPrivacyPolicy;

  private View viewNotLogin;

  private View viewClubCard;

  private View viewLogin;

  private View viewPrivacyPolicyLayout;

  @UiThread
  public LoginSelectActivity_ViewBinding(LoginSelectActivity target) {
    // Looks views up under the window's decor view, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSelectActivity_ViewBinding(final LoginSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with this description in the message,
    // when the id is missing or the view has another type; tvClubCard is bound without a click
    // listener.
    target.tvClubCard = Utils.findRequiredViewAsType(source, R.id.tv_club_card, "field 'tvClubCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_check, "field 'tvOrderCheck' and method 'onViewClicked'");
    target.tvOrderCheck = Utils.castView(view, R.id.tv_order_check, "field 'tvOrderCheck'", TextView.class);
    viewOrderCheck = view;
    // DebouncingOnClickListener ignores clicks until its shared enable flag is reset on the main
    // thread, so a quick double tap reaches onViewClicked once; every listener here calls that
    // same method, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_privacy_policy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_login_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
    viewPrivacyPolicyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox image gets only a field, no listener; taps on the surrounding llPrivacyPolicy
    // layout are what reach onViewClicked.
    target.ivPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.iv_login_privacy_policy, "field 'ivPrivacyPolicy'", ImageView.class);
    // The not-login, club-card and login rows are bound for clicks only, so this object's fields
    // hold the only references to them.
    view = Utils.findRequiredView(source, R.id.tv_not_login, "method 'onViewClicked'");
    viewNotLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_club_card, "method 'onViewClicked'");
    viewClubCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSelectActivity target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind throw here instead
    // of failing on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClubCard = null;
    target.tvOrderCheck = null;
    target.tvPrivacyPolicy = null;
    target.llPrivacyPolicy = null;
    target.ivPrivacyPolicy = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // along with the view.
    viewOrderCheck.setOnClickListener(null);
    viewOrderCheck = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewPrivacyPolicyLayout.setOnClickListener(null);
    viewPrivacyPolicyLayout = null;
    viewNotLogin.setOnClickListener(null);
    viewNotLogin = null;
    viewClubCard.setOnClickListener(null);
    viewClubCard = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
