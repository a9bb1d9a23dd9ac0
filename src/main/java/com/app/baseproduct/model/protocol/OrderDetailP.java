/*
 * Holds one order's detail as flat fields plus its list of OrderDetailB product lines, on top of
 * the BaseListProtocol parent. Each field has a plain getter and setter whose name copies the
 * underscored field name, so by JavaBeans rules the property names are those same underscored
 * keys, and renaming only one half of a pair changes or splits the property. No method checks or
 * derives a value, so empty lists, null strings and zero numbers pass through exactly as set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderDetailB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OrderDetailP extends BaseListProtocol {
    /**
     * Product lines of the order; stays null until setProducts is called, and getProducts hands
     * back the same list reference that was set, not a copy.
     */
    private List<OrderDetailB> products;
    private String address_detail_data;
    /**
     * One of only two money-like values typed as double here, with score; the other totals such as
     * express_amount and product_total_amount are strings, so adding them to this needs parsing
     * first.
     */
    private double amount;
    /**
     * An array rather than a List; it stays null when never set, so callers must check before
     * reading its length.
     */
    private String[] area_express_notices;
    private String created_at_text;
    /**
     * Server time of the answer (seconds), for the payment countdown.
     */
    private long now_at;
    private String express_amount;
    private String id;
    private String mobile;
    private String order_no;
    private String paid_at_text;
    /**
     * Numeric code kept beside pay_status_text; the class does not tie the two together, so each
     * must be set on its own.
     */
    private int pay_status;
    private String pay_status_text;
    private String product_total_amount;
    /**
     * Stored as a string even though it names a count, so it must be parsed before any arithmetic.
     */
    private String product_total_num;
    private String receiver_name;
    private double score;
    /**
     * Same pattern as pay_status: the int code and status_text are set separately and nothing
     * keeps them in step.
     */
    private int status;
    private String status_text;
    /**
     * Raw value kept beside total_product_coupon_amount_text; the two are independent fields.
     */
    private String total_product_coupon_amount;// 商品总优惠金额
    private String total_product_coupon_amount_text;
    private String updated_at_text;

    public List<OrderDetailB> getProducts() {
        return products;
    }

    public void setProducts(List<OrderDetailB> products) {
        this.products = products;
    }

    public String getAddress_detail_data() {
        return address_detail_data;
    }

    public void setAddress_detail_data(String address_detail_data) {
        this.address_detail_data = address_detail_data;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String[] getArea_express_notices() {
        return area_express_notices;
    }

    public void setArea_express_notices(String[] area_express_notices) {
        this.area_express_notices = area_express_notices;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }


    public String getExpress_amount() {
        return express_amount;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPaid_at_text() {
        return paid_at_text;
    }

    public void setPaid_at_text(String paid_at_text) {
        this.paid_at_text = paid_at_text;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_status_text() {
        return pay_status_text;
    }

    public void setPay_status_text(String pay_status_text) {
        this.pay_status_text = pay_status_text;
    }

    public String getProduct_total_amount() {
        return product_total_amount;
    }

    public void setProduct_total_amount(String product_total_amount) {
        this.product_total_amount = product_total_amount;
    }

    public String getProduct_total_num() {
        return product_total_num;
    }

    public void setProduct_total_num(String product_total_num) {
        this.product_total_num = product_total_num;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getTotal_product_coupon_amount() {
        return total_product_coupon_amount;
    }

    public void setTotal_product_coupon_amount(String total_product_coupon_amount) {
        this.total_product_coupon_amount = total_product_coupon_amount;
    }

    public String getTotal_product_coupon_amount_text() {
        return total_product_coupon_amount_text;
    }

    public void setTotal_product_coupon_amount_text(String total_product_coupon_amount_text) {
        this.total_product_coupon_amount_text = total_product_coupon_amount_text;
    }

    public String getUpdated_at_text() {
        return updated_at_text;
    }

    public void setUpdated_at_text(String updated_at_text) {
        this.updated_at_text = updated_at_text;
    }

    /**
     * Primitive long, so it reads 0 rather than null when never set, and callers cannot tell a
     * missing value from zero.
     */
    public long getNow_at() {
        return now_at;
    }

    public void setNow_at(long now_at) {
        this.now_at = now_at;
    }
}
