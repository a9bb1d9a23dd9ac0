package com.dradelin.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.AuthDialog;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.ProductListS;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.dradelin.main.activity.BrowseRecordActivity;
import com.dradelin.main.activity.ExchangeCurrencyListActivity;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SignInActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.dialog.SearchDiscountDialog;
import com.dradelin.main.dialog.SexSelectDialog;
import com.dradelin.main.fragment.FindNewFragment;
import com.dradelin.main.fragment.MemberWebFragment;
import com.dradelin.main.fragment.PrivilegeFragment2;
import com.dradelin.main.fragment.SignWebFragment;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabsTest extends AppTestBase {
    /** Logs in as the app does: send code, login with the code read from the SMS, store the sid. */
    static void login(String mobile) {
        ProductController c = ProductController.getInstance();
        VerifyCode code = answer(cb -> c.getVerifyCode(mobile, cb));
        UserP user = answer(cb -> c.loginByVerifyCode(mobile, server.codeFor(mobile), code.getSms_token(), cb));
        // Here the sid goes to the bridge's function router; isLoggedIn then confirms the
        // controller counts the session as open.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.getSid(), null);
        assertTrue(c.isLoggedIn());
    }

    static MainActivity main(String mobile) {
        // Login comes before the build so MainActivity's first requests already carry the session.
        login(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String next(Activity a) {
        // Consumes the next start recorded for this activity; with no start recorded the call
        // fails with a null pointer instead of a mismatch.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static Dialog shown(Class<?> type) {
        // Scans every dialog shown so far and returns the first of the type that is still showing,
        // or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    static void click(View root, int id) {
        // ButterKnife's one-click-per-frame latch is static and may be left shut by an earlier test
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // Idling after the click runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findTabShowsFloorsGoodsAndEntries() throws Exception {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before MainActivity is built, so the text is already there when
        // the find tab reads it.
        clip.setPrimaryClip(ClipData.newPlainText("", "无线蓝牙耳机"));
        MainActivity a = main("13800000001");
        FindNewFragment f = (FindNewFragment) a.getSupportFragmentManager().findFragmentByTag("FindNewFragment");
        View v = f.getView();
        TabLayout tabs = v.findViewById(R.id.tab_layout_find_goods);
        // The find screen's floors arrive from the server as four tabs.
        waitFor(() -> tabs.getTabCount() == 4);
        // goods of the first floor under the head view (banners, menus)
        RecyclerView goods = v.findViewById(R.id.recyclerView_find_goods);
        // More than one item is required because the first is the head view with banners and
        // menus.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 1);
        // banners of the first floor; a click is reported and opens its link
        Fragment first = f.getChildFragmentManager().getFragments().get(0);
        // The banner and its click listener are private, so both are fetched by reflection and
        // position 0 is clicked directly.
        Banner banner = ReflectionHelpers.getField(first, "banner");
        assertEquals(View.VISIBLE, banner.getVisibility());
        ((OnBannerListener) ReflectionHelpers.getField(banner, "listener")).OnBannerClick(0);
        assertEquals(WebActivity.class.getName(), next(a));
        // The click is also reported as an action event whose url field is 31.
        waitFor(() -> server.events().stream().anyMatch(e -> "action".equals(e.getString("kind")) && "31".equals(e.getString("url"))));
        // the user has no card: the join bar
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_card_member_join).getVisibility());
        // clipboard: the text names one product -> the discount dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shown(SearchDiscountDialog.class) != null);
        shown(SearchDiscountDialog.class).dismiss();

        click(v, R.id.linear_find_search);
        assertEquals(SearchActivity.class.getName(), next(a));
        click(v, R.id.imageView_find_message);
        assertEquals(SystemMsgActivity.class.getName(), next(a));
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_find_sign_in).getVisibility());
        click(v, R.id.iv_find_sign_in);
        assertEquals(WebActivity.class.getName(), next(a));

        // pull to refresh reloads the floors and goods, then the spinner stops
        SwipeRefreshLayout refresh = v.findViewById(R.id.find_refresh_layout);
        // Setting the spinner on before firing the listener makes the wait below pass only once
        // the app turns it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // tapping the find tab again scrolls to the top
        goods.scrollToPosition(5);
        click(a.getWindow().getDecorView(), R.id.tv_find_tab);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_scroll_to_top).getVisibility());
    }

    @Test
    public void newUserIsAskedForSex() {
        main("13900000077");
        // (the find tab's poster may open over it)
        waitFor(() -> shown(SexSelectDialog.class) != null);
        Dialog d = shown(SexSelectDialog.class);
        // Picking female then confirming is expected to store sex 2 on the server, which is polled
        // until it does.
        click(d.getWindow().getDecorView(), R.id.ll_sex_dialog_female);
        click(d.getWindow().getDecorView(), R.id.iv_sex_dialog_confirm);
        waitFor(() -> HomeTabsTest.<UserP>answer(cb -> ProductController.getInstance().getUserInfo(cb)).getSex() == 2);
    }

    @Test
    public void privilegeTabShowsFloorsAndRecordsGoodsClicks() {
        MainActivity a = main("13800000002");
        // Switching tabs shows PrivilegeFragment2, which hides the floating sign-in entry.
        click(a.getWindow().getDecorView(), R.id.tv_privilege_tab);
        PrivilegeFragment2 f = (PrivilegeFragment2) a.getSupportFragmentManager().findFragmentByTag("PrivilegeFragment2");
        assertTrue(f.isVisible());
        assertEquals(View.GONE, f.getView().findViewById(R.id.fl_find_sign_in).getVisibility());
        RecyclerView floors = f.getView().findViewById(R.id.recy_privilege);
        waitFor(() -> floors.getAdapter() != null && floors.getAdapter().getItemCount() == 4);
        // a goods item of the first floor (as its adapter reports it): recorded, then opened
        a.onPrivilegeScrolled(0, 0);
        // The event may arrive alone or inside a batch, where its kind sits under kind_0, so both
        // fields are checked.
        waitFor(() -> server.events().stream().anyMatch(e -> "goods_config".equals(e.getString("kind"))
                || "goods_config".equals(e.getString("kind_0"))));
        assertNotNull(shadowOf(a).getNextStartedActivity());
        click(f.getView(), R.id.imageView_find_message);
        assertEquals(SystemMsgActivity.class.getName(), next(a));
    }

    @Test
    public void signAndMemberTabsLoadTheConfiguredPagesWithTheBridge() {
        MainActivity a = main("13800000002");
        // Both tabs show only once the configuration from the server has enabled them.
        waitFor(() -> a.findViewById(R.id.rl_sign_in_tab).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.rl_member_tab).getVisibility() == View.VISIBLE);
        click(a.getWindow().getDecorView(), R.id.tv_sign_tab);
        SignWebFragment signTab = (SignWebFragment) a.getSupportFragmentManager().findFragmentByTag("SignWebFragment");
        // resetState hands back the tab's WebView for inspection.
        WebView sign = signTab.resetState();
        // the page loaded, then the tab's resume calls the page's back function
        assertTrue(signTab.getWebForm().getUrl().contains("/touch/score_system/sign_in?logged_in=1"));
        // The last load is the back function, not the page, because resume runs it after the page
        // URL was loaded.
        assertEquals("javascript:jsBackFunction()", shadowOf(sign).getLastLoadedUrl());
        assertNotNull(shadowOf(sign).getJavascriptInterface("JsCallback"));
        click(a.getWindow().getDecorView(), R.id.iv_member_tab);
        WebView member = ((MemberWebFragment) a.getSupportFragmentManager().findFragmentByTag("MemberWebFragment")).resetState();
        // The member page loads only after its tab is shown, so its URL is polled.
        waitFor(() -> shadowOf(member).getLastLoadedUrl() != null);
        assertTrue(shadowOf(member).getLastLoadedUrl().contains("/touch/black_card/vip_activity"));
        assertNotNull(shadowOf(member).getJavascriptInterface("JsCallback"));
    }

    @Test
    public void webPagesSwitchTabsRefreshHomeAndBackTwiceExits() {
        MainActivity a = main("13800000002");
        waitFor(() -> a.findViewById(R.id.rl_sign_in_tab).getVisibility() == View.VISIBLE);
        // index 4 of find, sign, member, privilege, mine
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://bottom_tab/fix?index=4");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.tv_mine_tab).isSelected());
        // an index past the list falls back to mine; the sign tab (1) gets the page's currency
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://bottom_tab/fix?index=0");
        // Index 0 first moves the selection away from mine, so mine being selected afterwards
        // proves index 9 fell back to it.
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://bottom_tab/fix?index=9");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.tv_mine_tab).isSelected());
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://bottom_tab/fix?index=1&currency=30");
        shadowOf(Looper.getMainLooper()).idle();
        SignWebFragment sign = (SignWebFragment) a.getSupportFragmentManager().findFragmentByTag("SignWebFragment");
        assertTrue(sign.getWebForm().getUrl().endsWith("&currency=30"));
        // Tabs can also be switched by a local broadcast carrying a BaseForm whose tab type names
        // the tab.
        Intent tab = new Intent("action.app.current.tab");
        BaseForm form = new BaseForm();
        form.setTabType(MainActivity.PRIVILEGE_TAB);
        tab.putExtra("param", form);
        LocalBroadcastManager.getInstance(a).sendBroadcast(tab);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.tv_privilege_tab).isSelected());

        // The home refresh route starts a new MainActivity and finishes the current one.
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://home/refresh");
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(a.isFinishing());

        // a configuration change rebuilds the screen: the shown tab keeps its page
        ActivityController<MainActivity> rebuilt = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the fresh instance's first requests finish before it is rebuilt.
        waitForRequests();
        rebuilt.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment find = rebuilt.get().getSupportFragmentManager().findFragmentByTag("FindNewFragment");
        // After recreate the find fragment must be added, not hidden, and have a view.
        assertTrue(find.isAdded() && !find.isHidden() && find.getView() != null);
    }

    @Test
    public void backTwiceExits() {
        MainActivity a = main("13800000002");
        // The first back only shows the exit prompt in the app's toast layout.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_message)).getText().toString());
        assertFalse(a.isFinishing());
        // A second back sent right after the first finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());

    }

    @Test
    public void mineTabShowsProfileMenusAndProducts() {
        MainActivity a = main("13800000002");
        click(a.getWindow().getDecorView(), R.id.tv_mine_tab);
        View v = a.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        // Name and coins both come from the server, so they are polled together.
        waitFor(() -> "老王".equals(((TextView) v.findViewById(R.id.txt_mine_nickname)).getText().toString())
                && "860".equals(((TextView) v.findViewById(R.id.tv_mine_duke_coin)).getText().toString()));
        RecyclerView products = v.findViewById(R.id.listView_me_recommend);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, v.findViewById(R.id.banner).getVisibility());
        // menu grid routes
        GridView orders = v.findViewById(R.id.grid_me_other_order);
        // The first three entries of the order grid start these screens in order; each view is
        // built fresh from the adapter and clicked.
        String[] screens = {"TicketOrderActivity", "AddGasOrderActivity", "MyOrderActivity"};
        for (int i = 0; i < screens.length; i++) {
            orders.getAdapter().getView(i, null, orders).performClick();
            assertEquals("com.dradelin.main.activity." + screens[i], next(a));
        }
        GridView service = v.findViewById(R.id.grid_me_my_service);
        service.getAdapter().getView(0, null, service).performClick();
        assertEquals(BrowseRecordActivity.class.getName(), next(a));
        click(v, R.id.ll_mine_duke_coin);
        assertEquals(ExchangeCurrencyListActivity.class.getName(), next(a));
    }

    @Test
    public void postersShowPerScreenAndClicksAreReportedAndOpened() {
        // This user is seeded with posters for the find screen (type 1) and the mine screen (type
        // 5).
        MainActivity a = main("13900000088");
        // find screen (type 1): a popup; its click opens the link, is reported and not shown again
        waitFor(() -> shown(PostersDialog.class) != null);
        Dialog find = shown(PostersDialog.class);
        click(find.getWindow().getDecorView(), R.id.civ_poster);
        assertEquals(SignInActivity.class.getName(), next(a));
        // The click is reported with the poster's id 41 and closes the poster.
        waitFor(() -> server.events().stream().anyMatch(e -> "poster_click".equals(e.getString("kind")) && "41".equals(e.getString("id"))));
        assertFalse(find.isShowing());
        // mine screen (type 5): its own poster
        click(a.getWindow().getDecorView(), R.id.tv_mine_tab);
        waitFor(() -> shown(PostersDialog.class) != null);
        // Closing with the close button reports nothing, so exactly one poster click event exists
        // at the end.
        click(shown(PostersDialog.class).getWindow().getDecorView(), R.id.iv_close);
        assertEquals(null, shown(PostersDialog.class));
        assertEquals(1, server.events().stream().filter(e -> "poster_click".equals(e.getString("kind"))).count());
    }

    @Test
    public void systemMessagesListedFromRouteAndReadStateKeptByServer() {
        login("13900000099");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = mc.get();
        TextView unread = a.findViewById(R.id.tv_find_message_num);
        // The unread badge shows the two seeded messages.
        waitFor(() -> unread.getVisibility() == View.VISIBLE && "2".equals(unread.getText().toString()));

        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex("app://messages/list");
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), list.getComponent().getClassName());
        SystemMsgActivity msgs = Robolectric.buildActivity(SystemMsgActivity.class, list).setup().get();
        RecyclerView rv = msgs.findViewById(R.id.recy_system_msg);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // a message with a link opens it
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(h, 0);
        h.itemView.performClick();
        assertNotNull(shadowOf(msgs).getNextStartedActivity());

        // back on the find tab: the server now counts them read
        mc.pause().resume();
        waitFor(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void browseRecordsByDateAndClearedAfterConfirmation() {
        login("13900000066");
        // Viewing the detail of two products is what records them on the server as browsed.
        for (String id : new String[]{"501", "502"}) {
            BaseForm viewed = new BaseForm();
            viewed.setId(id);
            // The callback type is written out so the generic answer can infer its result type.
            answer((DataCallback<ProductsP> cb) -> ProductController.getInstance().getProductDetail(viewed, cb));
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.getWindow().getDecorView(), R.id.tv_mine_tab);
        GridView service = a.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(R.id.grid_me_my_service);
        service.getAdapter().getView(0, null, service).performClick();
        BrowseRecordActivity b = Robolectric.buildActivity(BrowseRecordActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rv = b.findViewById(R.id.rcv_view);
        // one date row, then the two products
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The clear button asks first; only the confirm click in the dialog clears the records.
        click(b.getWindow().getDecorView(), R.id.iv_title_right);
        Dialog confirm = shown(RoomOutDialog.class);
        click(confirm.getWindow().getDecorView(), R.id.txt_sure_event);
        waitFor(() -> b.findViewById(R.id.view_not_browse).getVisibility() == View.VISIBLE);
        assertFalse(confirm.isShowing());
        // The server's list is empty too, not just the screen.
        assertTrue(HomeTabsTest.<ProductListS>answer(cb -> ProductController.getInstance().getBrowseRecords(cb)).getProduct_list().isEmpty());
    }

    @Test
    public void clipboardTextMatchingSeveralProductsOffersASearch() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A single character matches several products, so the app offers a search instead of the
        // discount dialog.
        clip.setPrimaryClip(ClipData.newPlainText("", "机"));
        MainActivity a = main("13800000002");
        // read a second after the user is known (no sex prompt: the user has one)
        waitFor(() -> idleAWhile() && shown(AuthDialog.class) != null);
        click(shown(AuthDialog.class).getWindow().getDecorView(), R.id.txt_sure_event);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the clipboard text in the nickname field of its BaseForm.
        assertEquals("机", ((BaseForm) search.getSerializableExtra("param")).getNickname());
        // the clipboard was emptied once read
        assertEquals("", BaseUtils.getClipboardText(a));
    }

    static boolean idleAWhile() {
        // Returns true so it can run inside a condition joined with && before the real check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }
}
