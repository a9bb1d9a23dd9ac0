/*
 * Binds the views of FindNewFragment's layout to the fragment's fields and sends clicks on five
 * views to its handler methods. The constructor looks up each id in the given root. Clickable
 * views are fetched as plain Views, cast to the field's class, kept in a private field here, and
 * given a debouncing listener that calls back into the fragment. unbind() is the required
 * counterpart: it nulls the fragment's view fields, detaches the five listeners and drops the kept
 * views. A second call throws IllegalStateException.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CustomSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.view.PosterView;

public class FindNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind() sets this to null, which is how a repeated unbind
   * is detected.
   */
  private FindNewFragment target;

  /**
   * These clickable views are kept only so unbind() can remove the listeners attached to them.
   * Each anonymous listener captures the fragment, so a view that still holds one keeps the
   * fragment reachable.
   */
  private View findMessageView;
  private View findSearchView;
  private View findSignInView;
  private View cardMemberJoinView;
  private View cardMemberCloseView;

  /**
   * Must run on the UI thread with the inflated root of the fragment's layout. Every lookup is
   * required: a missing id, or a view of a class other than the one requested, throws, and the
   * message names the field. Fields set before the failure stay set.
   */
  @UiThread
  public FindNewFragment_ViewBinding(final FindNewFragment target, View view) {
    this.target = target;

    target.tabLayoutFindGoods = Utils.findRequiredViewAsType(view, R.id.tab_layout_find_goods, "field 'tabLayoutFindGoods'", TabLayout.class);
    target.viewPagerFindGoods = Utils.findRequiredViewAsType(view, R.id.view_pager_find_goods, "field 'viewPagerFindGoods'", ViewPager.class);
    // Clickable views are handled in two steps. findRequiredView fetches the plain View, then
    // castView checks its class. This lets the same View object be stored in the fragment and also
    // kept here for unbind().
    View view2 = Utils.findRequiredView(view, R.id.imageView_find_message, "field 'imageViewFindMessage' and method 'onViewClicked'");
    target.imageViewFindMessage = Utils.castView(view2,
        R.id.imageView_find_message, "field 'imageViewFindMessage'", ImageView.class);
    findMessageView = view2;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread. A quick double tap therefore calls onViewClicked only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.linear_find_search, "field 'linearFindSearch' and method 'onLinearFindSearch'");
    target.linearFindSearch = Utils.castView(view3, R.id.linear_find_search, "field 'linearFindSearch'",
        LinearLayout.class);
    findSearchView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearFindSearch();
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType fetches them and checks their
    // class in one call, and nothing is kept for unbind().
    target.posterView = Utils.findRequiredViewAsType(view, R.id.poster_view, "field 'posterView'", PosterView.class);
    View view4 = Utils.findRequiredView(view, R.id.iv_find_sign_in, "field 'ivFindSignIn' and method 'onSingInBtnClick'");
    target.ivFindSignIn = Utils.castView(view4, R.id.iv_find_sign_in, "field 'ivFindSignIn'", ImageView.class);
    findSignInView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSingInBtnClick();
      }
    });
    target.tvFindMsgNum = Utils.findRequiredViewAsType(view, R.id.tv_find_message_num, "field 'tvFindMsgNum'", TextView.class);
    // The class argument, not the field name, decides what the lookup checks. Here the view must
    // be an ImageView.
    target.tvFindSignInMs = Utils.findRequiredViewAsType(view, R.id.tv_find_sign_in_ms, "field 'tvFindSignInMs'", ImageView.class);
    // view_all is fetched as a plain View, so any view class satisfies it.
    target.view_all = Utils.findRequiredView(view, R.id.view_all, "field 'view_all'");
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.find_refresh_layout, "field 'refreshLayout'", CustomSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivFindPosterTop = Utils.findRequiredViewAsType(view, R.id.iv_find_poster_top, "field 'ivFindPosterTop'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.tvCardMemberJoinHint = Utils.findRequiredViewAsType(view, R.id.tv_card_member_join_hint, "field 'tvCardMemberJoinHint'", TextView.class);
    // The card-member join button and close button each get their own handler. This lets the
    // fragment tell the two taps apart without looking at the View argument, which these listeners
    // ignore.
    View view5 = Utils.findRequiredView(view, R.id.tv_card_member_join_btn, "field 'tvCardMemberJoinBtn' and method 'onTvCardMemberJoinBtnClicked'");
    target.tvCardMemberJoinBtn = Utils.castView(view5, R.id.tv_card_member_join_btn, "field 'tvCardMemberJoinBtn'", TextView.class);
    cardMemberJoinView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCardMemberJoinBtnClicked();
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.iv_card_member_close_btn, "field 'ivCardMemberCloseBtn' and method 'onIvCardMemberCloseBtnClicked'");
    target.ivCardMemberCloseBtn = Utils.castView(view6, R.id.iv_card_member_close_btn, "field 'ivCardMemberCloseBtn'", ImageView.class);
    cardMemberCloseView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCardMemberCloseBtnClicked();
      }
    });
    target.llCardMemberJoin = Utils.findRequiredViewAsType(view, R.id.ll_card_member_join, "field 'llCardMemberJoin'", LinearLayout.class);
    target.llFindMessageNum = Utils.findRequiredViewAsType(view,R.id.ll_find_message_num, "field 'llFindMessageNum'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be nulled while the fragment's
    // fields are still cleared through the local.
    FindNewFragment target = this.target;
    // A second unbind() finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view hierarchy be collected even while the
    // fragment object lives on.
    target.tabLayoutFindGoods = null;
    target.viewPagerFindGoods = null;
    target.imageViewFindMessage = null;
    target.linearFindSearch = null;
    target.posterView = null;
    target.ivFindSignIn = null;
    target.tvFindMsgNum = null;
    target.tvFindSignInMs = null;
    target.view_all = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.ivFindPosterTop = null;
    target.llSearch = null;
    target.tvCardMemberJoinHint = null;
    target.tvCardMemberJoinBtn = null;
    target.ivCardMemberCloseBtn = null;
    target.llCardMemberJoin = null;
    target.llFindMessageNum = null;

    // Detaching each listener removes the view's reference to the fragment, which the anonymous
    // listener held through the captured target. Only then is the kept view forgotten.
    findMessageView.setOnClickListener(null);
    findMessageView = null;
    findSearchView.setOnClickListener(null);
    findSearchView = null;
    findSignInView.setOnClickListener(null);
    findSignInView = null;
    cardMemberJoinView.setOnClickListener(null);
    cardMemberJoinView = null;
    cardMemberCloseView.setOnClickListener(null);
    cardMemberCloseView = null;
  }
}
