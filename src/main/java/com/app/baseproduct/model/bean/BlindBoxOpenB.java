/*
 * Result of opening a blind box, returned as a BaseProtocol response. It carries what was won
 * (amount, label, text), what was paid in money and coins, links for drawing again and for the
 * agreement, protocol and shelves, and the blind box balance with a string telling whether it was
 * used. open_type is the only int field; its values are not defined here and are left to callers.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * 盲盒抽中
 */
public class BlindBoxOpenB extends BaseProtocol {
    private String again_tips;
    private String again_url;
    private String agreement_url;
    private String amount;
    private String label;
    /**
     * An int, so it reads 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    private int open_type;
    private String pay_amount;
    private String pay_coin;
    private String text;
    private String protocol_url;
    private String shelves_url;
    /**
     * Held as a string, not a boolean, so callers compare its text rather than test it directly.
     */
    private String use_blind_box_balance;
    private String blind_box_balance;

    public String getAgain_tips() {
        return again_tips;
    }

    public String getAgain_url() {
        return again_url;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public String getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public int getOpen_type() {
        return open_type;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_coin() {
        return pay_coin;
    }

    public String getText() {
        return text;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getShelves_url() {
        return shelves_url;
    }

    public String getUse_blind_box_balance() {
        return use_blind_box_balance;
    }

    public String getBlind_box_balance() {
        return blind_box_balance;
    }

    public void setAgain_tips(String again_tips) {
        this.again_tips = again_tips;
    }

    public void setAgain_url(String again_url) {
        this.again_url = again_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_coin(String pay_coin) {
        this.pay_coin = pay_coin;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setShelves_url(String shelves_url) {
        this.shelves_url = shelves_url;
    }

    public void setUse_blind_box_balance(String use_blind_box_balance) {
        this.use_blind_box_balance = use_blind_box_balance;
    }

    public void setBlind_box_balance(String blind_box_balance) {
        this.blind_box_balance = blind_box_balance;
    }
}
