/*
 * Holds one payment request or its outcome. Each constructor sets a different group of public
 * fields: the full request with URL, the request without URL, a success flag alone, or a result
 * URL alone.
 */
package com.app.model.form;

public class PayForm extends Form {
    /**
     * Starts as an empty string rather than null, so a PayForm built by the no-arg, success-flag
     * or result-URL constructor still has a non-null payType.
     */
    public String payType="";
    public String orderNo;
    public String url;
    public double money;
    public String num;
    public boolean showTip=false;
    public boolean paymentSuccess=false;
    public String result_url=null;
    private boolean isExchange=false;

    public boolean isExchange() {
        return isExchange;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public PayForm(){}
    public PayForm(String url,String payType,String orderNo,double money){
        this.url=url;
        this.payType=payType;
        this.money=money;
        this.orderNo=orderNo;
    }

    public PayForm(boolean paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    public PayForm(String result_url) {
        this.result_url = result_url;
    }

    public PayForm(String payType, String orderNo, double money) {
        this.payType = payType;
        this.money = money;
        this.orderNo = orderNo;
    }
}
