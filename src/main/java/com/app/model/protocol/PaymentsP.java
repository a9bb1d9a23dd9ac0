/*
 * Carries the payment details for one order: amount, ids, notify and result URLs, keys, partner
 * and seller data, a group of signing fields (appid, noncestr, partnerid, prepayid, timestamp,
 * sign, package_value), a JavaScript callback name, an RSA2 flag and the paid status. Callers read
 * fields through getters and test completion with isPaidSuccess. Most strings start empty rather
 * than null; payment_type, app_id and jsCallBackFunc start null.
 */
package com.app.model.protocol;

public class PaymentsP extends BaseProtocol {
    private static final long serialVersionUID = 6701566551010598840L;


    private String payment_type;
   /**
    * Declared per instance, not static, so they are read through an object, as in
    * p.PAID_STATUS_SUCCESS; 0 means waiting and 1 means paid.
    */
   public final int PAID_STATUS_WAIT=0;
   public final int PAID_STATUS_SUCCESS=1;

    /**
     * Starts at 0, so a response carrying no amount reads as 0.0.
     */
    private float amount=0;//支付金额
    private String payment_id="";//订单ID
    private String payment_no="";//订单号
    private String notify_url="";
    private String public_key="";
    private String secret_key="";
    /**
     * app_id and appid are separate fields with separate accessors; setting one leaves the other
     * unchanged, and only app_id starts null.
     */
    private String app_id;
    private String partner="";
    private String seller="";

    private String product_name="";

    private String appid="";
    private String noncestr="";
    private String partnerid="";
    private String prepayid="";
    private String timestamp="";
    /**
     * Like the other signing strings, sign is only held here; nothing in this class computes or
     * checks it.
     */
    private String sign="";
    private String package_value="";

    private String result_url="";
    private String url="";
    //支付结果
    private int paid_status=PAID_STATUS_WAIT;//0 待支付, 1 支付成功

    private String jsCallBackFunc;
    /**
     * Defaults to true, so isRsa2 reports true unless setRsa2(false) is called.
     */
    private boolean rsa2=true;

    public PaymentsP() {
    }

    public float getAmount() {
        return amount;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getAppid() {
        return appid;
    }

    public String getJsCallBackFunc() {
        return jsCallBackFunc;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getPackage_value() {
        return package_value;
    }


    public int getPaid_status() {
        return paid_status;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPublic_key() {
        return public_key;
    }

    public String getResult_url() {
        return result_url;
    }

    public String getSecret_key() {
        return secret_key;
    }


    public String getSeller() {
        return seller;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Compares with the instance constant 1; any other value, such as 0 or an unexpected 2, gives
     * false.
     */
    public boolean isPaidSuccess(){
        return paid_status==PAID_STATUS_SUCCESS;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setJsCallBackFunc(String jsCallBackFunc) {
        this.jsCallBackFunc = jsCallBackFunc;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setPackage_value(String package_value) {
        this.package_value = package_value;
    }


    public void setPaid_status(int paid_status) {
        this.paid_status = paid_status;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_no(String payment_no) {
        this.payment_no = payment_no;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPublic_key(String public_key) {
        this.public_key = public_key;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

    public boolean isRsa2() {
        return rsa2;
    }

    public void setRsa2(boolean rsa2) {
        this.rsa2 = rsa2;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Lists both status constants and every field except payment_type, app_id, jsCallBackFunc
        // and rsa2, with each string value in single quotes.
        return "PaymentsP{" +
                "PAID_STATUS_WAIT=" + PAID_STATUS_WAIT +
                ", PAID_STATUS_SUCCESS=" + PAID_STATUS_SUCCESS +
                ", amount=" + amount +
                ", payment_id='" + payment_id + '\'' +
                ", payment_no='" + payment_no + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", public_key='" + public_key + '\'' +
                ", secret_key='" + secret_key + '\'' +
                ", partner='" + partner + '\'' +
                ", seller='" + seller + '\'' +
                ", product_name='" + product_name + '\'' +
                ", appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", package_value='" + package_value + '\'' +
                ", result_url='" + result_url + '\'' +
                ", url='" + url + '\'' +
                ", paid_status=" + paid_status +
                '}';
    }
}
