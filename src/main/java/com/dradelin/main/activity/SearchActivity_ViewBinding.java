/*
 * Wires the views of a search screen layout into fields of a SearchActivity, routes clicks on five
 * of them to the activity's handler methods, and undoes both on unbind. The constructor looks up
 * each view by resource id under a root view and assigns it to the matching target field with a
 * type check. Views that receive a click listener are also kept in private fields so that unbind
 * can detach those listeners later. unbind must run after the constructor and at most once,
 * because a second call throws.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * This field and the four below hold only the views that got a listener, so unbind can remove
   * those listeners; the activity's own fields are cleared separately.
   */
  private View txtSearchSureView;

  private View linearSearchDelView;

  private View titleBackView;

  private View searchClearView;

  private View searchBtnView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the whole
    // window, and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an error that names the quoted field if the id is missing or
    // the view has another type, so the layout and these fields must stay in step.
    target.flowlayoutSearchFind = Utils.findRequiredViewAsType(source, R.id.flowlayout_search_find, "field 'flowlayoutSearchFind'", TagFlowLayout.class);
    target.scSearchHistory = Utils.findRequiredViewAsType(source, R.id.sc_search_history, "field 'scSearchHistory'", ScrollView.class);
    // For a clickable view, the view is looked up once as a plain View and then cast for the
    // field, so the same instance receives the listener.
    View view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtSearchSure' and method 'onTxtSearchSure'");
    target.txtSearchSure = Utils.castView(view, R.id.txt_back, "field 'txtSearchSure'", ImageView.class);
    txtSearchSureView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onTxtSearchSure once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTxtSearchSure();
      }
    });
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.linearSearchHistory = Utils.findRequiredViewAsType(source, R.id.linear_search_history, "field 'linearSearchHistory'", LinearLayout.class);
    target.linearSearchLook = Utils.findRequiredViewAsType(source, R.id.linear_search_look, "field 'linearSearchLook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_search_del, "field 'linearSearchDel' and method 'onLinearSearchDel'");
    target.linearSearchDel = Utils.castView(view, R.id.linear_search_del, "field 'linearSearchDel'", LinearLayout.class);
    linearSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearSearchDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBack'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // This field stays a plain View, because findRequiredView only checks that the view exists,
    // not its type.
    target.viewSearchresult = Utils.findRequiredView(source, R.id.view_search_result, "field 'viewSearchresult'");
    target.rvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.rv_search_keyword, "field 'rvSearchKeyword'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear_text, "field 'ivSearchClear' and method 'onSearchClear'");
    target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear_text, "field 'ivSearchClear'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onSearchBtn'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtn();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_search, "field 'banner'", Banner.class);
    target.rvRelatedWords = Utils.findRequiredViewAsType(source, R.id.rv_search_related_words, "field 'rvRelatedWords'", RecyclerView.class);
    target.viewPagerTicket = Utils.findRequiredViewAsType(source, R.id.view_pager_ticket, "field 'viewPagerTicket'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the torn-down layout.
    target.flowlayoutSearchFind = null;
    target.scSearchHistory = null;
    target.txtSearchSure = null;
    target.editSearchContent = null;
    target.linearSearchHistory = null;
    target.linearSearchLook = null;
    target.linearSearchDel = null;
    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.tabLayout = null;
    target.viewSearchresult = null;
    target.rvSearchKeyword = null;
    target.ivSearchClear = null;
    target.tvSearchBtn = null;
    target.banner = null;
    target.rvRelatedWords = null;
    target.viewPagerTicket = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable; the cached view fields are still usable here even though
    // target was already cleared.
    txtSearchSureView.setOnClickListener(null);
    txtSearchSureView = null;
    linearSearchDelView.setOnClickListener(null);
    linearSearchDelView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
