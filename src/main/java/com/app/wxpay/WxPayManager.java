/*
 * Runs a WeChat payment on top of PayManager. pay(PayForm) asks the function router for the
 * payment at the form's url, and a reply without error goes to startPaymentFlow. startPaymentFlow
 * checks that WeChat is installed, caches the app id, copies the signed fields into a PayReq and
 * sends it. pay(PaymentsP) skips the server step for a payment already in hand. A null reply or a
 * refused send ends the flow through fail, while a server error or a missing WeChat ends it
 * through stopProcess; the three tip methods supply the toast for each outcome.
 */
package com.app.wxpay;

import android.text.TextUtils;

import com.app.model.PayManager;
import com.app.model.form.PayForm;
import com.app.model.protocol.PaymentsP;
import com.app.util.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.bridge.DataCallback;
import base.app.wechat.WxApiHelper;

/**
 * WeChat pay: gets the payment (prepay id and signed fields) from the server, builds the SDK's
 * PayReq from it and sends it to WeChat. The result comes back to the app's WXPayEntryActivity,
 * which ends the flow with success, fail or cancel.
 */
public class WxPayManager extends PayManager {
    /**
     * One shared manager, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static WxPayManager instance;

    private WxPayManager() {
    }

    /**
     * Synchronized so two threads calling this first at the same moment still get a single
     * manager.
     */
    public static synchronized WxPayManager getInstance() {
        if (instance == null) {
            instance = new WxPayManager();
        }
        return instance;
    }

    @Override
    public boolean pay(PayForm form) {
        super.pay(form);
        // The request is asynchronous, so the true returned below only means the request was
        // started; the outcome is decided in this callback.
        appController.getFunctionRouter().getPayment(payForm.url, new DataCallback<PaymentsP>() {
            @Override
            public void dataCallback(PaymentsP obj) {
                payment = obj;
                if (payment == null) {
                    fail();
                    return;
                }
                // An error reply shows the server's reason when it has one and ends the flow with
                // stopProcess rather than fail.
                if (payment.isErrorNone()) {
                    startPaymentFlow(payment);
                } else {
                    if (!TextUtils.isEmpty(payment.getError_reason())) {
                        showToast(payment.getError_reason());
                    }
                    stopProcess();
                }
            }
        });
        return true;
    }

    /** Pays a payment the page already holds (app:// link with pay_info). */
    public boolean pay(PaymentsP payment) {
        // No server request is made on this path, so super.pay gets an empty PayForm and the
        // payment is sent as it is.
        super.pay(new PayForm());
        startPaymentFlow(payment);
        return true;
    }

    private void startPaymentFlow(PaymentsP payment) {
        this.payment = payment;
        WxApiHelper api = WxApiHelper.getApi(currentActivity, payment.getAppid());
        // Without WeChat installed, the flow stops and a toast asks the user to install it;
        // nothing is cached or sent.
        if (!api.isInstalled()) {
            stopProcess();
            showToast("请先安装微信");
            return;
        }
        // The app id is cached under "wxpay_appid" before the request leaves.
        appController.putCache("wxpay_appid", payment.getAppid());
        PayReq req = new PayReq();
        req.appId = payment.getAppid();
        req.partnerId = payment.getPartnerid();
        req.prepayId = payment.getPrepayid();
        req.nonceStr = payment.getNoncestr();
        req.timeStamp = payment.getTimestamp();
        req.packageValue = payment.getPackage_value();
        req.sign = payment.getSign();
        LogUtil.info("wxpay", "sendReq " + payment.getPayment_no());
        // A false from sendReq means WeChat never took the request, so the flow fails here; a true
        // only means the request was handed over.
        if (!api.sendReq(req)) {
            fail();
        }
    }

    @Override
    public void showCancelTip() {
        showToast("支付已取消");
    }

    @Override
    public void showFailTip() {
        showToast("支付失败");
    }

    @Override
    public void showSuccessTip() {
        showToast("支付成功");
    }

    @Override
    public void startProcess() {
        // The progress dialog is shown only on a live activity, since showing a dialog on a
        // destroyed or finishing activity can throw.
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            currentActivity.showProgress("正在调起微信支付", true);
        }
    }
}
