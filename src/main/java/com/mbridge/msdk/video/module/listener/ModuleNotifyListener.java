/*
 * Performs the mini card reactions of MiniCardNotifyListener, plus type 105, but reaches the
 * video, container and notify modules through a ModuleProvider instead of holding views, then
 * passes the possibly rewritten type to ClickNotifyListener. A null provider clears the valid
 * flag, which disables both the module calls here and the parent's click handling. Every module
 * call goes through a provider getter. With the default provider the calls land on cached default
 * modules, and with a view provider on modules bound to its views.
 */
package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.video.jsbridge.VideoModule;
import com.mbridge.msdk.video.jsbridge2.ModuleProvider;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

public final class ModuleNotifyListener extends ClickNotifyListener {
    private ModuleProvider moduleProvider;

    public ModuleNotifyListener(ModuleProvider moduleProvider, CampaignEx campaignEx, UnitSetting setting, DownloadTask downloadTask, String unitId, String placementId, NotifyListener notifyListener, int type, boolean bid) {
        super(campaignEx, downloadTask, setting, unitId, placementId, notifyListener, type, bid);
        this.moduleProvider = moduleProvider;
        if (moduleProvider == null) {
            valid = false;
        }
    }

    @Override
    public final void onNotify(int type, Object value) {
        if (valid) {
            if (type == 8) {
                // When the container module reports that it did not show a web alert, the video
                // module shows its own alert instead; otherwise the video module is told the web
                // alert is up.
                if (!moduleProvider.getJSContainerModule().showAlertWebView()) {
                    moduleProvider.getJSVideoModule().showAlertView();
                } else {
                    moduleProvider.getJSVideoModule().alertWebViewShowed();
                }
            } else if (type != 103) {
                if (type != 105) {
                    if (type != 107) {
                        if (type != 112) {
                            if (type == 115) {
                                // The mini card is resized to the video module's current border
                                // width, height and radius.
                                VideoModule jSVideoModule = moduleProvider.getJSVideoModule();
                                moduleProvider.getJSContainerModule().resizeMiniCard(jSVideoModule.getBorderViewWidth(), jSVideoModule.getBorderViewHeight(), jSVideoModule.getBorderViewRadius());
                            }
                        } else {
                            moduleProvider.getJSVideoModule().setCover(true);
                            moduleProvider.getJSVideoModule().setMiniEndCardState(true);
                            moduleProvider.getJSVideoModule().videoOperate(2);
                        }
                    } else {
                        // Type 107 shows the click view with -1 before clearing cover and end card
                        // state and calling videoOperate with 1; type 112 above sets both and uses
                        // 2.
                        moduleProvider.getJSContainerModule().showVideoClickView(-1);
                        moduleProvider.getJSVideoModule().setCover(false);
                        moduleProvider.getJSVideoModule().setMiniEndCardState(false);
                        moduleProvider.getJSVideoModule().videoOperate(1);
                    }
                } else {
                    // Type 105 requires a non-null value, or toString throws NullPointerException.
                    // Its text is sent to the page as event 3.
                    String text = value.toString();
                    Logger.d("=======", "pt:" + text);
                    moduleProvider.getJSNotifyProxy().sendEvent(3, text);
                    // the click is forwarded to the page, so the parent handles it as no event
                    type = -1;
                }
            }
        }
        super.onNotify(type, value);
    }
}
