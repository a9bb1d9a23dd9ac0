/*
 * Adapts an ActionCallback into a presenter whose checkCallbackData decides whether a network
 * response may be used. A null response is reported to the view as a plain failure or as a
 * network-unavailable state, depending on cached data and on whether it was a load-more request. A
 * non-null response has the scheme of its error URL rewritten. Its error code is then sent to the
 * data model's function router for login, account lock, device lock or URL handling. Cache reads
 * and writes go to the app bridge, and the session check goes to the product controller.
 */
package com.app.baseproduct.callback3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ui.presenter.BasePresenter;

import app.bridge.AppBridgeFacade;
import app.ui.contract.DataRequestView;
import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.BaseProtocol;
import com.app.util.LogUtil;

public class NetCallbackHandler extends BasePresenter {

    /**
     * 回调视图
     */
    private ActionCallback callbackView = null;

    public NetCallbackHandler(ActionCallback callbackView) {
        this.callbackView = callbackView;
    }

    @Override
    public void attach(Context context) {

    }

    @Override
    public void detach() {

    }

    public void putCache(String key, Object object) {
        AppBridgeFacade.getAppBridge().putCache(key, object);
    }

    public void showTip(String tip_content, String tip_url) {
        RuntimeData.getInstance().getCurrentActivity();
    }

    public boolean isSessionValid() {
        return ControllerManager.getProductController().isLoggedIn();
    }

    /**
     * When clean is true the call is passed on to the bridge's cache; the one-argument overload
     * always passes false.
     */
    public <T> T getCache(String key, boolean clean) {
        return AppBridgeFacade.getAppBridge().getCache(key, clean);
    }

    @Override
    public DataRequestView getView() {
        return callbackView;
    }

    public <T> T getCache(String key) {
        return getCache(key, false);
    }

    /**
     * Returns true only when no special code (-100, -101, -102, -1001) matched and either the code
     * is 0 or the error URL is empty. For example, error 5 with an empty URL gives true, while
     * error 5 with a URL opens that URL and gives false.
     */
    @Override
    public boolean checkCallbackData(BaseProtocol obj, boolean loadMore) {
        boolean rs = false;
        if (obj == null ) {
            if(LogUtil.DEBUG){
                Log.e("XX","checkCallbackData:obj==null 当前线程id:"+android.os.Process.myTid());
            }

            // When cached data exists, the failure is reported with an empty message. Otherwise
            // loadMore chooses between netUnable and netUnablePrompt.
            if (isDataCached()) {
                getView().requestDataFail("");
            } else {
                if (loadMore) {
                    getView().netUnable();
                } else {
                    getView().netUnablePrompt();
                }
            }
        }  else {
            if (!TextUtils.isEmpty(obj.getError_url())) {
                String url = obj.getError_url();
                if (url.startsWith("http://")) {
                    url = url.replace("http://", "url://");
                } else if (url.startsWith("https://")) {
                    url = url.replace("https://", "urls://");
                }
                obj.setError_url(url);
            }
            // needLogin and openWeex receive the rewritten URL, not the one the server sent.
            if (obj.getError() == -100) {
                getDataModel().getFunctionRouter().needLogin(obj.getSid(), obj.getError_url());
            } else if (obj.getError() == -101) {
                getDataModel().getFunctionRouter().accountLock();
            } else if (obj.getError() == -102) {
                getDataModel().getFunctionRouter().deviceLock();
            } else if (obj.getError() == -1001) {
                showTip(obj.getTip_content(), obj.getTip_url());
            } else if (obj.getError() == 0 || TextUtils.isEmpty(obj.getError_url())) {
                rs = true;
            } else {
                LogUtil.log("dev", "当前错误url不为空:" + obj.getError_url());
                getDataModel().getFunctionRouter().openWeex(obj.getError_url());
            }

        }
        return rs;
    }



}
