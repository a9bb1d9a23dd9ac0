/*
 * Binds the fragment's recyclerView field to the layout's recyclerView_find_goods view, throwing
 * if that view is missing, and sets the field back to null on unbind.
 */
package com.dradelin.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class FindChildFragment_ViewBinding implements Unbinder {
  private FindChildFragment target;

  @UiThread
  public FindChildFragment_ViewBinding(FindChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_find_goods, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindChildFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
