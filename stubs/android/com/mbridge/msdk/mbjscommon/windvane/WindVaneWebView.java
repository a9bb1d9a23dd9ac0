// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.mbjscommon.windvane.WindVaneWebView, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.mbjscommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {

    public WindVaneWebView(Context context) {
        super(context);
    }
}
