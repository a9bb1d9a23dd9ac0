/*
 * Carries the goods configuration for a screen on BaseProtocol: a floors list of RechargeB,
 * several GoodsConfigB operate-menu lists, a GoodsLabelB recommend list, a save-money text block
 * and a zero-buy block. The fields share no state. Each getter returns exactly what its setter
 * stored, and any list never set reads as null. Callers pick lists by name; for example,
 * tbk_operate_menu_2 is the third of the four numbered tbk menus.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FindContentB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.GoodsLabelB;
import com.app.baseproduct.model.bean.RechargeB;
import com.app.baseproduct.model.bean.ZeroBuyB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class GoodsConfigP extends BaseProtocol {
    /**
     * Here floors is a List of RechargeB, unlike BoxFloorsP, where floors is a single
     * BoxOperationP.
     */
    private List<RechargeB> floors;
    private List<GoodsConfigB> operate_menu;
    /**
     * The self-product menus come as a plain list and a _1 list; the two are stored separately and
     * never combined.
     */
    private List<GoodsConfigB> operate_menu_self_product;
    private List<GoodsConfigB> operate_menu_self_product_1;
    private List<GoodsConfigB> recommend_self_product;
    /**
     * Four numbered lists of the same type, 0 to 3. The index is part of the field name, so adding
     * a fifth needs a new field and accessor pair.
     */
    private List<GoodsConfigB> tbk_operate_menu_0;
    private List<GoodsConfigB> tbk_operate_menu_1;
    private List<GoodsConfigB> tbk_operate_menu_2;
    private List<GoodsConfigB> tbk_operate_menu_3;
    /**
     * Holds GoodsLabelB entries, a different type from recommend_self_product, which holds
     * GoodsConfigB.
     */
    private List<GoodsLabelB> recommend;
    private FindContentB save_money_text;
    /**
     * A single object, not a list; it is null until setZero_buy runs.
     */
    private ZeroBuyB zero_buy;

    public FindContentB getSave_money_text() {
        return save_money_text;
    }

    public void setSave_money_text(FindContentB save_money_text) {
        this.save_money_text = save_money_text;
    }

    public List<GoodsConfigB> getTbk_operate_menu_0() {
        return tbk_operate_menu_0;
    }

    public void setTbk_operate_menu_0(List<GoodsConfigB> tbk_operate_menu_0) {
        this.tbk_operate_menu_0 = tbk_operate_menu_0;
    }

    public List<GoodsConfigB> getTbk_operate_menu_1() {
        return tbk_operate_menu_1;
    }

    public void setTbk_operate_menu_1(List<GoodsConfigB> tbk_operate_menu_1) {
        this.tbk_operate_menu_1 = tbk_operate_menu_1;
    }

    public List<GoodsConfigB> getTbk_operate_menu_2() {
        return tbk_operate_menu_2;
    }

    public void setTbk_operate_menu_2(List<GoodsConfigB> tbk_operate_menu_2) {
        this.tbk_operate_menu_2 = tbk_operate_menu_2;
    }

    public List<GoodsConfigB> getTbk_operate_menu_3() {
        return tbk_operate_menu_3;
    }

    public void setTbk_operate_menu_3(List<GoodsConfigB> tbk_operate_menu_3) {
        this.tbk_operate_menu_3 = tbk_operate_menu_3;
    }

    public List<GoodsLabelB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<GoodsLabelB> recommend) {
        this.recommend = recommend;
    }

    public List<RechargeB> getFloors() {
        return floors;
    }

    public void setFloors(List<RechargeB> floors) {
        this.floors = floors;
    }

    public List<GoodsConfigB> getOperate_menu() {
        return operate_menu;
    }

    public void setOperate_menu(List<GoodsConfigB> operate_menu) {
        this.operate_menu = operate_menu;
    }

    public List<GoodsConfigB> getOperate_menu_self_product() {
        return operate_menu_self_product;
    }

    public void setOperate_menu_self_product(List<GoodsConfigB> operate_menu_self_product) {
        this.operate_menu_self_product = operate_menu_self_product;
    }

    public List<GoodsConfigB> getOperate_menu_self_product_1() {
        return operate_menu_self_product_1;
    }

    public void setOperate_menu_self_product_1(List<GoodsConfigB> operate_menu_self_product_1) {
        this.operate_menu_self_product_1 = operate_menu_self_product_1;
    }

    public List<GoodsConfigB> getRecommend_self_product() {
        return recommend_self_product;
    }

    public void setRecommend_self_product(List<GoodsConfigB> recommend_self_product) {
        this.recommend_self_product = recommend_self_product;
    }

    public ZeroBuyB getZero_buy() {
        return zero_buy;
    }

    public void setZero_buy(ZeroBuyB zero_buy) {
        this.zero_buy = zero_buy;
    }
}
