/*
 * Shows a titled page of discount ticket lists split into tabs. onPostInit hides the back arrow,
 * sets the title, records the current pager page and asks the presenter for products. The reply
 * reaches showBrowseProduct, which passes a non-empty menu table to initMenus. initMenus builds
 * one CommonTicketFragment per menu entry, using the entry's value as the tab title and its index
 * as the child's argument. It then attaches the children to the pager, links the TabLayout and
 * styles the tabs in setupTabs, where a selected label is shown at size 16 with fake bold text and
 * the others at 13 without it.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.bean.MenusB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FragmentTabAdapter;
import com.dradelin.main.presenter.ProductsPresenter;
import com.dradelin.main.view2.ProductBrowseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特惠列表
 */
public class DiscountFragment extends BaseLoadingFragment implements ProductBrowseView {
    private View rootView;
    private ProductsPresenter presenter;

    @Override
    protected ProductsPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ProductsPresenter(this);
        }
        return presenter;
    }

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
     * Updated from the pager's page-change listener to the index of the visible page.
     */
    int currentPage;
    private TabLabelHolder selectedTab;

    /**
     * Filled in parallel by initMenus, so fragments.get(i) belongs to titles.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;

    private void setupTabs() {
        selectedTab = null;
        for (int i = 0; i < titles.size(); i++) {
            // Relies on setupWithViewPager having already created one tab per title; before that,
            // getTabAt returns null for these positions.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_ticket_label);
            selectedTab = new TabLabelHolder(tab.getCustomView());
            selectedTab.label.setText(titles.get(i));
            // Only the first tab starts styled as selected, matching the pager's initial page 0.
            if (i == 0) {
                selectedTab.label.setSelected(true);
                selectedTab.label.setTextSize(16);
                selectedTab.label.getPaint().setFakeBoldText(true);
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab h) {
                // Both restyling callbacks ignore tabs that have no custom label view.
                if (h.getCustomView() == null) return;
                selectedTab = new TabLabelHolder(h.getCustomView());
                selectedTab.label.setSelected(true);
                selectedTab.label.setTextSize(16);
                selectedTab.label.getPaint().setFakeBoldText(true);
                // Keeps the pager in step with a tapped tab.
                viewPagerTicket.setCurrentItem(h.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab h) {
                if (h.getCustomView() == null) return;
                selectedTab = new TabLabelHolder(h.getCustomView());
                selectedTab.label.setSelected(false);
                selectedTab.label.setTextSize(13);
                selectedTab.label.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab h) {

            }
        });
    }

    private void initMenus(List<MenusB> items) {
        // After unbind, tabLayout is null, so a late reply is dropped here.
        if (tabLayout == null)
            return;
        // The adapter is set only once, so a repeated products reply neither rebuilds the pager
        // nor appends duplicate titles and fragments.
        if (pagerAdapter == null) {
            for (MenusB menu : items) {
                titles.add(menu.getValue());
                fragments.add(CommonTicketFragment.newInstance(menu.getIndex()));
            }

            pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
            viewPagerTicket.setAdapter(pagerAdapter);
            // Keeps up to three pages on each side of the current one alive.
            viewPagerTicket.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPagerTicket);

            setupTabs();
        }
    }

    private View createTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ticket_label, null);

        TextView tv_tab_ticket_label = view.findViewById(R.id.tv_tab_ticket_label);
        // The title is set only for a valid position; with two titles, position 2 keeps the
        // layout's own text.
        if (titles != null && position <= (titles.size() - 1)) {
            tv_tab_ticket_label.setText(titles.get(position));
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The layout is inflated once and reused; only the binding step is repeated for a new
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_discount, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        ivTitleBack.setVisibility(View.GONE);
        tvTitleContent.setText("特惠券");
        viewPagerTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The reply is handled in showBrowseProduct.
        presenter.loadProducts();
    }

    class TabLabelHolder {
        TextView label;

        TabLabelHolder(View view) {
            label = (TextView) view.findViewById(R.id.tv_tab_ticket_label);
        }
    }

    @Override
    public void showBrowseProduct(ProductsP productsP) {
        if (productsP != null && productsP.getMenu_table() != null && productsP.getMenu_table().size() > 0){
            //要显示的分类名称及其穿来的索引，并且根据索引，加载commonTicketFragment中的数据
            initMenus(productsP.getMenu_table());
        }
    }
}
