/*
 * Adds a single int to what BaseProtocol holds, and the score reads 0 until set.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Sign-in result.
 */
public class SignResultB extends BaseProtocol {
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
