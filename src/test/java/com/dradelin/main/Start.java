/*
 * Drives the app from launch to the screen it settles on and prints what each screen shows:
 * visible texts, clickable views, any showing dialog the screen owns, and the latest toast.
 * start() launches the splash screen through LaunchTest, accepts its consent, and hands the
 * controller to settle. settle keeps idling the main looper and building each activity the app
 * asks for, until three seconds pass with no new one. The screen it ends on stays in the field
 * current, so a route from the app.route system property can be opened over it and followed on
 * from there. print walks the view tree recursively through walk, which names ids through idName.
 */
package com.dradelin.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.RuntimeData;
import com.dradelin.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bridge.AppBridgeFacade;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start class (left out of the normal test run): starts the replacement server (AppTestBase), launches
 * SplashActivity under Robolectric with the app's own MyApplication, agrees to the consent dialogs as a user
 * would, and prints the screen the app ends on. With -Dapp.route=app://... it then opens that route through
 * the app's AppUrlRouter and prints that screen.
 * <p>
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.route=app://...]
 */
public class Start extends AppTestBase {

    @Test
    public void start() {
        // Prints the server base address the run uses, read from the system property whose key
        // RuntimeData defines.
        System.out.println("server: " + System.getProperty(RuntimeData.SERVER_PROPERTY));
        ActivityController<SplashActivity> splash = LaunchTest.launch();
        // Printed before consent is given, so the splash screen and any consent dialog it owns
        // appear in the output before they are answered.
        print(splash.get());
        LaunchTest.agreeConsent(splash.get());
        // settle starts from the splash controller and follows every screen the app opens after
        // the consent.
        Activity screen = settle(splash);
        print(screen);
        String route = System.getProperty("app.route");
        if (!TextUtils.isEmpty(route)) {
            // Prints the router's concrete class next to the route, so the output shows which
            // implementation handles it.
            System.out.println("route: " + route + " (" + AppBridgeFacade.getAppBridge().getFunctionRouter().getClass().getName() + ")");
            AppBridgeFacade.getAppBridge().getFunctionRouter().openWeex(route);
            // current still holds the screen the first settle ended on, so the route's screen is
            // followed on from there.
            print(settle(current));
        }
    }

    /**
     * Controller of the screen settle last reached; both settle calls in start share it, and it is
     * replaced each time a new activity is built.
     */
    private ActivityController<? extends Activity> current;

    /** Follows the screens the app opens one after the other until none comes for a while; answers the last. */
    private Activity settle(ActivityController<? extends Activity> from) {
        current = from;
        while (true) {
            Intent next = null;
            // The three-second window restarts after every screen found. A chain of redirects is
            // followed as long as each comes within three seconds of the last, and the method
            // returns after the first quiet window.
            long end = System.currentTimeMillis() + 3000;
            while (next == null && System.currentTimeMillis() < end) {
                // Runs pending main-thread work so that startActivity calls made there reach the
                // shadow application's list of started intents.
                shadowOf(Looper.getMainLooper()).idle();
                // Removes and returns the oldest recorded start intent, so each intent is handled
                // once.
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (i != null && i.getComponent() != null) {
                    next = i;
                } else if (i != null) {
                    // An intent without a component, such as an implicit one for a system screen,
                    // cannot be built here. It is only reported, and the loop keeps waiting.
                    System.out.println("(system screen asked for: " + i.getAction() + ")");
                }
                // The 50 ms pause between polls gives background threads time to post results
                // before the next idle.
                sleep();
            }
            // No activity arrived within three seconds, so current is the settled screen.
            if (next == null) {
                return current.get();
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // The old screen is paused before the new one is set up and stopped after it,
                // following Android's order when one activity starts another. It is destroyed only
                // if it called finish, so screens left on the back stack stay created.
                current.pause();
                // setup takes the new activity through create, start, resume and visible, with the
                // intent that asked for it.
                ActivityController<? extends Activity> c = Robolectric.buildActivity(type, next).setup();
                current.stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
                current = c;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sleeps 50 ms; an interrupt is rethrown unchecked so the run stops instead of polling on.
     */
    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints the activity, its visible texts and buttons, a dialog over it and the last toast. */
    static void print(Activity a) {
        System.out.println("==== screen: " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        walk(a.getWindow().getDecorView(), "  ");
        // Robolectric keeps the last dialog shown anywhere in the run. It is listed only while
        // still showing and owned by this activity, so a dialog from an earlier screen is not
        // printed under this one.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && owner(d) == a) {
            System.out.println("  dialog: " + d.getClass().getName());
            walk(d.getWindow().getDecorView(), "    ");
        }
        // The latest toast stays recorded across screens, so the same text can be printed again
        // for later screens.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a dialog's themed context, until an Activity is
     * found. It answers null when the chain ends at a plain context, as it does for the
     * application.
     */
    private static Activity owner(Dialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void walk(View v, String indent) {
        // A hidden or gone view hides its whole subtree, so its children are skipped too.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of zero or below, including View.NO_ID (-1), get no name.
        String id = v.getId() > 0 ? idName(v) : "";
        if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
            // A TextView with text counts as a button when it is a Button or clickable; a
            // clickable TextView "OK" prints as "button id: OK". Newlines become spaces so each
            // view stays on one output line.
            String kind = v instanceof Button || v.isClickable() ? "button" : "text";
            System.out.println(indent + kind + " " + id + ": " + ((TextView) v).getText().toString().replace('\n', ' '));
        } else if (v instanceof ImageView && v.isClickable()) {
            System.out.println(indent + "button " + id + (v.getContentDescription() != null ? ": " + v.getContentDescription() : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children keep the parent's indent, so each screen prints as a flat list.
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws for ids that no resource defines, such as generated
            // ones; those print with an empty name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
