/*
 * Bundles the data for one blind-box view on top of BaseListProtocol: its contents, winning-rate
 * labels, open buttons, a rules URL and balance info. Every field starts null and is filled only
 * through its setter. Getters hand back the stored reference, so callers share the same list
 * objects rather than copies.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BalanceB;
import com.app.baseproduct.model.bean.BlindBoxDetailB;
import com.app.baseproduct.model.bean.BlindBoxOpenB;
import com.app.baseproduct.model.bean.GoodsLabelB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BlindBoxDetailP extends BaseListProtocol {
    private List<BlindBoxDetailB> box_contents;
    /**
     * Holds GoodsLabelB entries, not numeric values, and this class does no arithmetic on them.
     */
    private List<GoodsLabelB> winning_rate;
    private List<BlindBoxOpenB> btns;
    private String rules_url;
    private BalanceB balance_info;

    public BalanceB getBalance_info() {
        return balance_info;
    }

    public void setBalance_info(BalanceB balance_info) {
        this.balance_info = balance_info;
    }

    public List<BlindBoxDetailB> getBox_contents() {
        return box_contents;
    }

    public void setBox_contents(List<BlindBoxDetailB> box_contents) {
        this.box_contents = box_contents;
    }

    public List<GoodsLabelB> getWinning_rate() {
        return winning_rate;
    }

    public void setWinning_rate(List<GoodsLabelB> winning_rate) {
        this.winning_rate = winning_rate;
    }

    public List<BlindBoxOpenB> getBtns() {
        return btns;
    }

    public void setBtns(List<BlindBoxOpenB> btns) {
        this.btns = btns;
    }

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }
}
