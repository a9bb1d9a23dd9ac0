package com.dradelin.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.RuntimeData;
import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.LoginWithPhoneActivity;
import com.dradelin.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAccountTest extends AppTestBase {

    /** Starts the activity an intent names (the next screen the app opened). */
    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app's toasts are a custom view, toast_msg). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.txt_toast_message)).getText().toString();
    }

    /**
     * Logs in through the app's own phone login screen (send code, type the code, tick, login) and answers the
     * screen; the session id is then in RuntimeData. Other tests can copy this.
     */
    static LoginWithPhoneActivity loginByPhone(String mobile) {
        LoginWithPhoneActivity screen = Robolectric.buildActivity(LoginWithPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(mobile);
        click(screen, R.id.tv_get_verify_code);
        waitFor(() -> "已发送".equals(toast()));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(server.codeFor(mobile));
        click(screen, R.id.ll_login_privacy_policy);
        click(screen, R.id.tv_login_phone);
        waitFor(() -> server.codeFor(mobile) == null);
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
}
