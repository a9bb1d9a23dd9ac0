/*
 * Connects a SearchListFragment to the views in its inflated layout. The constructor looks up each
 * view by id, stores it in the fragment's fields, and routes clicks from eight of them to the
 * fragment's single onClick(View). Each clickable view is also kept in a field here so that unbind
 * can later detach its listener. The constructor must run on the UI thread once the layout exists.
 * unbind may be called once: it sets target to null, so a second call throws.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null as the sign that bindings
   * were already cleared.
   */
  private SearchListFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove the listener set in the
   * constructor. Each pairs with the fragment field for the same view.
   */
  private View viewComprehensive;

  private View viewSalesVolume;

  private View viewPriceText;

  private View viewPriceLayout;

  private View viewScreenText;

  private View viewScreenLayout;

  private View viewHaveTicket;

  private View viewDiscount;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws, naming the field, when the id is absent from source or
    // the view has another type. So a layout change that drops or retypes one of these ids fails
    // at bind time, not later.
    target.recySeachList = Utils.findRequiredViewAsType(source, R.id.recy_seach_list, "field 'recySeachList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_seach_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clickable views take two steps. findRequiredView fetches the plain View, and castView gives
    // the typed field. The same View object is kept for listener removal, and the description
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.txt_fragment_seach_comprehensive, "field 'txtFragmentSeachComprehensive' and method 'onClick'");
    target.txtFragmentSeachComprehensive = Utils.castView(view, R.id.txt_fragment_seach_comprehensive, "field 'txtFragmentSeachComprehensive'", TextView.class);
    viewComprehensive = view;
    // DebouncingOnClickListener drops repeated clicks that arrive too quickly, then forwards the
    // clicked view. All eight listeners call the same target.onClick, so any branching by source
    // happens in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fragment_seach_sales_volume, "field 'txtFragmentSeachSalesVolume' and method 'onClick'");
    target.txtFragmentSeachSalesVolume = Utils.castView(view, R.id.txt_fragment_seach_sales_volume, "field 'txtFragmentSeachSalesVolume'", TextView.class);
    viewSalesVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fragment_seach_price, "field 'txtFragmentSeachPrice' and method 'onClick'");
    target.txtFragmentSeachPrice = Utils.castView(view, R.id.txt_fragment_seach_price, "field 'txtFragmentSeachPrice'", TextView.class);
    viewPriceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fragment_seach_price, "field 'viewFragmentSeachPrice' and method 'onClick'");
    target.viewFragmentSeachPrice = Utils.castView(view, R.id.view_fragment_seach_price, "field 'viewFragmentSeachPrice'", RelativeLayout.class);
    viewPriceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fragment_seach_screen, "field 'txtFragmentSeachScreen' and method 'onClick'");
    target.txtFragmentSeachScreen = Utils.castView(view, R.id.txt_fragment_seach_screen, "field 'txtFragmentSeachScreen'", TextView.class);
    viewScreenText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fragment_seach_screen, "field 'viewFragmentSeachScreen' and method 'onClick'");
    target.viewFragmentSeachScreen = Utils.castView(view, R.id.view_fragment_seach_screen, "field 'viewFragmentSeachScreen'", RelativeLayout.class);
    viewScreenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound without a click listener and get no entry in the fields above. The
    // stub is kept as a plain View.
    target.viewSeachTaobao = Utils.findRequiredViewAsType(source, R.id.view_seach_taobao, "field 'viewSeachTaobao'", LinearLayout.class);
    target.viewStubSeach = Utils.findRequiredView(source, R.id.viewStub_seach, "field 'viewStubSeach'");
    view = Utils.findRequiredView(source, R.id.tv_search_have_ticket, "field 'tvHaveTicket' and method 'onClick'");
    target.tvHaveTicket = Utils.castView(view, R.id.tv_search_have_ticket, "field 'tvHaveTicket'", TextView.class);
    viewHaveTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSearchDiscount gets no listener. The click listener goes on fl_search_discount, bound
    // next.
    target.tvSearchDiscount = Utils.findRequiredViewAsType(source, R.id.tv_search_discount, "field 'tvSearchDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_search_discount, "field 'flSearchDiscount' and method 'onClick'");
    target.flSearchDiscount = Utils.castView(view, R.id.fl_search_discount, "field 'flSearchDiscount'", FrameLayout.class);
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSearchRecommend = Utils.findRequiredViewAsType(source, R.id.rv_search_recommend, "field 'rvSearchRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method null the
    // fragment's references after this.target is already null.
    SearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recySeachList = null;
    target.refreshLayout = null;
    target.txtFragmentSeachComprehensive = null;
    target.txtFragmentSeachSalesVolume = null;
    target.txtFragmentSeachPrice = null;
    target.viewFragmentSeachPrice = null;
    target.txtFragmentSeachScreen = null;
    target.viewFragmentSeachScreen = null;
    target.viewSeachTaobao = null;
    target.viewStubSeach = null;
    target.tvHaveTicket = null;
    target.tvSearchDiscount = null;
    target.flSearchDiscount = null;
    target.rvSearchRecommend = null;

    // Listeners are removed from the views kept here, not from the fragment fields cleared above.
    // Dropping them releases the anonymous listeners, which hold the fragment.
    viewComprehensive.setOnClickListener(null);
    viewComprehensive = null;
    viewSalesVolume.setOnClickListener(null);
    viewSalesVolume = null;
    viewPriceText.setOnClickListener(null);
    viewPriceText = null;
    viewPriceLayout.setOnClickListener(null);
    viewPriceLayout = null;
    viewScreenText.setOnClickListener(null);
    viewScreenText = null;
    viewScreenLayout.setOnClickListener(null);
    viewScreenLayout = null;
    viewHaveTicket.setOnClickListener(null);
    viewHaveTicket = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
  }
}
