/*
 * Groups two MenusB entries under one object. The setters store the passed references, so changes
 * to those entries show through the getters.
 */
package com.app.baseproduct.model.bean;

/**
 * Gold coin links: score page and history page.
 */
public class ScoreInfoB {
    private MenusB score;
    private MenusB history;

    public MenusB getScore() {
        return score;
    }

    public void setScore(MenusB score) {
        this.score = score;
    }

    public MenusB getHistory() {
        return history;
    }

    public void setHistory(MenusB history) {
        this.history = history;
    }
}
