/*
 * Drives the fuel station list and station detail, account top-up, the coin mall and daily sign-in
 * through the real activities under Robolectric, with each test first logging in through
 * ProductController. Screens are reached the way the app reaches them: a route URL goes through
 * BaseUtils.openWeexUrl, and the recorded start intent is checked for its target class and then
 * built and set up by hand. Assertions read the views, the latest toast or dialog, and values
 * asked back from the server, so each change is checked on both the screen and the server side.
 * Server state outlives a test, so balances are read at the start of a test and compared relative
 * to that, not to fixed numbers.
 */
package com.dradelin.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.PayBombBoxDialog;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.ProductOrderB;
import com.app.baseproduct.model.protocol.SkusP;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.protocol.UserScoresP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.dradelin.main.activity.AccountRechargeActivity;
import com.dradelin.main.activity.ExchangeCommodityCofirmActivity;
import com.dradelin.main.activity.ExchangeCurrencyListActivity;
import com.dradelin.main.activity.ExchangeItemDetailsActivity;
import com.dradelin.main.activity.ExchangeOrderDetailsActivity;
import com.dradelin.main.activity.FavourableGasolineListActivity;
import com.dradelin.main.activity.GasStationActivity;
import com.dradelin.main.activity.MyOrderActivity;
import com.dradelin.main.activity.RechargeOrderListActivity;
import com.dradelin.main.activity.SignInActivity;
import com.dradelin.main.adapter.SignInAdapter;
import com.dradelin.main.dialog.CardMemberDialog;
import com.dradelin.main.dialog.DukeExplainDialog;
import com.dradelin.main.dialog.SelectGameZoneDialog;
import com.dradelin.main.dialog.SignInHintDialog;
import com.dradelin.main.dialog.SignInRepairDialog;
import com.dradelin.main.dialog.SignInSuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fuel list and station, account top-up, coin mall and exchange, daily sign-in. */
public class FuelCoinsSignInTest extends AppTestBase {

    /** Logs in as the app does (send code, login with the SMS code) and keeps the session. */
    private static void login(String mobile) {
        ProductController c = ProductController.getInstance();
        // The verify-code call yields an sms token that must accompany the code in the login call;
        // the code itself comes from the test server rather than from a message.
        VerifyCode sent = answer(cb -> c.getVerifyCode(mobile, cb));
        UserP user = answer(cb -> c.loginByVerifyCode(mobile, server.codeFor(mobile), sent.getSms_token(), cb));
        // Both the runtime sid and the controller's current user are set, so every screen opened
        // after this sees a logged-in session.
        RuntimeData.getInstance().setSid(user.getSid());
        c.setCurrentUser(user);
    }

    /** The user's coins as the server tells them. */
    private static int coins() {
        // The balance is fetched from the server each time, never read from a screen, so it can be
        // compared against what a screen shows.
        UserScoresP scores = answer(cb -> ProductController.getInstance().getUserScores(cb));
        return scores.getScore();
    }

    /** Opens the link through the app's router and starts the screen it asked for. */
    private static <T extends Activity> T open(String url, Class<T> cls) {
        // follow idles the main looper before reading the start, so a start the router posts
        // rather than makes at once is recorded in time.
        BaseUtils.openWeexUrl(url);
        return follow(cls);
    }

