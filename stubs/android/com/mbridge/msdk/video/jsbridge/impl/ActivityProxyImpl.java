// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.ActivityProxyImpl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import com.mbridge.msdk.video.jsbridge.ActivityProxy;

public class ActivityProxyImpl implements ActivityProxy {
}
