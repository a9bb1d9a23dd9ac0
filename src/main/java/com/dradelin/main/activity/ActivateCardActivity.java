/*
 * Hosts two pages, member phone number and member order activation, in a ViewPager linked to a
 * TabLayout. onCreateContent fills the title and fragment lists in the same order, builds the
 * pager adapter from them, then replaces each tab's view with a custom label from createTabView. A
 * tab listener keeps the styling in step with the selection: the selected label is 17sp bold dark
 * and the others are 14sp normal gray. Whether the first or the second page starts highlighted
 * depends on whether the activity was given a launch parameter.
 */
package com.dradelin.main.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.TitledFragmentAdapter;
import com.dradelin.main.fragment.ActivateCardNumberFragment;
import com.dradelin.main.fragment.ActivateMemberOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :激活会员卡
 */
public class ActivateCardActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_layout_activate_card)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_activate_card)
    ViewPager viewPager;

    /**
     * Index i of tabTitles labels index i of fragments, so the two lists are filled in the same
     * order.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<BaseLoadingFragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;

    /**
     * Inflates one tab label and styles it for the starting selection: page 0 with no launch
     * parameter, page 1 with one. Each call also moves the pager to that page, so after the loop
     * the pager shows the page whose tab is highlighted.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_find_goods_label, null);
        TextView tvTabFindLabel = tabView.findViewById(R.id.tv_tab_find_label);
        // A position past the end of the title list gets an unlabeled, unstyled view.
        if (tabTitles != null && position < tabTitles.size()) {
            tvTabFindLabel.setText(tabTitles.get(position));
            if (getParam() == null) {
                viewPager.setCurrentItem(0);
                if (position == 0) {
                    // The one-argument setTextSize uses sp, which matches the COMPLEX_UNIT_SP
                    // sizes the tab listener sets later.
                    tvTabFindLabel.setTextSize(17);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tvTabFindLabel.setTextSize(14);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.gray_666666));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else {
                viewPager.setCurrentItem(1);
                if (position == 1) {
                    tvTabFindLabel.setTextSize(17);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tvTabFindLabel.setTextSize(14);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.gray_666666));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
        return tabView;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_activate_card);
        ButterKnife.bind(this);

        tabTitles.add("会员手机号");
        tabTitles.add("会员订单激活");

        fragments.add(new ActivateCardNumberFragment());
        fragments.add(new ActivateMemberOrderFragment());

        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        // Custom views replace the default tab text; getTabAt can return null, hence the check.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i);
                tab.setCustomView(tabView);
            }
        }

        // Added after the custom views are set, so it restyles only on later selection changes;
        // the starting style comes from createTabView.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    TextView tvTabFindLabel = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                    tvTabFindLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.black_2D2D2D));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() != null) {
                    TextView tvTabFindLabel = tab.getCustomView().findViewById(R.id.tv_tab_find_label);
                    tvTabFindLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTabFindLabel.setTextColor(getResources().getColor(R.color.gray_666666));
                    tvTabFindLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
