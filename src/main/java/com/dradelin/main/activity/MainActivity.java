/*
 * Hosts the bottom-tab home screen, where one content container shows one tab's fragment at a
 * time, chosen by a tab click or by a local broadcast that carries a BaseForm. switchTab is the
 * only path that changes tabs: it clears the selected state of every tab view, creates the chosen
 * fragment on first use and passes it to showFragment, which hides all other fragments and then
 * adds or shows the chosen one. onCreateContent binds the views, opens the find tab and registers
 * the receiver. onResume runs startup work once, guarded by needsInit, and reloads the main
 * configs on every resume; showMainConfigs then hides optional tabs and removes them from tabList,
 * the index list the broadcast path reads.
 */
package com.dradelin.main.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.BottomTab;
import com.app.baseproduct.model.bean.BottomTabB;
import com.app.baseproduct.model.bean.MainConfigs;
import com.app.baseproduct.model.protocol.BottomTabP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.protocol.GeneralResultP;
import com.app.webwidget.CustomWebView;
import com.dradelin.main.R;
import com.dradelin.main.fragment.FavourableGasolineListFragment;
import com.dradelin.main.fragment.FindNewFragment;
import com.dradelin.main.fragment.MemberWebFragment;
import com.dradelin.main.fragment.MineFragment;
import com.dradelin.main.fragment.PrivilegeFragment2;
import com.dradelin.main.fragment.ShopFragment;
import com.dradelin.main.fragment.SignWebFragment;
import com.dradelin.main.presenter.MainTabPresenter;
import com.dradelin.main.utils.DeviceHelper;
import com.dradelin.main.view2.MainTabView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, MainTabView, DeviceHelper.ServiceCallback, SensorEventListener {
    public static final String MEMBER_TAB = "member_tab";
    /**
     * Ordered tab keys that turn a broadcast's numeric type into a tab. onCreateContent fills it
     * as find, sign, member, privilege, mine, and showMainConfigs removes tabs that are hidden, so
     * later indices shift: with the member tab removed, index 2 means privilege instead of member.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Registered with the local broadcast manager for "action.app.current.tab" so that other
     * screens can switch this activity's tab. It reads a BaseForm from the "param" extra and
     * ignores the broadcast if that extra is missing.
     */
    public class TagShowReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.app.current.tab".equals(intent.getAction())) {
                BaseForm form = (BaseForm) intent.getSerializableExtra("param");
                if (form != null) {
                    // Currency is stored before switching so that a sign tab opened by this
                    // broadcast hands the new value to its fragment.
                    currency=form.getCurrency();
                    // A non-empty tab type takes priority over the numeric index.
                    if (!TextUtils.isEmpty(form.getTabType())) {
                        switchTab(form.getTabType());
                    } else {
                        String tabType = "";
                        // An index at or past the list size falls back to the mine tab; for
                        // example, type 7 with five entries opens mine. An empty list leaves
                        // tabType empty, so nothing switches.
                        int tabIndex = form.type;
                        if (tabList != null && tabList.size() > 0) {
                            if (tabIndex < tabList.size()) {
                                tabType = tabList.get(tabIndex);
                            } else {
                                tabType = MINE_TAB;
                            }
                        }
                        if (!TextUtils.isEmpty(tabType)) {
                            switchTab(tabType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-selecting the current tab keeps its fragment as it is, and on the find tab it only
     * scrolls to the top. Otherwise currentTab is updated first and all six tab views are
     * deselected, so that only the chosen tab ends up selected. An unknown key still updates
     * currentTab, leaves every tab deselected and does not change the fragment.
     */
    private void switchTab(String tabType) {
        if (TextUtils.equals(currentTab, tabType)) {
            if (TextUtils.equals(currentTab, FIND_TAB) && findNewFragment != null) {
                findNewFragment.scrollToTop();
            }
            return;
        }
        currentTab = tabType;
        //重置底部tab 选择状态
        tvFindTab.setSelected(false);
        tvPrivilegeTab.setSelected(false);
        tvSignTab.setSelected(false);
        tvDiscountTab.setSelected(false);
        tvMineTab.setSelected(false);
        tvMemberTab.setSelected(false);
        switch (tabType) {
            case FIND_TAB:
                tvFindTab.setSelected(true);
                if (findNewFragment == null) {
                    findNewFragment = new FindNewFragment();
                }
                showFragment(findNewFragment);
                break;
            case PRIVILEGE_TAB:
                tvPrivilegeTab.setSelected(true);
                if (privilegeFragment==null){
                    privilegeFragment = new PrivilegeFragment2();
                }
                showFragment(privilegeFragment);
                // Called on every switch after showFragment has run, so the entry refreshes each
                // time the tab is opened, not only when the fragment is created.
                privilegeFragment.updateSignInEntry();
                break;
            case SIGN_TAB:
                tvSignTab.setSelected(true);
                // The URL and currency reach the sign fragment through arguments only when it is
                // created; later switches push the current currency through showWebWithCurrency.
                // signUrl stays empty until showMainConfigs supplies it.
                if (signFragment==null){
                    signFragment = new SignWebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sign_url", signUrl);
                    bundle.putString("currency", currency);
                    signFragment.setArguments(bundle);
                }else {
                    signFragment.showWebWithCurrency(currency);
                }
                showFragment(signFragment);
                break;
            case DISCOUNT_TAB:
                tvDiscountTab.setSelected(true);
                    if (favourableGasolineFragment == null) {
                        favourableGasolineFragment = new FavourableGasolineListFragment();
                    }
                    showFragment(favourableGasolineFragment);
                break;
            case MINE_TAB:
                tvMineTab.setSelected(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                showFragment(mineFragment);
                break;
            case MEMBER_TAB:
                tvMemberTab.setSelected(true);
                    if (memberFragment == null) {
                        memberFragment = new MemberWebFragment();
                    }else {
                        memberFragment.showWebContent();
                    }
                    // Unlike the sign tab, the arguments are replaced on every switch with the
                    // latest memberUrl, including for a fragment that already exists.
                    Bundle bundle = new Bundle();
                    bundle.putString("member_url", memberUrl);
                    memberFragment.setArguments(bundle);
                    showFragment(memberFragment);
                break;
        }
    }

    //定位权限
    private void checkLocationPermission() {
        // From API 23 on, location is requested only if both fine and coarse permissions are
        // already granted, because no permission dialog is started here. Below API 23 permissions
        // come with install, so location is requested directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        } else {
            requestLocation();
        }
    }

    private void requestLocation() {
        // Location updates stop once a non-null fix arrives; a null result leaves them running.
        AppBridgeFacade.getAppBridge().getLocation(new DataCallback<double[]>() {
            @Override
            public void dataCallback(double[] location) {
                super.dataCallback(location);
                if (location != null) {
                    //拿到位置后停止定位
                    AppBridgeFacade.getAppBridge().stopLocation();
                }
            }
        });
    }

    //广播更新操作类
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Kept so onDestroy can unregister the same instance it registered.
     */
    private TagShowReceiver tagShowReceiver;
    /**
     * Starts empty, so the first switchTab(FIND_TAB) is not taken for a re-selection.
     */
    private String currentTab = "";
    //标示是否自用的init变量，onResume时，控制只执行一次
    private boolean needsInit = false;
    private MainTabPresenter mainPresenter;
    /**
     * Launch parameter read in onCreateContent and used once in onResume, then set to null so
     * later resumes skip it.
     */
    private BaseForm baseForm;
    //底部背景顶部标签图片处理
    @BindView(R.id.iv_find_note)
    ImageView ivFindNote;
    @BindView(R.id.iv_shop_note)
    ImageView ivShopNote;
    @BindView(R.id.rl_privilege_tab)
    View rlPrivilegeTab;
    @BindView(R.id.iv_privilege_note)
    ImageView ivPrivilegeNote;
    @BindView(R.id.iv_discount_note)
    ImageView ivDiscountNote;
    @BindView(R.id.iv_mine_note)
    ImageView ivMineNote;
    @BindView(R.id.iv_scroll_to_top)
    ImageView ivScrollToTop;

    private FavourableGasolineListFragment favourableGasolineFragment;
    private FindNewFragment findNewFragment;
    private MemberWebFragment memberFragment;
    private MineFragment mineFragment;
    private ShopFragment shopFragment;
    private PrivilegeFragment2 privilegeFragment;
    private SignWebFragment signFragment;

    /**
     * Set by showFragment to whichever fragment it last made visible.
     */
    private Fragment currentFragment;
    @BindView(R.id.iv_member_tab)
    ImageView tvMemberTab;
    /**
     * Tab keys used both as switch labels and in tabList, so each must be distinct.
     */
    public static final String FIND_TAB = "find_tab";
    public static final String SIGN_TAB = "sign_tab";
    public static final String PRIVILEGE_TAB = "privilege_tab";
    public static final String DISCOUNT_TAB = "discount_tab";
    public static final String MINE_TAB = "mine_tab";

    @BindView(R.id.tv_find_tab)
    TextView tvFindTab;
    @BindView(R.id.rl_member_tab)
    RelativeLayout rlMemberTab;
    @BindView(R.id.tv_sign_tab)
    TextView tvSignTab;
    @BindView(R.id.rl_sign_in_tab)
    RelativeLayout rlSignInTab;
    @BindView(R.id.tv_privilege_tab)
    TextView tvPrivilegeTab;
    @BindView(R.id.tv_discount_tab)
    TextView tvDiscountTab;
    @BindView(R.id.tv_mine_tab)
    TextView tvMineTab;

    /**
     * No code here reads or writes this after its initial value.
     */
    private boolean is_location_permission = false;

    private String memberUrl = "";

    private SensorManager sensorManager;
    private Sensor sensor;

    private DeviceHelper deviceHelper;

    private String signUrl = "";

    private String currency = "";

    private int privilegeTabIndex;
    private int signTabIndex = 0;
    private int shopTabIndex = 0;

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // DeviceHelper reports back through this activity's onOaid and sendBackIntentToService.
        deviceHelper = new DeviceHelper(this);
        deviceHelper.setCallback(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter on first use. onResume calls mainPresenter without a null check,
        // so this method must have run before the first resume.
        if (mainPresenter == null) {
            mainPresenter = new MainTabPresenter(this);
        }
        return mainPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if onCreateContent got as far as registering.
        if (mLocalBroadcastManager != null && tagShowReceiver != null) {
            mLocalBroadcastManager.unregisterReceiver(tagShowReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // switchTab, because switchTab touches the tab views.
        setContentView(R.layout.activity_main);
        // Arms the one-time block in onResume.
        needsInit = true;
        super.onCreateContent(savedInstanceState);
        baseForm = (BaseForm) getParam();
        ButterKnife.bind(this);
        switchTab(FIND_TAB);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        tagShowReceiver = new TagShowReceiver();
        IntentFilter tagFilter=new IntentFilter();
        tagFilter.addAction("action.app.current.tab");
        // Tabs can be switched by broadcast only while this receiver is registered, that is, from
        // here until onDestroy.
        mLocalBroadcastManager.registerReceiver(tagShowReceiver, tagFilter);
        // Order here sets the index meaning for broadcasts that give only a number.
        tabList.add(FIND_TAB);
        tabList.add(SIGN_TAB);
        tabList.add(MEMBER_TAB);
        tabList.add(PRIVILEGE_TAB);
        tabList.add(MINE_TAB);
    }


    /**
     * 点击两次退出
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The gasoline fragment gets the back key first; if it consumes the key, the exit
            // logic is skipped.
            if (favourableGasolineFragment != null) {
                boolean handleBackKey = favourableGasolineFragment.handleBackKey(keyCode, event);
                if(handleBackKey) return handleBackKey;
            }
            long currentTime = System.currentTimeMillis();
            // Two presses within 2222 ms exit the app. For example, a press at t=0 shows the
            // toast, a press at t=1500 exits, and a press at t=3000 would instead show the toast
            // again and restart the window.
            if (currentTime - lastBackPressTime > 2222L) {
                showToast("再按一次退出程序");
                lastBackPressTime = currentTime;
            } else {
                AppBridgeFacade.getAppBridge().appExit();
                CardRuntimeData.getInstance().finishAdActivityAll();
                finish();
            }
            // The back key is always consumed here, so the base class never finishes the activity
            // on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A non-empty result array counts as an answer, whatever the grant values; an empty array,
        // as when the request is interrupted, sets the flag to 1 instead.
        if (requestCode == 10086) {
            if (grantResults.length > 0) {
                CardRuntimeData.getInstance().is_report_step = 0;
                initData();
            } else {
                CardRuntimeData.getInstance().is_report_step = 1;
            }
        } else if (requestCode == 10068) { //定位权限
            if (grantResults.length > 0) {
                requestLocation();
            } else {
                showToast("为了更好的给你推荐优惠券需要定位权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Every permission result, including the codes handled above, is also passed to the
        // gasoline fragment once it is added.
        if (favourableGasolineFragment != null && favourableGasolineFragment.isAdded()) {
            favourableGasolineFragment.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initViews() {
    }

    private void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uploads any ID that onOaid saved while the activity was unusable, then clears it so it
        // is sent once.
        if (!TextUtils.isEmpty(CardRuntimeData.getInstance().getOaid())) {
            ControllerManager.getProductController().uploadOaid(CardRuntimeData.getInstance().getOaid(), new DataCallback<GeneralResultP>());
            CardRuntimeData.getInstance().setOaid("");
        }
        // Opens the launch form's head URL once, on the first resume after creation.
        if (baseForm != null) {
            if (!TextUtils.isEmpty(baseForm.getHead_url())) {
                BaseUtils.openWeexUrl(baseForm.getHead_url());
            }
            baseForm = null;
        }

        // Runs only on the first resume after onCreateContent, not on later returns to this
        // screen.
        if (needsInit) {
            needsInit = false;
            if (!isRecovery) {
                AppBridgeFacade.getAppBridge().setRecovering(false);
            }
            //初始化主页的相关数据
            mainPresenter.loadBottomTabs();
            checkLocationPermission();
            //初始化用户数据信息
            if (ControllerManager.getProductController().isLoggedIn()) {
                ControllerManager.getProductController().getUserDetail(new DataCallback<UserP>());
            }
        }
        // Configs reload on every resume, so tab visibility follows the latest server config.
        mainPresenter.loadMainConfigs();
    }

    @Override
    public void onOaid(@NonNull String oaid, String userId) {
        // An empty userId is ignored. Otherwise it is uploaded at once when the activity is
        // usable, or saved in CardRuntimeData for the next onResume to upload.
        if (!TextUtils.isEmpty(userId)) {
            if (BaseUtils.isActivityUsable(this)) {
                ControllerManager.getProductController().uploadOaid(userId, new DataCallback<GeneralResultP>());
            } else {
                CardRuntimeData.getInstance().setOaid(userId);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void sendBackIntentToService(boolean suc) {

    }

    @OnClick({R.id.tv_find_tab, R.id.tv_mine_tab,
            R.id.tv_sign_tab, R.id.tv_discount_tab, R.id.tv_privilege_tab,R.id.iv_member_tab})
    public void onViewClicked(View view) {
        // The scroll-to-top button shares the find tab's slot. Tapping find shows it, enabled with
        // the scroll icon if the app bar is collapsed and disabled with the app icon otherwise;
        // tapping any other tab hides it and brings back the find text.
        if (view.getId() == R.id.tv_find_tab) {
            if (findNewFragment.isAppBarCollapsed()) {
                setScrollToTopVisible(true, true);
            } else {
                setScrollToTopVisible(true, false);
            }
        } else {
            if (ivScrollToTop.getVisibility()==View.VISIBLE){
                setScrollToTopVisible(false, false);
            }
        }
        switch (view.getId()) {
            case R.id.tv_find_tab:
                switchTab(FIND_TAB);
                break;
            case R.id.tv_privilege_tab:
                switchTab(PRIVILEGE_TAB);
                break;
            case R.id.tv_sign_tab:
                switchTab(SIGN_TAB);
                break;
            case R.id.tv_discount_tab:
                // Discount and mine switch only while the activity is still usable.
                if (BaseUtils.isActivityUsable(this)) {
                    switchTab(DISCOUNT_TAB);
                }
                break;
            case R.id.tv_mine_tab:
                if (BaseUtils.isActivityUsable(this)) {
                    switchTab(MINE_TAB);
                }
                break;
            case R.id.iv_member_tab:
                switchTab(MEMBER_TAB);
                break;
        }
    }

    @OnClick(R.id.iv_scroll_to_top)
    public void scrollTop() {
        // Acts only once the find fragment is attached, then puts the find tab text back.
        if (findNewFragment != null && findNewFragment.isAdded()) {
            findNewFragment.scrollToTop();
            setScrollToTopVisible(false, false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    /**
     * Returns a web view only when the sign or member tab is current, getting it from that
     * fragment's resetState; every other tab gives null.
     */
    public CustomWebView getCurrentWebView() {
        if (signFragment != null && TextUtils.equals(currentTab, SIGN_TAB)) {
            return signFragment.resetState();
        }
        if (memberFragment != null && TextUtils.equals(currentTab, MEMBER_TAB)) {
            return memberFragment.resetState();
        }

        return null;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Forwards the positions only if the privilege fragment exists and is attached.
     */
    public void onPrivilegeScrolled(int parentPos, int childrenPos) {
        if (privilegeFragment != null && privilegeFragment.isAdded()) {
            privilegeFragment.onGoodsItemClicked(parentPos, childrenPos);
        }
    }

    /**
     * isVisible swaps the find tab text for the image button in the same slot. isTop chooses
     * between the enabled scroll-up icon and the disabled app icon, so a tap works only when the
     * list can scroll up.
     */
    public void setScrollToTopVisible(boolean isVisible, boolean isTop) {
        // Guards calls that arrive before binding or after unbind has cleared the fields.
        if (null == tvFindTab) {
            return;
        }
        if (isVisible) {
            tvFindTab.setVisibility(View.GONE);
            ivScrollToTop.setVisibility(View.VISIBLE);
            if (isTop) {
                ivScrollToTop.setEnabled(true);
                ivScrollToTop.setImageDrawable(getResources().getDrawable(R.drawable.icon_find_scroll_to_top));
            } else {
                ivScrollToTop.setEnabled(false);
                ivScrollToTop.setImageDrawable(getResources().getDrawable(R.drawable.icon_find_app_icon));
            }
        } else {
            tvFindTab.setVisibility(View.VISIBLE);
            ivScrollToTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMainConfigs(MainConfigs configs) {
        // A null field means the views are not bound, so the config is skipped.
        if (rlMemberTab == null) {
            return;
        }
        BottomTab tabs = configs.getBottom_tabs();
        if (tabs != null) {
            // The privilege tab shows only when the flag equals 1; any other value hides it and
            // removes it from tabList.
            if (tabs.getIs_show_tequan() == 1) {
                rlPrivilegeTab.setVisibility(View.VISIBLE);
            } else {
                if (tabList != null) {
                    // Removing a key that is absent does nothing, so repeated configs are
                    // harmless; a removed key is not added back if a later config shows the tab.
                    tabList.remove(PRIVILEGE_TAB);
                }
                rlPrivilegeTab.setVisibility(View.GONE);
            }

            // A non-empty vip_activity URL both shows the member tab and becomes the URL passed to
            // its fragment.
            if (!TextUtils.isEmpty(tabs.getVip_activity())) {
                memberUrl = tabs.getVip_activity();
                rlMemberTab.setVisibility(View.VISIBLE);
            } else {
                if (tabList != null) {
                    tabList.remove(MEMBER_TAB);
                }
                rlMemberTab.setVisibility(View.GONE);
            }
            // The sign-in URL follows the same rule: present shows the tab and is kept for
            // SignWebFragment, absent hides it and drops it from tabList.
            if (!TextUtils.isEmpty(tabs.getSign_in())) {
                signUrl = tabs.getSign_in();
                rlSignInTab.setVisibility(View.VISIBLE);
            } else {
                if (tabList != null) {
                    tabList.remove(SIGN_TAB);
                }
                rlSignInTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBottomTabs(BottomTabP tabP) {
        //底部加载图片
        if (tabP.getMenu_image() != null) {
            for (BottomTabB tabB : tabP.getMenu_image()) {
                // Each type code loads its image into one note view: 2 shop, 3 privilege, 4
                // discount, 5 mine. Type 1 and any other code load nothing.
                switch (tabB.getType()) {
                    case 1:
                        break;
                    case 2:
                        ImageLoader2.loadUrl(this,tabB.getImage_url(), ivShopNote);
                        break;
                    case 3:
                        ImageLoader2.loadUrl(this,tabB.getImage_url(), ivPrivilegeNote);
                        break;
                    case 4:
                        ImageLoader2.loadUrl(this,tabB.getImage_url(), ivDiscountNote);
                        break;
                    case 5:
                        ImageLoader2.loadUrl(this,tabB.getImage_url(), ivMineNote);
                        break;
                }
            }
        }
    }

    /**
     * 切换到指定Fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //隐藏已显示的fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Hides every visible fragment the manager holds, including the target if it is already
        // showing; ft.show below makes it visible again.
        for (Fragment f : fragments) {
            if (!f.isHidden()) {
                ft.hide(f);
            }
        }
        // Fragments are tagged by their class simple name. If a fragment with that tag is already
        // in the manager but is not this instance, for example one restored from saved state, it
        // is removed first so the container holds only one copy.
        if (!fragment.isAdded()) {
            Fragment existing = fm.findFragmentByTag(fragment.getClass().getSimpleName());
            if (existing != null) {
                ft.remove(existing);
            }
            ft.add(R.id.layout_content_view, fragment, fragment.getClass().getSimpleName());
        } else {
            ft.show(fragment);
        }
        // When the activity is finishing, nothing is committed. commitAllowingStateLoss lets the
        // switch go through even after state is saved, and executePendingTransactions applies it
        // at once, so callers such as updateSignInEntry see the fragment already added.
        if (!this.isFinishing()) {
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();//只立即执行现有队列
        }
        currentFragment = fragment;
    }
}
