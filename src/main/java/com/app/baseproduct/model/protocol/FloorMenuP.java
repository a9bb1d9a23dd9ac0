/*
 * Collects the pieces of a floor-menu screen on BaseProtocol: a name, two FloorMenuB lists, a
 * sign-in block, two poster slots and two FindContentB text blocks. Every field is independent.
 * Setters store references and getters return them unchanged, with no fallback between the two
 * lists or between the two posters.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.FindContentB;
import com.app.baseproduct.model.bean.FloorMenuB;
import com.app.baseproduct.model.bean.PosterTopB;
import com.app.baseproduct.model.bean.SignInB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class FloorMenuP extends BaseProtocol {
    private String name ;
    /**
     * Both list and floor_menus hold FloorMenuB. The class never merges or copies one into the
     * other, so callers must read the one they need.
     */
    private List<FloorMenuB> list;
    private List<FloorMenuB> floor_menus;
    private SignInB sign_in;
    private PosterTopB poster_top1;
    /**
     * A second poster slot of the same type, set and read apart from poster_top1.
     */
    private PosterTopB poster_top2;
    private FindContentB bottom_tip_info;
    private FindContentB save_money_text;

    public FindContentB getSave_money_text() {
        return save_money_text;
    }

    public void setSave_money_text(FindContentB save_money_text) {
        this.save_money_text = save_money_text;
    }

    public FindContentB getBottom_tip_info() {
        return bottom_tip_info;
    }

    public void setBottom_tip_info(FindContentB bottom_tip_info) {
        this.bottom_tip_info = bottom_tip_info;
    }

    public PosterTopB getPoster_top1() {
        return poster_top1;
    }


    public void setPoster_top1(PosterTopB poster_top1) {
        this.poster_top1 = poster_top1;
    }

    public PosterTopB getPoster_top2() {
        return poster_top2;
    }

    public void setPoster_top2(PosterTopB poster_top2) {
        this.poster_top2 = poster_top2;
    }

    public SignInB getSign_in() {
        return sign_in;
    }

    public void setSign_in(SignInB sign_in) {
        this.sign_in = sign_in;
    }

    public List<FloorMenuB> getFloor_menus() {
        return floor_menus;
    }

    public void setFloor_menus(List<FloorMenuB> floor_menus) {
        this.floor_menus = floor_menus;
    }

    public List<FloorMenuB> getList() {
        return list;
    }

    public void setList(List<FloorMenuB> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
