// Stand-in for TopOn (AnyThink) SDK's entry point (decompiled name b.a.d.b.o). The SDK is not
// rebuilt: settings are taken and ignored, and an init with a listener reports that the ad
// service is unavailable.
package b.a.d.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class o {

    /** Network log debug flag. */
    public static void b(boolean debug) {
    }

    /** Application context. */
    public static void b(Context context) {
    }

    /** Custom map sent with requests. */
    public static void a(Map<String, Object> customMap) {
    }

    /** Channel. */
    public static void a(String channel) {
    }

    public static void a(Context context, String appId, String appKey) {
    }

    public static void a(Context context, String appId, String appKey, final p listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a("ad SDK not available in this build");
            }
        });
    }
}
