// Stand-in for TopOn (AnyThink) SDK's native ad loader (decompiled name com.anythink.nativead.api.a).
// The SDK is not rebuilt: it never has an ad cached, and each request ends with a no-fill error to
// the listener.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.a.d.b.q;

import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

public class a_2 {
    private final f_2 listener;

    public a_2(Context context, String placementId, f_2 listener) {
        this.listener = listener;
    }

    /** Local extras. */
    public void a(Map<String, Object> localExtra) {
    }

    /** The cached ad, if any. */
    public h c() {
        return null;
    }

    /** Load state. */
    public ATAdStatusInfo a() {
        return new ATAdStatusInfo();
    }

    /** Requests an ad. */
    public void e() {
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
