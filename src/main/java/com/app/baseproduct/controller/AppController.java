package com.app.baseproduct.controller;

import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import app.bridge.AppFunctionRouter;
import app.bridge.DataCallback;
import app.bridge.WeexAdapter;
import app.core.callback.ConfigCallback;

import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;

/**
 * App-level controller: login state, click statistics, and the session id, software version and
 * theme handling of the app's function router.
 */
public class AppController {
    private static AppController instance;

    /**
     * Lazy creation without a lock: the first call has to come from a single thread to get one
     * instance.
     */
    public static AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    private AppFunctionRouter router() {
        // Looked up on every call, so a router replaced in the facade is picked up.
        return AppBridgeFacade.getAppBridge().getFunctionRouter();
    }

    /**
     * Logged in when the session has an id.
     */
    public boolean isLogin() {
        // Any non-empty sid counts here. ProductController.isLoggedIn also requires a user id
        // before the first "s".
        return !TextUtils.isEmpty(RuntimeData.getInstance().getSid());
    }

    /**
     * Counts a click on a menu, operation or goods item, by its id.
     */
    public void reportClick(String id) {
        // The empty value and the bare callback mean the answer is ignored.
        router().pushStats("click", id, "", new DataCallback<GeneralResultP>());
    }

    public void updateSid(String sid, ConfigCallback callback) {
        router().updateSid(sid, callback);
    }

    public void judgingSoftwareVersion(int stableVersion) {
        router().judgingSoftwareVersion(stableVersion);
    }

    public void getTheme(boolean isUpdate, DataCallback<Boolean> callback) {
        router().getTheme(isUpdate, callback);
    }

    public WeexAdapter getWeexAdapter() {
        return router().getWeexAdapter();
    }

    public void accountOffline(String sid) {
        router().accountOffline(sid);
    }

    public void showTips(Object object) {
        router().showTips(object);
    }

    public void setBacked(boolean backed) {
        router().setBacked(backed);
    }
}
