/*
 * Carries a list of DukeRankB entries under user_score on BaseListProtocol; the list is null until
 * set and is returned by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.DukeRankB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class DukeRankP extends BaseListProtocol {
    private List<DukeRankB> user_score;

    public List<DukeRankB> getUser_score() {
        return user_score;
    }

    public void setUser_score(List<DukeRankB> user_score) {
        this.user_score = user_score;
    }
}
