/*
 * Receives raw push payloads as a MessageListener registered with PushMessageService, once
 * register has been called. Each payload is parsed into a MsgP and routed by its client_url. A
 * logout for the "users" module goes through an internal Handler to the function router's
 * accountOffline. Other non-notification messages are fanned out to the MsgP listeners added
 * through addListener. setBacked tracks the foreground/background state and, on each change, posts
 * a permission-gated report to the product controller through the same Handler.
 */
package com.app.baseproduct.notification;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.MsgP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.msg.MessageListener;
import com.app.msg.PushMessageService;
import com.app.util.LogUtil;

import app.bridge.AppBridgeFacade;

import java.util.HashSet;
import java.util.Set;

/**
 * A single shared instance is created lazily by getInstance; the private constructor blocks direct
 * creation.
 */
public class MessageDispatcher implements MessageListener<byte[]> {
    private static MessageDispatcher instance;
    /**
     * This stays null until the first addListener call. Because it is a HashSet, duplicates are
     * judged by equals/hashCode and delivery order is unspecified.
     */
    private Set<MessageListener<MsgP>> listeners = null;

    /**
     * The message codes 4, 7 and 8 are the what values for the Handler switch below, posted
     * through sendMessage.
     */
    public static final int MSG_ACCOUNT_OFFLINE = 4;

    /**
     * Holds the last value passed to setBacked and starts as false, so the first setBacked(true)
     * counts as a change.
     */
    private boolean backed = false;

    public static final int MSG_SHOW_TIPS = 7;
    public static final int MSG_CHECK_PERMISSION = 8;


    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * instance, that is, the first caller of getInstance, so every case below runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ACCOUNT_OFFLINE:
                {
                    // For this code, obj is the sid string set by handleLogout.
                    AppBridgeFacade.getAppBridge().getFunctionRouter().accountOffline((String)msg.obj);
                    LogUtil.debug("devtag","下线通知:");
                }
                break;
                case MSG_SHOW_TIPS: {
                    // obj is passed to showTips unchanged.
                    AppBridgeFacade.getAppBridge().getFunctionRouter().showTips(msg.obj);
                }
                break;
                case MSG_CHECK_PERMISSION: {
                    // The report is sent only if READ_PHONE_STATE is granted to this package;
                    // otherwise only an error is logged and the state change is not reported.
                    int permission = RuntimeData.getInstance().getContext().getPackageManager().checkPermission(
                            "android.permission.READ_PHONE_STATE",
                            RuntimeData.getInstance().getContext().getPackageName());
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        // Reads backed when the message is handled, after setBacked has stored
                        // the new value, so "0" reports background and "1" foreground.
                        ControllerManager.getProductController().reportBackground(backed?"0":"1",null);
                    } else {
                        LogUtil.error("木有READ_PHONE_STATE权限");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }

        return instance;
    }

    private MessageDispatcher() {

    }


    /**
     * The sid is handed to the Handler instead of calling the router here, so accountOffline runs
     * on the Handler's looper thread and not on the push thread.
     */
    private void handleLogout(MsgP msgP) {
        sendMessage(MSG_ACCOUNT_OFFLINE, msgP.getSid());
    }


    private void forwardMessage(MsgP payload) {
        notifyListeners(payload);
    }


    @Override
    protected void finalize() {
        // This unregisters from PushMessageService only if the object is ever garbage-collected;
        // the static instance field keeps it reachable.
        PushMessageService.getInstance().removeListener(this);
    }

    /**
     * Until this is called, PushMessageService never delivers to enqueueRaw, so nothing is
     * dispatched.
     */
    public void register() {
        PushMessageService.getInstance().addListener(this);
    }

    @Override
    public void onCidChange(String oldCid, String newCid) {
        ControllerManager.getProductController().updateCid(oldCid, newCid);
    }

    /**
     * Parsed messages are forwarded by calling each MsgP listener's enqueueRaw; with no listener
     * ever added, the message is dropped.
     */
    protected void notifyListeners(MsgP payload) {
        if (listeners != null) {
            for (MessageListener<MsgP> listener : listeners) {
                listener.enqueueRaw(payload);
            }
        }
    }

    @Override
    public void enqueueRaw(byte[] rawMessage) {
        // new String(byte[]) decodes with the platform default charset, and any JSON parse
        // exception propagates to the caller.
        MsgP payload = JSON.parseObject(new String(rawMessage), MsgP.class);
        // Payloads with a null or empty client_url are dropped before routing.
        if (!TextUtils.isEmpty(payload.getClient_url())) {
            dispatch(payload);
        }
    }

    public void removeListener(MessageListener<MsgP> listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Routing trace: push_type "notification" is ignored entirely. Any other push_type with module
     * "users" and detail "logout" goes to handleLogout. Every other module or detail is forwarded
     * to listeners. equals is called on push_type, module and module detail, so each must be
     * non-null.
     */
    public void dispatch(MsgP msg) {
        ClientUrl clientUrl = new ClientUrl(msg.getClient_url());
        LogUtil.info("devtag", "clientUrl:" + clientUrl.getFullPath());
        if (!msg.getPush_type().equals("notification")) {
            if (clientUrl.getModule().equals("users")) {
                if (clientUrl.getModuleDetail().equals("logout")) {
                    handleLogout(msg);
                } else {
                    forwardMessage(msg);
                }
            } else {
                forwardMessage(msg);
            }
        }
    }

    /**
     * obtainMessage takes a pooled Message already targeted at the handler, so sendToTarget queues
     * it for handleMessage.
     */
    private void sendMessage(int code, Object message) {
        Message msg = handler.obtainMessage();
        msg.what = code;
        msg.obj = message;
        msg.sendToTarget();
    }

    /**
     * Only a change of state posts a report. For example, false then true posts one
     * MSG_CHECK_PERMISSION, and a second true posts nothing. The function router, however, is told
     * on every call.
     */
    public void setBacked(boolean back) {
        if (back!=backed){
            this.sendMessage(MSG_CHECK_PERMISSION,null);
        }
        this.backed = back;
        AppBridgeFacade.getAppBridge().getFunctionRouter().setBacked(back);
    }


    /**
     * The set is created on first use, and adding a listener already present (by equals) has no
     * effect.
     */
    public void addListener(MessageListener<MsgP> listener) {
        if (listeners == null) {
            listeners = new HashSet<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
