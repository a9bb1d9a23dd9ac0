/*
 * Singleton service core that receives raw push payloads, parses them as JSON and either shows a
 * local notification or rebroadcasts them to the notification receiver. initService must run
 * first: it creates the notification helper with a count of 1, registers this object with
 * PushMessageService and starts it, and onDestroyService unregisters it. The back flag set by
 * aroundChange is kept here and passed to each locally shown notification.
 */
package com.app.baseproduct.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.UpdateDialogManager;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.baseproduct.notification.MessageDispatcher;
import com.app.baseproduct.notification.NotificationHelper;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.model.protocol.UpdateP;
import com.app.msg.PushMessageService;
import com.app.service.ServiceMain;
import com.app.util.LogUtil;

/**
 * 推送服务
 *
 */
public class PushMessageServiceMain extends ServiceMain {

    private static PushMessageServiceMain instance = null;
    private NotificationHelper notifier = null;
    private Context context;
    private boolean backFlag = false;

    private PushMessageServiceMain() {
    }

    public static PushMessageServiceMain getInstance() {
        if (instance == null) {
            instance = new PushMessageServiceMain();
        }

        return instance;
    }

    private void registerListener() {
        PushMessageService.getInstance().addListener(this);
        PushMessageService.getInstance().start();
    }

    private void unregisterListener() {
        PushMessageService.getInstance().removeListener(this);
    }


    @Override
    protected void aroundChange(Intent intent) {
        // A missing "back" extra counts as false, and the flag is also pushed to MessageDispatcher
        // so both hold the same value.
        backFlag = intent.getBooleanExtra("back", false);
        MessageDispatcher.getInstance().setBacked(backFlag);
    }

    @Override
    protected void initService(Context context) {
        this.notifier = new NotificationHelper(context, 1, RuntimeData.getInstance().getAppConfig().notificationIcon);
        registerListener();
        this.context = context;
        LogUtil.info("ansen", "监听推送");

    }


    @Override
    protected void onDestroyService() {
        unregisterListener();

    }

    @Override
    protected void showUpdateDialog(UpdateP updateP) {
        if (appController.getCurrentActivity() != null) {
            UpdateDialogManager.getInstance().showUpdateDialog(appController, updateP, null);
        }
    }

    @Override
    public void onCidChange(String oldCid, String newCid) {
        ControllerManager.getProductController().updateCid(oldCid, newCid);
    }

    @Override
    public void enqueueRaw(byte[] content) {
        // Bytes are decoded with the platform default charset before fastjson maps the text onto
        // NotifiesItemB.
        String data = new String(content);
        LogUtil.verbose("XX","个推消息:"+data);
        //解析JSON
        NotifiesItemB entity = JSON.parseObject(data, NotifiesItemB.class);
        if (entity == null) {
            return;
        }
        // Messages with this action are dropped here and produce neither a broadcast nor a local
        // notification.
        if(TextUtils.equals(entity.getAction(),"notice_only_use_client_url")){
            return;
        }
        dispatchMessage(entity);
    }

    /**
     * Builds a NotificationForm from the message, with created_at as its id and the numeric id
     * turned into the push id string. It sends the form under the package-scoped action that
     * NoticeMessageReceiver listens for. FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach
     * the app even while it is in the stopped state.
     */
    private void sendNotificationBroadcast(NotifiesItemB entity) {
        Context mcontext = AppBridgeFacade.getAppBridge().getContext();
        NotificationForm form = new NotificationForm();
        form.setId(entity.getCreated_at());
        form.setClient_url(entity.getClient_url());
        form.setPushId(entity.getId() + "");
        Intent intent = new Intent(mcontext.getPackageName()
                + ".action.notification");
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", form);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction(mcontext.getPackageName()
                + ".action.notification");
        mcontext.sendBroadcast(intent);
    }

    private void dispatchMessage(NotifiesItemB entity) {

        // Only a push_type of exactly "notification" is rebroadcast; null or any other value falls
        // through to a local notification.
        if (entity.getPush_type() != null && entity.getPush_type().equals("notification")) {
            LogUtil.info("XX", "个推消息:厂商推送" + entity);
            sendNotificationBroadcast(entity);
        } else {
            LogUtil.info("XX", "收到普通推动个推消息" + entity);
            notifier.showNotification(entity, backFlag);

        }
    }

    public void updateBadge(int badge) {
        // notifier is null until initService has run, so both badge methods do nothing before
        // that.
        if (notifier != null) {
            notifier.removeNotification(badge);
        }
    }

    public void clearBadge() {
        if (notifier != null) {
            notifier.clearNotifications(-1);
        }

    }
}
