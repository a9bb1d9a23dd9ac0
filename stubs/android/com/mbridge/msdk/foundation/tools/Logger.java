// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.tools.Logger, used by the SDK pieces the
// project holds. The SDK is not rebuilt: messages go to android.util.Log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class Logger {

    public static void error(String tag, String msg, Throwable error) {
        Log.e(tag, String.valueOf(msg), error);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
