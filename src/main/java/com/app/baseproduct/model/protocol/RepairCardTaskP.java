/*
 * Wraps one list of RepairCardTaskB and extends no base protocol class, so it carries none of that
 * class's fields.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RepairCardTaskB;

import java.util.List;

public class RepairCardTaskP {
    /**
     * Package-private and null until set.
     */
    List<RepairCardTaskB> supplementary_card;

public List<RepairCardTaskB> getSupplementary_card() {
        return supplementary_card;
    }

public void setSupplementary_card(List<RepairCardTaskB> supplementary_card) {
        this.supplementary_card = supplementary_card;
    }

}
