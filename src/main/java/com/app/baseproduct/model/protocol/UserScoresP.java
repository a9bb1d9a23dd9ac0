/*
 * Protocol object extending BaseProtocol that holds a score count and a page url, each with a
 * plain getter and setter and no checks on the values.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * User gold coins and the page showing them.
 */
public class UserScoresP extends BaseProtocol {
    private int score;
    private String url;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
