/*
 * Holds one order line in thirty-two fields, covering status, product, receiver, amounts, times,
 * express data and a nested LogisticsInfoB, each behind a getter and setter pair. It extends
 * nothing, so it has none of the Form behaviour the neighbouring beans inherit, and OrderDetailB
 * keeps a list of these. No accessor computes or checks a value, so primitive fields read 0, 0L,
 * 0.0 or false, and reference fields read null, until set.
 */
package com.app.baseproduct.model.bean;

public class OrderIndexB {

    /**
     * status, status_title and status_text are three independent fields. Setting the int refreshes
     * neither string, so a caller that changes status must set the texts too.
     */
    private int status;
    private String status_title;
    private String order_id;
    private String mobile;
    private String remark;
    /**
     * The accessors isDefault and setDefault form the JavaBeans property default. The explicit
     * false matches the value Java would give the field anyway.
     */
    private boolean isDefault = false;
    private String attribute;
    /**
     * is_new is an int, not a boolean, so the class limits it to nothing narrower than the int
     * range.
     */
    private int is_new;
    private String icon_url;
    private String product_name;
    private String id;
    private String product_id;
    /**
     * pay_amount is a string while amount and score are doubles, so the two kinds of value are not
     * linked and must be converted before they are compared.
     */
    private String pay_amount;
    private String status_text;
    private String product_icon;
    /**
     * surplus_at and created_at are longs that default to 0L. created_at_text and paid_at_text are
     * separate strings that nothing here derives from them.
     */
    private long surplus_at;
    private String receiver_name;
    /**
     * As a double, amount uses binary floating point: for example, 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Exact display therefore needs rounding by the caller.
     */
    private double amount;
    private String address_detail;
    private String product_icon_small;
    private String attribute_name;
    private String created_at_text;
    private String pid;
    private String order_no;
    /**
     * order_product and num are ints that read 0 when unset, and nothing here relates either one
     * to the other fields.
     */
    private int order_product;
    private long created_at;
    private double score;
    private String express_no;
    private String express_amount;
    private String paid_at_text;
    private int num;
    /**
     * ship_info nests a LogisticsInfoB. getShip_info returns null until setShip_info runs, so
     * callers should check it before reading from it.
     */
    private LogisticsInfoB ship_info;

    public String getAddress_detail() {
        return address_detail;
    }

    public double getAmount() {
        return amount;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_product() {
        return order_product;
    }

    public String getPaid_at_text() {
        return paid_at_text;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPid() {
        return pid;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public String getProduct_icon_small() {
        return product_icon_small;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getStatus_title() {
        return status_title;
    }

    public long getSurplus_at() {
        return surplus_at;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_product(int order_product) {
        this.order_product = order_product;
    }

    public void setPaid_at_text(String paid_at_text) {
        this.paid_at_text = paid_at_text;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public void setProduct_icon_small(String product_icon_small) {
        this.product_icon_small = product_icon_small;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setSurplus_at(long surplus_at) {
        this.surplus_at = surplus_at;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * The score, num and ship_info accessors sit after the alphabetical block but behave the same
     * as the rest: each reads or writes only its own field.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public LogisticsInfoB getShip_info() {
        return ship_info;
    }

    public void setShip_info(LogisticsInfoB ship_info) {
        this.ship_info = ship_info;
    }
}
