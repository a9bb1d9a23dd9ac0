/*
 * Binds the views of FavourableGasolineListActivity's layout to that activity's fields and sends
 * their clicks to its handlers, then undoes both in unbind. The constructor finds each view id
 * under a root view, casts it to the field's type and stores it on the target. Six of those views
 * also get a click listener whose only work is to call a target method. Those six are kept here as
 * well, so unbind can detach their listeners. unbind may run only once, after construction.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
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

public class FavourableGasolineListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which also marks the bindings
   * as cleared.
   */
  private FavourableGasolineListActivity target;

  /**
   * Views that have click listeners are held in fields of their own, so unbind can still reach
   * them after the target's fields are nulled.
   */
  private View ivTitleBackView;

  private View layoutFavourbleDistanceView;

  private View layoutFavourbleGradeView;

  private View viewFavourbleSearchView;

  private View tvFavourbleEmptyView;

  private View ivTitleRightView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public FavourableGasolineListActivity_ViewBinding(FavourableGasolineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavourableGasolineListActivity_ViewBinding(final FavourableGasolineListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvTitleBackClicked();
      }
    });
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtFavourbleDistance = Utils.findRequiredViewAsType(source, R.id.txt_favourble_distance, "field 'txtFavourbleDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_favourble_distance, "field 'layoutFavourbleDistance' and method 'onViewClicked'");
    target.layoutFavourbleDistance = Utils.castView(view, R.id.layout_favourble_distance, "field 'layoutFavourbleDistance'", LinearLayout.class);
    layoutFavourbleDistanceView = view;
    // The distance, grade, search, empty-text and right-title views all call onViewClicked. They
    // pass the clicked view v, which is the only thing that tells those clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtFavourbleGrade = Utils.findRequiredViewAsType(source, R.id.txt_favourble_grade, "field 'txtFavourbleGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_favourble_grade, "field 'layoutFavourbleGrade' and method 'onViewClicked'");
    target.layoutFavourbleGrade = Utils.castView(view, R.id.layout_favourble_grade, "field 'layoutFavourbleGrade'", LinearLayout.class);
    layoutFavourbleGradeView = view;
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
    // This view is stored as a plain View with no cast, so any view type at that id is accepted.
    target.viewFavourbleSearchleDistance = view;
    viewFavourbleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favourble_empty, "field 'tv_favourble_empty' and method 'onViewClicked'");
    target.tv_favourble_empty = Utils.castView(view, R.id.tv_favourble_empty, "field 'tv_favourble_empty'", TextView.class);
    tvFavourbleEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'imageTitleRight' and method 'onViewClicked'");
    target.imageTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'imageTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.posterViewCourse = Utils.findRequiredViewAsType(source, R.id.poster_view_course, "field 'posterViewCourse'", PosterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavourableGasolineListActivity target = this.target;
    // A second unbind call fails here rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding on to its views after unbinding.
    target.ivTitleBack = null;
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
    target.imageTitleRight = null;
    target.posterViewCourse = null;

    // Each listener captures the final target, so removing the listeners breaks the path from the
    // views back to the activity. These fields are non-null because the constructor set all six.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    layoutFavourbleDistanceView.setOnClickListener(null);
    layoutFavourbleDistanceView = null;
    layoutFavourbleGradeView.setOnClickListener(null);
    layoutFavourbleGradeView = null;
    viewFavourbleSearchView.setOnClickListener(null);
    viewFavourbleSearchView = null;
    tvFavourbleEmptyView.setOnClickListener(null);
    tvFavourbleEmptyView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
