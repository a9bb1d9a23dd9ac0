/*
 * Base for a payment flow: pay() stores the form and the current activity, then a subclass runs
 * the payment and calls success(), fail() or cancel(). Each of these hides progress, may show a
 * tip, and broadcasts the outcome. The outcome goes out either as a web-load intent carrying the
 * resolved result URL or JS callback, or as a boolean pay-result intent. payment is only read
 * here, so a subclass must set it, and pay() must precede success() or fail(), which read payForm.
 */
package com.app.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.bridge.AppBridge;
import app.bridge.AppBridgeFacade;

import com.app.activity.CoreActivity;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.app.model.protocol.PaymentsP;

/**
 * 支付提供一个支付类，保存支付状态的上下文、提供公共的操作方法和成功、失败和取消三个状态结果操作
 */
public abstract class PayManager {
    protected AppBridge appController = null;
    protected CoreActivity currentActivity = null;
    protected PayForm payForm = null;
    /**
     * Never assigned here; success() and sendResultBroadcast() dereference it without a null
     * check.
     */
    protected PaymentsP payment = null;

    public PayManager() {
        this.appController = AppBridgeFacade.getAppBridge();
    }

    /**
     * Asks the web view to load url via the web-load action; webViewRefresh() passes an empty
     * string.
     */
    private void sendBroadcast(String url) {
        Intent intent = new Intent();
        intent.setAction(BroadcastAction.BROADCAST_ACTION_WEB_LOAD);
        WebForm form = new WebForm();
        form.setUrl(url);
        this.appController.sendFormBroadcast(intent, form);
    }

    private void sendBroadcastWithJSCallBackFun(String jsCallBackFun) {
        Intent intent = new Intent();
        intent.setAction(BroadcastAction.BROADCAST_ACTION_WEB_LOAD);
        WebForm form = new WebForm();
        form.setJsCallBackFun(jsCallBackFun);
        this.appController.sendFormBroadcast(intent, form);
    }

    /**
     * Like fail, cancel hides the progress indicator and checks payment for null.
     */
    public void cancel() {
        this.stopProcess();
        this.showCancelTip();
        // Cancel shows its tip regardless of showTip and caches no sdk_result.
        if (this.payment != null) {
            this.sendResultBroadcast();
        }
    }

    public void fail() {
        this.stopProcess();
        this.appController.removeCache("wxpay_appid");
        if (this.payForm.showTip) {
            this.showFailTip();
        }

        // The false pay-result broadcast goes out whether or not payment is set.
        this.sendBroadcast(false);
        // The result page is still loaded after a failure, and "sdk_result" is cached as "fail".
        if (this.payment != null && !TextUtils.isEmpty(this.payment.getResult_url())) {
            this.appController.putCache("sdk_result", "fail");
            this.sendResultBroadcast();
        }

    }

    private void sendBroadcast(boolean status) {
        Intent intent = new Intent();
        PayForm form = new PayForm(status);
        intent.setAction(BroadcastAction.BROADCAST_ACTION_CONFIRM_ORDER_PAY_RESUTL);
        this.appController.sendFormBroadcast(intent, form);
    }

    public boolean pay(PayForm form) {
        this.startProcess();
        this.payForm = form;
        this.setCurrentActivity();
        return false;
    }

    /**
     * A non-empty callback wins over the URL: with callback "onPay" and a result URL, only the
     * callback broadcast is sent; if both are empty, nothing is sent.
     */
    protected void sendResultBroadcast() {
        String url = this.appController.resolveUrl(this.payment.getResult_url());
        String callback = this.payment.getJsCallBackFunc();
        if (!TextUtils.isEmpty(callback)) {
            this.sendBroadcastWithJSCallBackFun(callback);
        } else {
            if (!TextUtils.isEmpty(url)) {
                this.sendBroadcast(url);
            }

        }
    }

    protected void setCurrentActivity() {
        this.currentActivity = (CoreActivity) this.appController.getCurrentActivity();
    }

    protected void showToast(int resId) {
        Toast.makeText(this.currentActivity, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Skips the indicator unless a live activity is held, so a null, destroyed or finishing
     * activity is left alone.
     */
    protected void startProcess(int resId) {
        if (this.currentActivity != null && !this.currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            this.currentActivity.showProgress(this.currentActivity.getString(resId), true);
        }

    }

    protected void stopProcess() {
        if (this.currentActivity != null && !this.currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            this.currentActivity.hideProgress();
        }

    }

    public void success() {
        this.stopProcess();
        if (this.payForm.showTip) {
            this.showSuccessTip();
        }

        this.appController.putCache("sdk_result", "success");
        // With neither a result URL nor a callback, the outcome is reported as a true pay-result
        // broadcast instead.
        if (!TextUtils.isEmpty(this.payment.getResult_url()) || !TextUtils.isEmpty(this.payment.getJsCallBackFunc())) {
            this.sendResultBroadcast();
        } else {
            this.sendBroadcast(true);
        }
    }

    protected void webViewRefresh() {
        this.sendBroadcast("");
    }

    public abstract void showCancelTip();

    public abstract void showFailTip();

    protected void showToast(String msg) {
        Toast.makeText(this.currentActivity, msg, Toast.LENGTH_LONG).show();
    }

    public abstract void showSuccessTip();

    /**
     * pay() calls this before setCurrentActivity(), so currentActivity still holds the previous
     * value here, which is null on the first call.
     */
    public abstract void startProcess();
}
