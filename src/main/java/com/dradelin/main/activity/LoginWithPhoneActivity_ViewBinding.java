/*
 * Looks up the login screen's views under a root view, stores them in the matching fields of a
 * LoginWithPhoneActivity, and wires debounced click listeners that call back into that activity.
 * Construction does all lookups and wiring in one pass. unbind() then reverses it: it clears the
 * activity's fields and removes every listener it set. The activity's layout must already be
 * inflated before construction, and unbind may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

/**
 * Implements the Unbinder contract, so the owner holds this object after binding and calls
 * unbind() when the views go away.
 */
public class LoginWithPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or unbound flag: it is non-null from construction until the first
   * unbind() call.
   */
  private LoginWithPhoneActivity target;

  /**
   * Only views that get a click listener are also kept here, so unbind() can detach their
   * listeners without looking them up again.
   */
  private View ivTitleBackView;

  private View tvGetVerifyCodeView;

  private View tvLoginPhoneView;

  private View tvLoginActiveCardView;

  private View tvFreeManageCardView;

  private View ivLoginWithCloseBtnView;

  private View ivLoginWithWeChatView;

  private View tvUserAgreementView;

  private View tvPrivacyPolicyView;

  private View llLoginPrivacyPolicyView;

  @UiThread
  public LoginWithPhoneActivity_ViewBinding(LoginWithPhoneActivity target) {
    // Searches from the window's decor view, so setContentView must have run first or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWithPhoneActivity_ViewBinding(final LoginWithPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception thrown when the id is absent. castView
    // likewise throws if the view is not an ImageView, so a layout mismatch fails here rather than
    // at first use.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The anonymous listener captures the final target, so while attached it keeps the activity
    // reachable from the view. DebouncingOnClickListener drops a click that arrives while an
    // earlier debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvTitleBackClicked();
      }
    });
    // Views with no handler are only written into the activity's fields and are not kept here,
    // since there is no listener to remove later.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onTvGetVerifyCodeClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvGetVerifyCodeClicked();
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onTvLoginPhoneClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    tvLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLoginPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_active_card, "field 'tvLoginActiveCard' and method 'onTvLoginActiveCardClicked'");
    target.tvLoginActiveCard = Utils.castView(view, R.id.tv_login_active_card, "field 'tvLoginActiveCard'", TextView.class);
    tvLoginActiveCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLoginActiveCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_manage_card, "field 'tvFreeManageCard' and method 'onTvFreeManageCardClicked'");
    target.tvFreeManageCard = Utils.castView(view, R.id.tv_free_manage_card, "field 'tvFreeManageCard'", TextView.class);
    tvFreeManageCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvFreeManageCardClicked();
      }
    });
    // This view and the four bound after it all route to the same onViewClicked(View). The
    // activity must tell them apart, for example by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_login_with_close_btn, "field 'ivLoginWithCloseBtn' and method 'onViewClicked'");
    target.ivLoginWithCloseBtn = Utils.castView(view, R.id.iv_login_with_close_btn, "field 'ivLoginWithCloseBtn'", ImageView.class);
    ivLoginWithCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the clicked view itself, which the shared handler needs to pick its branch.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_with_we_chat, "field 'ivLoginWithWeChat' and method 'onViewClicked'");
    target.ivLoginWithWeChat = Utils.castView(view, R.id.iv_login_with_we_chat, "field 'ivLoginWithWeChat'", ImageView.class);
    ivLoginWithWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These two image views only get fields and no listener, so they are cleared in unbind() but
    // not detached.
    target.ivUnSelectAgreementHint = Utils.findRequiredViewAsType(source, R.id.iv_un_select_agreement_hint, "field 'ivUnSelectAgreementHint'", ImageView.class);
    target.ivLoginPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.iv_login_privacy_policy, "field 'ivLoginPrivacyPolicy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_privacy_policy, "field 'llLoginPrivacyPolicy' and method 'onViewClicked'");
    target.llLoginPrivacyPolicy = Utils.castView(view, R.id.ll_login_privacy_policy, "field 'llLoginPrivacyPolicy'", LinearLayout.class);
    llLoginPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * A second call throws, because the first call nulls target. Subclasses that override this must
   * call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginWithPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, a repeat call is
    // still rejected as already cleared.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the old view tree after unbinding.
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.etPhoneNumber = null;
    target.tvGetVerifyCode = null;
    target.etVerifyCode = null;
    target.tvLoginPhone = null;
    target.tvLoginActiveCard = null;
    target.tvFreeManageCard = null;
    target.ivLoginWithCloseBtn = null;
    target.ivLoginWithWeChat = null;
    target.ivUnSelectAgreementHint = null;
    target.ivLoginPrivacyPolicy = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.llLoginPrivacyPolicy = null;

    // Setting the listener to null drops the anonymous listener and the activity reference it
    // captured, so the view no longer keeps the activity alive. The stored view is then nulled
    // too.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvLoginPhoneView.setOnClickListener(null);
    tvLoginPhoneView = null;
    tvLoginActiveCardView.setOnClickListener(null);
    tvLoginActiveCardView = null;
    tvFreeManageCardView.setOnClickListener(null);
    tvFreeManageCardView = null;
    ivLoginWithCloseBtnView.setOnClickListener(null);
    ivLoginWithCloseBtnView = null;
    ivLoginWithWeChatView.setOnClickListener(null);
    ivLoginWithWeChatView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    llLoginPrivacyPolicyView.setOnClickListener(null);
    llLoginPrivacyPolicyView = null;
  }
}
