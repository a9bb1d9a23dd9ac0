/*
 * Holds one day's text fields, two int flags and an entry icon and url, all with plain accessors.
 */
package com.app.baseproduct.model.bean;

/**
 * Sign-in day, also the sign-in entry (icon and url). sign_in_status: 1 signed, 2 not yet, 3 can make up.
 */
public class SignInB {
    /**
     * Day and week_day_text are separate Strings, and neither is computed from the other.
     */
    private String day;
    private String week_day_text;
    private String prize_text;
    /**
     * Kept as an int code, and nothing here limits it to the values listed in the class comment.
     * An unset status reads 0.
     */
    private int sign_in_status;
    /**
     * An int, not a boolean, so callers compare it to a number. It reads 0 until set.
     */
    private int is_double;
    private String icon_url;
    private String url;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek_day_text() {
        return week_day_text;
    }

    public void setWeek_day_text(String week_day_text) {
        this.week_day_text = week_day_text;
    }

    public String getPrize_text() {
        return prize_text;
    }

    public void setPrize_text(String prize_text) {
        this.prize_text = prize_text;
    }

    public int getSign_in_status() {
        return sign_in_status;
    }

    public void setSign_in_status(int sign_in_status) {
        this.sign_in_status = sign_in_status;
    }

    public int getIs_double() {
        return is_double;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