    /** Waits until the app starts a screen and answers its intent. */
    private static Intent started() {
        // Polls with peek, which leaves the intent in place, then takes it with get; taking it
        // means the next call sees the following start, not this one again.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Unlike started it does not poll: one idle of the main looper must be enough for the start to
     * be recorded. setup runs the created activity through create, start and resume so its views
     * and first requests exist.
     */
    private static <T extends Activity> T follow(Class<T> cls) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The device's location service, with the app allowed to use it. */
    private static ShadowLocationManager locationService() {
        // Permissions are granted before the service is handed back, so the app's location
        // permission check passes before it asks for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static void locateAt(double lat, double lng) {
        ShadowLocationManager lm = locationService();
        // The fix carries the current time and is pushed through the enabled GPS provider, so the
        // app receives it as a new location.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.simulateLocation(l);
        // Clearing the cached coordinates means a later check of RuntimeData, such as the latitude
        // assertion in the first fuel test, can only pass on a value written from this fix.
        RuntimeData.getInstance().latitude = null;
        RuntimeData.getInstance().longitude = null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (the app's screens draw theirs from a layout). */
    private static String toast() {
        // When no toast exists, or one has no custom view, the text ShadowToast reports is
        // returned instead; callers compare with the expected string first, so an absent text just
        // fails the match.
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.txt_toast_message)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click lets handlers the click posted run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    // ---------------------------------------------------------------- fuel

    @Test
    public void fuelListByLocationThenStationDetailOpensPayPage() {
        // This account holds a card, which is why tapping a station opens its detail here instead
        // of the card dialog seen in the next test.
        login("13800000002"); // a card member
        locateAt(39.98, 116.32); // beside the Haidian station
        FavourableGasolineListActivity list = open("app://cars/list", FavourableGasolineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Three stations are seeded; the count is polled because the list fills from a server
        // answer.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("39.98", RuntimeData.getInstance().latitude);
        // the list loads once before the location comes and once with it, and either answer can
        // come last, so once both are in the user pulls to refresh: nearest first
        waitForRequests();
        // No drag gesture is simulated, so the SmartRefreshLayout's private refresh listener is
        // fetched by reflection and called directly, as a pull would.
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(refresh, "refreshListener")).onRefresh(refresh);
        // layoutFirst re-lays the list on each poll, so the first child reflects whatever data the
        // refresh has bound by then.
        waitFor(() -> "中石油海淀站".equals(name(layoutFirst(rv))));
        View first = layoutFirst(rv);
        // Looked up through the whole activity, so this reads the first view in the tree with that
        // id, here the nearest station's grade.
        assertEquals("92#", text(list, R.id.txt_favourble_grade));

        // navigation: no map app installed here, so the popup shows its own empty state
        first.findViewById(R.id.tv_goto_address).performClick();
        PopupWindow nav = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The download prompt is shown and the map entry hidden, which is the popup's state when
        // no map app is found.
        assertEquals(View.VISIBLE, nav.getContentView().findViewById(R.id.txt_popu_map_down_gaode).getVisibility());
        assertEquals(View.GONE, nav.getContentView().findViewById(R.id.view_popu_map_gaode).getVisibility());
        nav.dismiss();

        // a member taps the station: its detail, oil grade preselected, pick a gun, confirm
        first.findViewById(R.id.view_favourble).performClick();
        GasStationActivity station = follow(GasStationActivity.class);
        waitFor(() -> "中石油海淀站".equals(text(station, R.id.txt_gas_station_name)));
        // The grid holds only the guns of the preselected 92# grade.
        assertEquals(3, ((GridView) station.findViewById(R.id.grid_view_oil_gun)).getAdapter().getCount()); // 92#'s own guns
        ((GridView) station.findViewById(R.id.grid_view_oil_gun)).performItemClick(null, 1, 1);
        click(station, R.id.txt_gas_station_sure_buy);
        // Polled rather than followed once, because the pay page opens only after the order
        // request has answered with an order number.
        Intent pay = started();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        // The web screen receives its target as a WebForm in the "param" extra; the URL carries
        // the new order's number.
        String url = ((WebForm) pay.getSerializableExtra("param")).getUrl();
        assertTrue(url, url.contains("/m/gas/pay?order_no=GO"));
    }

    @Test
    public void fuelGradeAndSortFilterTheListAndNonMemberSeesCardDialog() {
        login("13800000001"); // no card
        // location off and no fix yet: the list says so and lists the stations anyway
        ShadowLocationManager lm = locationService();
        // With both providers off and the cached latitude cleared, the app has no position from
        // any source.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        RuntimeData.getInstance().latitude = null;
        FavourableGasolineListActivity unlocated = open("app://cars/list", FavourableGasolineListActivity.class);
        waitFor(() -> "定位获取失败,请下拉刷新".equals(toast()));
        // The list still loads all three stations without a position.
        waitFor(() -> ((RecyclerView) unlocated.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);

        locateAt(31.23, 121.50); // in Shanghai
        FavourableGasolineListActivity list = open("app://cars/list", FavourableGasolineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Waiting for both loads first keeps a late first answer from overwriting the filtered
        // list.
        waitForRequests(); // both first loads, before and with the location
        // Filtering by 95# leaves two of the three stations.
        pick(list, R.id.layout_favourble_grade, "95#");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("壳牌浦东站", name(layoutFirst(rv)));
        // Switching the sort to lowest price changes which station heads the list.
        pick(list, R.id.layout_favourble_distance, "价格最低");
        waitFor(() -> "中石化朝阳站".equals(name(layoutFirst(rv))));
        layoutFirst(rv).findViewById(R.id.view_favourble).performClick();
        // Without a card, a tap on a station shows the card-member dialog and starts no screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CardMemberDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------- account top-up

    @Test
    public void topUpPicksPriceAndAccountThenPaysAndListsTheOrder() {
        login("13800000001");
        // brand_id=1 selects the brand whose name and two price options are checked below.
        AccountRechargeActivity top = open("app://products/coupon_straight_list?brand_id=1", AccountRechargeActivity.class);
        RecyclerView prices = top.findViewById(R.id.recycler_view_money_type);
        waitFor(() -> prices.getAdapter().getItemCount() == 2);
        assertEquals("话费", text(top, R.id.tv_account_recharge_name));
        // Called only so the list has laid-out children; has searches views, so unlaid items would
        // not be found.
        layoutFirst(prices);
        assertNotNull(has(prices, "官方价 ¥100.00"));
        // Position 1 is the second price option, the 100 one.
        prices.getChildAt(1).performClick(); // 话费100元

        // With the account field still empty, the recharge is refused with a prompt and no pay
        // dialog.
        click(top, R.id.fl_account_recharge);
        assertEquals("请输入充值账号", toast());

        click(top, R.id.ll_account_recharge_game_zone);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectGameZoneDialog);
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) top.findViewById(R.id.et_account_recharge)).setText("13912345678");
        click(top, R.id.fl_account_recharge);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayBombBoxDialog);
        pay.findViewById(R.id.view_dialog_zfb).performClick();
        // the order is made; the Alipay stand-in can't pay, so the pay progress just closes
        waitFor(() -> ShadowDialog.getLatestDialog() != pay && !ShadowDialog.getLatestDialog().isShowing());
        // The top-up screen stays open after the payment attempt ends.
        assertTrue(!top.isFinishing());

        click(top, R.id.tv_account_recharge_order_check);
        RechargeOrderListActivity orders = follow(RechargeOrderListActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv_recharge_list);
        // The list counts the order seeded on the server plus the one made above.
        waitFor(() -> rv.getAdapter().getItemCount() == 2); // the seeded order and the new one
        layoutFirst(rv);
        assertNotNull(has(rv, "13912345678"));
    }

    // ---------------------------------------------------------------- coins

    @Test
    public void coinMallShowsBalanceAndItemsAndStopsAtTheEmptiedSpecColour() {
        login("13800000002");
        // Read at the start so the checks below hold whatever balance earlier tests left.
        int held = coins(); // the seed's 860, less what the sign-in test exchanged
        ExchangeCurrencyListActivity mall = open("app://score_system/product_list", ExchangeCurrencyListActivity.class);
        RecyclerView rv = mall.findViewById(R.id.recyclerView_duke_list);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The header shows exactly the server's balance.
        assertEquals(String.valueOf(held), text(mall, R.id.txt_duke_list_duke));
        click(mall, R.id.txt_duke_list_detailed);
        // Each header entry is checked by the class of the screen it starts, taken through started
        // so the three starts are consumed in order.
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());
        click(mall, R.id.txt_duke_list_receive);
        assertEquals(MyOrderActivity.class.getName(), started().getComponent().getClassName());
        click(mall, R.id.txt_duke_list_help);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DukeExplainDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Finds the item by its title among the laid-out rows and taps its whole row.
        exchange(mall, rv, "电影票兑换券"); // 350 coins
        ExchangeItemDetailsActivity item = follow(ExchangeItemDetailsActivity.class);
        // Waits both for the purchase button and for a price text, so the detail's server data has
        // been bound before the click.
        waitFor(() -> item.findViewById(R.id.txt_date_buy_add_purchase) != null && has(item.getWindow().getDecorView(), "金币") != null);
        // The spec panel colours its chosen tag with a colour the first commit left empty: it stops here.
        assertThrows(StringIndexOutOfBoundsException.class, () -> click(item, R.id.txt_date_buy_add_purchase));
        // No exchange went through, so the server balance is unchanged.
        assertEquals(held, coins());
    }

    // ---------------------------------------------------------------- sign-in

    @Test
    public void signInOnceAddsCoinsSecondTimeRefusedAndShowsTasksAndRank() {
        login("13800000001");
        int before = coins();
        // A first sign-in screen is kept unused so it can later send a sign-in for a day that is
        // already signed.
        SignInActivity stale = open("app://score_system/sign_in", SignInActivity.class); // left open behind
        SignInActivity sign = open("app://score_system/sign_in", SignInActivity.class);
        // Both screens must show the not-yet-signed label before either is clicked.
        waitFor(() -> "立即签到".equals(text(sign, R.id.tv_sign_in_now_content))
                && "立即签到".equals(text(stale, R.id.tv_sign_in_now_content)));
        RecyclerView rank = sign.findViewById(R.id.rv_sign_in_rank_list);
        waitFor(() -> rank.getAdapter().getItemCount() >= 2);

        click(sign, R.id.fl_sign_in_now);
        waitFor(() -> "获取更多金币".equals(text(sign, R.id.tv_sign_in_now_content)));
        // Advances the main looper by three seconds so the delayed success dialog is posted and
        // shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the success animation, then the dialog
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignInSuccessDialog);
        // One sign-in is worth 5 coins, checked on the server.
        assertEquals(before + 5, coins());

        long next = System.currentTimeMillis() + 2100; // the app lets one sign-in click through per 2 s
        waitFor(() -> System.currentTimeMillis() > next);
        // The stale screen still offers sign-in; the server refuses the second one and the balance
        // stays at before plus 5.
        click(stale, R.id.fl_sign_in_now);
        waitFor(() -> "今天已经签到过了".equals(toast()));
        assertEquals(before + 5, coins());

        click(sign, R.id.tv_sign_in_repair);
        Dialog repair = ShadowDialog.getLatestDialog();
        assertTrue(repair instanceof SignInRepairDialog);
        // The make-up dialog lists one task, the one that earns a make-up card.
        assertEquals(1, ((RecyclerView) repair.findViewById(R.id.recycler_view_sign_in_repair_task)).getAdapter().getItemCount());
        repair.dismiss();
        click(sign, R.id.tv_sign_in_strategy);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignInHintDialog);

