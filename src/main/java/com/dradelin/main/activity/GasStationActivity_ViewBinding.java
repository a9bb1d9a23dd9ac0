/*
 * Binds GasStationActivity's title, buy button, two grids, logo and text views to its fields, and
 * sends back-arrow and buy-button clicks to its two handlers. The constructor fills the fields
 * from a root view. unbind clears the fields and detaches both listeners, and may be called only
 * once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollGridView;
import com.dradelin.main.R;

public class GasStationActivity_ViewBinding implements Unbinder {
  private GasStationActivity target;

  private View ivTitleBackView;

  private View sureBuyView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this runs.
   */
  @UiThread
  public GasStationActivity_ViewBinding(GasStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationActivity_ViewBinding(final GasStationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvTitleBackClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    // The required lookup throws if the layout has no view with this id, and the message names the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.txt_gas_station_sure_buy, "field 'txtGasStationSureBuy' and method 'onViewClicked'");
    target.txtGasStationSureBuy = Utils.castView(view, R.id.txt_gas_station_sure_buy, "field 'txtGasStationSureBuy'", TextView.class);
    sureBuyView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining five views are bound without listeners, so they need no separate field here.
    target.gridViewOil = Utils.findRequiredViewAsType(source, R.id.grid_view_oil_num, "field 'gridViewOil'", NoScrollGridView.class);
    target.gridViewOilGun = Utils.findRequiredViewAsType(source, R.id.grid_view_oil_gun, "field 'gridViewOilGun'", NoScrollGridView.class);
    target.imageGasStation = Utils.findRequiredViewAsType(source, R.id.image_gas_station, "field 'imageGasStation'", ImageView.class);
    target.txtGasStationName = Utils.findRequiredViewAsType(source, R.id.txt_gas_station_name, "field 'txtGasStationName'", TextView.class);
    target.txtGasStationDress = Utils.findRequiredViewAsType(source, R.id.txt_gas_station_dress, "field 'txtGasStationDress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.txtGasStationSureBuy = null;
    target.gridViewOil = null;
    target.gridViewOilGun = null;
    target.imageGasStation = null;
    target.txtGasStationName = null;
    target.txtGasStationDress = null;

    // Both listeners capture the final target, and removing them drops that reference from the
    // views.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    sureBuyView.setOnClickListener(null);
    sureBuyView = null;
  }
}
