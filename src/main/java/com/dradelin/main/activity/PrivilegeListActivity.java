/*
 * Shows a tabbed pager of privilege product lists whose categories come from the presenter.
 * addViewAction hands floorConfigId and modelType, read from the PrivilegeForm param in
 * onCreateContent, to the presenter and starts the load. The result reaches showFloorProduct,
 * which builds the tabs and fragments through bindMenus and passes the nav list to the "more"
 * dialog. currentTab is shared by tab selection, the dialog's item callback and the more button.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.form.PrivilegeForm;
import com.app.baseproduct.model.bean.MenusB;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.R;
import com.dradelin.main.adapter.FragmentTabAdapter;
import com.dradelin.main.dialog.TicketMoreDialog;
import com.dradelin.main.fragment.PrivilegeListFragment;
import com.dradelin.main.presenter.CategoryProductPresenter;
import com.dradelin.main.view2.FloorProductView;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeListActivity extends BaseActivity implements FloorProductView {

    private CategoryProductPresenter presenter;

    private TicketMoreDialog ticketMoreDialog;

    Unbinder unbinder;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_ticket)
    ViewPager viewPagerTicket;
    @BindView(R.id.iv_ticket_more)
    ImageView ivTicketMore;

    private PrivilegeForm privilegeForm;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    private List<MenusB> menus;
    /**
     * -1 means no tab has been picked; onTicketMoreClick clamps it to 0 before indexing menus.
     */
    private int currentTab = -1;

    String modelType;
    String floorConfigId;
    /**
     * Updated only by the pager's onPageSelected and not read elsewhere in this class.
     */
    int currentPage;

    /**
     * Points at the holder of whichever tab label was last styled, whether selected or unselected.
     */
    private TabLabelHolder selectedTab;

    // Holds the label view of a tab's custom layout
    class TabLabelHolder {
        TextView label;

        TabLabelHolder(View view) {
            label = view.findViewById(R.id.tv_tab_ticket_label);
        }
    }

    /**
     * Must run after setupWithViewPager so that getTabAt returns one tab per title. Each tab gets
     * the label layout and its title. The first tab is styled as selected directly, with size 15
     * and bold. The listener added here then restyles labels on each selection change and moves
     * the pager.
     */
    private void initTabs() {
        selectedTab = null;
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_ticket_label);
            TabLabelHolder holder = new TabLabelHolder(tab.getCustomView());
            selectedTab = holder;
            selectedTab.label.setText(titles.get(i));
            if (i == 0) {
                holder.label.setSelected(true);
                holder.label.setTextSize(15);
                holder.label.getPaint().setFakeBoldText(true);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom label are not styled or tracked.
                if (tab.getCustomView() == null)
                    return;
                selectedTab = new TabLabelHolder(tab.getCustomView());
                selectedTab.label.setSelected(true);
                selectedTab.label.setTextSize(15);
                selectedTab.label.getPaint().setFakeBoldText(true);
                // Recording the position lets the more button search the dialog for this tab's
                // menu id.
                currentTab = tab.getPosition();
                viewPagerTicket.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null)
                    return;
                selectedTab = new TabLabelHolder(tab.getCustomView());
                selectedTab.label.setSelected(false);
                selectedTab.label.setTextSize(15);
                selectedTab.label.getPaint().setFakeBoldText(false);
                // Unselected labels are also forced to gray through their paint.
                selectedTab.label.getPaint().setColor(ContextCompat.getColor(PrivilegeListActivity.this, R.color.gray_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("美食购物特惠");
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPagerTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes change currentPage but not currentTab.
                currentPage = position;
            }
        });

        presenter.setShopId(floorConfigId);
        presenter.setProductType(modelType);
        // The loaded data comes back through showFloorProduct.
        presenter.loadProducts();

    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_privilege_list);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        // With no form, floorConfigId and modelType stay null and are passed to the presenter as
        // they are.
        privilegeForm = (PrivilegeForm) getParam();
        if (null != privilegeForm){
            floorConfigId = privilegeForm.getFloor_config_id();
            modelType = privilegeForm.getModel_type();
        }
        ticketMoreDialog = new TicketMoreDialog(this);

        // The item callback is attached only if the dialog already has an adapter when it is
        // built.
        if (ticketMoreDialog.getAdapter() != null) {
            ticketMoreDialog.getAdapter().setItemListener(new ResultCallback() {
                @Override
                public void onResult(int flag, Object obj) {
                    if (!BaseUtils.isListEmpty(menus) && viewPagerTicket != null) {
                        // The callback's object must be an int, which is compared as text with
                        // each menu id. For example, 12 matches the menu whose id is "12", which
                        // sets currentTab and moves the pager. The dialog is dismissed even when
                        // nothing matches.
                        int result = (int) obj;
                        for (int i = 0; i < menus.size(); i++) {
                            if (TextUtils.equals(String.valueOf(result), menus.get(i).getId())) {
                                currentTab = i;
                                viewPagerTicket.setCurrentItem(currentTab);
                            }
                        }
                        ticketMoreDialog.dismiss();
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_ticket_more)
    public void onTicketMoreClick() {
        if (ticketMoreDialog != null)
            if (!(menus == null || menus.size() <= currentTab)) {
                ticketMoreDialog.show();
                // No tab has been selected yet: the first tab is shown
                ticketMoreDialog.search(menus.get(Math.max(currentTab, 0)).getId());
            }
    }

    /**
     * Null or empty lists are ignored. The pager and tabs are built only on the first call, while
     * pagerAdapter is still null. Later calls just replace the menus field.
     */
    private void bindMenus(List<MenusB> menus) {
        if (menus == null || menus.size() < 1 || viewPagerTicket == null) {
            return;
        }
        this.menus = menus;

        if (pagerAdapter == null) {
            for (int i = 0; i < menus.size(); i++) {
                MenusB menusB = menus.get(i);
                titles.add(menusB.getName());
                fragments.add(PrivilegeListFragment.newInstance(menusB.getId(), modelType));
                // Preselects the tab whose menu id equals the form's id, when the form has a
                // non-empty id.
                if (null != privilegeForm
                    && !TextUtils.isEmpty(privilegeForm.getId())
                    && TextUtils.equals(menusB.getId(), privilegeForm.getId())){
                    currentTab = i;
                }
            }
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
            viewPagerTicket.setAdapter(pagerAdapter);
            // A limit equal to the tab count keeps every fragment in memory instead of recreating
            // them on swipe.
            viewPagerTicket.setOffscreenPageLimit(titles.size());
            tabLayout.setupWithViewPager(viewPagerTicket);
            initTabs();
            // Index 0 is already the pager's default page, and -1 means no match was found.
            if (currentTab > 0){
                viewPagerTicket.setCurrentItem(currentTab);
            }
        }
    }

    /**
     * Inflates a tab label and fills in the title only when index is in range. With 3 titles,
     * index 3 gets an empty label.
     */
    private View createTabView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_ticket_label, null);
        TextView textView = view.findViewById(R.id.tv_tab_ticket_label);
        if (titles != null && index <= titles.size() - 1) {
            textView.setText(titles.get(index));
        }
        return view;
    }

    @Override
    protected CategoryProductPresenter getPresenter() {
        // Created once and then reused on later calls.
        if (presenter == null) {
            presenter = new CategoryProductPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showFloorProduct(ProductsP p) {
        // A null result changes nothing. Menus rebuild the tabs only on the first load, and nav
        // entries fill the more dialog.
        if (p != null) {
            if (p.getMenu_table() != null && p.getMenu_table().size() > 0) {
                bindMenus(p.getMenu_table());
            }
            List<FloorMenuP> nav_table = p.getNav_table();
            if (!BaseUtils.isListEmpty(nav_table)) {
                if (ticketMoreDialog != null) {
                    ticketMoreDialog.setMenuList(nav_table);
                }
            }
        }
    }
}
