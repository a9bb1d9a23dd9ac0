/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on six views
 * to onViewClicked. The constructor looks up each view by id, failing with the quoted field name
 * if a view is missing or has the wrong type. It keeps the clickable views so unbind can detach
 * their listeners. unbind clears every bound field on the fragment and works once; a second call
 * throws.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.dradelin.main.view.PosterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavourableGasolineListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FavourableGasolineListFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View distanceView;

  private View gradeView;

  private View searchView;

  private View emptyView;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public FavourableGasolineListFragment_ViewBinding(final FavourableGasolineListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; the string names the field in the
    // error raised when the id is missing or the type is wrong.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtFavourbleDistance = Utils.findRequiredViewAsType(source, R.id.txt_favourble_distance, "field 'txtFavourbleDistance'", TextView.class);
    // For views that also take clicks, lookup and cast are split so the raw View can be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_favourble_distance, "field 'layoutFavourbleDistance' and method 'onViewClicked'");
    target.layoutFavourbleDistance = Utils.castView(view, R.id.layout_favourble_distance, "field 'layoutFavourbleDistance'", LinearLayout.class);
    distanceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtFavourbleGrade = Utils.findRequiredViewAsType(source, R.id.txt_favourble_grade, "field 'txtFavourbleGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_favourble_grade, "field 'layoutFavourbleGrade' and method 'onViewClicked'");
    target.layoutFavourbleGrade = Utils.castView(view, R.id.layout_favourble_grade, "field 'layoutFavourbleGrade'", LinearLayout.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFavourbleHead = Utils.findRequiredViewAsType(source, R.id.layout_favourble_head, "field 'layoutFavourbleHead'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    view = Utils.findRequiredView(source, R.id.view_favourble_search, "field 'viewFavourbleSearchleDistance' and method 'onViewClicked'");
    // No cast is needed because the field is a plain View.
    target.viewFavourbleSearchleDistance = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favourble_empty, "field 'tv_favourble_empty' and method 'onViewClicked'");
    target.tv_favourble_empty = Utils.castView(view, R.id.tv_favourble_empty, "field 'tv_favourble_empty'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.posterViewCourse = Utils.findRequiredViewAsType(source, R.id.poster_view_course, "field 'posterViewCourse'", PosterView.class);
    target.titleSpecial = Utils.findRequiredView(source, R.id.title_special, "field 'titleSpecial'");
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourableGasolineListFragment target = this.target;
    // Clearing target first makes any later call fail here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks detect that the view is gone after
    // onDestroyView.
    target.tvTitleContent = null;
    target.txtFavourbleDistance = null;
    target.layoutFavourbleDistance = null;
    target.txtFavourbleGrade = null;
    target.layoutFavourbleGrade = null;
    target.layoutFavourbleHead = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.listSearch = null;
    target.viewFavourbleSearchleDistance = null;
    target.tv_favourble_empty = null;
    target.ivTitleRight = null;
    target.posterView = null;
    target.ivTitleLeft = null;
    target.posterViewCourse = null;
    target.titleSpecial = null;
    target.view_all = null;

    // Removing each listener stops later clicks on these views from reaching onViewClicked after
    // unbind.
    distanceView.setOnClickListener(null);
    distanceView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
