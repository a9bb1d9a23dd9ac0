/*
 * Carries a text field and two lists of GoodsConfigB, one for privileges and one for floor
 * configs, on a BaseListProtocol subclass.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class PrivilegeListP extends BaseListProtocol {
    private String common_priviage_more;
    private List<GoodsConfigB> privilege_list;
    /**
     * Uses the same element type as privilege_list but is a separate list; filling one leaves the
     * other null.
     */
    private List<GoodsConfigB> floor_configs;

    public String getCommon_priviage_more() {
        return common_priviage_more;
    }

    public void setCommon_priviage_more(String common_priviage_more) {
        this.common_priviage_more = common_priviage_more;
    }

    public List<GoodsConfigB> getPrivilege_list() {
        return privilege_list;
    }

    /**
     * Stores its argument in privilege_list, so getPrivilege_list returns that same list
     * reference.
     */
    public void setPrivilege_list(List<GoodsConfigB> priviage_list) {
        this.privilege_list = priviage_list;
    }

    public List<GoodsConfigB> getFloor_configs() {
        return floor_configs;
    }

    public void setFloor_configs(List<GoodsConfigB> floor_configs) {
        this.floor_configs = floor_configs;
    }
}
