package com.dradelin.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.AdLoadDialog;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.Posters;
import com.app.baseproduct.model.bean.VerifyCode;
import com.app.model.RuntimeData;
import com.app.util.PrefsHelper;
import com.dalmetra.main.sdk.AdPlacementIds;
import com.dradelin.main.activity.DrawVideoFullScreenActivity;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SettingActivity;
import com.dradelin.main.activity.ShowAdActivity;
import com.dradelin.main.dialog.AdCurrencyDialog;
import com.dradelin.main.dialog.AdGetPhoneBillDialog;
import com.dradelin.main.dialog.AdPhoneBillDialog;
import com.dradelin.main.dialog.NoticeRewardDialog;
import com.dradelin.main.dialog.PostersDialog;
import com.dradelin.main.presenter.ThirdLoginBindPhonePresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad jobs from the app's start; the ad SDK stand-ins never fill, so each job runs its no-fill branch. */
public class StartAdsTest extends AppTestBase {

    @Before
    public void freshInstall() {
        // An empty session id means no one is logged in, so each test logs in for itself.
        RuntimeData.getInstance().setSid("");
    }

    /** Logged in, launched, on the main screen (the route jobs run over it). */
    private static ActivityController<MainActivity> main() {
        // Login comes before launch, so the app starts with a session; the returned controller is
        // the MainActivity that follow reaches.
        LaunchTest.login("13800000002");
        ActivityController<MainActivity> main = LaunchTest.follow(LaunchTest.launch(), MainActivity.class);
        waitForRequests(); // the home screen's own dialogs (posters) come before the test's
        return main;
    }

