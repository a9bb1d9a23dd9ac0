/*
 * Holds two lists of GasTableB, gas_table and sort, on BaseProtocol. sort is its own list and not
 * a sorted view of gas_table, since nothing here derives one from the other.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.GasTableB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class GasTableP extends BaseProtocol {
    private List<GasTableB> gas_table;
    private List<GasTableB> sort;

    public List<GasTableB> getGas_table() {
        return gas_table;
    }

    public void setGas_table(List<GasTableB> gas_table) {
        this.gas_table = gas_table;
    }

    public List<GasTableB> getSort() {
        return sort;
    }

    public void setSort(List<GasTableB> sort) {
        this.sort = sort;
    }
}
