// Stand-in for TopOn (AnyThink) SDK's interstitial ad (decompiled name b.a.e.d.a). The SDK is not
// rebuilt: it never has an ad ready, and each load ends with a no-fill error to the listener.
package b.a.e.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.a.d.b.q;

import java.util.Map;

public class a_2 {
    private c_2 listener;

    public a_2(Context context, String placementId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Local extras. */
    public void a(Map<String, Object> localExtra) {
    }

    /** Whether an ad is ready. */
    public boolean c() {
        return false;
    }

    /** Shows the ready ad; there is none. */
    public void a(Activity activity) {
    }

    /** Loads. */
    public void d() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(q.noFill());
                }
            }
        });
    }
}
