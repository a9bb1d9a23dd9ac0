/*
 * Shows a titled coupon screen with one tab and one CommonTicketFragment page for each menu entry
 * loaded by the presenter. addViewAction hides the back button, tracks the current page and starts
 * loading; the result comes back through showBrowseProduct, which passes the menu list to
 * setupTabs. setupTabs builds the pager only once, picks the starting page from the id in the
 * launch form, links the TabLayout to the ViewPager and then styles the labels. A selected tab
 * uses size 16 bold text, and an unselected one size 13 normal text.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.MenusB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FragmentTabAdapter;
import com.dradelin.main.fragment.CommonTicketFragment;
import com.dradelin.main.presenter.ProductsPresenter;
import com.dradelin.main.view2.ProductBrowseView;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseActivity implements ProductBrowseView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_ticket)
    ViewPager viewPagerTicket;
    Unbinder unbinder;
    /**
     * Index of the page last selected, written by the pager's page change listener.
     */
    int currentPage;

    private ProductsPresenter presenter;
    /**
     * Fragments and titles are kept in parallel, index i of each belonging to menu entry i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    /**
     * Position of the tab whose index matches the launch form's id; stays -1 when none does.
     */
    private int selectedIndex = -1;
    BaseForm initialForm;
    /**
     * Holder of the tab label styled most recently; each style change replaces it.
     */
    private TabLabelHolder selectedTab;

    class TabLabelHolder {
        TextView label;

        TabLabelHolder(View view) {
            label = view.findViewById(R.id.tv_tab_ticket_label);
        }
    }

    /**
     * Returns early if the views are unbound, the list is empty, or the pager is already built, so
     * later presenter results are ignored. Example: menus with indexes "a", "b", "c" and form id
     * "c" give selectedIndex 2, so the pager opens on the third page; a match at position 0 or no
     * match leaves it on the first.
     */
    private void setupTabs(List<MenusB> mTabBeanList) {
        // activity 被销毁
        if (viewPagerTicket == null) {
            return;
        }
        //tab 标签不能小于1
        if (mTabBeanList == null || mTabBeanList.size() < 1) {
            return;
        }
        //只允许加载一次，把之后的数据忽略
        if (pagerAdapter != null) {
            return;
        }
        //把数据添加到titles和fragments里
        for (int i = 0; i < mTabBeanList.size(); i++) {
            MenusB tabBean = mTabBeanList.get(i);
            titles.add(tabBean.getValue());
            fragments.add(CommonTicketFragment.newInstance(tabBean.getIndex()));
            // Only a non-empty form id can select a tab; with duplicate indexes the last match
            // wins.
            if (initialForm != null && !TextUtils.isEmpty(initialForm.getId()) && TextUtils.equals(tabBean.getIndex(), initialForm.getId())) {
                selectedIndex = i;
            }
        }
        //adapter prepare
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        // 预加载
        viewPagerTicket.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so with four or fewer
        // tabs no page is rebuilt while swiping.
        viewPagerTicket.setOffscreenPageLimit(3);
        // setupWithViewPager builds the tabs from the adapter's titles, so custom tab views can
        // only be set afterwards, in setupTabListeners.
        tabLayout.setupWithViewPager(viewPagerTicket);
        setupTabListeners();
        // Position 0 needs no call, since the pager starts there.
        if (selectedIndex > 0) {
            viewPagerTicket.setCurrentItem(selectedIndex);
        }
    }

    /**
     * Inflates a tab label and fills it with the title at that position, leaving it blank when the
     * position is past the end of the list.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_ticket_label, null);
        // tab标签
        TextView tabTextView = view.findViewById(R.id.tv_tab_ticket_label);
        if (titles == null || position > titles.size() - 1) {
            return view;
        }
        tabTextView.setText(titles.get(position));
        return view;
    }

    /**
     * Gives each tab the label layout with its title and styles the first as selected; it expects
     * one tab per title, as setupWithViewPager creates. The listener added afterwards restyles
     * labels and moves the pager on every selection change.
     */
    private void setupTabListeners() {
        selectedTab = null;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_ticket_label);
            //默认选第一个标签
            selectedTab = new TabLabelHolder(tab.getCustomView());
            selectedTab.label.setText(titles.get(i));
            // Other tabs keep the layout's default style until the unselected handler sets size
            // 13.
            if (i == 0) {
                selectedTab.label.setSelected(true);
                selectedTab.label.setTextSize(16);
                selectedTab.label.getPaint().setFakeBoldText(true);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped.
                if (tab.getCustomView() == null) {
                    return;
                }
                selectedTab = new TabLabelHolder(tab.getCustomView());
                selectedTab.label.setSelected(true);
                selectedTab.label.setTextSize(16);
                selectedTab.label.getPaint().setFakeBoldText(true);
                // Keeps the pager in step when a tab is chosen by tapping.
                viewPagerTicket.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                selectedTab = new TabLabelHolder(tab.getCustomView());
                selectedTab.label.setSelected(false);
                selectedTab.label.setTextSize(13);
                selectedTab.label.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();

        ivTitleBack.setVisibility(View.GONE);
        tvTitleContent.setText("特惠券");
        viewPagerTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts loading; the menu list comes back through showBrowseProduct.
        presenter.loadProducts();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set first so ButterKnife.bind can find the bound views.
        setContentView(R.layout.fragment_discount);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // The launch form may be null, and then no tab is preselected.
        initialForm = (BaseForm) getParam();

    }

    @Override
    protected ProductsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProductsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showBrowseProduct(ProductsP p) {
        // Null responses and empty menus are dropped before setupTabs.
        if (p != null && p.getMenu_table() != null && p.getMenu_table().size() > 0) {
            setupTabs(p.getMenu_table());
        }
    }
}
