/*
 * Connects ThirdLoginBindPhoneActivity to its layout. The constructor looks up four views into the
 * activity's fields and attaches debounced click listeners to the back, get-code and bind views,
 * each forwarding to one activity method. unbind undoes this exactly once: it nulls the fields and
 * removes the listeners, so the views stop referencing the activity.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;

/**
 * Binds the views and click handlers that ThirdLoginBindPhoneActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there reads it to detect a second call.
   */
  private ThirdLoginBindPhoneActivity target;

  /**
   * The three click views are kept only so that unbind can remove their listeners again.
   */
  private View viewiv_title_back;

  private View viewtv_get_verify_code;

  private View viewtv_bind_phone;

  @UiThread
  public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // tv_get_verify_code is both a field, so showVerifyCode can relabel and disable it, and a
    // click view bound below.
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onBackClicked'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls the handler once.
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    viewtv_get_verify_code = Utils.findRequiredView(source, R.id.tv_get_verify_code, "method 'onGetVerifyCodeClicked'");
    viewtv_get_verify_code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyCodeClicked();
      }
    });
    viewtv_bind_phone = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onBindClicked'");
    viewtv_bind_phone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginBindPhoneActivity target = this.target;
    // A second unbind throws rather than passing silently. Clearing target right after the check
    // makes every later call trip it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    // Each anonymous listener captured the final target parameter, so removing it is what releases
    // the activity from the views.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
    viewtv_get_verify_code.setOnClickListener(null);
    viewtv_get_verify_code = null;
    viewtv_bind_phone.setOnClickListener(null);
    viewtv_bind_phone = null;
  }
}
