/*
 * Carries a list of draw records on top of what BaseProtocol holds. The setter stores the passed
 * list reference as is, so later changes to that list show through the getter.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * One page of blind box orders.
 */
public class BlindBoxOrderB extends BaseProtocol {
    private List<BlindBoxRecordB> blind_box_orders;

    public List<BlindBoxRecordB> getBlind_box_orders() {
        return blind_box_orders;
    }

    public void setBlind_box_orders(List<BlindBoxRecordB> blind_box_orders) {
        this.blind_box_orders = blind_box_orders;
    }
}
