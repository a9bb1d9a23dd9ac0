/*
 * Fills MyAddressActivity's title, list and empty-image fields by id, failing at once on a missing
 * view or one of the wrong type. It also routes both the back arrow and the add button to
 * onViewClicked, which tells them apart by view id. unbind can run only once; a second call
 * throws.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;

/**
 * Binds the views and click handlers that MyAddressActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Both clickable views are kept, so unbind can detach their listeners.
   */
  private View viewiv_title_back;

  private View viewtv_add_address;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.image_empty, "field 'imgEmpty'", ImageView.class);
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the add button starts
    // AddAddressActivity only once.
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewtv_add_address = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    viewtv_add_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lvAddress lets showAddressesInfo notice that the screen is torn down and skip late
    // replies.
    target.tvTitleContent = null;
    target.lvAddress = null;
    target.imgEmpty = null;
    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity.
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
    viewtv_add_address.setOnClickListener(null);
    viewtv_add_address = null;
  }
}
