/*
 * Looks up the four views of the recommendation settings screen by id and assigns them to the
 * activity's fields with a type check, then nulls those fields on unbind. No click listeners are
 * attached here, so unbind has only fields to clear.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.suke.widget.SwitchButton;

public class SelfDomRecommendActivity_ViewBinding implements Unbinder {
  private SelfDomRecommendActivity target;

  @UiThread
  public SelfDomRecommendActivity_ViewBinding(SelfDomRecommendActivity target) {
    // The decor view covers the whole window, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfDomRecommendActivity_ViewBinding(SelfDomRecommendActivity target, View source) {
    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvRecommendHint = Utils.findRequiredViewAsType(source, R.id.tv_privacy_recommend_hint, "field 'tvRecommendHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfDomRecommendActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.tvTitleContent = null;
    target.ivTitleBack = null;
    target.tvRecommendHint = null;
  }
}
