/*
 * Pairs a list of amount ranges with a list of tables in one response. The two lists are set
 * separately, and nothing ties their lengths or order together.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AmountRangeB;
import com.app.baseproduct.model.bean.TableB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class TablesP extends BaseProtocol{

    /**
     * Package-private, so classes in this package can read or assign both lists directly without
     * going through the accessors.
     */
    List<AmountRangeB> amount_range;
    List<TableB> tables;

    public List<AmountRangeB> getAmount_range() {
        return amount_range;
    }

    public List<TableB> getTables() {
        return tables;
    }

    public void setAmount_range(List<AmountRangeB> amount_range) {
        this.amount_range = amount_range;
    }

    public void setTables(List<TableB> tables) {
        this.tables = tables;
    }
}
