/*
 * Groups the parts of one Form-derived record: three lists of ConfigB entries, a list of BannerB,
 * two strings, and single nested objects such as LeaderInfo and FanInfoP. Every accessor only
 * reads or writes its field, so nothing is computed, validated or defaulted here. Every reference
 * field starts as null until a setter runs. LeaderInfo is the only nested type whose code sits
 * alongside, and the other element types are used only by reference.
 */
package com.app.baseproduct.model.bean;

import com.app.baseproduct.model.protocol.FanInfoP;
import com.app.model.form.Form;

import java.util.List;

public class MineConfigB extends Form{

    /**
     * The list setters store the reference passed in, so a later change the caller makes to that
     * list shows through getBanners and the other list getters. A null argument is stored as it
     * is.
     */
    private List<BannerB> banners;
    /**
     * blind_box, my_servers and other_orders share the ConfigB element type, so code that walks
     * them can treat their entries alike.
     */
    private List<ConfigB> blind_box;
    private String blind_box_balance;
    private String blind_box_recharge_url;
    private CommissionB commissions;
    private FanInfoP fan_info;
    private LeaderInfo leader_info;
    private List<ConfigB> my_servers;
    private List<ConfigB> other_orders;
    private SignInB sign_in;
    private ZeroBuyB zero_buy;



    public List<BannerB> getBanners() {
        return banners;
    }

    public List<ConfigB> getBlind_box() {
        return blind_box;
    }

    public String getBlind_box_balance() {
        return blind_box_balance;
    }

    public String getBlind_box_recharge_url() {
        return blind_box_recharge_url;
    }

    public CommissionB getCommissions() {
        return commissions;
    }

    public FanInfoP getFan_info() {
        return fan_info;
    }

    public LeaderInfo getLeader_info() {
        return leader_info;
    }

    public List<ConfigB> getMy_servers() {
        return my_servers;
    }

    public List<ConfigB> getOther_orders() {
        return other_orders;
    }

    public SignInB getSign_in() {
        return sign_in;
    }

    public ZeroBuyB getZero_buy() {
        return zero_buy;
    }

    public void setBanners(List<BannerB> banners) {
        this.banners = banners;
    }

    public void setBlind_box(List<ConfigB> blind_box) {
        this.blind_box = blind_box;
    }

    public void setBlind_box_balance(String blind_box_balance) {
        this.blind_box_balance = blind_box_balance;
    }

    public void setBlind_box_recharge_url(String blind_box_recharge_url) {
        this.blind_box_recharge_url = blind_box_recharge_url;
    }

    public void setCommissions(CommissionB commissions) {
        this.commissions = commissions;
    }

    public void setFan_info(FanInfoP fan_info) {
        this.fan_info = fan_info;
    }

    public void setLeader_info(LeaderInfo leader_info) {
        this.leader_info = leader_info;
    }

    public void setMy_servers(List<ConfigB> my_servers) {
        this.my_servers = my_servers;
    }

    public void setOther_orders(List<ConfigB> other_orders) {
        this.other_orders = other_orders;
    }

    public void setSign_in(SignInB sign_in) {
        this.sign_in = sign_in;
    }

    public void setZero_buy(ZeroBuyB zero_buy) {
        this.zero_buy = zero_buy;
    }
}
