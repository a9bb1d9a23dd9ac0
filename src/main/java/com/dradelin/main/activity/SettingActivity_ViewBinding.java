/*
 * Connects SettingActivity to its settings layout. Ten views go into the activity's fields by id
 * with type checks, and eight views get debouncing click listeners that call the matching handler
 * methods. The clickable views are also kept in private fields so that unbind can detach their
 * listeners. ll_account_safe is bound only for its click and is never stored on the activity.
 * unbind clears the activity's fields and then the listeners, and it may run only once.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what detects a repeated call.
   */
  private SettingActivity target;

  /**
   * This field and the seven below hold the views that got listeners, so unbind can remove them;
   * they are separate from the activity's own fields.
   */
  private View titleBackView;

  private View serviceView;

  private View privacyView;

  private View logoutView;

  private View dressView;

  private View sexSelectView;

  private View privacySettingView;

  private View accountSafeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The error text names both the field and the method, so a missing id reports everything that
    // depended on it.
    View view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores extra taps until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvTitleBackClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_setting_service, "field 'linearSettingService' and method 'onLinearSettingServiceClicked'");
    target.linearSettingService = Utils.castView(view, R.id.linear_setting_service, "field 'linearSettingService'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearSettingServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_privacy, "field 'linearSettingPrivacy' and method 'onLinearSettingPrivacyClicked'");
    target.linearSettingPrivacy = Utils.castView(view, R.id.linear_setting_privacy, "field 'linearSettingPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearSettingPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_logout, "field 'linearSettingLogout' and method 'onLinearSettingLogoutClicked'");
    target.linearSettingLogout = Utils.castView(view, R.id.linear_setting_logout, "field 'linearSettingLogout'", LinearLayout.class);
    logoutView = view;
    // Because of debouncing, two taps in the same frame call onLinearSettingLogoutClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearSettingLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_setting_dress, "field 'linearSettingDress' and method 'onViewClicked'");
    target.linearSettingDress = Utils.castView(view, R.id.linear_setting_dress, "field 'linearSettingDress'", LinearLayout.class);
    dressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These two text views are display-only, so they get fields but no listener.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_select, "field 'llSexSelect' and method 'onSexSlectClicked'");
    target.llSexSelect = Utils.castView(view, R.id.ll_sex_select, "field 'llSexSelect'", LinearLayout.class);
    sexSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSexSlectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_setting, "field 'llPrivacySetting' and method 'onLLPrivacySetting'");
    target.llPrivacySetting = Utils.castView(view, R.id.ll_privacy_setting, "field 'llPrivacySetting'", LinearLayout.class);
    privacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLLPrivacySetting();
      }
    });
    // Only a method is bound to this id, so there is no castView call and the message names just
    // 'accountSafe'.
    view = Utils.findRequiredView(source, R.id.ll_account_safe, "method 'accountSafe'");
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountSafe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before the cleanup makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the torn-down layout.
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.linearSettingService = null;
    target.linearSettingPrivacy = null;
    target.linearSettingLogout = null;
    target.linearSettingDress = null;
    target.tvVersionName = null;
    target.tvAppName = null;
    target.llSexSelect = null;
    target.llPrivacySetting = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the activity alive; the cached view fields still work even though target was already
    // cleared.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    dressView.setOnClickListener(null);
    dressView = null;
    sexSelectView.setOnClickListener(null);
    sexSelectView = null;
    privacySettingView.setOnClickListener(null);
    privacySettingView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
  }
}
