/*
 * Holds one order record as eight strings with getters and setters, covering order number, station
 * name, status name, time, litres and amount paid. Unlike the other beans beside it, it extends
 * neither Form nor BaseProtocol and implements no interface.
 */
package com.app.baseproduct.model.bean;

public class OilsOrderB   {
    private String  order_no ;/*订单号*/
    private String  gas_name ;/*加油站名称*/
    private String  order_status_name ;/*订单状态*/
    private String  oil_no ;/*油类型*/
    private String  image_small_url ;/*图标*/
    /**
     * order_time is text, so sorting orders by it depends on the string format rather than on a
     * numeric time.
     */
    private String  order_time ;/*订单时间*/
    /**
     * litre and amount_pay are strings, so totals across orders need parsing first. For example,
     * "30.5" and "20" parse to 30.5 and 20.0 and sum to 50.5.
     */
    private String  litre ;/*加油升数*/
    private String  amount_pay ;/*实付金额*/

    public String getAmount_pay() {
        return amount_pay;
    }

    public String getGas_name() {
        return gas_name;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public String getLitre() {
        return litre;
    }

    public String getOil_no() {
        return oil_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setAmount_pay(String amount_pay) {
        this.amount_pay = amount_pay;
    }

    public void setGas_name(String gas_name) {
        this.gas_name = gas_name;
    }

    public void setImage_small_url(String image_small_url) {
        this.image_small_url = image_small_url;
    }

    public void setLitre(String litre) {
        this.litre = litre;
    }

    public void setOil_no(String oil_no) {
        this.oil_no = oil_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
