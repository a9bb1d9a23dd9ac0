// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.ActivityProxyWebView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import android.webkit.WebView;

public class ActivityProxyWebView extends ActivityProxyImpl {

    public ActivityProxyWebView(WebView webView) {
    }
}
