/*
 * Robolectric tests that drive the login, card activation, settings and profile screens against
 * the server that AppTestBase starts. They check toasts, the next screen each one opens and,
 * through ask, what the server then holds for the session. Answers come from worker threads, so
 * the tests wait with waitFor, which keeps running the main looper. loginByPhone logs in through
 * the real screen, using the code the server issued (server.codeFor). Many tests first take the
 * MainActivity intent it leaves pending, so that the next started activity read belongs to the
 * step under test.
 */
package com.dradelin.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.activity.CropActivity;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.dradelin.main.activity.ActivateCardActivity;
import com.dradelin.main.activity.EditProfileActivity;
import com.dradelin.main.activity.LoginActivateCardActivity;
import com.dradelin.main.activity.LoginActivity;
import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.LoginWithPhoneActivity;
import com.dradelin.main.activity.MainActivity;
import com.dradelin.main.activity.PrivacySettingActivity;
import com.dradelin.main.activity.SafeAccountActivity;
import com.dradelin.main.activity.SelfDomRecommendActivity;
import com.dradelin.main.activity.SettingActivity;
import com.dradelin.main.activity.ThirdLoginBindPhoneActivity;
import com.dradelin.main.config.AppUrlRouter;
import com.dradelin.main.dialog.ActivateCardDialog;
import com.dradelin.main.dialog.CardMemberDialog;
import com.dradelin.main.dialog.PhoneSearchDialog;
import com.dradelin.main.dialog.SexDialog;
import com.suke.widget.SwitchButton;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts from the per-test state that the base class's freshProcessState sets up.
 */
public class LoginAccountTest extends AppTestBase {

