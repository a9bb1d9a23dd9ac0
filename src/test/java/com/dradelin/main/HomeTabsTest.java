package com.dradelin.main;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.baseproduct.model.protocol.UserP;
import com.google.android.material.tabs.TabLayout;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.dialog.SearchDiscountDialog;
import com.dradelin.main.dialog.SexSelectDialog;
import com.dradelin.main.fragment.FindNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabsTest extends AppTestBase {
    /** Logs in as the app does: send code, login with the code read from the SMS, store the sid. */
    static void login(String mobile) {
        AtomicReference<VerifyCode> code = new AtomicReference<>();
        ProductController.getInstance().getVerifyCode(mobile, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode data) {
                code.set(data);
            }
        });
        waitFor(() -> code.get() != null);
        AtomicReference<UserP> user = new AtomicReference<>();
        ProductController.getInstance().getUserByKeys(mobile, server.codeFor(mobile), code.get().getSms_token(),
                new DataCallback<UserP>() {
                    @Override
                    public void dataCallback(UserP data) {
                        user.set(data);
                    }
                });
        waitFor(() -> user.get() != null);
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.get().getSid(), null);
        assertTrue(ProductController.getInstance().isLoggedIn());
    }

    static MainActivity main(String mobile) {
        login(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static UserP serverUser() {
        AtomicReference<UserP> user = new AtomicReference<>();
        ProductController.getInstance().getUserByCallback(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP data) {
                user.set(data);
            }
        });
        waitFor(() -> user.get() != null);
        return user.get();
    }

    static Dialog shown(Class<?> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void findTabShowsFloorsGoodsAndEntries() throws Exception {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("", "无线蓝牙耳机"));
        MainActivity a = main("13800000001");
        FindNewFragment f = (FindNewFragment) a.getSupportFragmentManager().findFragmentByTag("FindNewFragment");
        View v = f.getView();
        TabLayout tabs = v.findViewById(R.id.tab_layout_find_goods);
        waitFor(() -> tabs.getTabCount() == 4);
        // goods of the first floor under the head view (banners, menus)
        RecyclerView goods = v.findViewById(R.id.recyclerView_find_goods);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 1);
        // the user has no card: the join bar
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_card_member_join).getVisibility());
        // clipboard: the text names one product -> the discount dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shown(SearchDiscountDialog.class) != null);
        shown(SearchDiscountDialog.class).dismiss();

        click(v, R.id.linear_find_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(v, R.id.imageView_find_message);
        assertEquals(SystemMsgActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_find_sign_in).getVisibility());
        click(v, R.id.iv_find_sign_in);
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // pull to refresh reloads the floors and goods, then the spinner stops
        SwipeRefreshLayout refresh = v.findViewById(R.id.find_refresh_layout);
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
        click(d.getWindow().getDecorView(), R.id.ll_sex_dialog_female);
        click(d.getWindow().getDecorView(), R.id.iv_sex_dialog_confirm);
        waitFor(() -> serverUser().getSex() == 2);
    }
}
