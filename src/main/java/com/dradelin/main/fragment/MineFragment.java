/*
 * Fills the user's profile screen from presenter results. MinePresenter comes from createPresenter
 * and is asked for products, posters and the user in onViewCreated, then for the user and the
 * screen config again on every onResume. It answers through the MineView callbacks showMineConfig,
 * showUserInfo, showRecommendProducts and showPosters. Those callbacks store links, the banner
 * list, sign-in data and poster choices in fields, which the ButterKnife click handlers later pass
 * to BaseUtils.openWeexUrl or use to start activities. Taps in the two menu grids come back
 * through onResult, banner auto-play follows onStart and onStop, and scrolling slides the small
 * poster half out and back.
 */
package com.dradelin.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.CommissionB;
import com.app.baseproduct.model.bean.FanInfoB;
import com.app.baseproduct.model.bean.FindContentB;
import com.app.baseproduct.model.bean.LeaderInfo;
import com.app.baseproduct.model.bean.MenusB;
import com.app.baseproduct.model.bean.MineConfigB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.Posters;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.SignInB;
import com.app.baseproduct.model.bean.ZeroBuyB;
import com.app.baseproduct.model.protocol.FanInfoP;
import com.app.baseproduct.model.protocol.MineConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.app.baseproduct.views.GridSpacingDecoration;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.baseproduct.views.ScrollviewNestedRecyclerview;
import com.dradelin.main.R;
import com.dradelin.main.activity.AddGasOrderActivity;
import com.dradelin.main.activity.BrowseRecordActivity;
import com.dradelin.main.activity.EditProfileActivity;
import com.dradelin.main.activity.ExchangeCurrencyListActivity;
import com.dradelin.main.activity.MyOrderActivity;
import com.dradelin.main.activity.SettingActivity;
import com.dradelin.main.activity.TicketOrderActivity;
import com.dradelin.main.adapter.MineAdapter;
import com.dradelin.main.adapter.RecommendAdapter;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.presenter.MinePresenter;
import com.dradelin.main.utils.GlideImageLoader;
import com.dradelin.main.utils.MineMenus;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ShareCardView;
import com.dradelin.main.view2.MineView;
import com.dalmetra.main.util.BannerAdManager;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseLoadingFragment implements MineView, ResultCallback {
    @BindView(R.id.grid_me_other_order)
    NoScrollGridView gridMeOtherOrder;
    @BindView(R.id.grid_me_my_service)
    NoScrollGridView gridMeMyService;
    @BindView(R.id.view_free_buy_one)
    LinearLayout llFreeBuyOne;
    @BindView(R.id.view_free_buy_two)
    LinearLayout llFreeBuyTwo;
    @BindView(R.id.view_free_buy_three)
    LinearLayout llFreeBuyThree;
    @BindView(R.id.poster_view)
    PosterView posterView;
    /**
     * Both grids start from the MineMenus defaults in onViewCreated, and both report taps to this
     * fragment through onResult; showMineConfig adds server menus to them only once.
     */
    private MineAdapter otherOrderAdapter, myServiceAdapter;
    private RecommendAdapter recommendAdapter;
    @BindView(R.id.tv_wait_rebate_price)
    TextView tvWaitRebatePrice;
    @BindView(R.id.tv_total_rebate_price)
    TextView tvTotalRebatePrice;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_mine_generalize)
    LinearLayout llGeneralize;
    @BindView(R.id.listView_me_recommend)
    RecyclerView listViewMeRecommend;
    @BindView(R.id.ll_mine_income)
    LinearLayout llInCome;
    @BindView(R.id.image_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.tv_withdraw)
    TextView tvWithDraw;
    @BindView(R.id.iv_mine_sign_in)
    ImageView ivSingIn;
    @BindView(R.id.txt_recommended_you)
    TextView txtRecommendedYou;
    @BindView(R.id.txt_me_member_left)
    TextView txtMeMeberLeft;
    @BindView(R.id.txt_me_member_right)
    TextView txtMeMeberRight;
    @BindView(R.id.iv_mine_vip)
    ImageView ivMineVIP;
    @BindView(R.id.tv_mine_duke_coin)
    TextView tvMineDukeCoin;
    @BindView(R.id.ll_mine_duke_coin)
    LinearLayout llDukeCoin;
    @BindView(R.id.iv_mine_straight_fans)
    ImageView ivMineStraightFans;
    @BindView(R.id.tv_mine_straight_fans)
    TextView tvMineStraightFans;
    @BindView(R.id.iv_mine_direct_fans)
    ImageView ivMineDirectFans;
    @BindView(R.id.tv_mine_direct_fans)
    TextView tvMineDirectFans;
    @BindView(R.id.tv_mine_other_fans)
    TextView tvMineOtherFans;
    @BindView(R.id.iv_mine_other_fans)
    ImageView ivMineOtherFans;
    @BindView(R.id.ll_mine_fans)
    LinearLayout llMineFans;
    @BindView(R.id.ll_mine_other_fans)
    LinearLayout llMineOtherFans;
    @BindView(R.id.fl_mine_be_leader)
    FrameLayout flMineBeLeader;
    @BindView(R.id.tv_mine_be_leader)
    TextView tvLeader;
    @BindView(R.id.tv_mine_be_leader_hint)
    TextView tvLeaderHint;

    @BindView(R.id.imageView_mine_head)
    CircleImageView imageViewMineHead;
    @BindView(R.id.iv_mine_sex)
    ImageView ivMineSex;

    @BindView(R.id.txt_mine_cardno)
    TextView txtMineCardno;
    @BindView(R.id.tv_mine_phone)
    TextView txtMinePhone;
    @BindView(R.id.txt_mine_nickname)
    TextView txtMineNickname;

    @BindView(R.id.scroll_view)
    ScrollviewNestedRecyclerview scrollview;
    @BindView(R.id.rl_mine_top_bg)
    View viewTopBg;
    @BindView(R.id.ll_no_card)
    LinearLayout llNoCard;
    @BindView(R.id.rl_have_card)
    RelativeLayout rlHaveCard;
    @BindView(R.id.tv_no_card_hint)
    TextView tvNoCardHint;
    @BindView(R.id.tv_no_card_button)
    TextView tvNoCardBtn;
    @BindView(R.id.iv_card_type)
    ImageView ivCardType;
    @BindView(R.id.tv_mine_card_type)
    TextView tvCardType;
    @BindView(R.id.ll_mine_order)
    View viewMineOrder;
    @BindView(R.id.share_card_view)
    ShareCardView mShareCardView;
    @BindView(R.id.view_recommended_you)
    LinearLayout viewRecommendedYou;
    @BindView(R.id.ll_mine_zero_buy_products)
    LinearLayout llZeroBuyProducts;//免费购的部分
    @BindView(R.id.tv_mine_zero_buy_title)
    TextView tvZeroBuyTitle;
    @BindView(R.id.tv_mine_zero_buy_desc)
    TextView tvZeroBuyDesc;
    @BindView(R.id.frameLayout_banner_ad)
    FrameLayout flBannerAd;

    private MinePresenter presenter;
    Unbinder unbinder;
    private View rootView;
    /**
     * True until the first showMineConfig call; it gates the one-time adding of server menus, so
     * later config reloads from onResume leave both grids as they are.
     */
    private boolean firstLoad = true;
    /**
     * Pixel width given to the banner, set in onViewCreated and read by adjustBannerHeight to
     * derive the height.
     */
    private int bannerWidth;
    /**
     * Links filled by the show callbacks and read by the click handlers; each stays null until its
     * callback has stored a value.
     */
    private String fanUrl, noCardUrl, leaderUrl, commissionUrl, zeroBuyUrl,
            zeroBuyUrlOne, zeroBuyUrlTwo, zeroBuyUrlThree;
    /**
     * Last non-empty banner list; the banner click listener indexes it by the clicked position.
     */
    private List<BannerB> banners;
    /**
     * Null until the first non-empty banner list; showBanners treats a non-null loader as the sign
     * that the banner is already configured and started.
     */
    private GlideImageLoader imageLoader;
    /**
     * Set from the config's sign-in data; onMineSignIn opens its url only when it is non-null.
     */
    private SignInB signInInfo;
    /**
     * Kept in fields across showPosters calls; within one call the last poster of type 1 and the
     * last of type 3 win.
     */
    private Posters firstPoster, thirdPoster;


    /**
     * 滚动时将小海报移出一半
     */
    public void resetState() {
        if (null == posterView) {
            return;
        }
        if (posterView.getVisibility() == View.VISIBLE) {
            // A positive translation means the poster is already shifted out, so repeated scroll
            // events don't restart the animation.
            if (posterView.getTranslationX() > 0) {
                return;
            }
            // Moves the poster right by half its own width, e.g. a 200 px wide poster ends at
            // translationX 100.
            posterView.animate().translationX(posterView.getWidth() / 2f).start();
        }
    }

    /**
     * 停止滚动后小海报复位
     */
    public void showPoster() {
        if (null == posterView) {
            return;
        }
        if (posterView.getVisibility() == View.VISIBLE) {
            // Only a negative translation is skipped; a poster at 0 or shifted right is animated
            // back to 0.
            if (posterView.getTranslationX() < 0) {
                return;
            }
            posterView.animate().translationX(0).start();
        }
    }

    @Override
    public void showMineConfig(MineConfigP protocol) {
        // ButterKnife's unbind in onDestroyView sets the bound fields to null, so this guard drops
        // config results that arrive after the views are gone.
        if (null == tvTotalRebatePrice) {
            return;
        }

        MineConfigB config = protocol.getConfig();
        if (null == config) {
            return;
        }

        //免费购的部分
        ZeroBuyB zeroBuy = config.getZero_buy();
        // Without zero_buy data the section keeps its previous visibility; showZeroBuy itself
        // hides the section for an empty product list.
        if (null != zeroBuy) {
            showZeroBuy(zeroBuy);
        }

        //签到部分
        if (null != config.getSign_in()) {
            signInInfo = config.getSign_in();
            ivSingIn.setVisibility(View.VISIBLE);
            String iconUrl = signInInfo.getIcon_url();
            if (!TextUtils.isEmpty(iconUrl)) {
                // GIF icons go through the loader that takes the default sign-in drawable as
                // placeholder; other formats use the fragment-bound loader.
                if (iconUrl.endsWith(".gif")) {
                    ImageLoader2.loadUrlWithPlaceholderId(getContext(), iconUrl, ivSingIn, R.drawable.icon_mine_sign_in);
                } else {
                    ImageLoader2.loadFragment(this, iconUrl, ivSingIn);
                }
            }
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            ivSingIn.setVisibility(View.INVISIBLE);
        }

        //我的服务和其他功能部分
        if (firstLoad) {
            // The service grid gets server menus only when the list is non-empty; the order
            // section is shown only when other_orders has entries and its adapter exists, and is
            // hidden otherwise.
            if (null != config.getMy_servers() && config.getMy_servers().size() > 0) {
                if (null != myServiceAdapter) {
                    myServiceAdapter.addItems(config.getMy_servers());
                }
            }
            if (null != config.getOther_orders() && config.getOther_orders().size() > 0 && null != otherOrderAdapter) {
                viewMineOrder.setVisibility(View.VISIBLE);
                otherOrderAdapter.addItems(config.getOther_orders());
            } else {
                viewMineOrder.setVisibility(View.GONE);
            }
            firstLoad = false;
        }

        //返佣部分数据
        CommissionB commissions = config.getCommissions();
        if (null != commissions) {
            // Each amount is overwritten only when non-empty, so a blank value keeps the text from
            // the previous load.
            if (!TextUtils.isEmpty(commissions.getWait_commission_amount())) {
                tvWaitRebatePrice.setText(commissions.getWait_commission_amount());
            }
            if (!TextUtils.isEmpty(commissions.getSuccess_commission_amount())) {
                tvTotalRebatePrice.setText(commissions.getSuccess_commission_amount());
            }
            if (!TextUtils.isEmpty(commissions.getMall_balance())) {
                tvWithDraw.setText(commissions.getMall_balance());
            }
            commissionUrl = commissions.getUrl();
            //公爵币显示总积分
            tvMineDukeCoin.setText(commissions.getTotal_score());
            // show_tg 0 hides the promotion entry; any other value shows it.
            if (commissions.getShow_tg() == 0) {
                //不显示推广
                llGeneralize.setVisibility(View.GONE);
            } else {
                llGeneralize.setVisibility(View.VISIBLE);
            }

            FindContentB noCardTips = commissions.getNo_card_tips();
            // The no-card branch needs both content and button text; it stores the claim link for
            // onNoCard and switches name and phone to dark text, while the other branch sets the
            // top background image and white text.
            if (null != noCardTips
                    && !TextUtils.isEmpty(noCardTips.getContent())
                    && !TextUtils.isEmpty(noCardTips.getButton_text())) {
                llNoCard.setVisibility(View.GONE);
                rlHaveCard.setVisibility(View.GONE);
                noCardUrl = noCardTips.getProtocol_url();
                tvNoCardHint.setText(noCardTips.getContent());
                tvNoCardBtn.setText(noCardTips.getButton_text());
                //未领取会员卡后显示的文字颜色
                txtMineNickname.setTextColor(getResources().getColor(R.color.black_333333));
                txtMinePhone.setTextColor(getResources().getColor(R.color.gray_666666));
            } else {
                viewTopBg.setBackground(getResources().getDrawable(R.drawable.image_me_top_bg));
                rlHaveCard.setVisibility(View.GONE);
                llNoCard.setVisibility(View.GONE);
                txtMineNickname.setTextColor(Color.WHITE);
                txtMinePhone.setTextColor(Color.WHITE);
            }
        }

        //banner 数据
        showBanners(config.getBanners());

        FanInfoP fanInfo = null;

        //粉丝信息
        if (null != config.getFan_info()) {
            fanUrl = config.getFan_info().getFan_url();
            fanInfo = config.getFan_info();
        }
        List<FanInfoB> fans = null;
        if (null != fanInfo) {
            fans = fanInfo.getFans();
        }

        // Up to three fan entries fill fixed slots by index, and later entries are looped over but
        // never shown. The third row is visible only when there are more than two entries, e.g.
        // two fans fill slots one and two and hide the other-fans row.
        if (null != fans && fans.size() > 0) {
            llMineFans.setVisibility(View.VISIBLE);
            for (int i = 0; i < fans.size(); i++) {
                if (fans.size() > 2) {
                    llMineOtherFans.setVisibility(View.VISIBLE);
                } else {
                    llMineOtherFans.setVisibility(View.GONE);
                }
                if (i == 0) {
                    tvMineStraightFans.setText(fans.get(0).getFan_num_text());
                    ImageLoader2.loadFragment(this, fans.get(0).getIcon_url(), ivMineStraightFans);
                }
                if (i == 1) {
                    tvMineDirectFans.setText(fans.get(1).getFan_num_text());
                    ImageLoader2.loadFragment(this, fans.get(1).getIcon_url(), ivMineDirectFans);
                }
                if (i == 2) {
                    tvMineOtherFans.setText(fans.get(2).getFan_num_text());
                    ImageLoader2.loadFragment(this, fans.get(2).getIcon_url(), ivMineOtherFans);
                }
            }
        } else {
            llMineFans.setVisibility(View.GONE);
        }

        //团长信息
        LeaderInfo leaderInfo = null;
        if (null != config.getLeader_info()) {
            leaderInfo = config.getLeader_info();
            leaderUrl = config.getLeader_info().getSet_leader_url();
        }
        // The row appears only when this config has leader_info with a non-empty set_leader_url;
        // without leader_info, leaderInfo stays null and the row is hidden.
        if (!TextUtils.isEmpty(leaderUrl) && null != leaderInfo) {
            flMineBeLeader.setVisibility(View.VISIBLE);
            tvLeaderHint.setText(leaderInfo.getSet_leader_url_text_left());
            tvLeader.setText(leaderInfo.getSet_leader_url_text_right());
        } else {
            flMineBeLeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendProducts(ProductsP protocol) {
        // Returns when the views have been unbound, as in showMineConfig.
        if (null == viewRecommendedYou) {
            return;
        }
        if (null == protocol) {
            return;
        }

        // A missing or empty product list leaves the section as it was.
        if (null == protocol.getPersonal_recommend_products()
                || protocol.getPersonal_recommend_products().size() <= 0) {
            return;
        }

        viewRecommendedYou.setVisibility(View.VISIBLE);

        // The grid is set up once: the first non-empty list builds the two-column layout, spacing
        // and adapter, and later calls only make the section visible without passing their
        // products on.
        if (null == recommendAdapter) {
            HashMap<String, Integer> configs = new HashMap<>();
            // GridSpacingDecoration reads the top_decoration key; this map holds only that entry.
            configs.put("top_decoration", 30);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            listViewMeRecommend.setLayoutManager(layoutManager);
            listViewMeRecommend.setHasFixedSize(true);
            // Nested scrolling is off so the outer ScrollviewNestedRecyclerview handles the scroll
            // gestures.
            listViewMeRecommend.setNestedScrollingEnabled(false);
            //item之间的间隔
            listViewMeRecommend.addItemDecoration(new GridSpacingDecoration(configs));
            recommendAdapter = new RecommendAdapter(getContext(), protocol.getPersonal_recommend_products());
            listViewMeRecommend.setAdapter(recommendAdapter);
        }
    }

    @Override
    public void showUserInfo(UserP protocol) {
        // A null protocol or unbound views end the call before any field is touched.
        if (null == protocol || null == txtMineNickname) {
            return;
        }
        //昵称
        if (!TextUtils.isEmpty(protocol.getNickname())) {
            txtMineNickname.setText(protocol.getNickname());
        }

        //电话号
        if (!TextUtils.isEmpty(protocol.getMobile())) {
            txtMinePhone.setText(protocol.getMobile());
        }

        //头像
        if (!TextUtils.isEmpty(protocol.getAvatar_url())) {
            // The avatar is requested again below with a placeholder chosen by card state, so that
            // second request follows this one whenever both run.
            ImageLoader2.loadUrl(getContext(), protocol.getAvatar_url(), imageViewMineHead);
        }

        // A non-empty card number selects the card-holder icon set, otherwise the no-card icons
        // are used; sex 2 picks the female icon and every other value the male one.
        if (!TextUtils.isEmpty(protocol.getCard_no())) {
            //头像
            ImageLoader2.loadFragmentWithPlaceholderId(this, protocol.getAvatar_url(), imageViewMineHead, R.drawable.icon_user_icon_default);
            //性别
            ivMineSex.setImageResource(protocol.getSex() == 2 ?
                    R.drawable.icon_mine_female : R.drawable.icon_mine_male);
            //卡号
            txtMineCardno.setText("卡号:" + protocol.getCard_no());
            // Numbers longer than four characters are split across the member card, e.g. 12345678
            // shows 1234 on the left and 5678 on the right; shorter numbers leave both texts
            // unchanged.
            if (protocol.getCard_no().length() > 4) {
                txtMeMeberLeft.setText(protocol.getCard_no().substring(0, 4));
                txtMeMeberRight.setText(protocol.getCard_no().substring(4));
            }
            //设置
            ivMineSetting.setImageResource(R.drawable.icon_mine_setting);
            //vip标识
            ivMineVIP.setVisibility(View.GONE);
        } else {
            //头像
            ImageLoader2.loadFragmentWithPlaceholderId(this, protocol.getAvatar_url(), imageViewMineHead, R.drawable.icon_user_icon_default_no_card);
            //性别
            ivMineSex.setImageResource(protocol.getSex() == 2 ?
                    R.drawable.icon_female_no_card : R.drawable.icon_male_no_card);
            //设置
            ivMineSetting.setImageResource(R.drawable.icon_setting_no_card);
            //vip标识
            ivMineVIP.setVisibility(View.GONE);
        }

        //设置卡类型
        if (protocol.getCard_type() == 1) {
            //电子卡会员
            tvCardType.setText("电子卡会员");
        } else if (protocol.getCard_type() == 2) {
            //实体卡会员
            tvCardType.setText("实体卡会员");
        }

        //设置等级等级
        if (protocol.getUnify_member_level() == 1) {
            //设置普通的已登陆
            ivMineVIP.setImageResource(R.drawable.image_me_vip);
        } else if (protocol.getUnify_member_level() == 2) {
            //设置团长
            ivMineVIP.setImageResource(R.drawable.image_me_vip_captain);
        } else if (protocol.getUnify_member_level() == 3) {
            //设置更好的团长
            ivMineVIP.setImageResource(R.drawable.image_me_vip_captain_better);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and kept in rootView, so a recreated view reuses
        // the same hierarchy and keeps whatever state it had.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        // Binding runs on every onCreateView, even when rootView is reused, and pairs with the
        // unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released; rootView is kept for the next onCreateView.
        if (null != unbinder)
            unbinder.unbind();
    }


    @OnClick(R.id.ll_mine_generalize)
    public void orderGeneralize() {
        //我的推广
        String url = "url://touch/extend/index";
        BaseUtils.openWeexUrl(url);
    }

    @Override
    protected MinePresenter createPresenter() {
        // Creates the presenter on the first call and returns that same instance on every later
        // one.
        if (null == presenter) {
            presenter = new MinePresenter(this);
        }
        return presenter;
    }

    @OnClick(R.id.ll_mine_income)
    public void onClickCommissions() {
        //返佣
        BaseUtils.openWeexUrl(commissionUrl);
    }

    @OnClick({R.id.ll_mine_change, R.id.txt_mine_change})
    public void onLinearChangeClicked() {
        //资料
        startActivity(EditProfileActivity.class);
    }

    @OnClick(R.id.ll_mine_setting)
    public void onLinearMineSettingClicked() {
        startActivity(SettingActivity.class);
    }

    @OnClick(R.id.fl_mine_be_leader)
    public void onFlMineBeLeaderClicked() {
        //成为团长
        BaseUtils.openWeexUrl(leaderUrl);
    }

    @OnClick(R.id.ll_no_card)
    public void onNoCard() {
        //领卡
        if (!TextUtils.isEmpty(noCardUrl)) {
            // A click before any no-card tips arrive does nothing.
            BaseUtils.openWeexUrl(noCardUrl);
        }
    }

    @OnClick(R.id.ll_mine_fans)
    public void onLlMineFansClicked() {
        //粉丝详情
        BaseUtils.openWeexUrl(fanUrl);
    }

    @OnClick(R.id.ll_mine_duke_coin)
    public void onDukeCoin() {
        //公爵币
        startActivity(ExchangeCurrencyListActivity.class);
    }

    /**
     * Both the user and the config reload every time the fragment resumes. presenter must
     * already exist from createPresenter by this point.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUser();
        //获取数据
        presenter.loadMineConfig();
    }

    @Override
    public void onStart() {
        super.onStart();
        // banner is null while the view is unbound; starting in onStart and stopping in onStop
        // keeps auto-play limited to the time the fragment is started.
        if (null != banner) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != banner) {
            banner.stopAutoPlay();
        }
    }

    @OnClick(R.id.iv_mine_sign_in)
    public void onMineSignIn() {
        if (null != signInInfo) {
            BaseUtils.openWeexUrl(signInInfo.getUrl());
        }
    }

    @OnClick(R.id.view_free_buy_one)
    public void onZeroBuyOne() {
        //打开淘宝商品
        BaseUtils.openWeexUrl(zeroBuyUrlOne);
    }

    @OnClick(R.id.view_free_buy_three)
    public void onZeroBuyThree() {
        //打开淘宝商品
        BaseUtils.openWeexUrl(zeroBuyUrlThree);
    }

    @OnClick(R.id.view_free_buy_two)
    public void onZeroBuyTwo() {
        //打开淘宝商品
        BaseUtils.openWeexUrl(zeroBuyUrlTwo);
    }

    @OnClick(R.id.tv_mine_zero_buy_desc)
    public void onZeroBuyUrl() {
        //打开免费购说明
        BaseUtils.openWeexUrl(zeroBuyUrl);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen width minus 32 dp, e.g. 1080 px at density 3 gives 1080 - 96 = 984 px.
        bannerWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(32.0F);

        // Each adapter starts from the MineMenus defaults and reports taps to onResult through
        // setListener(this).
        otherOrderAdapter = new MineAdapter(getContext(), MineMenus.getOtherOrderMenus());
        otherOrderAdapter.setListener(this);
        gridMeOtherOrder.setAdapter(otherOrderAdapter);

        myServiceAdapter = new MineAdapter(getContext(), MineMenus.getMyServiceMenus());
        myServiceAdapter.setListener(this);
        gridMeMyService.setAdapter(myServiceAdapter);

        // presenter is used directly here, so createPresenter must have run before onViewCreated.
        presenter.loadProducts();
        presenter.loadPosters();

        //获取用户信息
        presenter.loadUser();

        //设置banner点击事件
        banner.setOnBannerListener(position -> {
            // Clicks are ignored while the activity is unusable or no banners are stored; for a
            // non-empty url the banner id is reported through requestResult before the url opens.
            if (BaseUtils.isActivityUsable(getBaseActivity())) {
                if (null != banners && banners.size() > 0) {
                    String url = banners.get(position).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        presenter.requestResult(banners.get(position).getId());
                        BaseUtils.openWeexUrl(url);
                    }
                }
            }
        });

        // Each scroll event slides the poster half out and the end of scrolling brings it back.
        scrollview.setOnScrollStatusListener(new ScrollviewNestedRecyclerview.OnScrollStatusListener() {
            @Override
            public void onScroll() {
                resetState();
            }

            @Override
            public void onScrollEnd() {
                showPoster();
            }
        });
    }

    public void showBanners(List<BannerB> banners) {
        // A null or empty list hides the banner but leaves the earlier list in this.banners.
        if (null == banners || 0 == banners.size()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        this.banners = banners;
        // The first non-empty list sets loader, images, a 3000 ms delay and size, then starts the
        // banner; later lists only go through update, so size and delay are set once.
        if (null == imageLoader) {
            imageLoader = new GlideImageLoader();
            banner.setImageLoader(imageLoader);
            banner.setImages(banners);
            banner.setDelayTime(3000);
            adjustBannerHeight(banner);
            banner.start();
        } else {
            banner.update(banners);
        }
    }
    /**
     * 占位图比例为75:351
     */
    private void adjustBannerHeight(Banner banner) {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = bannerWidth;
        // With bannerWidth 984 the height is 984 * 75 / 351 = 73800 / 351 = 210 after integer
        // division; multiplying before dividing keeps the integer result close to the ratio.
        layoutParams.height = bannerWidth * 75 / 351;

        banner.setLayoutParams(layoutParams);
    }
    /**
     * 显示免费购
     */
    private void showZeroBuy(ZeroBuyB zeroBuy) {
        //商品数据
        List<ProductsB> productsBS = zeroBuy.getTaobao_products();
        // With no products the whole section is hidden and title and links are left untouched.
        if (null == productsBS || productsBS.size() <= 0) {
            llZeroBuyProducts.setVisibility(View.GONE);
            return;
        }
        llZeroBuyProducts.setVisibility(View.VISIBLE);
        //提示标题部分
        MenusB tabInfo = zeroBuy.getTab_info();
        // A missing tab_info keeps the previous title, description and zeroBuyUrl.
        if (null != tabInfo) {
            tvZeroBuyTitle.setText(tabInfo.getTitle());
            tvZeroBuyDesc.setText(tabInfo.getProtocol_text());
            zeroBuyUrl = tabInfo.getProtocol_url();
        }

        //商品部分
        if (productsBS.size() == 1) {
            llFreeBuyOne.setVisibility(View.VISIBLE);
            llFreeBuyTwo.setVisibility(View.INVISIBLE);
            llFreeBuyThree.setVisibility(View.INVISIBLE);
        } else if (productsBS.size() == 2) {
            llFreeBuyOne.setVisibility(View.VISIBLE);
            llFreeBuyTwo.setVisibility(View.VISIBLE);
            llFreeBuyThree.setVisibility(View.INVISIBLE);
        } else {
            llFreeBuyOne.setVisibility(View.VISIBLE);
            llFreeBuyTwo.setVisibility(View.VISIBLE);
            llFreeBuyThree.setVisibility(View.VISIBLE);
        }

        //绑定数据
        for (int i = 0; i < productsBS.size(); i++) {
            // Only indexes 0 to 2 are bound, each storing its product url for that slot's click
            // handler; with five products the last two are ignored.
            if (i == 0) {
                zeroBuyUrlOne = productsBS.get(0).getProtocol_url();
                bindFreeBuyItem(llFreeBuyOne, productsBS.get(0));
            } else if (i == 1) {
                zeroBuyUrlTwo = productsBS.get(1).getProtocol_url();
                bindFreeBuyItem(llFreeBuyTwo, productsBS.get(1));
            } else if (i == 2) {
                zeroBuyUrlThree = productsBS.get(2).getProtocol_url();
                bindFreeBuyItem(llFreeBuyThree, productsBS.get(2));
            }
        }
    }

    private void bindFreeBuyItem(View view, ProductsB product) {
        // All three slot layouts use the same child ids, so each lookup is scoped to the given
        // slot view.
        ImageView ivFreeBuyIcon = (ImageView) view.findViewById(R.id.iv_products_free_buy);
        TextView tvFreeBuyName = (TextView) view.findViewById(R.id.tv_products_free_buy_name);
        TextView tvFreeBuyPrice = (TextView) view.findViewById(R.id.tv_products_free_buy_price);
        TextView tvFreeBuyNum = (TextView) view.findViewById(R.id.tv_products_free_buy_price_num);

        ImageLoader2.loadUrlWithPlaceholderId(getActivity(), product.getIcon_url(), ivFreeBuyIcon, R.drawable.img_default_place_holder);
        tvFreeBuyName.setText(product.getName());
        tvFreeBuyNum.setText(product.getAmount());
    }

    @Override
    public void showPosters(PostersP protocol) {
        //如果当前activity已经被销毁、则返回
        if (null == protocol || null == baseActivity
                || baseActivity.isFinishing()
                || baseActivity.isDestroyed()) {
            return;
        }
        if (null == posterView) {
            return;
        }

        //如果其中有小海报
        PosterB posterSmall = protocol.getPoster_small();
        // A present small poster is shown and bound; without one posterView keeps its previous
        // state.
        if (null != posterSmall) {
            posterView.setVisibility(View.VISIBLE);
            posterView.setData(posterSmall);
        }

        //三种场景弹窗
        Posters fourth = null;
        //数据设置（第一类弹窗、第三类为跳转、第四类为广告）
        List<Posters> posters = protocol.getPosters();
        // Type 1 goes to firstPoster, type 3 to thirdPoster and type 4 to the local ad poster;
        // other types are skipped.
        for (Posters poster : posters) {
            switch (poster.getType()) {
                case 1:
                    firstPoster = poster;
                    break;
                case 3:
                    thirdPoster = poster;
                    break;
                case 4:
                    fourth = poster;
                    break;
            }
        }

        //jump
        if (null != thirdPoster) {
            // A type-3 poster without a url ends the method here, before the ad section is
            // reached.
            if (TextUtils.isEmpty(thirdPoster.getUrl())) {
                return;
            }
            // When the jump happens, a type-1 poster with a big image is handed to CardRuntimeData
            // instead of being shown as a dialog here.
            if (null != firstPoster && null != firstPoster.getPoster_big()) {
                CardRuntimeData.getInstance().setPosters(firstPoster);
            }
            BaseUtils.openWeexUrl(thirdPoster.getUrl());
        } else {
            // Without a jump poster the type-1 poster goes to the dialog, which itself skips a
            // null poster or one without a big image.
            showPosterDialog(firstPoster);
        }

        if (null != fourth) {
            // The ad fills the screen width with height width * 10 / 64, e.g. 1080 px gives 10800
            // / 64 = 168 px after integer division, and loads only while the activity is alive.
            if (null != getActivity() && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                BannerAdManager bannerAdManager = new BannerAdManager(getActivity());
                bannerAdManager.loadBanner(flBannerAd, fourth.getAd_id(), com.bigkoo.convenientbanner.utils.ScreenUtil.getScreenWidth(getActivity()), com.bigkoo.convenientbanner.utils.ScreenUtil.getScreenWidth(getActivity()) * 10 / 64);
            }
        }
    }

    /**
     * 显示首页海报弹窗
     */
    private void showPosterDialog(Posters poster) {
        if (null == poster || null == poster.getPoster_big()) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // The dialog is built once the activity exists but shown only while that activity is
        // neither finishing nor destroyed.
        PostersDialog dialog = new PostersDialog(getActivity());
        dialog.showPoster(poster.getPoster_big());
        if (null != getActivity() && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 我的页面各种入口事件
     * app://me_coupon_order      优惠券订单
     * app://me_filling_order     加油订单
     * app://me_browse_record     浏览记录
     * app://me_camera_detection  车辆检测
     * app://me_mall_order        商城订单
     */
    @Override
    public void onResult(int requestCode, Object s) {
        // requestCode isn't read; the result object from the grid adapters is cast to a String
        // link.
        String url = (String) s;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        switch (url) {
            case "app://me_coupon_order":
                startActivity(TicketOrderActivity.class);
                break;
            case "app://me_filling_order":
                startActivity(AddGasOrderActivity.class);
                break;
            case "app://me_browse_record":
                startActivity(BrowseRecordActivity.class);
                break;
            case "app://me_camera_detection":

                break;
            case "app://me_mall_order":
                startActivity(MyOrderActivity.class);
                // A mall order both opens MyOrderActivity and passes the same url to
                // openWeexUrl.
                BaseUtils.openWeexUrl(url);
                break;
            default:
                BaseUtils.openWeexUrl(url);
                break;
        }
    }
}
