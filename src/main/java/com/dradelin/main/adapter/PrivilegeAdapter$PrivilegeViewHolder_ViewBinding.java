/*
 * Fills a privilege row's holder with its nested list, name text, image and two plain views found
 * by id, and nulls those fields again on unbind, which can succeed only once.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class PrivilegeAdapter$PrivilegeViewHolder_ViewBinding implements Unbinder {
  private PrivilegeAdapter.PrivilegeViewHolder target;

  @UiThread
  public PrivilegeAdapter$PrivilegeViewHolder_ViewBinding(
      PrivilegeAdapter.PrivilegeViewHolder target, View source) {
    this.target = target;

    target.rcv_view = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcv_view'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.image_name = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'image_name'", ImageView.class);
    // These two are taken as plain View, so no type is checked, but a missing id still makes the
    // lookup throw.
    target.view_devide = Utils.findRequiredView(source, R.id.view_devide, "field 'view_devide'");
    target.view_name = Utils.findRequiredView(source, R.id.view_name, "field 'view_name'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeAdapter.PrivilegeViewHolder target = this.target;
    // The binding's own target reference serves as the flag that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_view = null;
    target.tv_name = null;
    target.image_name = null;
    target.view_devide = null;
    target.view_name = null;
  }
}
