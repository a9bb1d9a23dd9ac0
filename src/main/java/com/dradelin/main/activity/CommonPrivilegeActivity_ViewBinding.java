/*
 * Binds CommonPrivilegeActivity's three view fields and sends debounced taps on the back arrow to
 * onViewClicked. unbind nulls those fields, removes the listener and throws if it is called a
 * second time.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class CommonPrivilegeActivity_ViewBinding implements Unbinder {
  private CommonPrivilegeActivity target;

  private View viewTitleBack;

  @UiThread
  public CommonPrivilegeActivity_ViewBinding(CommonPrivilegeActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPrivilegeActivity_ViewBinding(final CommonPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id. The description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.recyPrivilege = Utils.findRequiredViewAsType(source, R.id.recy_privilege, "field 'recyPrivilege'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.recyPrivilege = null;

    // Removing the listener means the back arrow no longer calls into the released activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
