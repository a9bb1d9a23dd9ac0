package com.app.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.msg.MessageListener;

import app.bridge.AppBridge;
import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

/**
 * The work of the app's background service. Each start intent carries a "type": 0 start the core
 * service, 1 the app went to (or came back from) the background ("back"), 2 download the task in
 * "down", 3 check for a new version ("isshow": also when started by the user).
 */
public abstract class ServiceMain implements MessageListener<byte[]> {
    protected AppBridge appController = AppBridgeFacade.getAppBridge();
    /**
     * Set on the first start and cleared in onDestroy, so initService and onDestroyService run
     * once per life of the service.
     */
    private boolean started = false;

    public void onStartCommand(Context context, Intent intent) {
        if (!started) {
            started = true;
            initService(context);
        }
        // A sticky restart can bring a null intent. Initialisation still runs; nothing else does.
        if (intent == null) {
            return;
        }
        // A missing type reads as 0. Type 0 and unknown types do nothing beyond the first-start
        // init.
        switch (intent.getIntExtra("type", 0)) {
            case 1:
                RuntimeData.getInstance().setBack(intent.getBooleanExtra("back", false));
                aroundChange(intent);
                break;
            case 2:
                DownloadTask task = (DownloadTask) intent.getSerializableExtra("down");
                if (task != null) {
                    appController.getFunctionRouter().down(task.getUrl(), task.getName(), task.getIconUrl(),
                            task.isAutoOpenInstall());
                }
                break;
            case 3:
                checkUpdate(intent.getBooleanExtra("isshow", false));
                break;
            default:
                break;
        }
    }

    public void onDestroy() {
        if (started) {
            started = false;
            onDestroyService();
        }
    }

    /** Asks the server for a newer version and offers it when there is one. */
    protected void checkUpdate(boolean isShow) {
        appController.getFunctionRouter().checkUpdate(isShow, new DataCallback<UpdateP>() {
            @Override
            public void dataCallback(UpdateP updateP) {
                // Cleared on every reply, failed or empty ones too, before the result is looked
                // at.
                appController.removeCache("checkUpdate_doing");
                // The update is offered only on a successful reply that names an apk.
                if (updateP != null && updateP.isErrorNone() && !TextUtils.isEmpty(updateP.file_url)) {
                    showUpdateDialog(updateP);
                }
            }
        });
    }

    protected abstract void initService(Context context);

    protected abstract void onDestroyService();

    protected void aroundChange(Intent intent) {
    }

    protected void showUpdateDialog(UpdateP updateP) {
    }
}
