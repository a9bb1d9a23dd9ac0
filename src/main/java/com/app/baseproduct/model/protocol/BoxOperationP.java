/*
 * Holds three independent lists of GoodsConfigB, one for each of the floor keys 0f, 1f and 2f. It
 * is reached through BoxFloorsP.getFloors(). Each list is null until set and is returned by
 * reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.model.form.Form;

import java.util.List;

/**
 * Extends Form rather than a protocol base, so it inherits Form's members instead of
 * BaseProtocol's.
 */
public class BoxOperationP extends Form {

    private List<GoodsConfigB> blind_box_floor_0f;
    private List<GoodsConfigB> blind_box_floor_1f;
    private List<GoodsConfigB> blind_box_floor_2f;

    public List<GoodsConfigB> getBlind_box_floor_0f() {
        return blind_box_floor_0f;
    }

    public void setBlind_box_floor_0f(List<GoodsConfigB> blind_box_floor_0f) {
        this.blind_box_floor_0f = blind_box_floor_0f;
    }

    public List<GoodsConfigB> getBlind_box_floor_1f() {
        return blind_box_floor_1f;
    }

    public void setBlind_box_floor_1f(List<GoodsConfigB> blind_box_floor_1f) {
        this.blind_box_floor_1f = blind_box_floor_1f;
    }

    public List<GoodsConfigB> getBlind_box_floor_2f() {
        return blind_box_floor_2f;
    }

    public void setBlind_box_floor_2f(List<GoodsConfigB> blind_box_floor_2f) {
        this.blind_box_floor_2f = blind_box_floor_2f;
    }
}
