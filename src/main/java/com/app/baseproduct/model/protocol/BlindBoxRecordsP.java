/*
 * Carries a list of blind-box records on BaseListProtocol; the getter returns the stored list
 * reference, or null before the setter runs.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BlindBoxRecordB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BlindBoxRecordsP extends BaseListProtocol {
    private List<BlindBoxRecordB> blind_box_records;

    public List<BlindBoxRecordB> getBlind_box_records() {
        return blind_box_records;
    }

    public void setBlind_box_records(List<BlindBoxRecordB> blind_box_records) {
        this.blind_box_records = blind_box_records;
    }
}
