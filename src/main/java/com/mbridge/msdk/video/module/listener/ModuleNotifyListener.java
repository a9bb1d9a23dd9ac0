package com.mbridge.msdk.video.module.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.video.jsbridge.VideoModule;
import com.mbridge.msdk.video.jsbridge2.ModuleProvider;
import com.mbridge.msdk.video.module.listener.NotifyListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.setting.UnitSetting;

/**
 * Same event handling as MiniCardNotifyListener, but through the modules of a ModuleProvider
 * rather than concrete views.
 */
public final class ModuleNotifyListener extends ClickNotifyListener {
    private ModuleProvider moduleProvider;

    public ModuleNotifyListener(ModuleProvider moduleProvider, CampaignEx campaignEx, UnitSetting setting, DownloadTask videoJSCallback, String str, String str2, NotifyListener notifyListener, int i, boolean z) {
        super(campaignEx, videoJSCallback, setting, str, str2, notifyListener, i, z);
        this.moduleProvider = moduleProvider;
        // A null provider disables local handling, and every event still goes to the parent.
        if (moduleProvider == null) {
            valid = false;
        }
    }

    @Override
    public final void onNotify(int i, Object obj) {
        if (valid) {
            if (i == 8) {
                // Each call goes back to the provider, which returns its cached module or lazily
                // builds a default.
                if (!moduleProvider.getJSContainerModule().showAlertWebView()) {
                    moduleProvider.getJSVideoModule().showAlertView();
                } else {
                    moduleProvider.getJSVideoModule().alertWebViewShowed();
                }
            } else if (i != 103) {
                if (i != 105) {
                    if (i != 107) {
                        if (i != 112) {
                            if (i == 115) {
                                VideoModule jSVideoModule = moduleProvider.getJSVideoModule();
                                moduleProvider.getJSContainerModule().resizeMiniCard(jSVideoModule.getBorderViewWidth(), jSVideoModule.getBorderViewHeight(), jSVideoModule.getBorderViewRadius());
                            }
                        } else {
                            moduleProvider.getJSVideoModule().setCover(true);
                            moduleProvider.getJSVideoModule().setMiniEndCardState(true);
                            moduleProvider.getJSVideoModule().videoOperate(2);
                        }
                    } else {
                        moduleProvider.getJSContainerModule().showVideoClickView(-1);
                        moduleProvider.getJSVideoModule().setCover(false);
                        moduleProvider.getJSVideoModule().setMiniEndCardState(false);
                        moduleProvider.getJSVideoModule().videoOperate(1);
                    }
                } else {
                    // Type 105 requires a non-null obj, or toString throws NullPointerException.
                    // Its text is sent to the page as event 3.
                    String obj2 = obj.toString();
                    Logger.d("=======", "pt:" + obj2);
                    moduleProvider.getJSNotifyProxy().sendEvent(3, obj2);
                    // the click is forwarded to the page, so the parent handles it as no event
                    i = -1;
                }
            }
        }
        super.onNotify(i, obj);
    }
}
