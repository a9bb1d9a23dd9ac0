// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.appwall.service.HandlerProvider, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the app wall loads and shows nothing.
package com.mbridge.msdk.appwall.service;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

public class HandlerProvider {

    public void insetView(ViewGroup container, Object entry, Map<String, Object> parameters) {
    }

    public void load() {
    }

    public void startShuffleOrAppwall(Context context, Map<String, Object> parameters) {
    }

    public void release() {
    }
}
