/*
 * Connects SignInActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's matching field and, for clickable views, adds a listener that calls the
 * activity's handler. Each clickable view is also kept in a field of this class, because unbind
 * has to remove those listeners after it clears the activity's fields. unbind must follow a
 * constructor call and may run only once, since a second call finds no target and throws.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.dradelin.main.view.MarqueeView;
import com.dradelin.main.view.PosterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding holder for one activity; the activity's fields stay valid only between construction and
 * unbind.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private SignInActivity target;

  /**
   * References to the seven clickable views, kept only so unbind can detach their listeners.
   */
  private View viewSignInBack;
  private View viewSignInDukeCoin;
  private View viewSignInNow;
  private View viewSignInGrowFruit;
  private View viewSignInRepair;
  private View viewSignInStrategy;
  private View viewPoster;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast into the field, stored for unbind and given a
    // listener, so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_sign_in_back, "field 'ivSignInBack' and method 'onIvSignInBackClicked'");
    target.ivSignInBack = Utils.castView(view, R.id.iv_sign_in_back, "field 'ivSignInBack'", ImageView.class);
    viewSignInBack = view;
    // The debouncing listener drops clicks that come too close together, so fast double taps do
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSignInBackClicked();
      }
    });
    // No click handler here, so only the typed lookup is needed and no view is kept for unbind.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in_duke_coin, "field 'tvSignInDukeCoin' and method 'onTvSignInDukeCoinClicked'");
    target.tvSignInDukeCoin = Utils.castView(view, R.id.tv_sign_in_duke_coin, "field 'tvSignInDukeCoin'", TextView.class);
    viewSignInDukeCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignInDukeCoinClicked();
      }
    });
    target.rvSignSinHead = Utils.findRequiredViewAsType(source, R.id.rv_sign_sin_head, "field 'rvSignSinHead'", RecyclerView.class);
    // This click runs the sign handler, which may send a sign request for today.
    view = Utils.findRequiredView(source, R.id.fl_sign_in_now, "field 'flSignInNow' and method 'onFlSignInNowClicked'");
    target.flSignInNow = Utils.castView(view, R.id.fl_sign_in_now, "field 'flSignInNow'", FrameLayout.class);
    viewSignInNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlSignInNowClicked();
      }
    });
    // A listener is attached even though the handler does nothing, so this view still counts as
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_sign_in_grow_fruit, "field 'tvSignInGrowFruit' and method 'onTvSignInGrowFruitClicked'");
    target.tvSignInGrowFruit = Utils.castView(view, R.id.tv_sign_in_grow_fruit, "field 'tvSignInGrowFruit'", TextView.class);
    viewSignInGrowFruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignInGrowFruitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in_repair, "field 'tvSignInRepair' and method 'onTvSignInRepairClicked'");
    target.tvSignInRepair = Utils.castView(view, R.id.tv_sign_in_repair, "field 'tvSignInRepair'", TextView.class);
    viewSignInRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignInRepairClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in_strategy, "field 'tvSignInStrategy' and method 'onTvSignInStrategyClicked'");
    target.tvSignInStrategy = Utils.castView(view, R.id.tv_sign_in_strategy, "field 'tvSignInStrategy'", TextView.class);
    viewSignInStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignInStrategyClicked();
      }
    });
    // The remaining plain views are only read or changed by the activity and need no listeners.
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_sign_in_rank_list, "field 'rvRankList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view_sign_in_notification, "field 'marqueeView'", MarqueeView.class);
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_sign_in_title_bar, "field 'flTitleBar'", FrameLayout.class);
    target.tvActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_activities_time, "field 'tvActivitiesTime'", TextView.class);
    target.tvSignInNowContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_now_content, "field 'tvSignInNowContent'", TextView.class);
    target.flSignInSuccess = Utils.findRequiredViewAsType(source, R.id.fl_sign_in_success, "field 'flSignInSuccess'", FrameLayout.class);
    target.ivSignInSuccessAnim = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_success_anim, "field 'ivSignInSuccessAnim'", ImageView.class);
    // Both the poster and the coin text call handlers that open the same exchange screen.
    view = Utils.findRequiredView(source, R.id.poster_view_sign_in, "field 'posterView' and method 'onPosterViewClick'");
    target.posterView = Utils.castView(view, R.id.poster_view_sign_in, "field 'posterView'", PosterView.class);
    viewPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosterViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable, then the field is cleared first, so any later call
    // fails the null check.
    SignInActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's hold on the views, so they can be freed with
    // the window.
    target.ivSignInBack = null;
    target.tvTitleContent = null;
    target.tvSignInDukeCoin = null;
    target.rvSignSinHead = null;
    target.flSignInNow = null;
    target.tvSignInGrowFruit = null;
    target.tvSignInRepair = null;
    target.tvSignInStrategy = null;
    target.rvRankList = null;
    target.smartRefreshLayout = null;
    target.marqueeView = null;
    target.flTitleBar = null;
    target.tvActivitiesTime = null;
    target.tvSignInNowContent = null;
    target.flSignInSuccess = null;
    target.ivSignInSuccessAnim = null;
    target.posterView = null;

    // Each listener holds a reference to the activity, so it is removed from its view before that
    // view reference is dropped.
    viewSignInBack.setOnClickListener(null);
    viewSignInBack = null;
    viewSignInDukeCoin.setOnClickListener(null);
    viewSignInDukeCoin = null;
    viewSignInNow.setOnClickListener(null);
    viewSignInNow = null;
    viewSignInGrowFruit.setOnClickListener(null);
    viewSignInGrowFruit = null;
    viewSignInRepair.setOnClickListener(null);
    viewSignInRepair = null;
    viewSignInStrategy.setOnClickListener(null);
    viewSignInStrategy = null;
    viewPoster.setOnClickListener(null);
    viewPoster = null;
  }
}
