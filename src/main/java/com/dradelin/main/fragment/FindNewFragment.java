/*
 * Shows a tabbed goods screen with a top search bar, a collapsible app bar, pull-to-refresh, a
 * side poster and several pop-up dialogs, all fed by FindPresenter callbacks. onViewCreated sets
 * up the views and listeners, then asks the presenter for the floor menu. showFloorMenu then fills
 * the top posters and the sign-in icon, builds the tabs once, and sets the bottom join tip.
 * needsInitialLoad links onCreateView to onResume: the first resume after a view is created loads
 * posters and the user, and later resumes only check the clipboard. currentPageIndex and
 * appBarOffset are kept by listeners and read by refresh, scroll-to-top and collapse checks.
 */
package com.dradelin.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.ui.presenter.BasePresenter;
import com.app.activity.CoreApplication;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.dialog.AuthDialog;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.FindContentB;
import com.app.baseproduct.model.bean.FloorMenuB;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.PosterTopB;
import com.app.baseproduct.model.bean.Posters;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.SearchResB;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.protocol.UserScoresP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CustomSwipeRefreshLayout;
import com.app.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.adapter.TitledFragmentAdapter;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.dialog.SearchDiscountDialog;
import com.dradelin.main.dialog.SexSelectDialog;
import com.dradelin.main.presenter.FindPresenter;
import com.dradelin.main.view2.MemberHomeView;
import com.dradelin.main.view.PosterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MemberHomeView for FindPresenter, so most show* methods are presenter callbacks that
 * redraw parts of this screen.
 */
public class FindNewFragment extends BaseLoadingFragment implements MemberHomeView {
    /**
     * Created in onCreateView on every bind and released in onDestroyView, so view fields are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Inflated only once and kept across view recreation, so later onCreateView calls bind the
     * same hierarchy again rather than inflating a new one.
     */
    private View fragmentView;
    private FindPresenter presenter;

    /**
     * Parallel to tabFragments: title i belongs to page i. Both are filled only once, in bindTabs.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Index 0 always holds a FindRecommendFragment and every later index a FindChildFragment; the
     * casts in scrollToTop, onRefresh and showFloorMenu depend on this layout.
     */
    private List<BaseLoadingFragment> tabFragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;
    /**
     * Starts at 0 and changes only in onPageSelected, so it follows the pager even when the page
     * changes by swiping rather than by tab click.
     */
    private int currentPageIndex;//当前页下标

    /**
     * Last menu passed to showFloorMenu; the sign-in click reads its sign-in URL and does nothing
     * until the first menu arrives.
     */
    private FloorMenuP floorMenu;