    private static void open(String route) {
        // Idling the main looper runs any work the route posted, so its dialog or started intent
        // is in place when open returns.
        AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex(route);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the server to record a report of this kind, ad type and (when given) ad id. */
    private static JSONObject report(String kind, String adType, String adId) {
        // The lambda cannot assign a local, so the match is kept in an AtomicReference. Every poll
        // rescans all events, and a later match overwrites an earlier one.
        AtomicReference<JSONObject> found = new AtomicReference<>();
        waitFor(() -> {
            for (JSONObject e : server.events()) {
                if (kind.equals(e.getString("kind")) && adType.equals(e.getString("ad_type"))
                        && (adId == null || adId.equals(e.getString("ad_id")))) {
                    found.set(e);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    @Test
    public void warmStartAdNoFillIsReportedAndTheAdScreenCloses() {
        ActivityController<MainActivity> main = main();
        // What MyApplication.checkShowAd starts when the server has the warm-start poster.
        Intent intent = new Intent(main.get(), ShowAdActivity.class).putExtra("load_ad", true);
        // The ad screen is built directly with the extra that makes it load, so the test needs no
        // warm-start poster from the server.
        ShowAdActivity ad = Robolectric.buildActivity(ShowAdActivity.class, intent).setup().get();
        // The error report must carry the logged-in user's id, and the ad screen must then finish
        // on its own.
        JSONObject error = report("error", "open_screen_ad", "b5f1");
        assertEquals("1002", error.getString("user_id"));
        waitFor(ad::isFinishing);
    }

    @Test
    public void rewardVideoNoFillShowsTheCodesMessage() {
        main();
        open("app://reward_video_v2?ad_id=r7&callback=cb&currency=2");
        // getLatestDialog still returns a dialog after it closes, so this only shows the load
        // dialog appeared; the later isShowing check shows it was closed after the failure.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdLoadDialog);
        report("error", "reward_video_ad", "r7");
        assertEquals("广告失败，请稍后再尝试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialNoFillIsReportedAndImmersiveVideoOpensItsScreen() {
        main();
        open("app://table_screen_video?ad_id=i3&currency=1");
        // An interstitial failure is only reported; no screen is expected from it.
        report("error", "interaction_express_ad", "i3");
        open("app://immersive_video?ad_id=v4&currency=1");
        // The immersive route starts an activity, whose intent is then built to check that the
        // screen opens without finishing.
        Intent next = LaunchTest.nextStarted();
        assertEquals(DrawVideoFullScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(DrawVideoFullScreenActivity.class, next).setup().get();
        assertFalse(video.isFinishing());
    }

    @Test
    public void rewardDialogShowsTheRewardThenItsLinkThenThePendingPoster() {
        main();
        open("app://sign_in/toast_v2?title=签到成功&desc=明天再来&reward=10金币&button=去看看&url=app://products/search&ad_id=n5&currency=1");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AdCurrencyDialog);
        assertEquals("签到成功", ((TextView) d.findViewById(R.id.txt_duke_ad_title)).getText().toString());
        assertEquals("10金币", ((TextView) d.findViewById(R.id.txt_duke_ad_tips)).getText().toString());
        // The pop-up's show and the native ad's no-fill error are reported separately under the
        // same ad id.
        report("show", "native_express_pop_up", "n5");
        report("error", "native_express_ad", "n5");
        // The button opens the route in the dialog's url, which starts the search screen, and it
        // closes the dialog.
        d.findViewById(R.id.txt_duke_ad_bnt).performClick();
        assertEquals(SearchActivity.class.getName(), LaunchTest.nextStarted().getComponent().getClassName());
        assertFalse(d.isShowing());
        // A poster the find tab kept for after the dialog (as FindNewFragment does before a redirect).
        Posters pending = new Posters();
        PosterB big = new PosterB();
        big.setId("41");
        big.setImage_url("/images/poster41.png");
        pending.setPoster_big(big);
        // With a poster pending, closing the next reward dialog must show that poster and clear
        // the pending entry.
        CardRuntimeData.getInstance().setPosters(pending);
        open("app://sign_in/toast_v2?title=签到成功&reward=10金币&button=去看看&url=app://products/search");
        ShadowDialog.getLatestDialog().findViewById(R.id.image_close).performClick();
        // The poster dialog may be posted after the close, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PostersDialog);
        assertEquals(null, CardRuntimeData.getInstance().getPosters());
        ShadowDialog.getLatestDialog().dismiss();
        // The other reward dialogs of the pages: prize won, prize missed, notice.
        String[][] dialogs = {
                {"app://sec_kill_success/toast?title=抽奖&reward=5元&button=领取&url=app://products/search&win_title=恭喜中奖&win_desc=5元话费&ad_id=n6", AdGetPhoneBillDialog.class.getName()},
                {"app://sec_kill/toast?title=未中奖&reward=0&button=再来&url=app://products/search&ad_id=n7", AdPhoneBillDialog.class.getName()},
                {"app://notice/reward?title=公告&content=奖励已到账&content_end=请查收&button_text=知道了", NoticeRewardDialog.class.getName()}};
        // Each row pairs a route with the class of dialog it must show. Each dialog is dismissed
        // before the next route, so getLatestDialog always belongs to the current route.
        for (String[] each : dialogs) {
            open(each[0]);
            assertEquals(each[1], ShadowDialog.getLatestDialog().getClass().getName());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The no-fill errors for n6 and n7 can arrive after their dialogs were dismissed; report
        // waits for each.
        report("error", "native_express_ad", "n6");
        report("error", "native_express_ad", "n7");
    }

    @Test
    public void loginTagsTheUserChannelForTheAdSdk() {
        // The set-up SettingActivity is the screen the login presenter is built on.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        AtomicReference<VerifyCode> code = new AtomicReference<>();
        // The server answers the code request asynchronously; the callback fills the reference
        // that waitFor polls.
        ControllerManager.getProductController().getVerifyCode("13800000001", new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode v) {
                code.set(v);
            }
        });
        waitFor(() -> code.get() != null);
        // server.codeFor answers the code the test server issued for the number, and the sms token
        // from the code request goes with it.
        new ThirdLoginBindPhonePresenter(screen.get()).loginByKeys("13800000001", server.codeFor("13800000001"), code.get().getSms_token());
        waitFor(() -> ControllerManager.getProductController().isLoggedIn());
        // A phone login stores the channel "phone" under the TOP_ON_FR preference key.
        assertEquals("phone", PrefsHelper.getInstance().getString(AdPlacementIds.TOP_ON_FR));
        // freshInstall cleared the session id, so a value with this prefix can only come from this
        // login.
        assertTrue(RuntimeData.getInstance().getSid().startsWith("1001s"));
    }
}
