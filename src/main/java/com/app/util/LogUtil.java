package com.app.util;

import android.util.Log;

/**
 * The app's log: every call goes to android.util.Log under the given tag; DEBUG is switched by
 * AppConfig.setDebug and guards the costlier debug-only logging at the call sites.
 */
public class LogUtil {
    /**
     * Tag used by the overloads that take no tag argument.
     */
    private static final String TAG = "app";
    public static boolean DEBUG = false;

    public static void verbose(String tag, String msg) {
        // String.valueOf turns a null message into "null", since android.util.Log rejects a null
        // message.
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // log writes at info level, not debug, so it shows even while DEBUG is false.
        info(tag, msg);
    }
}
