/*
 * Binds the views of MineFragment's layout to the fragment's fields and sends clicks on fourteen
 * views to its handler methods. The constructor resolves each id against the given root in one
 * pass. Clickable views are fetched as plain Views, cast to the field's class, remembered in a
 * private field and given a debouncing listener that calls the fragment. The head image and
 * view_add_top share one handler. unbind() is the counterpart: it nulls the fragment's fields,
 * removes every listener and forgets the views, and it throws if the binding was already cleared.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.dradelin.main.R;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ShareCardView;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null value marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Each clickable view is held here so unbind() can detach its listener. The listeners capture
   * the fragment, so without this step these views would keep the fragment reachable.
   */
  private View mineHeadView;
  private View incomeView;
  private View dukeCoinView;
  private View generalizeView;
  private View signInView;
  private View beLeaderView;
  private View fansView;
  private View noCardView;
  private View settingView;
  private View freeBuyOneView;
  private View freeBuyTwoView;
  private View freeBuyThreeView;
  private View zeroBuyDescView;
  /**
   * view_add_top has no field in the fragment, so this is the only reference the binding keeps to
   * it.
   */
  private View viewAddTopView;

  /**
   * Runs on the UI thread against the inflated root. Every lookup is required: a missing id, or a
   * view whose class differs from the one requested, throws IllegalStateException naming the
   * field. Binding then stops part way, and the fields assigned earlier stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View view) {
    this.target = target;

    // The head image is both stored as a CircleImageView and clickable. The description names both
    // the field and the method, so a lookup failure reports both.
    View view2 = Utils.findRequiredView(view, R.id.imageView_mine_head, "field 'imageViewMineHead' and method 'onLinearChangeClicked'");
    target.imageViewMineHead = Utils.castView(view2,R.id.imageView_mine_head,"field 'imageViewMineHead'", CircleImageView.class);
    mineHeadView = view2;
    // The debouncing listener ignores a second click that comes before ButterKnife re-enables
    // clicks on the main thread, so one tap runs onLinearChangeClicked once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearChangeClicked();
      }
    });

    // Display-only views need no listener. findRequiredViewAsType fetches them and checks their
    // class in one call, and nothing is kept for unbind().
    target.txtMineNickname = Utils.findRequiredViewAsType(view, R.id.txt_mine_nickname, "field 'txtMineNickname'", TextView.class);
    target.txtMinePhone = Utils.findRequiredViewAsType(view, R.id.tv_mine_phone, "field 'txtMinePhone'", TextView.class);
    target.txtMineCardno = Utils.findRequiredViewAsType(view, R.id.txt_mine_cardno, "field 'txtMineCardno'", TextView.class);
    target.posterView = Utils.findRequiredViewAsType(view, R.id.poster_view, "field 'posterView'", PosterView.class);
    target.gridMeOtherOrder = Utils.findRequiredViewAsType(view, R.id.grid_me_other_order, "field 'gridMeOtherOrder'", NoScrollGridView.class);
    target.gridMeMyService = Utils.findRequiredViewAsType(view, R.id.grid_me_my_service, "field 'gridMeMyService'", NoScrollGridView.class);
    target.txtRecommendedYou = Utils.findRequiredViewAsType(view, R.id.txt_recommended_you, "field 'txtRecommendedYou'", TextView.class);
    // The RecyclerView class passed here is what the lookup checks, and the returned view must be
    // assignable to the fragment's field.
    target.listViewMeRecommend = Utils.findRequiredViewAsType(view, R.id.listView_me_recommend, "field 'listViewMeRecommend'",
        RecyclerView.class);
    target.viewRecommendedYou = Utils.findRequiredViewAsType(view, R.id.view_recommended_you, "field 'viewRecommendedYou'", LinearLayout.class);
    target.txtMeMeberLeft = Utils.findRequiredViewAsType(view, R.id.txt_me_member_left, "field 'txtMeMeberLeft'", TextView.class);
    target.txtMeMeberRight = Utils.findRequiredViewAsType(view, R.id.txt_me_member_right, "field 'txtMeMeberRight'", TextView.class);
    target.tvTotalRebatePrice = Utils.findRequiredViewAsType(view, R.id.tv_total_rebate_price, "field 'tvTotalRebatePrice'", TextView.class);
    target.tvWaitRebatePrice = Utils.findRequiredViewAsType(view, R.id.tv_wait_rebate_price, "field 'tvWaitRebatePrice'", TextView.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(view, R.id.tv_withdraw, "field 'tvWithDraw'", TextView.class);
    // The income container calls onClickCommissions. The same pattern (find, cast, keep, listen)
    // repeats for every clickable view below, and each kept view has a matching pair of lines in
    // unbind().
    View view3 = Utils.findRequiredView(view, R.id.ll_mine_income, "field 'llInCome' and method 'onClickCommissions'");
    target.llInCome = Utils.castView(view3, R.id.ll_mine_income, "field 'llInCome'", LinearLayout.class);
    incomeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommissions();
      }
    });
    // The duke-coin container calls onDukeCoin. tvMineDukeCoin, bound further down, has no
    // listener of its own.
    View view4 = Utils.findRequiredView(view, R.id.ll_mine_duke_coin, "field 'llDukeCoin' and method 'onDukeCoin'");
    target.llDukeCoin = Utils.castView(view4, R.id.ll_mine_duke_coin, "field 'llDukeCoin'", LinearLayout.class);
    dukeCoinView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDukeCoin();
      }
    });
    target.ivMineSex = Utils.findRequiredViewAsType(view, R.id.iv_mine_sex, "field 'ivMineSex'", ImageView.class);
    target.mShareCardView = Utils.findRequiredViewAsType(view, R.id.share_card_view, "field 'mShareCardView'", ShareCardView.class);
    target.ivCardType = Utils.findRequiredViewAsType(view, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(view, R.id.tv_mine_card_type, "field 'tvCardType'", TextView.class);
    // The generalize container calls orderGeneralize, the one handler here whose name does not
    // start with "on".
    View view5 = Utils.findRequiredView(view, R.id.ll_mine_generalize, "field 'llGeneralize' and method 'orderGeneralize'");
    target.llGeneralize = Utils.castView(view5, R.id.ll_mine_generalize, "field 'llGeneralize'", LinearLayout.class);
    generalizeView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderGeneralize();
      }
    });
    // The sign-in image is cast to ImageView before its listener is attached, so a class mismatch
    // throws before any click handling is set up.
    View view6 = Utils.findRequiredView(view,R.id.iv_mine_sign_in, "field 'ivSingIn' and method 'onMineSignIn'");
    target.ivSingIn = Utils.castView(view6, R.id.iv_mine_sign_in, "field 'ivSingIn'", ImageView.class);
    signInView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMineSignIn();
      }
    });
    target.tvMineDukeCoin = Utils.findRequiredViewAsType(view, R.id.tv_mine_duke_coin, "field 'tvMineDukeCoin'", TextView.class);
    // This clickable container is checked as a FrameLayout, unlike the LinearLayout containers
    // around it. The layout must keep that class or the cast throws.
    View view7 = Utils.findRequiredView(view, R.id.fl_mine_be_leader, "field 'flMineBeLeader' and method 'onFlMineBeLeaderClicked'");
    target.flMineBeLeader = Utils.castView(view7, R.id.fl_mine_be_leader, "field 'flMineBeLeader'", FrameLayout.class);
    beLeaderView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlMineBeLeaderClicked();
      }
    });
    target.banner = Utils.findRequiredViewAsType(view, R.id.banner,"field 'banner'", Banner.class);
    target.tvMineStraightFans = Utils.findRequiredViewAsType(view, R.id.tv_mine_straight_fans, "field 'tvMineStraightFans'", TextView.class);
    target.tvMineDirectFans = Utils.findRequiredViewAsType(view, R.id.tv_mine_direct_fans, "field 'tvMineDirectFans'", TextView.class);
    // Only the fans container gets a listener. The straight, direct and other fan image and text
    // views bound below are display-only.
    View view8 = Utils.findRequiredView(view, R.id.ll_mine_fans, "field 'llMineFans' and method 'onLlMineFansClicked'");
    target.llMineFans = Utils.castView(view8, R.id.ll_mine_fans, "field 'llMineFans'", LinearLayout.class);
    fansView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMineFansClicked();
      }
    });
    target.ivMineStraightFans = Utils.findRequiredViewAsType(view, R.id.iv_mine_straight_fans, "field 'ivMineStraightFans'", ImageView.class);
    target.ivMineDirectFans = Utils.findRequiredViewAsType(view, R.id.iv_mine_direct_fans, "field 'ivMineDirectFans'", ImageView.class);
    target.ivMineOtherFans = Utils.findRequiredViewAsType(view, R.id.iv_mine_other_fans, "field 'ivMineOtherFans'", ImageView.class);
    target.tvMineOtherFans = Utils.findRequiredViewAsType(view, R.id.tv_mine_other_fans, "field 'tvMineOtherFans'", TextView.class);
    target.tvLeaderHint = Utils.findRequiredViewAsType(view, R.id.tv_mine_be_leader_hint, "field 'tvLeaderHint'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(view, R.id.tv_mine_be_leader, "field 'tvLeader'", TextView.class);
    target.llMineOtherFans = Utils.findRequiredViewAsType(view, R.id.ll_mine_other_fans, "field 'llMineOtherFans'", LinearLayout.class);
    target.ivMineVIP = Utils.findRequiredViewAsType(view, R.id.iv_mine_vip, "field 'ivMineVIP'", ImageView.class);
    // llNoCard calls onNoCard. tvNoCardHint and tvNoCardBtn, bound next, get no listener of their
    // own.
    View view9 = Utils.findRequiredView(view, R.id.ll_no_card, "field 'llNoCard' and method 'onNoCard'");
    target.llNoCard = Utils.castView(view9, R.id.ll_no_card, "field 'llNoCard'", LinearLayout.class);
    noCardView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoCard();
      }
    });
    target.tvNoCardHint = Utils.findRequiredViewAsType(view, R.id.tv_no_card_hint, "field 'tvNoCardHint'", TextView.class);
    target.tvNoCardBtn = Utils.findRequiredViewAsType(view, R.id.tv_no_card_button, "field 'tvNoCardBtn'", TextView.class);
    target.rlHaveCard = Utils.findRequiredViewAsType(view, R.id.rl_have_card, "field 'rlHaveCard'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollview'", ScrollviewNestedRecyclerview.class);
    // viewTopBg, and viewMineOrder further down, use findRequiredView with no class, so any View
    // type satisfies them.
    target.viewTopBg = Utils.findRequiredView(view, R.id.rl_mine_top_bg, "field 'viewTopBg'");
    // The settings image calls onLinearMineSettingClicked.
    View view10 = Utils.findRequiredView(view,R.id.image_mine_setting,"field 'ivMineSetting' and method 'onLinearMineSettingClicked'");
    target.ivMineSetting = Utils.castView(view10,R.id.image_mine_setting,"field 'ivMineSetting'", ImageView.class);
    settingView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearMineSettingClicked();
      }
    });

    // Each of the three free-buy slots has its own handler, onZeroBuyOne to onZeroBuyThree. The
    // fragment learns which slot was tapped from the method called, not from the View argument,
    // which these listeners ignore.
    View view11 = Utils.findRequiredView(view, R.id.view_free_buy_one, "field 'llFreeBuyOne' and method 'onZeroBuyOne'");
    target.llFreeBuyOne = Utils.castView(view11, R.id.view_free_buy_one, "field 'llFreeBuyOne'", LinearLayout.class);
    freeBuyOneView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZeroBuyOne();
      }
    });
    View view12 = Utils.findRequiredView(view, R.id.view_free_buy_two, "field 'llFreeBuyTwo' and method 'onZeroBuyTwo'");
    target.llFreeBuyTwo = Utils.castView(view12, R.id.view_free_buy_two, "field 'llFreeBuyTwo'", LinearLayout.class);
    freeBuyTwoView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZeroBuyTwo();
      }
    });
    View view13 = Utils.findRequiredView(view, R.id.view_free_buy_three, "field 'llFreeBuyThree' and method 'onZeroBuyThree'");
    target.llFreeBuyThree = Utils.castView(view13, R.id.view_free_buy_three, "field 'llFreeBuyThree'", LinearLayout.class);
    freeBuyThreeView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZeroBuyThree();
      }
    });
    target.tvZeroBuyTitle = Utils.findRequiredViewAsType(view, R.id.tv_mine_zero_buy_title, "field 'tvZeroBuyTitle'", TextView.class);
    // The zero-buy description text is itself clickable and calls onZeroBuyUrl, while
    // tvZeroBuyTitle above is display-only.
    View view14 = Utils.findRequiredView(view, R.id.tv_mine_zero_buy_desc, "field 'tvZeroBuyDesc' and method 'onZeroBuyUrl'");
    target.tvZeroBuyDesc = Utils.castView(view14, R.id.tv_mine_zero_buy_desc, "field 'tvZeroBuyDesc'", TextView.class);
    zeroBuyDescView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZeroBuyUrl();
      }
    });
    target.llZeroBuyProducts = Utils.findRequiredViewAsType(view, R.id.ll_mine_zero_buy_products, "field 'llZeroBuyProducts'", LinearLayout.class);
    target.viewMineOrder = Utils.findRequiredView(view, R.id.ll_mine_order, "field 'viewMineOrder'");

    // The banner-ad container is bound for display only. Whatever is added into it is not tracked
    // by this binding.
    target.flBannerAd = Utils.findRequiredViewAsType(view, R.id.frameLayout_banner_ad, "field 'flBannerAd'", FrameLayout.class);
    // view_add_top is bound for its click only. The description lists just the method, no fragment
    // field is written, and taps here reach the same onLinearChangeClicked as the head image.
    View view15 = Utils.findRequiredView(view, R.id.view_add_top, "method 'onLinearChangeClicked'");
    viewAddTopView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearChangeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be nulled first while the fragment's
    // fields are still cleared through the local.
    MineFragment target = this.target;
    // A second unbind() finds null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view hierarchy be collected even while the
    // fragment object stays alive.
    target.imageViewMineHead = null;
    target.txtMineNickname = null;
    target.txtMinePhone = null;
    target.txtMineCardno = null;
    target.posterView = null;
    target.gridMeOtherOrder = null;
    target.gridMeMyService = null;
    target.txtRecommendedYou = null;
    target.listViewMeRecommend = null;
    target.viewRecommendedYou = null;
    target.txtMeMeberLeft = null;
    target.txtMeMeberRight = null;
    target.tvTotalRebatePrice = null;
    target.tvWaitRebatePrice = null;
    target.tvWithDraw = null;
    target.llInCome = null;
    target.llDukeCoin = null;
    target.ivMineSex = null;
    target.mShareCardView = null;
    target.ivCardType = null;
    target.tvCardType = null;
    target.llGeneralize = null;
    target.ivSingIn = null;
    target.tvMineDukeCoin = null;
    target.flMineBeLeader = null;
    target.banner = null;
    target.tvMineStraightFans = null;
    target.tvMineDirectFans = null;
    target.llMineFans = null;
    target.ivMineStraightFans = null;
    target.ivMineDirectFans = null;
    target.ivMineOtherFans = null;
    target.tvMineOtherFans = null;
    target.tvLeaderHint = null;
    target.tvLeader = null;
    target.llMineOtherFans = null;
    target.ivMineVIP = null;
    target.llNoCard = null;
    target.tvNoCardHint = null;
    target.tvNoCardBtn = null;
    target.rlHaveCard = null;
    target.scrollview = null;
    target.viewTopBg = null;
    target.ivMineSetting = null;

    // The free-buy, zero-buy, order and banner-ad fields are cleared in the same pass. Any field
    // assigned in the constructor needs a matching line in this list.
    target.llFreeBuyOne = null;
    target.llFreeBuyTwo = null;
    target.llFreeBuyThree = null;
    target.tvZeroBuyTitle = null;
    target.tvZeroBuyDesc = null;
    target.llZeroBuyProducts = null;
    target.viewMineOrder = null;
    target.flBannerAd = null;
    // Each kept view loses its listener before being forgotten. This cuts the reference from the
    // view to the fragment that the anonymous listener held.
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    dukeCoinView.setOnClickListener(null);
    dukeCoinView = null;
    generalizeView.setOnClickListener(null);
    generalizeView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    beLeaderView.setOnClickListener(null);
    beLeaderView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    noCardView.setOnClickListener(null);
    noCardView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    freeBuyOneView.setOnClickListener(null);
    freeBuyOneView = null;
    freeBuyTwoView.setOnClickListener(null);
    freeBuyTwoView = null;
    freeBuyThreeView.setOnClickListener(null);
    freeBuyThreeView = null;
    zeroBuyDescView.setOnClickListener(null);
    zeroBuyDescView = null;
    // viewAddTopView is detached here as well, even though the fragment never had a field for it,
    // since its listener also captures the fragment.
    viewAddTopView.setOnClickListener(null);
    viewAddTopView = null;
  }
}
