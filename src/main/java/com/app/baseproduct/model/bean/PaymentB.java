/*
 * Holds one payment option as a BaseProtocol subclass: id, merchant name and number, display name,
 * rank and status text, all strings moved in and out by plain getters and setters.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class PaymentB extends BaseProtocol {

    /**
     * id
     */
    private String id;
    /**
     * 商户名称
     */
    private String mer_name;
    /**
     * 商户号
     */
    private String mer_no;
    /**
     * 名称
     */
    private String name;
    /**
     * 排序
     */
    private String rank;
    /**
     * 状态
     */
    private String status_text;

    public String getId() {
        return id;
    }

    public String getMer_name() {
        return mer_name;
    }

    public String getMer_no() {
        return mer_no;
    }

    public String getName() {
        return name;
    }

    /**
     * rank is a String, so ordering by it compares text unless the caller parses it; for example
     * "10" sorts before "9" because '1' precedes '9'.
     */
    public String getRank() {
        return rank;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMer_name(String mer_name) {
        this.mer_name = mer_name;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
