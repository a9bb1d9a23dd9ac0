package com.dradelin.main;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.dialog.UpdateDialogManager;
import com.app.baseproduct.controller.webbridge.WebJsBridge;
import com.app.baseproduct.utils.ImageSaver;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.util.PrefsHelper;
import com.dradelin.main.activity.EmptyActivity;
import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.SignInActivity;
import com.dradelin.main.activity.SystemMsgActivity;
import com.dradelin.main.third.ShareCardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import app.bridge.AppBridgeFacade;
import app.bridge.AppFunctionRouter;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What web pages ask of the app: the JS bridge's answers, the links the page's client routes, and the app:// jobs. */
public class WebJobsTest extends AppTestBase {

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static WebActivity openPage() {
        // The page is built directly from a WebForm pointing at the test server's agreement page,
        // not through the router.
        WebForm form = new WebForm();
        form.setUrl(System.getProperty(RuntimeData.SERVER_PROPERTY) + "/m/agreement/zhuduo_service");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("param", form);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void bridgeAnswersDeviceSystemLocationNotificationsAppsAndSavesPictures() {
        Context app = RuntimeEnvironment.getApplication();
        WebActivity page = openPage();
        // The bridge object the page's JavaScript reaches as JsCallback; its methods are called
        // straight from Java here.
        WebJsBridge bridge = (WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("JsCallback");

        // Robolectric's settings store is writable, so the device id the bridge reports is set
        // here.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", bridge.bc_getDeviceId());
        // System info comes back as JSON carrying the OS release and a non-empty app version.
        JSONObject system = JSON.parseObject(bridge.bc_getSystemInfo());
        assertEquals(android.os.Build.VERSION.RELEASE, system.getString("system"));
        assertFalse(system.getString("version").isEmpty());
        // The location answer carries error -1 in this environment.
        assertEquals(-1, JSON.parseObject(bridge.bc_getLocation()).getIntValue("error"));

        assertTrue(bridge.checkNotifySetting());
        // 1 for an installed package, the app itself, and 0 for WeChat, which is not installed at
        // this point.
        assertEquals(1, bridge.isAvilibleApp(app.getPackageName()));
        assertEquals(0, bridge.isAvilibleApp("com.tencent.mm"));

        // A real 4×4 PNG encoded as a data URL, so the bridge has valid image bytes to decode and
        // save.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        bridge.savePictures("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        assertEquals("图片保存相册成功", toastText());
        assertTrue(ImageSaver.getDirectory().exists());
        // An empty string holds no image and yields the failure toast.
        bridge.savePictures("");
        assertEquals("图片保存失败", toastText());
    }

    @Test
    public void pageLinksGoToThePhoneTheAppRoutesAndBackToTheApp() {
        WebActivity page = openPage();
        WebView webView = page.getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Discards whichever activity start is recorded first, so each next() below returns the
        // intent of the link just tested.
        next();

        // tel: links are taken over and handed to the phone as an ACTION_VIEW intent carrying the
        // number.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:4001234567"));
        Intent tel = next();
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals("tel:4001234567", tel.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(webView, "app://messages/list"));
        assertEquals(SystemMsgActivity.class.getName(), next().getComponent().getClassName());

        // A plain server page returns false, leaving the WebView to load it.
        assertFalse(client.shouldOverrideUrlLoading(webView, System.getProperty(RuntimeData.SERVER_PROPERTY) + "/m/help"));

        // Without a session a payment link is still taken over, but it only answers with the
        // log-in toast.
        RuntimeData.getInstance().setSid("");
        assertTrue(client.shouldOverrideUrlLoading(webView, System.getProperty(RuntimeData.SERVER_PROPERTY) + "/api/payments/create?payment_type=weixin&order_id=1"));
        waitFor(() -> "请先登录".equals(toastText()));

        // action_type=download makes the link a download: a service is started with type 2 and a
        // DownloadTask for the exact URL, the last started service being the one this link caused.
        String apk = System.getProperty(RuntimeData.SERVER_PROPERTY) + "/downloads/app-1.3.7.apk?action_type=download";
        assertTrue(client.shouldOverrideUrlLoading(webView, apk));
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        Intent download = started.get(started.size() - 1);
        assertEquals(2, download.getIntExtra("type", 0));
        assertEquals(apk, ((DownloadTask) download.getSerializableExtra("down")).getUrl());

        // action_type=back_app closes the page.
        assertTrue(client.shouldOverrideUrlLoading(webView, System.getProperty(RuntimeData.SERVER_PROPERTY) + "/m/done?action_type=back_app"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void appRoutesBackCalendarMemoRemindersAndLoginForStepsWhenLoggedOut() {
        Context app = RuntimeEnvironment.getApplication();
        AppFunctionRouter router = AppBridgeFacade.getAppBridge().getFunctionRouter();
        // Registered under the calendar authority, so the app's calendar reads and writes land in
        // CalendarRecorder; both calendar permissions are granted before the route.
        CalendarRecorder calendar = Robolectric.setupContentProvider(CalendarRecorder.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        WebActivity page = openPage();

        // start_at and before_remind_second are in seconds: 1800000000 becomes DTSTART
        // 1800000000000 ms and 600 a 10-minute reminder; the event is inserted first and its
        // reminder second.
        router.openWeex("app://calendar/write_memo?title=%E5%8A%A0%E6%B2%B9%E6%97%A5&start_at=1800000000&before_remind_second=600&remark=home");
        assertEquals("已添加到日历", toastText());
        assertEquals("加油日", calendar.inserts.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(1800000000000L, (long) calendar.inserts.get(0).getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(10, (int) calendar.inserts.get(1).getAsInteger(CalendarContract.Reminders.MINUTES));

        // The reminder route opens the system's notification settings for this package.
        router.openWeex("app://messages/remind");
        Intent remind = next();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, remind.getAction());
        assertEquals(app.getPackageName(), remind.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        router.openWeex("app://back");
        assertTrue(page.isFinishing());

        LaunchTest.login("13800000001"); // logged in, the report toasts the coins the steps earned
        // The report route is given 3500 steps through the current_steps preference.
        PrefsHelper.getInstance().putInt("current_steps", 3500);
        Robolectric.buildActivity(EmptyActivity.class).setup();
        router.openWeex("app://report/steps");
        waitFor(() -> "步数已上报，获得3金币".equals(toastText()));

        // Clearing the sid logs out, so the same route now only asks for login.
        RuntimeData.getInstance().setSid("");
        Robolectric.buildActivity(EmptyActivity.class).setup();
        router.openWeex("app://report/steps");
        waitFor(() -> "请先登录".equals(toastText()));

        // Sign-in is routed even when logged out; the screen itself then starts
        // LoginSelectActivity, and peek leaves that intent queued.
        router.openWeex("app://score_system/sign_in");
        Intent signIn = next();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        Robolectric.buildActivity(SignInActivity.class, signIn).setup();
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginSelectActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void shareCardRouteOffersPlatformsAndTheShareStandInAnswersNotInstalled() {
        Robolectric.buildActivity(EmptyActivity.class).setup();
        AppFunctionRouter router = AppBridgeFacade.getAppBridge().getFunctionRouter();

        // The currency parameter surfaces as the dialog's share description.
        router.openWeex("app://card_share_v2?share_source=2&currency=gold");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareCardDialog);
        assertTrue(dialog.isShowing());
        assertEquals("gold", ((ShareCardDialog) dialog).getShareDesc());

        dialog.findViewById(R.id.tv_share_wechat).performClick();
        // Without WeChat installed the tap toasts, closes the dialog and sends nothing.
        assertEquals("请先安装此应用!", toastText());
        assertFalse(dialog.isShowing());
        // waitFor with a condition that never holds serves as a fixed 500 ms pause, giving any
        // share request time to reach the server before its events are checked.
        waitFor(() -> false, 500);
        for (JSONObject event : server.events()) {
            assertFalse(event.toJSONString(), event.getString("kind").startsWith("share"));
        }

        // with WeChat installed the dialog fetches the share card and the stand-in hands its link to WeChat
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        router.openWeex("app://card_share_v2?share_source=2&currency=gold");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        // Now the share goes through: the text handed to WeChat carries a share_history_id link,
        // and the server logs a share_result event of type 1.
        waitFor(() -> "分享成功！".equals(toastText()));
        Intent sent = next();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("share_history_id="));
        waitFor(() -> server.events().stream().anyMatch(e -> "share_result".equals(e.getString("kind"))
                && "1".equals(e.getString("type"))));
    }

    @Test
    public void updateDownloadsTheAdvertisedPackageAndHandsItToTheInstallerApkLinksOnlyDownload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(EmptyActivity.class).setup();
        AppFunctionRouter router = AppBridgeFacade.getAppBridge().getFunctionRouter();
        // A second StubServer built from the same seed file, but advertising app version 12,
        // 1.3.8, with its own package URL.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        seed.getJSONObject("app").fluentPut("version_code", 12).fluentPut("version_name", "1.3.8")
                .fluentPut("file_url", "/downloads/app-1.3.8.apk");
        StubServer newer = new StubServer(seed);
        String current = System.getProperty(RuntimeData.SERVER_PROPERTY);
        String host = "127.0.0.1:" + newer.start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://" + host);
        // RuntimeData is re-initialised so the app's requests go to the newer server; the finally
        // block undoes both steps.
        RuntimeData.getInstance().init(app, RuntimeData.getInstance().getAppConfig());
        try {
            // Clearing the held dialog lets the wait below see only the one this upgrade check
            // creates.
            UpdateDialogManager.getInstance().setDialog(null);
            router.openWeex("app://soft_versions/upgrade");
            // The upgrade check runs in a service, which is run here from its recorded intent.
            runStartedService();
            waitFor(() -> UpdateDialogManager.getInstance().getDialog() != null);
            UpdateDialogManager.getInstance().getDialog().findViewById(R.id.tv_update_tip_update).performClick();
            // The update button starts the download service, which then asks the installer to open
            // the saved file.
            runStartedService();
            waitFor(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            });
            Intent install = next();
            // The install intent uses the APK MIME type and a FileProvider URI naming the saved
            // file.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.dradelin.main.fileprovider", install.getData().getAuthority());
            File saved = new File(app.getExternalFilesDir("download"), "app-1.3.8.apk");
            assertEquals(saved.getName(), install.getData().getLastPathSegment());
            // The downloaded file is a zip whose first entry, version.json, says version_code 12,
            // so it came from the newer server.
            try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(saved))) {
                assertEquals("version.json", zip.getNextEntry().getName());
                assertEquals(12, JSON.parseObject(new String(readAll(zip), StandardCharsets.UTF_8)).getIntValue("version_code"));
            }

            saved.delete();
            router.openWeex("apk://" + host + "/downloads/app-1.3.8.apk");
            waitFor(saved::exists);
            waitFor(() -> false, 500);
            assertTrue(saved.length() > 0);
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            // a broken link fails without a crash, and its notification is taken down
            router.openWeex("apk://" + host + "/downloads/none.apk");
            ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
            // After 1.5 s no notification is left in the notification manager.
            waitFor(() -> false, 1500);
            assertEquals(0, notes.size());
        } finally {
            // Restores the original server address and re-initialises, so later tests talk to the
            // shared server again.
            System.setProperty(RuntimeData.SERVER_PROPERTY, current);
            RuntimeData.getInstance().init(app, RuntimeData.getInstance().getAppConfig());
            newer.stop();
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Copies until read returns -1 at the end of the current zip entry.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Robolectric records started services; the device would run the latest: so does this. */
    private static void runStartedService() {
        Intent intent = null;
        // Each getNextStartedService call removes one record, so the loop also empties the queue
        // for the next call.
        for (Intent each; (each = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = each;
        }
        // The kept intent is run through CardService's create and onStartCommand with flags 0 and
        // start id 2, then 1.5 s is left for its work.
        Robolectric.buildService(CardService.class, intent).create().startCommand(0, 2);
        waitFor(() -> false, 1500);
    }

    /** The phone's calendar: one calendar, and every insert recorded. */
    public static class CalendarRecorder extends QueryProvider {
        /**
         * Values of every insert, in call order; the calendar test reads the event at 0 and its
         * reminder at 1.
         */
        final List<ContentValues> inserts = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserts.add(values);
            // Returns a URI with the insert's position as id: the first insert gets 1, the second
            // 2.
            return ContentUris.withAppendedId(uri, inserts.size());
        }
    }
}
