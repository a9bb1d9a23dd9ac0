/*
 * Shows product categories as swipeable pages under a tab strip, with one CategoryFragment per
 * floor config entry, starting on the entry whose id matches the one passed in the ShopForm.
 * onCreateContent reads the form, hands it to the presenter and requests the config.
 * showFloorConfig then builds titles, fragments, adapter and custom tab views, once only.
 * Selecting a tab moves the ViewPager. The page listener records currentPosition, and the tab
 * listeners switch labels between a bold 17sp selected style and a normal 14sp style.
 */
package com.dradelin.main.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.form.ShopForm;
import com.app.baseproduct.model.bean.FloorConfigB;
import com.app.baseproduct.model.protocol.FloorConfigP;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FragmentTabsAdapter;
import com.dradelin.main.fragment.CategoryFragment;
import com.dradelin.main.presenter.FloorConfigPresenter;
import com.dradelin.main.view2.FloorConfigView;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity implements FloorConfigView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    /**
     * tabTitles and fragments are filled together in showFloorConfig, so the same index refers to
     * the same category in both.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<BaseLoadingFragment> fragments = new ArrayList<>();
    private FragmentTabsAdapter pagerAdapter;
    /**
     * The id from the ShopForm that picks which page is shown first.
     */
    private String floorConfigId;
    private int currentPosition;
    private FloorConfigPresenter presenter;
    private String floorName;
    private String currency;
    /**
     * True from the start when the chosen page is index 0; otherwise it becomes true the first
     * time page 0 is selected and its products are requested.
     */
    private boolean initialPageLoaded;//初始页是否已经加载


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_category);
        super.onCreateContent(savedInstanceState);
        setTransparentStatusBar();
        ButterKnife.bind(this);
        // Called after ButterKnife.bind because the listeners are attached to the bound viewPager
        // and tabLayout.
        setupListeners();
        final ShopForm shopForm = (ShopForm) getParam();
        // Without a ShopForm there is nothing to load, so the activity closes at once.
        if (shopForm == null) {
            finish();
            return;
        }
        floorConfigId = shopForm.getFloor_config_id();
        floorName = shopForm.getFloor_name();
        currency = shopForm.getCurrency();
        // The presenter field is only assigned by getPresenter, so that must have run before this
        // point.
        presenter.setShopForm(shopForm);
        presenter.loadFloorConfig();
    }

    @OnClick({R.id.iv_back, R.id.ll_search})
    public void click(View view) {
        switch (view.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.ll_search:
            goTo(SearchActivity.class);
            break;
        }
    }

    private void setupListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                currentPosition = position;
                // Page 0's products are requested here at most once. Suppose the starting id
                // matches index 2: initialPageLoaded is false, so the first swipe to page 0 calls
                // loadProducts(false) and sets the flag, and later visits to page 0 skip the call.
                if (!initialPageLoaded && currentPosition == 0) {
                    // The cast holds because showFloorConfig adds only CategoryFragment instances.
                    final CategoryFragment categoryFragment = (CategoryFragment) fragments.get(currentPosition);
                    categoryFragment.loadProducts(false);
                    initialPageLoaded = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Tabs have no custom view until showFloorConfig attaches one, so there is no
                // label to restyle before then.
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tab_label = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                // Same selected style that createTabView gives the starting tab.
                tab_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17L);
                tab_label.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                tab_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tab_label = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                // Same unselected style that createTabView gives the other tabs.
                tab_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14L);
                tab_label.setTextColor(getResources().getColor(R.color.gray_666666));
                tab_label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new FloorConfigPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showFloorConfig(final FloorConfigP floorConfigP) {
        // A null tab layout means the views are unbound, so the response is ignored.
        if (tabLayout == null) {
            return;
        }
        final List<FloorConfigB> config = floorConfigP.getFloor_config();
        // The null adapter check makes the tabs get built only from the first response; later
        // responses change nothing.
        if (pagerAdapter == null) {
            for (int i = 0; i < config.size(); i++) {
                tabTitles.add(config.get(i).getName());
                final String floor_config_id = config.get(i).getId();
                fragments.add(CategoryFragment.newInstance(floor_config_id, currency));
                // If several entries match, the last one wins. If none match, currentPosition
                // keeps its value, 0 at first, and initialPageLoaded stays false.
                if (TextUtils.equals(floor_config_id, floorConfigId)) {
                    currentPosition = i;
                    initialPageLoaded = (currentPosition == 0);
                }
            }
            pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager(),
                    fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);
            // The limit equals the number of tabs, so every category fragment is kept alive rather
            // than recreated while swiping.
            viewPager.setOffscreenPageLimit(tabTitles.size());
            // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom views can
            // only be attached after it, in the loop below.
            tabLayout.setupWithViewPager(viewPager);
            // The pager moves to the matched page before the custom views exist, so createTabView
            // styles that tab as selected by comparing with currentPosition.
            viewPager.setCurrentItem(currentPosition);

            for (int i = 0, count = pagerAdapter.getCount(); i < count; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    View view = createTabView(i);
                    tabAt.setCustomView(view);
                }
            }
        }
    }

    private View createTabView(int position) {
        // Inflated without a parent; the tab itself becomes its container when setCustomView is
        // called.
        View view = LayoutInflater.from(this).inflate(R.layout.item_find_goods_label, null);
        TextView tab_label = view.findViewById(R.id.tv_tab_find_label);

        // A position with no title leaves the label unset and unstyled.
        if (tabTitles != null && position < tabTitles.size()) {
            tab_label.setText(tabTitles.get(position));
            if (position == currentPosition) {
                tab_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17L);
                tab_label.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                tab_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tab_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14L);
                tab_label.setTextColor(getResources().getColor(R.color.gray_666666));
                tab_label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        return view;
    }

}
