/*
 * Writes PrivacySettingActivity's two TextView fields from the layout and attaches debounced
 * listeners to three views. All three listeners forward to the same onViewClicked(View), which
 * branches on id. unbind clears the fields and listeners and may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;

/**
 * Binds the views and click handlers that PrivacySettingActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class PrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as the cleared marker.
   */
  private PrivacySettingActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners; none of
   * them is an activity field.
   */
  private View viewiv_title_back;

  private View viewll_privacy_recommend;

  private View viewll_privacy_policy;

  /**
   * Runs on the main thread. A missing id or a view of the wrong type throws, naming the field or
   * method in the quoted description.
   */
  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    // The activity's onResume writes the recommendation state into this view.
    target.tvRecommendState = Utils.findRequiredViewAsType(source, R.id.tv_privacy_recommend_state, "field 'tvRecommendState'", TextView.class);
    // The tapped view is passed on, so the id here must match a case in the activity's switch.
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    // The debounce drops a second quick tap, so for example finish is not called twice.
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Opens SelfDomRecommendActivity through the shared handler.
    viewll_privacy_recommend = Utils.findRequiredView(source, R.id.ll_privacy_recommend, "method 'onViewClicked'");
    viewll_privacy_recommend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The policy row also goes through the shared handler.
    viewll_privacy_policy = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    viewll_privacy_policy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a late onResume or showSetUp that touches these fields would find null.
    target.tvTitleContent = null;
    target.tvRecommendState = null;
    // The anonymous listeners hold the final target, so removing them releases the activity.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
    viewll_privacy_recommend.setOnClickListener(null);
    viewll_privacy_recommend = null;
    viewll_privacy_policy.setOnClickListener(null);
    viewll_privacy_policy = null;
  }
}