        // opened again, the day shows signed and the marquee names today's reward
        SignInActivity again = open("app://score_system/sign_in", SignInActivity.class);
        waitFor(() -> "获取更多金币".equals(text(again, R.id.tv_sign_in_now_content)));
        // The marquee names the user masked, with 5 coins as the reward of today's sign-in above.
        assertNotNull(has(again.getWindow().getDecorView(), "138****0001签到获得5金币"));

        // 13800000002 signed in two days ago: yesterday is missed, and a make-up card signs it
        login("13800000002");
        SignInActivity round = open("app://score_system/sign_in", SignInActivity.class);
        waitFor(() -> "立即签到".equals(text(round, R.id.tv_sign_in_now_content)));
        assertTrue(text(round, R.id.tv_sign_in_activities_time).startsWith("活动时间："));
        RecyclerView days = round.findViewById(R.id.rv_sign_sin_head);
        // Day index 1 is yesterday in the header; status 3 is the value this test relies on for a
        // missed day.
        assertEquals(3, ((SignInAdapter) days.getAdapter()).getData().get(1).getSign_in_status());
        layoutFirst(days);
        // The day row must be laid out before its child can be clicked.
        days.getChildAt(1).performClick();
        waitFor(() -> "没有补签卡，完成任务可得".equals(toast()));
        // the card's task: a paid order this month (here a coin exchange)
        ConfirmOrderForm form = new ConfirmOrderForm();
        form.setSku_id("5081");
        form.setNum("1");
        SkusP skus = answer(cb -> ProductController.getInstance().getSkus(form, cb));
        ProductOrderB exchanged = answer(cb -> ProductController.getInstance().createExchangeOrder(skus.getConfirm_order_token(), cb));
        assertTrue(exchanged.isErrorNone());
        // A new screen is opened so the card count is reloaded after the order.
        SignInActivity withCard = open("app://score_system/sign_in", SignInActivity.class);
        waitFor(() -> "立即签到".equals(text(withCard, R.id.tv_sign_in_now_content)));
        click(withCard, R.id.tv_sign_in_repair);
        // The make-up dialog now shows one card.
        assertNotNull(has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "补签卡x1"));
        ShadowDialog.getLatestDialog().dismiss();
        int held = coins();
        RecyclerView cardDays = withCard.findViewById(R.id.rv_sign_sin_head);
        layoutFirst(cardDays);
        cardDays.getChildAt(1).performClick();
        // After the make-up the missed day's status turns to 1, signed.
        waitFor(() -> ((SignInAdapter) cardDays.getAdapter()).getData().get(1).getSign_in_status() == 1);
        // A make-up sign-in pays the same 5 coins as a normal one.
        assertEquals(held + 5, coins());
    }

    /**
     * Only rows that exist after one 1080 by 5000 layout are searched; an item lying beyond that
     * height is reported as missing.
     */
    private static void exchange(Activity mall, RecyclerView rv, String product) {
        layoutFirst(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (has(rv.getChildAt(i), product) != null) {
                rv.getChildAt(i).findViewById(R.id.line_goods_all).performClick();
                return;
            }
        }
        throw new AssertionError("no " + product);
    }

    /** The first view under root showing the text, or null. */
    private static View has(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches FIND_VIEWS_WITH_TEXT as a case-insensitive substring, so a longer text
        // containing the value also counts.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.txt_item_favourable_name)).getText().toString();
    }

    /** Opens a filter of the fuel list and clicks the option showing the value. */
    private static void pick(Activity a, int header, String value) {
        // Clicking the header opens the filter's option list, which is then read from list_search.
        click(a, header);
        ListView options = a.findViewById(R.id.list_search);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Each option view is made fresh by the adapter rather than taken from the screen, so
            // the click relies on the listener the adapter sets while building it.
            View option = has(options.getAdapter().getView(i, null, options), value);
            if (option != null) {
                option.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no option " + value);
    }

    private static View layoutFirst(RecyclerView rv) {
        // Robolectric does not lay the list out here on its own; an exact 1080 by 5000 measure and
        // layout creates the children, and getChildAt(0) is null when the list is empty.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.getChildAt(0);
    }
}
