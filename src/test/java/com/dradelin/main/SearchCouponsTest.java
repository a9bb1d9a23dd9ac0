/*
 * Walks the search, coupon, category, privilege, product-detail and share screens as a user would,
 * against the StubServer held by the test base. Routes go through BaseUtils.openWeexUrl, and
 * Robolectric then builds the activity the app asked for from the recorded intent, so each screen
 * starts with the extras its route produced. Lists are read by binding every adapter position into
 * a fresh holder and joining the texts, so row order and content can be checked without scrolling.
 * Tests that need a session first log in by verify code through ProductController. The paging test
 * swaps in a server of its own and puts the shared one back in finally.
 */
package com.dradelin.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.dradelin.main.activity.CategoryActivity;
import com.dradelin.main.activity.CommonPrivilegeActivity;
import com.dradelin.main.activity.DiscountActivity;
import com.dradelin.main.activity.JdGetTicketDetailsActivity;
import com.dradelin.main.activity.LargeImageActivity;
import com.dradelin.main.activity.PddGetTicketDetailsActivity;
import com.dradelin.main.activity.PrivilegeListActivity;
import com.dradelin.main.activity.ProductsShareActivity;
import com.dradelin.main.activity.RecommandListActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.TaoBaoGetTicketDetailsActivity;
import com.dradelin.main.activity.ZeroFreeBuyDetailsActivity;
import com.dradelin.main.utils.SearchHistory;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchCouponsTest extends AppTestBase {

    /** Opens an app:// route the way the app's links do and starts the screen it asks for. */
    private static <T extends Activity> T open(String url) {
        BaseUtils.openWeexUrl(url);
        return startNext();
    }

    /** Starts the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T startNext() {
        // getNextStartedActivity removes the intent it returns, so a second call sees only later
        // starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        try {
            // The cast is unchecked. If the caller's variable type does not match the started
            // class, the failure shows up as a ClassCastException at the caller's assignment.
            Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
            // setup runs the lifecycle through resume, so the returned screen already has its
            // views and has begun its requests.
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts of every row of a list, bound through its own adapter. */
    @SuppressWarnings("unchecked")
    private static String rows(RecyclerView rv) {
        RecyclerView.Adapter a = rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        // A null adapter gives an empty string. Every row is bound into a new holder of its own
        // view type, so rows that are off screen count too.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            texts(h.itemView, sb);
            // Every row ends with '|'. The tests compare indexOf positions of product names in
            // this string, and the smaller index belongs to the earlier row.
            sb.append('|');
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // Texts are collected depth-first with a trailing space. For example, a tab bar with two
        // labels, A and B, yields "A B ".
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append(' ');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static RecyclerView resultList(SearchActivity a, int tab) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        // The fragment manager's list is taken by position as the tab index. The result is null
        // until that fragment exists and has a view, which is what the waits poll for.
        return tab < fs.size() && fs.get(tab).getView() != null ? fs.get(tab).getView().findViewById(R.id.recy_seach_list) : null;
    }

    /** The message of the latest toast, which the screens draw in their own toast layout. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown. Otherwise it reads the message view inside the
        // screens' own toast layout.
        return t == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.txt_toast_message)).getText());
    }

    /** A user's tap: the click, then the frame after it (ButterKnife takes one click per frame). */
    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs everything the click posted before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view under root showing the text. */
    private static void click(View root, String text) {
        // Matches the first view, in depth-first order, whose text equals the given one.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares the text as a CharSequence, so spanned text matches as well.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void searchSuggestsThenShowsResultsByPlatformAndSort() {
        SearchActivity a = open("app://products/search");
        TagFlowLayout hot = a.findViewById(R.id.flowlayout_search_find);
        // The hot-word tags are filled from the server, and four are expected from the seed.
        waitFor(() -> hot.getChildCount() == 4);
        EditText edit = a.findViewById(R.id.edit_search_content);
        // Typing a single character is enough to bring up the related-word list, and two words are
        // expected.
        edit.setText("机");
        RecyclerView related = a.findViewById(R.id.rv_search_related_words);
        waitFor(() -> related.getVisibility() == View.VISIBLE && related.getAdapter().getItemCount() == 2);
        a.findViewById(R.id.tv_search_btn).performClick();
        waitFor(() -> resultList(a, 0) != null && resultList(a, 0).getAdapter().getItemCount() == 2);
        // The searched keyword is stored at the head of the history.
        assertEquals("机", SearchHistory.getKeywords().get(0));
        View price = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.txt_fragment_seach_price);
        // Successive price clicks flip the order. The first puts the keyboard before the
        // earphones, the second reverses that, and the third restores the first order.
        price.performClick();
        waitFor(() -> rows(resultList(a, 0)).indexOf("机械键盘") < rows(resultList(a, 0)).indexOf("无线蓝牙耳机"));
        price.performClick();
        waitFor(() -> rows(resultList(a, 0)).indexOf("机械键盘") > rows(resultList(a, 0)).indexOf("无线蓝牙耳机"));
        assertTrue(rows(resultList(a, 0)).contains("¥219.00") && rows(resultList(a, 0)).contains("已优惠20.00元")); // 199.00 and its 20 coupon
        price.performClick();
        waitFor(() -> rows(resultList(a, 0)).indexOf("机械键盘") < rows(resultList(a, 0)).indexOf("无线蓝牙耳机"));
        a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.txt_fragment_seach_sales_volume).performClick();
        waitFor(() -> rows(resultList(a, 0)).indexOf("机械键盘") > rows(resultList(a, 0)).indexOf("无线蓝牙耳机")); // 532 sold before 95
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View taobao = a.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView recommend = taobao.findViewById(R.id.rv_search_recommend);
        waitFor(() -> recommend.getVisibility() == View.VISIBLE && rows(recommend).contains("电影票兑换券"));
        assertEquals(0, resultList(a, 1).getAdapter().getItemCount());
    }

    @Test
    public void searchResultsLoadTheNextPageAtTheListsEnd() throws Exception {
        // eleven products named alike, on a server of their own: its pages hold ten
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        JSONArray products = seed.getJSONArray("products");
        for (int i = 0; i < 10; i++) {
            // clone gives each copy its own map, so the put below changes only the copy's id.
            JSONObject copy = products.getJSONObject(0).clone();
            // The ids run from 601 to 610, so none of them collides with the first product.
            copy.put("id", String.valueOf(601 + i));
            products.add(copy);
        }
        // The shared server is kept so the finally block can restore both the field and the
        // address.
        StubServer classServer = server;
        server = new StubServer(seed);
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
        freshProcessState();
        try {
            SearchActivity a = open("app://products/search_list?key_word=耳机");
            // The first page holds ten of the eleven matches.
            waitFor(() -> resultList(a, 0) != null && resultList(a, 0).getAdapter().getItemCount() == 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scrolling far past the content reaches the list's end, which is what the test
            // expects to trigger the next page. The second page adds the eleventh row.
            resultList(a, 0).scrollBy(0, 100000);
            waitFor(() -> resultList(a, 0).getAdapter().getItemCount() == 11);
        } finally {
            finishRequests();
            server.stop();
            server = classServer;
            // The address is rebuilt from the shared server's port, which has stayed bound the
            // whole time.
            System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        }
    }

    @Test
    public void emptyKeywordIsRefusedAndHistoryClears() {
        // One stored keyword is enough to make the history block visible when the screen opens.
        SearchHistory.addKeyword("坚果");
        SearchActivity a = open("app://products/search");
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_search_history).getVisibility());
        // The edit box is empty here, so the search is refused with a toast.
        tap(a.findViewById(R.id.tv_search_btn));
        assertEquals("请输入需要的商品", toast());
        tap(a.findViewById(R.id.linear_search_del));
        // After deleting, the history is expected as null, not as an empty list.
        assertNull(SearchHistory.getKeywords());
        assertEquals(View.GONE, a.findViewById(R.id.linear_search_history).getVisibility());
        // A route with an empty key_word starts no screen, which the null check confirms.
        BaseUtils.openWeexUrl("app://products/search_list?key_word=");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // union_type=4 is expected to open the search on pager item 1, and that tab's list gets
        // the single match.
        SearchActivity b = open("app://products/search_list?key_word=咖啡&union_type=4");
        waitFor(() -> resultList(b, 1) != null && resultList(b, 1).getAdapter().getItemCount() == 1);
        assertEquals(1, ((ViewPager) b.findViewById(R.id.view_pager_ticket)).getCurrentItem());
        // price range and the Tmall-only user type through the filter popup
        View tab = b.getSupportFragmentManager().getFragments().get(1).getView();
        tap(tab.findViewById(R.id.txt_fragment_seach_screen));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.layout_min_price)).setText("100");
        popup.getContentView().findViewById(R.id.text_search_true).performClick();
        waitFor(() -> resultList(b, 1).getAdapter().getItemCount() == 0);
        assertTrue(tab.findViewById(R.id.txt_fragment_seach_screen).isSelected());
        tap(tab.findViewById(R.id.txt_fragment_seach_screen));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.layout_min_price)).setText("");
        GridView types = filter.findViewById(R.id.gridView_search_merchant_type);
        // getView builds a fresh view for grid position 0, and the click is made on its matching
        // text.
        click(types.getAdapter().getView(0, null, types), "仅看天猫");
        tap(filter.findViewById(R.id.text_search_true));
        waitFor(() -> resultList(b, 1).getAdapter().getItemCount() == 1);
    }

    @Test
    public void couponAndCategoryListsShowTheirTabsProducts() {
        DiscountActivity d = open("app://coupons/list?category_id=3");
        ViewPager pager = d.findViewById(R.id.view_pager_ticket);
        // category_id=3 is expected to open the pager on item 2, whose fragment list must show the
        // keyboard.
        waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 2);
        waitFor(() -> rows(d.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recy_commonticket)).contains("机械键盘"));
        CategoryActivity c = open("app://self_product_list?floor_config_id=12&floor_name=吃货必备");
        waitFor(() -> c.getSupportFragmentManager().getFragments().size() > 0
                && rows(c.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv_view)).contains("坚果礼盒"));
    }

    @Test
    public void privilegeFloorAndCommonPrivilegeLists() {
        PrivilegeListActivity p = open("app://privilege/list?floor_config_id=12&model_type=1&id=3");
        ViewPager pager = p.findViewById(R.id.view_pager_ticket);
        // With these route parameters the pager is expected to open on item 2.
        waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 2);
        waitFor(() -> rows(p.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recy_commonticket)).contains("无线蓝牙耳机"));
        p.findViewById(R.id.iv_ticket_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        RecyclerView groups = more.findViewById(R.id.rv_dialog_ticket_more);
        // The dialog's list is nested. The group at position 0 is bound first, and then item 1 of
        // its inner list is bound into a holder of view type 0.
        RecyclerView.ViewHolder g = groups.getAdapter().createViewHolder(groups, 0);
        groups.getAdapter().bindViewHolder(g, 0);
        RecyclerView items = g.itemView.findViewById(R.id.rv_ticket_more);
        RecyclerView.ViewHolder food = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(food, 1);
        // Clicking that item is expected to move the pager to item 1 and close the dialog.
        food.itemView.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(!more.isShowing());

        RecommandListActivity r = open("app://floor_detail?floor_config_id=11");
        waitFor(() -> rows(r.findViewById(R.id.rcv_view)).contains("机械键盘"));
        // Floor 11 is expected to list the keyboard but not the nut box, so the floor filters its
        // products.
        assertTrue(!rows(r.findViewById(R.id.rcv_view)).contains("坚果礼盒"));

        CommonPrivilegeActivity c = open("app://common_privilege_list");
        RecyclerView grid = c.findViewById(R.id.recy_privilege);
        waitFor(() -> grid.getAdapter() != null && rows(grid).contains("话费充值"));
    }

    /** Logs in the way the app does: send code, then login with the issued code. */
    private static void login(String mobile) {
        VerifyCode[] code = new VerifyCode[1];
        UserP[] user = new UserP[1];
        // One-slot arrays carry each reply from its callback to the polling waits.
        ProductController.getInstance().getVerifyCode(mobile, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode data) {
                code[0] = data;
            }
        });
        waitFor(() -> code[0] != null);
        // server.codeFor gives the code the server issued for this mobile, and the sms token from
        // the first reply goes with it.
        ProductController.getInstance().loginByVerifyCode(mobile, server.codeFor(mobile), code[0].getSms_token(),
                new DataCallback<UserP>() {
                    @Override
                    public void dataCallback(UserP data) {
                        user[0] = data;
                    }
                });
        waitFor(() -> user[0] != null);
        // Stores the returned sid through the function router, which the logged-in tests need
        // before collecting.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user[0].getSid(), null);
    }

    private static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Consumes the next started intent and gives null when no screen was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void taobaoCouponDetailCollectsRecommendsAndOpensTheCoupon() {
        login("13800000001");
        TaoBaoGetTicketDetailsActivity t = open("app://union_coupons/detail?id=504&pid=504");
        TextView name = t.findViewById(R.id.tv_get_ticket_desc);
        waitFor(() -> "咖啡豆 500g".contentEquals(name.getText()));
        waitFor(() -> rows(t.findViewById(R.id.listView_getcket_recommend)).contains("坚果礼盒"));
        // The first click collects and the second uncollects, and each step is confirmed by its
        // own toast.
        t.findViewById(R.id.txt_get_ticket_collection).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        t.findViewById(R.id.txt_get_ticket_collection).performClick();
        waitFor(() -> "取消收藏成功".equals(toast()));
        tap(t.findViewById(R.id.ll_get_ticket));
        assertEquals(WebActivity.class.getName(), nextScreen());
        // sharing needs the Taobao authorisation first; the Taobao login stand-in refuses it
        tap(t.findViewById(R.id.view_get_ticket_share));
        assertEquals("授权失败", toast());
        // After the refused authorisation, no screen is started.
        assertNull(nextScreen());
        // a tap on the product picture opens it large
        ViewGroup banner = t.findViewById(R.id.convenient_banner);
        RecyclerView pages = null;
        // The banner's pages sit in a RecyclerView child. When several RecyclerView children
        // exist, the last one found is kept.
        for (int i = 0; i < banner.getChildCount(); i++) {
            pages = banner.getChildAt(i) instanceof RecyclerView ? (RecyclerView) banner.getChildAt(i) : pages;
        }
        // The effectively final copy lets the lambda below use the list.
        RecyclerView pictures = pages;
        waitFor(() -> pictures.getChildCount() > 0);
        tap(pictures.getChildAt(0));
        LargeImageActivity large = startNext();
        // A counter of 1/1 means the large view opened on the only picture.
        assertEquals("1/1", String.valueOf(((TextView) large.findViewById(R.id.txt_top_center)).getText()));
    }

    @Test
    public void zeroBuyJdAndPddDetailsCollectAndOpenTheirCoupons() {
        login("13800000002");
        ZeroFreeBuyDetailsActivity z = open("app://union_coupons/tbk_zero_buy_detail?id=504&pid=504");
        waitFor(() -> "咖啡豆 500g".contentEquals(((TextView) z.findViewById(R.id.tv_get_ticket_desc)).getText()));
        z.findViewById(R.id.txt_get_ticket_collection).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        z.findViewById(R.id.ll_get_ticket).performClick();
        assertEquals(WebActivity.class.getName(), nextScreen());

        JdGetTicketDetailsActivity j = open("app://union_products/jd_product_detail?id=505&pid=505");
        waitFor(() -> "保温杯".contentEquals(((TextView) j.findViewById(R.id.tv_get_ticket_desc)).getText()));
        // the tabs follow the page: product, its description, then the similar products below it
        StringBuilder tabs = new StringBuilder();
        // The builder is cleared on every poll, so only the latest read of the tab texts is
        // compared. The trailing space in the expected string comes from texts.
        waitFor(() -> {
            tabs.setLength(0);
            texts(j.findViewById(R.id.tab_layout), tabs);
            return tabs.length() > 0;
        });
        assertEquals("宝贝 详情 推荐 ", tabs.toString());
        j.findViewById(R.id.txt_get_ticket_collection).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        j.findViewById(R.id.ll_get_ticket).performClick();
        assertEquals(WebActivity.class.getName(), nextScreen());

        PddGetTicketDetailsActivity d = open("app://union_products/pdd_product_detail?id=506&pid=506");
        waitFor(() -> "洗衣凝珠".contentEquals(((TextView) d.findViewById(R.id.tv_get_ticket_desc)).getText()));
        d.findViewById(R.id.txt_get_ticket_collection).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        d.findViewById(R.id.ll_get_ticket).performClick();
        assertEquals(WebActivity.class.getName(), nextScreen());
    }

    @Test
    public void productSharePicksImagesCopiesTextAndAsksUmengForWeChat() {
        login("13800000001");
        JdGetTicketDetailsActivity j = open("app://union_products/jd_product_detail?id=505&pid=505");
        waitFor(() -> "保温杯".contentEquals(((TextView) j.findViewById(R.id.tv_get_ticket_desc)).getText()));
        tap(j.findViewById(R.id.view_get_ticket_share));
        // The share tap is expected to open ProductsShareActivity with the product already loaded.
        ProductsShareActivity s = startNext();
        waitFor(() -> "保温杯".contentEquals(((TextView) s.findViewById(R.id.tv_products_share_name)).getText()));
        tap(s.findViewById(R.id.tv_products_share_copy));
        assertEquals("推荐语已复制到粘贴板", toast());
        ClipboardManager clip = (ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the product's recommendation text in the clipboard's first item.
        assertEquals("316不锈钢", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
        tap(s.findViewById(R.id.tv_products_share_we_chat_friends));
        // Without the chat app installed, the share is refused with a toast.
        assertEquals("请先安装此应", toast());
        // The total shows two pictures, and select all then raises the selected count to the same
        // two.
        assertEquals("/2", String.valueOf(((TextView) s.findViewById(R.id.tv_products_share_total_num)).getText()));
        tap(s.findViewById(R.id.tv_products_share_select_all));
        assertEquals("2", String.valueOf(((TextView) s.findViewById(R.id.tv_products_share_select_num)).getText()));
        // Saving to the gallery stops at the code's MediaStore insert of "_data", which Android 10+
        // (and Robolectric's media provider) refuse; the README says so.
    }
}