    private void setupTabListeners() {
        viewPagerFindGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayoutFindGoods.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab click moves the pager; the style switch between 17sp bold dark and 14sp
                // normal gray matches what createTabLabel gives the first and the other tabs.
                viewPagerFindGoods.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    TextView tv_tab_find_label = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                    tv_tab_find_label.setTextSize(17);
                    tv_tab_find_label.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                    tv_tab_find_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_tab_find_label = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                    tv_tab_find_label.setTextSize(14);
                    tv_tab_find_label.setTextColor(getResources().getColor(R.color.gray_666666));
                    tv_tab_find_label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void adjustSearchBarHeight() {
        if (getContext() == null) {
            return;
        }
        //获取状态栏的高度，然后添加高度
        int statusBarHeight = BaseUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = llSearch.getLayoutParams();
        // Adds a 50 dp bar under the status bar. For example, a 72 px status bar and a dpToPx
        // result of 150 give a height of 222 px.
        layoutParams.height = statusBarHeight + BaseUtils.dpToPx(getContext(), 50.0F);
        llSearch.setLayoutParams(layoutParams);
    }

    private void adjustPosterTopHeight() {
        int screenWidth = DisplayUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFindPosterTop.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps a 375:165 aspect at full screen width. Multiplying before dividing keeps the
        // integer result exact enough: width 1080 gives 178200 / 375 = 475 px, whereas 165 / 375
        // alone would truncate to 0.
        layoutParams.height = screenWidth * 165 / 375;
        ivFindPosterTop.setLayoutParams(layoutParams);
    }

    /**生成自定义的tab*/
    private View createTabLabel(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_find_goods_label, null);
        TextView tv_tab_find_label = view.findViewById(R.id.tv_tab_find_label);
        // Positions past the title list keep the layout's default text. Position 0 gets the
        // selected style because the tab layout starts on its first tab after setup.
        if (tabTitles != null && position < tabTitles.size()) {
            tv_tab_find_label.setText(tabTitles.get(position));
            if (position == 0) {
                tv_tab_find_label.setTextSize(17);
                tv_tab_find_label.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                tv_tab_find_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_tab_find_label.setTextSize(14);
                tv_tab_find_label.setTextColor(getResources().getColor(R.color.gray_666666));
                tv_tab_find_label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        return view;
    }

    private PostersDialog postersDialog;
    /**
     * Both poster fields keep their value across responses and are overwritten only when a later
     * poster list contains that type.
     */
    private Posters posterOne;//弹窗逻辑
    private Posters posterTwo;//跳转逻辑
    /**
     * Set from every floor menu and read when the join button is clicked.
     */
    FindContentB bottomTipInfo;

    @BindView(R.id.tv_find_message_num)
    TextView tvFindMsgNum;

    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.find_refresh_layout)
    CustomSwipeRefreshLayout refreshLayout;
    /**
     * Follows the AppBarLayout convention: 0 when fully expanded, down to minus the total scroll
     * range when fully collapsed.
     */
    int appBarOffset;//app_bar_layout的偏移量

    /**隐藏侧边悬浮海报*/
    public void hidePoster() {
        if (posterView == null) {
            return;
        }
        // A positive translation means the poster is already half hidden, so the method returns
        // instead of starting the animation again.
        if (posterView.getVisibility() == View.VISIBLE) {
            float translationX = posterView.getTranslationX();
            if (translationX > 0) {
                return;
            }
            // Slides the poster right by half its width, leaving half on screen; a 200 px wide
            // poster ends at translationX 100.
            posterView.animate().translationX(posterView.getWidth() / 2.0F).start();
        }
    }

    /**显示侧边悬浮海报*/
    public void showPoster() {
        if (posterView == null) {
            return;
        }
        if (posterView.getVisibility() == View.VISIBLE) {
            float translationX = posterView.getTranslationX();
            if (translationX < 0) {
                return;
            }
            // Returns only while the translation is negative; otherwise it animates back to 0,
            // which also cancels a half-hidden state.
            posterView.animate().translationX(0).start();
        }
    }

    /**滚动到顶部*/
    public void scrollToTop() {
        if (appBarLayout == null) {
            return;
        }
        if (tabFragments != null && tabFragments.size() > 0) {
            // Expands the app bar first, then scrolls the list of the visible tab. Index 0 is cast
            // as the recommend page and other in-range indexes as child pages.
            resetAppBarOffset();
            if (currentPageIndex == 0) {
                ((FindRecommendFragment) tabFragments.get(0)).scrollToTop();
            } else if (tabFragments.size() > currentPageIndex) {
                ((FindChildFragment) tabFragments.get(currentPageIndex)).scrollToTop();
            }
        }
    }

    /**重置偏移量*/
    public void resetAppBarOffset() {
        if (appBarLayout == null) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (params != null) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (behavior != null && behavior.getTopAndBottomOffset() != 0) {
                // Setting the behavior offset moves the bar straight to fully expanded without a
                // scroll animation. The write is skipped when the offset is already 0.
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**AppBar是否滚动到顶部*/
    public boolean isAppBarCollapsed() {
        if (appBarLayout == null) {
            return false;
        }
        // With a total scroll range of 300 px, an offset of -300 gives true and an offset of -150
        // gives false. Before any offset callback the stored value is 0, so the result is false
        // while the range is nonzero.
        return Math.abs(appBarOffset) >= appBarLayout.getTotalScrollRange();
    }

    /**显示下拉刷新*/
    public void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    /**隐藏下拉刷新*/
    public void hideRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMemberInfo(UserP data) {
        // Presenter replies can come after the host activity is closing; returning early avoids
        // building a dialog on a dead window.
        if (getContext() == null || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // A user with no sex set gets the selection dialog and no clipboard check. Any other value
        // forces a clipboard check that skips the count test in checkClipboard.
        if (data.getSex() == 0) {//0未设置
            SexSelectDialog sexSelectDialog = new SexSelectDialog(getContext());
            sexSelectDialog.show();
            sexSelectDialog.updateSexView(data);
            sexSelectDialog.setListener(new ResultCallback() {
                @Override
                public void onResult(int type, Object data) {
                }
            });
        } else {
            checkClipboard(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_find_new, container, false);
        }
        // Marks this view as new, so the next onResume runs the first-load branch instead of the
        // clipboard-only branch.
        needsInitialLoad = true;
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @BindView(R.id.imageView_find_message)
    ImageView imageViewFindMessage;

    @BindView(R.id.ll_find_message_num)
    FrameLayout llFindMessageNum;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.iv_find_poster_top)
    ImageView ivFindPosterTop;
    @BindView(R.id.linear_find_search)
    LinearLayout linearFindSearch;
    @BindView(R.id.poster_view)
    PosterView posterView;

    @OnClick({R.id.iv_card_member_close_btn})
    public void onIvCardMemberCloseBtnClicked() {
        // Only hides the tip; the next showFloorMenu with button text shows it again.
        llCardMemberJoin.setVisibility(View.GONE);
    }

    @OnClick({R.id.linear_find_search})
    public void onLinearFindSearch() {
        if (BaseUtils.isActivityUsable(getBaseActivity())) {
            startActivity(SearchActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread count is refreshed on every resume while logged in. Only the first resume after
        // view creation loads posters with isHome true and loads the user, which ends in
        // showMemberInfo. Later resumes check the clipboard without forcing.
        if (BaseUtils.isLoggedIn()) {
            presenter.loadUnread();
        }
        if (!needsInitialLoad) {
            if (BaseUtils.isLoggedIn()) {
                checkClipboard(false);
            }
        } else {
            needsInitialLoad = false;
            if (BaseUtils.isLoggedIn()) {
                presenter.loadPosters(true);
                presenter.loadUser();
            }
        }
    }

    @BindView(R.id.iv_find_sign_in)
    ImageView ivFindSignIn;
    @BindView(R.id.tv_find_sign_in_ms)
    ImageView tvFindSignInMs;

    @OnClick(R.id.iv_find_sign_in)
    public void onSingInBtnClick() {
        // Clicks before the floor menu arrives, or with no sign-in entry, do nothing.
        if (floorMenu != null && floorMenu.getSign_in() != null) {
            BaseUtils.openWeexUrl(floorMenu.getSign_in().getUrl());
        }
    }

    @BindView(R.id.tab_layout_find_goods)
    TabLayout tabLayoutFindGoods;
    @BindView(R.id.view_pager_find_goods)
    ViewPager viewPagerFindGoods;

    @OnClick({R.id.imageView_find_message})
    public void onViewClicked() {
        if (BaseUtils.isActivityUsable(getBaseActivity())) {
            // The badge is hidden at once; the loadUnread on the next resume shows it again if the
            // count is still above zero.
            tvFindMsgNum.setVisibility(View.GONE);
            startActivity(SystemMsgActivity.class);
        }
    }

    @BindView(R.id.ll_card_member_join)
    LinearLayout llCardMemberJoin;//底部入会提示
    ImageView ivCardMemberCloseBtn;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Status bar margin and search bar height are set before listeners, so the first layout
        // already has its final sizes.
        setStatusBarMargin(view_all);
        adjustSearchBarHeight();
        setupTabListeners();

        // Without the refresh layout, the method stops before any listener is attached and before
        // the floor menu is requested.
        if (refreshLayout == null) {
            return;
        }
        // The spinner shows while the first floor menu loads and stays until hideRefreshing is
        // called.
        refreshLayout.setRefreshing(true);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets only the visible tab, then reloads the floor menu.
                // bindTabs will not rebuild the tabs because the adapter already exists.
                if (tabFragments != null && tabFragments.size() > 0) {
                    LogUtil.log("", currentPageIndex + "");
                    if (currentPageIndex == 0) {
                        ((FindRecommendFragment) tabFragments.get(0)).resetState();
                    } else if (tabFragments.size() > currentPageIndex) {
                        ((FindChildFragment) tabFragments.get(currentPageIndex)).resetState();
                    }
                }
                if (presenter != null) {
                    presenter.loadFloorMenu();
                }
            }
        });

        // Pull-to-refresh is enabled only when the bar is fully expanded, so a downward drag
        // inside a collapsed list scrolls instead of refreshing. With a range of 300, an offset of
        // 0 enables it, -120 disables it, and -300 also tells MainActivity the bar is collapsed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (appBarLayout == null) {
                return;
            }
            appBarOffset = verticalOffset;
            LogUtil.log("", verticalOffset + "");
            if (verticalOffset == 0) {//完全展开
                refreshLayout.setEnabled(true);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setScrollToTopVisible(true, false);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//完全收起
                refreshLayout.setEnabled(false);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setScrollToTopVisible(true, true);
                }
            } else {//展开中
                refreshLayout.setEnabled(false);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setScrollToTopVisible(true, false);
                }
            }
        });
        // Starts the load that ends in showFloorMenu, which builds the tabs and top posters.
        presenter.loadFloorMenu();
        BaseUtils.isLoggedIn();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Only one presenter is created and returned on every call, so onResume and the listeners
        // use the same instance.
        if (presenter == null) {
            presenter = new FindPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showMemberBanners(BannerP banners) {
    }

    @Override
    public void showMemberGoodsConfig(GoodsConfigP data) {
    }

    /**
     * Runs only while no adapter exists; later menus leave the tabs and titles as they are. The
     * first menu entry becomes the recommend page, and each other entry becomes a child page built
     * from its style type and search-plate flag.
     */
    private void bindTabs(List<FloorMenuB> floor_menus) {
        if (tabLayoutFindGoods == null) {
            return;
        }
        if (pagerAdapter == null) {
            for (int i = 0; i < floor_menus.size(); i++) {
                tabTitles.add(floor_menus.get(i).getName());
                if (i == 0) {
                    tabFragments.add(FindRecommendFragment.newInstance(floor_menus.get(0).getFloor_style_type()));
                } else {
                    tabFragments.add(FindChildFragment.newInstance(floor_menus.get(i).getFloor_style_type(), floor_menus.get(i).getIs_show_search_plate()));
                }
            }

            pagerAdapter = new TitledFragmentAdapter(this.getChildFragmentManager(), tabFragments, tabTitles);
            viewPagerFindGoods.setAdapter(pagerAdapter);
            // Setting the limit to the tab count keeps every page's fragment alive rather than
            // destroying it off-screen, so the stored list entries stay the live pages.
            viewPagerFindGoods.setOffscreenPageLimit(tabTitles.size());
            // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom labels
            // must be attached after this call, as the loop below does.
            tabLayoutFindGoods.setupWithViewPager(viewPagerFindGoods);

            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                TabLayout.Tab tab = tabLayoutFindGoods.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createTabLabel(i));
                }
            }
        }
    }

    public void checkClipboard(boolean forceCheck) {
        Activity currentActivity = getBaseActivity();
        if (currentActivity == null) {
            return;
        }
        // Without forceCheck, the clipboard is read only when the application count equals 1.
        int count = CoreApplication.getApplication().getCount();
        if (count == 1 || forceCheck) {
            // Reads the clipboard one second later on the calling thread's looper. Non-empty text
            // is sent to the presenter search and then cleared, so the same text is not searched
            // again on the next resume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String clipboardContent = BaseUtils.getClipboardText(currentActivity);
                    if (!TextUtils.isEmpty(clipboardContent)) {
                        presenter.searchResult(clipboardContent, forceCheck);
                        BaseUtils.clearClipboard(currentActivity);
                    }
                }
            }, 1000);
        }
    }

    private void bindTopPosters(FloorMenuP data) {
        if (getContext() == null) {
            return;
        }
        // poster_top1 becomes the search bar background, with a GIF decoded as an animated
        // GifDrawable and the default image used when the URL is absent. poster_top2 fills the
        // image under the bar.
        PosterTopB posterTop1 = data.getPoster_top1();
        PosterTopB posterTop2 = data.getPoster_top2();
        if (posterTop1 != null && !TextUtils.isEmpty(posterTop1.getImage_url())) {
            if (posterTop1.getImage_url().toLowerCase().endsWith(".gif")) {
                Glide.with(getContext()).asGif().load(posterTop1.getImage_url()).into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        llSearch.setBackground(resource);
                    }
                });
            } else {
                Glide.with(getContext()).load(posterTop1.getImage_url()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        llSearch.setBackground(resource);
                    }
                });
            }
        } else {
            llSearch.setBackground(getContext().getResources().getDrawable(R.drawable.image_top_give));
        }

        if (posterTop2 != null && !TextUtils.isEmpty(posterTop2.getImage_url())) {
            adjustPosterTopHeight();
            if (posterTop2.getImage_url().toLowerCase().endsWith("gif")) {
                ImageLoader2.loadUrlFullQuality(getContext(), posterTop2.getImage_url(), ivFindPosterTop, R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrl(getContext(), posterTop2.getImage_url(), ivFindPosterTop);
            }
        } else {
            int screenWidth = DisplayUtils.getScreenWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFindPosterTop.getLayoutParams();
            layoutParams.width = screenWidth;
            // Without a second poster, the image shrinks to 1 px high instead of keeping the
            // 165/375 height.
            layoutParams.height = 1;
            ivFindPosterTop.setLayoutParams(layoutParams);
        }
        // The listener is attached even with no poster; a click acts only when poster_top2 has a
        // URL, which it opens and then reports to the presenter by id.
        ivFindPosterTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterTop2 != null && !TextUtils.isEmpty(posterTop2.getUrl())) {
                    BaseUtils.openWeexUrl(posterTop2.getUrl());
                    if (presenter != null) {
                        presenter.submit(posterTop2.getId());
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_card_member_join_btn})
    public void onTvCardMemberJoinBtnClicked() {
        // Opens the protocol URL of the latest bottom tip; nothing happens before the first floor
        // menu.
        if (bottomTipInfo != null) {
            BaseUtils.openWeexUrl(bottomTipInfo.getProtocol_url());
        }
    }

    @Override
    public void showMemberUnread(UnReadMsgB data) {
        // The null check on the message icon stands in for "views are bound"; a count above zero
        // shows it as text, and zero or less hides the badge.
        if (data.getUnread_num() > 0) {
            if (imageViewFindMessage != null) {
                tvFindMsgNum.setVisibility(View.VISIBLE);
                tvFindMsgNum.setText(data.getUnread_num() + "");
            }
        } else {
            if (imageViewFindMessage != null) {
                tvFindMsgNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMemberPosters(PostersP data, boolean isHome) {
        // Returns when the activity is finishing, since the branches below can show a dialog or
        // open a page.
        if (data == null || baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        if (posterView == null) {
            return;
        }
        PosterB posterBig = data.getPoster_big();
        PosterB posterSmall = data.getPoster_small();
        // The small side poster is filled only while the view is still hidden, so later responses
        // do not replace a poster already on screen.
        if (posterSmall != null && posterView.getVisibility() == View.GONE) {
            posterView.setVisibility(View.VISIBLE);
            posterView.setData(posterSmall);
        }
        List<Posters> posters = data.getPosters();
        if (BaseUtils.isListEmpty(posters)) {
            return;
        }
        for (Posters poster : posters) {
            // Types other than 1 and 2 are ignored.
            switch (poster.getType()) {
                case 1:
                    posterOne = poster;
                    break;
                case 2:
                    posterTwo = poster;
                    break;
            }
        }
        // A type 2 poster with a URL takes precedence: any type 1 poster is passed through
        // CardRuntimeData and the URL is opened instead of a dialog.
        if (posterTwo != null && !TextUtils.isEmpty(posterTwo.getUrl())) {//重定向
            if (posterOne != null) {
                CardRuntimeData.getInstance().setPosters(posterOne);
            }
            BaseUtils.openWeexUrl(posterTwo.getUrl());
        } else {//海报弹窗
            showPosterDialog(posterOne, isHome);
        }
    }

    private void showPosterDialog(Posters posterOne, boolean isHome) {
        if (posterOne == null || posterOne.getPoster_big() == null) {
            return;
        }
        // The dialog appears only for the home load that onResume starts with isHome true.
        if (!isHome) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        postersDialog = new PostersDialog(getActivity());
        postersDialog.showPoster(posterOne.getPoster_big());
        // The activity is checked again before show, since building the dialog does not need a
        // live window but showing it does.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            postersDialog.show();
        }
    }

    @Override
    public void showFloorMenu(FloorMenuP data) {
        // Returns before any state changes if the sign-in views are unbound, so floorMenu keeps
        // its earlier value.
        if (ivFindSignIn == null || tvFindSignInMs == null) {
            return;
        }
        floorMenu = data;
        bindTopPosters(data);
        FindContentB save_money_text = data.getSave_money_text();
        if (data.getSign_in() != null) {
            CardRuntimeData.getInstance().setSignInB(data.getSign_in());
            ivFindSignIn.setVisibility(View.VISIBLE);
            // The double badge shows only when is_double equals 1; any other value hides it.
            if (data.getSign_in().getIs_double() == 1) {
                tvFindSignInMs.setVisibility(View.VISIBLE);
            } else {
                tvFindSignInMs.setVisibility(View.GONE);
            }
            String icon_url = data.getSign_in().getIcon_url();
            if (!TextUtils.isEmpty(icon_url)) {
                // GIF icons load at full quality with the sign-in icon as placeholder; other icons
                // load tied to this fragment.
                if (icon_url.endsWith(".gif")) {
                    ImageLoader2.loadUrlFullQuality(getContext(), icon_url, ivFindSignIn, R.drawable.icon_find_sign_in);
                } else {
                    ImageLoader2.loadFragment(this, icon_url, ivFindSignIn);
                }
            }
        } else {
            ivFindSignIn.setVisibility(View.GONE);
        }
        List<FloorMenuB> floor_menus = data.getFloor_menus();
        if (floor_menus != null && floor_menus.size() > 0) {
            bindTabs(floor_menus);
            // Tabs are built only on the first menu, but the savings tip goes to the existing
            // recommend page on every menu.
            if (tabFragments != null && tabFragments.size() > 0) {
                ((FindRecommendFragment) tabFragments.get(0)).setContentTips(save_money_text);
            }
        }
        bottomTipInfo = data.getBottom_tip_info();
        // The join tip shows only when a button text is present; otherwise it is hidden, even if
        // there is content text.
        if (bottomTipInfo != null && !TextUtils.isEmpty(bottomTipInfo.getButton_text())) {
            llCardMemberJoin.setVisibility(View.VISIBLE);
            tvCardMemberJoinBtn.setText(bottomTipInfo.getButton_text());
            tvCardMemberJoinHint.setText(bottomTipInfo.getContent());
        } else {
            llCardMemberJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserScores(UserScoresP data) {
        // A non-empty URL is opened; otherwise the user is reloaded, which leads back to
        // showMemberInfo.
        if (!TextUtils.isEmpty(data.getUrl())) {
            BaseUtils.openWeexUrl(data.getUrl());
        } else {
            presenter.loadUser();
        }
    }

    @BindView(R.id.tv_card_member_join_btn)
    TextView tvCardMemberJoinBtn;
    @BindView(R.id.tv_card_member_join_hint)
    TextView tvCardMemberJoinHint;

    private void showDiscountDialog(ProductsB data) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // Shows the matched product in a discount dialog, but only while the activity is alive.
        SearchDiscountDialog searchDiscountDialog = new SearchDiscountDialog(getActivity());
        searchDiscountDialog.bindProduct(data);
        searchDiscountDialog.show();
    }

    private void showNicknameDialog(String name) {
        Activity currentActivity = getBaseActivity();
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            return;
        }
        // Confirming dismisses the dialog and opens the search screen with a form carrying the
        // decoded name and union type "4".
        AuthDialog authDialog = new AuthDialog(getBaseActivity(), name);
        authDialog.setListener(new AuthDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                BaseForm baseForm = new BaseForm();
                baseForm.setNickname(name);
                baseForm.setUnion_type("4");
                startActivityWithForm(SearchActivity.class, baseForm);
            }
        });
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            authDialog.show();
        }
    }

    @Override
    public void showSearchResult(SearchResB data, boolean isUnion, String searchType) {
        // A result that is not error-free is dropped. has_product 1 opens the nickname dialog, 2
        // opens the discount dialog, and any other value shows nothing.
        if (!data.isErrorNone()) {
            return;
        }
        if (data.getHas_product() == 1) {
            showNicknameDialog(data.getDecode_name());
        } else if (data.getHas_product() == 2) {
            showDiscountDialog(data.getProduct());
        }
    }

    /**
     * Starts false and becomes true in each onCreateView; onResume sets it back to false after the
     * first loads.
     */
    private boolean needsInitialLoad = false;

}
