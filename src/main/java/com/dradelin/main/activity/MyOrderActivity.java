/*
 * Shows the user's orders as one tab per order state. onCreateContent binds the views and asks
 * OrderNavPresenter for the order navigation. The answer comes back through showNewOrderNav, which
 * builds one OrderStateFragment per navigation item and attaches them to the pager and tab bar.
 * The tabs are built at most once per activity.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.protocol.NewOrderNavP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.TitledFragmentAdapter;
import com.dradelin.main.fragment.OrderStateFragment;
import com.dradelin.main.presenter.OrderNavPresenter;
import com.dradelin.main.view2.NewOrderNavView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 (mall orders, app://orders/self_product_orders): one tab per order state the server's
 * order navigation lists, each an OrderStateFragment for that pay_status.
 */
public class MyOrderActivity extends BaseActivity implements NewOrderNavView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_order)
    ViewPager viewPager;

    /**
     * Created lazily in getPresenter. onCreateContent reads this field directly, so getPresenter
     * must have run before then.
     */
    private OrderNavPresenter presenter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderNavPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Must run before the next line, because tvTitleContent stays null until it is bound.
        ButterKnife.bind(this);
        tvTitleContent.setText("我的订单");
        // The result arrives asynchronously in showNewOrderNav.
        presenter.loadOrderNav();
    }

    @Override
    public void showNewOrderNav(NewOrderNavP p) {
        // A null viewPager means the views were unbound before the response came. An existing
        // adapter means tabs were already built, so a repeated response changes nothing. The
        // parameter p itself is not null-checked.
        if (viewPager == null || p.order_nav == null || viewPager.getAdapter() != null) {
            return;
        }
        List<BaseLoadingFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (NewOrderNavP.OrderNavItem item : p.order_nav) {
            // A count greater than zero is appended to the name: "Paid" with count 3 becomes
            // "Paid(3)", and with count 0 it stays "Paid".
            titles.add(item.getNum() > 0 ? item.getName() + "(" + item.getNum() + ")" : item.getName());
            OrderStateFragment fragment = new OrderStateFragment();
            Bundle args = new Bundle();
            // OrderStateFragment reads its state under the "status" key. fragments and titles grow
            // together, so index i in both lists refers to the same tab.
            args.putInt("status", item.getPay_status());
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TitledFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the tab count keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Tab labels come from the adapter's page titles, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
