/*
 * Carries poster data for one response under BaseProtocol: a big and a small PosterB plus a list
 * of Posters. The three fields are independent, so either single poster or the list can be null
 * while the others are set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.model.bean.Posters;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class PostersP extends BaseProtocol {
    private PosterB poster_big;
    private List<Posters> posters;
    private PosterB poster_small;

    public PosterB getPoster_big() {
        return poster_big;
    }

    public void setPoster_big(PosterB poster_big) {
        this.poster_big = poster_big;
    }

    public List<Posters> getPosters() {
        return posters;
    }

    public void setPosters(List<Posters> posters) {
        this.posters = posters;
    }

    public PosterB getPoster_small() {
        return poster_small;
    }

    public void setPoster_small(PosterB poster_small) {
        this.poster_small = poster_small;
    }
}
