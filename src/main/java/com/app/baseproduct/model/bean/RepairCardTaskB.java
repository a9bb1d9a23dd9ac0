/*
 * Holds one task's display data: title, icon_url, url, active_time, a numeric status with its
 * status_text, and the number of orders finished against the number needed. No progress or
 * completion is computed here. Callers compare finish_order_num with total_need_order_num
 * themselves, for example 2 of 5. It extends no base class.
 */
package com.app.baseproduct.model.bean;

public class RepairCardTaskB {

    private String active_time;
    private int finish_order_num;

    public String getActive_time() {
        return active_time;
    }

    public int getFinish_order_num() {
        return finish_order_num;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_need_order_num() {
        return total_need_order_num;
    }

    public String getUrl() {
        return url;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public void setFinish_order_num(int finish_order_num) {
        this.finish_order_num = finish_order_num;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_need_order_num(int total_need_order_num) {
        this.total_need_order_num = total_need_order_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * These fields are declared after the accessors, which Java allows. Like the two above, they
     * default to null or 0 until set.
     */
    private String icon_url;
    private int status;
    private String status_text;
    private String title;
    private int total_need_order_num;
    private String url;




}
