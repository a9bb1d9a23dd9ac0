/*
 * Holds the reward entries of a blind-box order, reusing BlindBoxDetailB, the record type
 * BlindBoxDetailP uses for box contents.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BlindBoxDetailB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BlindBoxOrderP extends BaseListProtocol {
    private List<BlindBoxDetailB> rewards;

    public List<BlindBoxDetailB> getRewards() {
        return rewards;
    }

    public void setRewards(List<BlindBoxDetailB> rewards) {
        this.rewards = rewards;
    }
}
