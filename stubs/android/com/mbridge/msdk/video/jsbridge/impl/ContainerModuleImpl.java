// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.video.jsbridge.impl.ContainerModuleImpl, used by the SDK pieces the
// project holds. The SDK is not rebuilt: the module does nothing.
package com.mbridge.msdk.video.jsbridge.impl;

import com.mbridge.msdk.video.jsbridge.ContainerModule;

public class ContainerModuleImpl implements ContainerModule {

    @Override
    public boolean showAlertWebView() {
        return false;
    }

    @Override
    public void resizeMiniCard(int width, int height, int radius) {
    }

    @Override
    public void showVideoClickView(int type) {
    }
}
