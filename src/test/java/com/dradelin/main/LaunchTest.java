package com.dradelin.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.AuthDialog;
import com.app.baseproduct.dialog.PermissionsExplainDialog;
import com.app.baseproduct.dialog.PrivacyPolicyDialog;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.baseproduct.model.bean.VerifyCode;
import com.dradelin.main.activity.LoginActivateCardActivity;
import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.SearchActivity;
import com.dradelin.main.activity.SettingActivity;
import com.dradelin.main.activity.ShowAdActivity;
import com.dradelin.main.activity.SplashActivity;
import com.dradelin.main.config.MyApplication;
import com.dradelin.main.fragment.FindNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    /** A fresh install: the settings kept by the singletons of an earlier test in this JVM are dropped. */
    @Before
    public void freshInstall() {
        // Both are reset to empty so no session id or user id from an earlier test makes this
        // launch look logged in.
        RuntimeData.getInstance().setSid("");
        RuntimeData.getInstance().setUserId("");
    }

    /** Launches SplashActivity as the launcher does (or with a link, as a browser does). */
    static ActivityController<SplashActivity> launch(Intent intent) {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Runs the work the splash posted during setup, so its first dialog or redirect is already
        // queued when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static ActivityController<SplashActivity> launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Clicks a view of the latest dialog, which must be of the given type. */
    static void clickInDialog(Class<? extends Dialog> type, int id) {
        // The dialog may appear a few looper turns later, so this waits until the latest one is
        // the expected type and is showing.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Lets the click's posted work run before the next step looks for the following dialog or
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a user does on a first launch: agree to the privacy terms, go on, and allow the phone permission. */
    static void agreeConsent(SplashActivity splash) {
        clickInDialog(PrivacyPolicyDialog.class, com.app.baseproduct.R.id.tv_privacy_policy_agree);
        clickInDialog(PermissionsExplainDialog.class, com.app.baseproduct.R.id.tv_privacy_policy_confirm);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every asked
        // permission reads as allowed.
        int[] granted = new int[asked.length];
        // The request code is read back from the shadow so the result matches the request the
        // splash made.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, granted);
    }

    /** The next activity the app starts (system screens such as the permission request are passed over). */
    static Intent nextStarted() {
        // The lambda can only capture effectively final locals, so the found intent is kept in a
        // holder.
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, such as the permission request, are dropped and the wait
            // goes on.
            if (i != null && i.getComponent() != null) {
                next.set(i);
            }
            return next.get() != null;
        });
        return next.get();
    }

    /** Brings up the activity the app started next, over the screen that started it (stopped when it finished). */
    static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The order is pause the old screen, create the new one, then stop the old one, as on a
        // device; destroying it is left to screens that finished themselves.
        from.pause();
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        from.stop();
        if (from.get().isFinishing()) {
            from.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Logs a seeded user in through the server the way the login screen does (code, login, sid). */
    static void login(String mobile) {
        AtomicReference<VerifyCode> code = new AtomicReference<>();
        ControllerManager.getProductController().getVerifyCode(mobile, new DataCallback<VerifyCode>() {
            @Override
            public void dataCallback(VerifyCode v) {
                code.set(v);
            }
        });
        waitFor(() -> code.get() != null);
        AtomicReference<UserP> user = new AtomicReference<>();
        ControllerManager.getProductController().loginByVerifyCode(mobile, server.codeFor(mobile), code.get().getSms_token(),
                new DataCallback<UserP>() {
                    @Override
                    public void dataCallback(UserP u) {
                        user.set(u);
                    }
                });
        waitFor(() -> user.get() != null);
        // The server's error reason becomes the failure message, so a refused login says why.
        assertTrue(user.get().getError_reason(), user.get().isErrorNone());
        // No callback is passed; the session id is handed on as the login screen would.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(user.get().getSid(), null);
        // A returning user: consent given and the device activated on the first launch.
        RuntimeData.getInstance().setAgreePrivacy(true);
        RuntimeData.getInstance().setAct(true);
        // Granted up front so the splash has no permission request to make on this launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void freshInstallShowsConsentThenLoginChoice() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(MyApplication.getApplication(), RuntimeData.getInstance().getContext());
        assertEquals(SplashActivity.class, RuntimeData.getInstance().getAppConfig().startActivity);
        ActivityController<SplashActivity> splash = launch();
        agreeConsent(splash.get());
        assertTrue(RuntimeData.getInstance().isAgreePrivacy());
        follow(splash, LoginSelectActivity.class);
        // The splash closes itself once it has sent the user on.
        assertTrue(splash.get().isFinishing());
        assertTrue(RuntimeData.getInstance().isAct());
    }

    @Test
    public void declineConsentClosesTheApp() {
        ActivityController<SplashActivity> splash = launch();
        clickInDialog(PrivacyPolicyDialog.class, com.app.baseproduct.R.id.tv_privacy_policy_disagree);
        assertTrue(splash.get().isFinishing());
        assertFalse(RuntimeData.getInstance().isAgreePrivacy());
        // Declining must start no screen at all.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void loggedInLaunchWithLinkEndsOnMainWithFindTabThenOpensLink() {
        login("13800000002");
        // AppConstants.xCode is blank in the sources: the link scheme is the channel code a build sets.
        RuntimeData.getInstance().getAppConfig().xCode = "dradelin";
        ActivityController<SplashActivity> splash = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("dradelin://products/search")));
        // The link is not opened by the splash; main comes first and the search screen follows it.
        MainActivity main = follow(splash, MainActivity.class).get();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(FindNewFragment.class.getSimpleName());
        assertTrue(shown.isVisible());
        assertTrue(main.findViewById(R.id.tv_find_tab).isSelected());
        // The link's target is started only after main, on the find tab.
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Every tab is tried and each failure is collected, so one run reports all broken tabs
        // instead of stopping at the first.
        StringBuilder broken = new StringBuilder();
        for (int tab : new int[]{R.id.tv_sign_tab, R.id.iv_member_tab, R.id.tv_privilege_tab, R.id.tv_discount_tab,
                R.id.tv_mine_tab, R.id.tv_find_tab}) {
            View v = main.findViewById(tab);
            try {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(v.isSelected());
            } catch (Throwable e) {
                e.printStackTrace();
                // Work left queued by a failed click is run here so it does not spill into the
                // next tab's check.
                shadowOf(Looper.getMainLooper()).idle();
                broken.append(main.getResources().getResourceEntryName(tab)).append(": ").append(e).append('\n');
            }
        }
        // An empty text means every tab took its click and showed as selected.
        assertEquals("", broken.toString());
    }

    @Test
    public void loggedInWithoutCardEndsOnCardActivation() {
        login("13800000001");
        follow(launch(), LoginActivateCardActivity.class);
    }

    @Test
    public void warmStartAsksForThePosterOrReadsTheClipboard() {
        login("13800000002");
        ActivityController<MainActivity> main = follow(launch(), MainActivity.class);
        // The user opens the settings and leaves the app from there.
        main.pause();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        main.stop();
        ClipboardManager clipboard = (ClipboardManager) setting.get().getSystemService(Context.CLIPBOARD_SERVICE);
        setting.pause().stop();
        // A word several products share: the server answers "worth a search" (one exact product gives the discount dialog).
        clipboard.setPrimaryClip(ClipData.newPlainText("", "咖啡"));
        // Back soon: the server has no open-screen poster yet, so the app looks at the clipboard.
        setting.restart().resume();
        waitFor(() -> {
            // Moves the clock 200 ms per try, so delayed posts run and the wait does not depend on
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() instanceof AuthDialog;
        });
        // The clipboard reads empty afterwards, so the same word does not bring the dialog up
        // again on the next return.
        assertEquals("", BaseUtils.getClipboardText(setting.get()));
        ShadowDialog.getLatestDialog().dismiss();
        // Away for a minute (the time the app noted on leaving moves back): the poster comes, the ad screen opens.
        setting.pause().stop();
        // The leave time is a private field, read by reflection; a value above zero shows it was
        // noted on leaving.
        long left = ReflectionHelpers.getField(MyApplication.getApplication(), "lastExitTime");
        assertTrue(left > 0);
        // Only the stored time moves back, not the clock, so the absence grows by 60 without
        // waiting; for example 1000 becomes 940.
        ReflectionHelpers.setField(MyApplication.getApplication(), "lastExitTime", left - 60);
        setting.restart().resume();
        Intent ad = nextStarted();
        assertEquals(ShowAdActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getBooleanExtra("load_ad", false));
        // The field is back to 0 once the ad screen has been started.
        assertEquals(0L, (long) ReflectionHelpers.getField(MyApplication.getApplication(), "lastExitTime"));
    }
}