    /** Starts the activity an intent names (the next screen the app opened). */
    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        // Fails when the app opened a different screen than expected, before anything is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views and start-up
        // requests exist.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Without this idle, the click handler's re-enabling is never run, and the next click on
        // any view is ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "get code"; the app lets one such tap through per 2 s (BaseUtils.isClickAllowed), so this waits that out. */
    static void askCode(Activity screen) {
        try {
            // 2,100 ms clears the 2 s window by 100 ms. The sleep comes before the tap, so the tap
            // is allowed however recently the last one happened.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(screen, R.id.tv_get_verify_code);
    }

    /** The text of the last toast (the screens' toasts are a custom view, toast_msg; ToastHelper.showToast a plain one). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // The custom layout's message view holds the text; the shadow's text getter does not see
        // it.
        return ((TextView) t.getView().findViewById(R.id.txt_toast_message)).getText().toString();
    }

    /**
     * Logs in through the app's own phone login screen (send code, type the code, tick, login) and answers the
     * screen; the session id is then in RuntimeData. Other tests can copy this.
     */
    static LoginWithPhoneActivity loginByPhone(String mobile) {
        LoginWithPhoneActivity screen = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(mobile);
        askCode(screen);
        // Sending the code is a request, so the toast only comes once its answer has been handled
        // on the main looper.
        waitFor(() -> "已发送".equals(toast()));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(server.codeFor(mobile));
        click(screen, R.id.ll_login_privacy_policy);
        click(screen, R.id.tv_login_phone);
        // codeFor returns null here once the login request has used the number's code, so this
        // waits for the server to handle the login.
        waitFor(() -> server.codeFor(mobile) == null);
        // Peeks rather than takes, so the caller can still read the started intent itself.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    @Test
    public void phoneLoginFromLoginChoice() {
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        click(select, R.id.rl_login);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(LoginWithPhoneActivity.class.getName(), next.getComponent().getClassName());
        LoginWithPhoneActivity screen = loginByPhone("13800000001");
        assertTrue(RuntimeData.getInstance().getSid().startsWith("1001s"));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneLoginRefusals() {
        LoginWithPhoneActivity screen = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone_number), code = screen.findViewById(R.id.et_verify_code);
        askCode(screen);
        // The empty-number refusal is shown at once, without a request, so it is asserted
        // directly; the malformed number is waited for.
        assertEquals("请输入手机号", toast());
        phone.setText("1380000");
        askCode(screen);
        waitFor(() -> "请输入正确的手机号".equals(toast()));
        phone.setText("13800000002");
        askCode(screen);
        waitFor(() -> "已发送".equals(toast()));
        // Types whichever of the two codes differs from the issued one, so the code entered is
        // always wrong.
        code.setText("000000".equals(server.codeFor("13800000002")) ? "111111" : "000000");
        click(screen, R.id.ll_login_privacy_policy);
        click(screen, R.id.tv_login_phone);
        waitFor(() -> "验证码错误".equals(toast()));
        // A refused login opens no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // a removed account's number (server error -3) gets the phone search dialog
        phone.setText("13800000003");
        askCode(screen);
        // Waits for both conditions, because the dialog only appears after the server's answer
        // arrives.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PhoneSearchDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginMenuAndWeChatLoginFailure() {
        LoginActivity menu = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(menu, R.id.fl_login_wechat);
        // No app handles that login under Robolectric, so the refusal toast is immediate.
        assertEquals("你还未安装微信", toast());
        click(menu, R.id.fl_login_phone);
        assertEquals(LoginWithPhoneActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.fl_activate);
        // The activation button opens a web page, not a native screen.
        assertEquals(WebActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // the phone screen opened with a form logs in through WeChat at once; the stand-in answers an error
        ((AppUrlRouter) AppBridgeFacade.getAppBridge().getFunctionRouter()).goToLoginWithPhone(new BaseForm());
        LoginWithPhoneActivity auto = open(shadowOf(menu).getNextStartedActivity(), LoginWithPhoneActivity.class);
        // A plain toast, so the shadow's text is read directly; only the prefix is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败"));
        assertTrue(auto.isFinishing());
    }

    @Test
    public void bindPhoneAfterWeChatSignUp() {
        LoginActivity menu = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // what the WeChat path does once WeChat answers: third login, sid saved, after-login url opened
        UserP[] signUp = new UserP[1];
        // Calls the controller directly with a new open id. The server signs up a new user and
        // answers with a session and an after-login address.
        ProductController.getInstance().loginByOpenid("wx-openid-77", "weixin", "token", new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP data) {
                signUp[0] = data;
            }
        });
        waitFor(() -> signUp[0] != null);
        // Stores the new session in the app as the login path does, so the bind request runs for
        // this user.
        AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(signUp[0].getSid(), null);
        assertEquals("app://users/update_mobile", signUp[0].getAfter_login_url());
        // The app address opens the bind screen, started from the current activity, the menu.
        BaseUtils.openWeexUrl(signUp[0].getAfter_login_url());
        ThirdLoginBindPhoneActivity bind = open(shadowOf(menu).getNextStartedActivity(), ThirdLoginBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone_number)).setText("13912345678");
        askCode(bind);
        waitFor(() -> "已发送".equals(toast()));
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(server.codeFor("13912345678"));
        click(bind, R.id.tv_bind_phone);
        waitFor(() -> "绑定成功".equals(toast()));
        assertTrue(bind.isFinishing());
        // The session still belongs to the signed-up user after binding.
        assertTrue(RuntimeData.getInstance().getSid().startsWith(signUp[0].getUid() + "s"));
    }

