// Stand-in for TopOn (AnyThink) SDK's com.anythink.banner.api.ATBannerView. The SDK is not rebuilt:
// the view stays empty and each load ends with a no-fill error to the listener.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import b.a.d.b.q;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private b_2 listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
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
