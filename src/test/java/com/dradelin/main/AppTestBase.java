package com.dradelin.main;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.bridge.DataCallback;

import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.util.PrefsHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server once per test class and points the app at it; the app itself is
 * the manifest's MyApplication, which Robolectric creates for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        int port = server.start(0);
        System.setProperty(RuntimeData.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    /**
     * Robolectric makes a new application for each test but keeps the statics of its one process:
     * what a new process would start without is cleared, and the session read again from the new
     * application's settings.
     */
    @Before
    public void freshProcessState() {
        ReflectionHelpers.setStaticField(PrefsHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ProductController.class, "instance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        RuntimeData data = RuntimeData.getInstance();
        data.init(RuntimeEnvironment.getApplication(), data.getAppConfig());
        data.setCurrentActivity(null);
    }

    /** Lets the requests a test left running answer within it, so no answer reaches the next test's screens. */
    @After
    public void finishRequests() {
        waitForRequests();
    }

    /** Runs the main looper until no request is running, so the answers asked for so far have come. */
    public static void waitForRequests() {
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(HTTPCaller.class, "executor");
        waitFor(() -> requests.getActiveCount() == 0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Sends a request through the app's controller and idles until its answer arrives. */
    public static <T> T answer(Consumer<DataCallback<T>> request) {
        AtomicReference<T> got = new AtomicReference<>();
        request.accept(new DataCallback<T>() {
            @Override
            public void dataCallback(T data) {
                got.set(data);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    /** The text of the latest toast, also where the app draws it in its own toast layout. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.txt_toast_message)).getText());
    }

    /** Runs the main looper until the condition holds (answers arrive from worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10000);
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for at most millis, or until the condition holds. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A provider of the phone's that answers queries: subclasses give the rows, and record what they need. */
    public abstract static class QueryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
