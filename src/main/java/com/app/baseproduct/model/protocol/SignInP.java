/*
 * Gathers one sign-in screen's state: activity and make-up start times as strings, this month's
 * make-up count, today's day number, per-day sign-in entries, tip lines, a prize draw history and
 * the make-up tasks. Each setter replaces a field wholesale and each getter hands back that same
 * object, so lists returned here are shared with whoever set them.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RepairCardTaskB;
import com.app.baseproduct.model.bean.SignInB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class SignInP extends BaseProtocol{
    /**
     * Both start times are kept as raw text; no parsing or format check is done here.
     */
    private String active_time;//本次活动开始时间
    private String supplementary_card_time;//本月补签开始时间
    /**
     * Plain int that starts at 0, so a missing value reads as zero make-up sign-ins.
     */
    private int supplementary_card_num;//本月可补签次数
    private int today_sign_day;//今天是签到的第几天

    private List<SignInB> sign_in_date_info;
    private List<String> sign_tips;
    /**
     * Typed as the WinResultP protocol class rather than a bean, so the history list sits one
     * level down, in its draw_prize_histories field.
     */
    private WinResultP draw_histories;
    /**
     * Same field name and element type as the single field of RepairCardTaskP.
     */
    private List<RepairCardTaskB> supplementary_card;

    public String getActive_time() {
        return active_time;
    }

    public WinResultP getDraw_histories() {
        return draw_histories;
    }

    public List<SignInB> getSign_in_date_info() {
        return sign_in_date_info;
    }

    public List<String> getSign_tips() {
        return sign_tips;
    }

    public List<RepairCardTaskB> getSupplementary_card() {
        return supplementary_card;
    }

    public int getSupplementary_card_num() {
        return supplementary_card_num;
    }

    public String getSupplementary_card_time() {
        return supplementary_card_time;
    }

    public int getToday_sign_day() {
        return today_sign_day;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public void setDraw_histories(WinResultP draw_histories) {
        this.draw_histories = draw_histories;
    }

    public void setSign_in_date_info(List<SignInB> sign_in_date_info) {
        this.sign_in_date_info = sign_in_date_info;
    }

    public void setSign_tips(List<String> sign_tips) {
        this.sign_tips = sign_tips;
    }

    public void setSupplementary_card(List<RepairCardTaskB> supplementary_card) {
        this.supplementary_card = supplementary_card;
    }

    public void setSupplementary_card_num(int supplementary_card_num) {
        this.supplementary_card_num = supplementary_card_num;
    }

    public void setSupplementary_card_time(String supplementary_card_time) {
        this.supplementary_card_time = supplementary_card_time;
    }

    public void setToday_sign_day(int today_sign_day) {
        this.today_sign_day = today_sign_day;
    }
}