    /** The server's answer to a GET of path with the session id (what the server holds for it). */
    static JSONObject ask(String path, String sid) throws Exception {
        // The session id goes in as a plain query parameter; the port is the one the server picked
        // at start.
        URL url = new URL("http://127.0.0.1:" + server.getPort() + path + "?sid=" + sid);
        try (InputStream in = url.openStream()) {
            // readAllBytes needs Java 9 or later; the body is decoded as UTF-8 JSON.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void logoutFromSettings() throws Exception {
        loginByPhone("13800000002");
        String sid = RuntimeData.getInstance().getSid();
        assertEquals("13800000002", ask("/api/users/info", sid).getString("mobile"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Takes any screen the settings opened on creation, so the next read is the logout's
        // target.
        shadowOf(settings).getNextStartedActivity();
        click(settings, R.id.linear_setting_logout);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After logout the server rejects the old session with error -100.
        assertEquals(-100, ask("/api/users/info", sid).getIntValue("error"));
        assertFalse(ProductController.getInstance().isLoggedIn());
        // the next launch (a new process, consent given, device activated) goes straight to the login choice
        freshProcessState();
        RuntimeData.getInstance().setAgreePrivacy(true);
        RuntimeData.getInstance().setAct(true);
        // Both permissions are granted beforehand, so the launch path is followed with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchTest.follow(LaunchTest.launch(), LoginSelectActivity.class);
    }

    /** The card activation page of the given tab (0 card number, 1 member order). */
    static View activationPage(ActivateCardActivity activate, int tab) {
        // Assumes both pages' fragments are added and listed in tab order; an index past the list
        // throws.
        return activate.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void activateCardByNumber() throws Exception {
        LoginWithPhoneActivity login = loginByPhone("13800000001");
        // Takes the MainActivity intent the login left, so the choice screen is the next one read.
        shadowOf(login).getNextStartedActivity();
        BaseUtils.openWeexUrl("app://users/no_activate_choice_view");
        LoginActivateCardActivity choice = open(shadowOf(login).getNextStartedActivity(), LoginActivateCardActivity.class);
        click(choice, R.id.iv_account_hint_first);
        ActivateCardActivity activate = open(shadowOf(choice).getNextStartedActivity(), ActivateCardActivity.class);
        View page = activationPage(activate, 0);
        // An empty card number is refused without a request, so the toast is checked at once.
        page.findViewById(R.id.tv_activate_confirm).performClick();
        assertEquals("请输入卡号", toast());
        ((EditText) page.findViewById(R.id.et_activate_card_number)).setText("BC29999999");
        // Runs pending main-thread work, as click does, before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_activate_confirm).performClick();
        // The server knows no card with this number.
        waitFor(() -> "卡号或密码错误".equals(toast()));
        // the code sends the card number alone: the password field is read but not passed on
        ((EditText) page.findViewById(R.id.et_activate_card_number)).setText("BC20000001");
        ((EditText) page.findViewById(R.id.et_activate_code)).setText("000000");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_activate_confirm).performClick();
        waitFor(() -> shadowOf(activate).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activate).getNextStartedActivity().getComponent().getClassName());
        // After activation, the server holds the card on the logged-in user.
        assertEquals("BC20000001", ask("/api/users/info", RuntimeData.getInstance().getSid()).getString("card_no"));
    }

    @Test
    public void buyCardPopupThenActivateByMemberOrder() throws Exception {
        shadowOf(loginByPhone("13900000009")).getNextStartedActivity();
        // The settings screen becomes the current activity, so the popup shows over it and the
        // activation screen is started from it, as open's check of shadowOf(settings) requires.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        BaseUtils.openWeexUrl("app://users/buy_card_popup");
        // The cast fails if any other dialog was shown last.
        CardMemberDialog popup = (CardMemberDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tv_have_card_member).performClick();
        ActivateCardActivity activate = open(shadowOf(settings).getNextStartedActivity(), ActivateCardActivity.class);
        View page = activationPage(activate, 1);
        ((EditText) page.findViewById(R.id.et_activate_member_order)).setText("MO39999999");
        page.findViewById(R.id.tv_activate_confirm).performClick();
        // The server knows no such member order.
        waitFor(() -> "会员订单不存在".equals(toast()));
        ((EditText) page.findViewById(R.id.et_activate_member_order)).setText("MO30000001");
        page.findViewById(R.id.tv_activate_confirm).performClick();
        waitFor(() -> shadowOf(activate).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activate).getNextStartedActivity().getComponent().getClassName());
        // On the server this member order belongs to card BC20000003, which is now the user's
        // card.
        assertEquals("BC20000003", ask("/api/users/info", RuntimeData.getInstance().getSid()).getString("card_no"));
    }

    @Test
    public void qrCardDialogFromLoginMenu() {
        LoginActivity menu = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Asks for the QR code through the presenter rather than through a view.
        menu.getPresenter().loadQrCode();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActivateCardDialog);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        waitFor(() -> ((ImageView) qr.findViewById(R.id.image_qr)).getDrawable() != null); // the served QR picture
        qr.findViewById(R.id.txt_keep_qr).performClick();
        // Saving the picture shows its toast at once.
        assertEquals("保存成功", toast());
    }

    @Test
    public void settingsPrivacyAndSafeAccount() {
        loginByPhone("13800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_privacy_setting);
        PrivacySettingActivity privacy = open(shadowOf(settings).getNextStartedActivity(), PrivacySettingActivity.class);
        TextView state = privacy.findViewById(R.id.tv_privacy_recommend_state);
        // The privacy screen shows the recommendation setting's current state on opening.
        assertEquals("已开启", state.getText().toString());
        click(privacy, R.id.ll_privacy_recommend);
        SelfDomRecommendActivity recommend = open(shadowOf(privacy).getNextStartedActivity(), SelfDomRecommendActivity.class);
        TextView hint = recommend.findViewById(R.id.tv_privacy_recommend_hint);
        // The hint text is set once the recommendation screen's request has answered.
        waitFor(() -> "开启后，将根据您的浏览和购买记录为您推荐商品".equals(hint.getText().toString()));
        ((SwitchButton) recommend.findViewById(R.id.switch_button)).toggle();
        // Advances the looper's clock by a second, so delayed work from the toggle runs; a fresh
        // privacy screen then shows the saved state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已关闭", ((TextView) Robolectric.buildActivity(PrivacySettingActivity.class).setup().get()
                .findViewById(R.id.tv_privacy_recommend_state)).getText().toString());
        // account and security shows the phone, and removal opens the server's page
        click(settings, R.id.ll_account_safe);
        SafeAccountActivity safe = open(shadowOf(settings).getNextStartedActivity(), SafeAccountActivity.class);
        // The screen shows the logged-in number.
        assertEquals("13800000002", ((TextView) safe.findViewById(R.id.tv_mobile_phone)).getText().toString());
        click(safe, R.id.ll_account_cancellation);
        assertEquals(WebActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editProfileNicknameAndSex() throws Exception {
        loginByPhone("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_sex_select);
        EditProfileActivity edit = open(shadowOf(settings).getNextStartedActivity(), EditProfileActivity.class);
        EditText name = edit.findViewById(R.id.et_edit_profile_user_name);
        // The server's profile for this user fills the name and sex fields.
        assertEquals("小鱼", name.getText().toString());
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv_edit_profile_sex)).getText().toString());
        click(edit, R.id.iv_edit_profile_clean);
        click(edit, R.id.tv_title_right);
        // An empty nickname is refused before any request, so the toast is immediate.
        assertEquals("昵称不能为空", toast());
        name.setText("大鱼");
        click(edit, R.id.ll_edit_profile_sex);
        SexDialog sex = (SexDialog) ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.tv_sex_dialog_male).performClick();
        // Runs the dialog's callback, which updates the sex label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男", ((TextView) edit.findViewById(R.id.tv_edit_profile_sex)).getText().toString());
        click(edit, R.id.tv_title_right);
        waitFor(() -> "保存成功".equals(toast()));
        JSONObject user = ask("/api/users/info", RuntimeData.getInstance().getSid());
        assertEquals("大鱼", user.getString("nickname"));
        // The server stores male as 1.
        assertEquals(1, user.getIntValue("sex"));
    }

    @Test
    public void editProfileAvatarFromAlbumToCrop() throws Exception {
        loginByPhone("13800000001");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Waits until the profile request has filled the name field before picking an avatar.
        waitFor(() -> ((EditText) edit.findViewById(R.id.et_edit_profile_user_name)).length() > 0); // the profile came
        File photo = new File(edit.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 200 by 200 PNG in the cache folder stands as the album photo.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // picked in the system picker: the media document names the photo's row in the media store
        ProviderInfo documents = new ProviderInfo();
        documents.authority = "com.android.providers.media.documents";
        documents.packageName = "com.android.providers.media";
        documents.name = "MediaDocumentsProvider";
        // DocumentsContract.isDocumentUri only accepts an authority whose provider answers the
        // PROVIDER_INTERFACE action, so the provider and its filter are registered for the media
        // documents authority.
        shadowOf(edit.getPackageManager()).addOrUpdateProvider(documents);
        shadowOf(edit.getPackageManager()).addIntentFilterForProvider(new ComponentName(documents.packageName, documents.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The photo is row 2. The document id "image%3A2" decodes to "image:2", so a lookup of _id
        // 2 returns paths[1], the photo.
        MediaImages.paths = new String[]{new File(edit.getCacheDir(), "other.png").getPath(), photo.getPath()};
        // MediaImages answers under "media", the media store's authority, so the app's lookup of
        // the picked document reaches it.
        Robolectric.setupContentProvider(MediaImages.class, "media");
        shadowOf(edit).receiveResult(openAlbum(edit), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + documents.authority + "/document/image%3A2")));
        // The document picked from the album is resolved to the file's path and sent to cropping;
        // the started intent is taken here.
        assertEquals(photo.getPath(), shadowOf(edit).getNextStartedActivityForResult().intent.getStringExtra("path"));
        // A picked file uri gives the same path directly.
        shadowOf(edit).receiveResult(openAlbum(edit), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // the picked photo goes to CropActivity, whose cut comes back as the avatar, saved with the profile
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(photo.getPath(), crop.intent.getStringExtra("path"));
        // Granted before CropActivity is built, so it already holds the permission when it saves
        // the cut.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CropActivity cropping = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // The picture loads asynchronously, so the test waits until the image view has it.
        waitFor(() -> ((ImageView) cropping.findViewById(R.id.src_pic)).getDrawable() != null);
        click(cropping, R.id.btn_top_right);
        assertEquals(Activity.RESULT_OK, shadowOf(cropping).getResultCode());
        // Gives the crop screen's result back to the profile screen as the answer to its crop
        // request.
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropping).getResultIntent());
        // new_path is the output path set on the crop intent, where the cut picture is written.
        String cut = crop.intent.getStringExtra("new_path");
        assertTrue(new File(cut).length() > 0);
        click(edit, R.id.tv_title_right);
        waitFor(() -> cut.equals(avatarOnServer())); // the save may start after the requests running now
    }

    /** The photo's album, from the profile picture's popup: the picker's intent. */
    private static Intent openAlbum(EditProfileActivity edit) {
        click(edit, R.id.iv_edit_profile_photo);
        shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_camera_pop_album).performClick();
        // Takes the album picker intent so the caller can answer it with receiveResult.
        return shadowOf(edit).getNextStartedActivityForResult().intent;
    }

    /** The media store's pictures, _id 1, 2...: a query for "_id=?" gets that row alone. */
    public static class MediaImages extends QueryProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets the rows
         * beforehand.
         */
        static String[] paths;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_data"});
            for (int i = 0; i < paths.length; i++) {
                // Any other selection returns every row. With "_id=?", only the row whose 1-based
                // position equals args[0] is returned, for example "2" gives paths[1].
                if (!"_id=?".equals(selection) || args[0].equals(String.valueOf(i + 1))) {
                    rows.addRow(new Object[]{paths[i]});
                }
            }
            return rows;
        }
    }

    /**
     * The checked exception is rethrown as an AssertionError, so this can be used inside a waitFor
     * condition lambda, which cannot throw checked exceptions.
     */
    private static String avatarOnServer() {
        try {
            return ask("/api/users/info", RuntimeData.getInstance().getSid()).getString("avatar_url");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
