/*
 * Ten String fields hold the user's identity and several tokens, each with a plain getter and
 * setter and no checks. Field names here use camelCase, unlike the snake_case of the other beans,
 * so the accessors read getOpenId and getTopAccessToken.
 */
package com.app.baseproduct.model.bean;

/**
 * Taobao session of the signed-in user.
 */
public class TaoBaoB {
    /**
     * Userid, nick and avatarUrl describe the user, while openId and openSid are kept apart from
     * them.
     */
    private String userid;
    private String avatarUrl;
    private String nick;
    private String openId;
    private String openSid;
    /**
     * Token, auth code and expiry are three separate Strings. Nothing here checks the expiry or
     * clears the token when it passes.
     */
    private String topAccessToken;
    private String topAuthCode;
    private String topExpireTime;
    /**
     * SsoToken and havanaSsoToken are held side by side, and neither is derived from the other.
     */
    private String ssoToken;
    private String havanaSsoToken;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenSid() {
        return openSid;
    }

    public void setOpenSid(String openSid) {
        this.openSid = openSid;
    }

    public String getTopAccessToken() {
        return topAccessToken;
    }

    public void setTopAccessToken(String topAccessToken) {
        this.topAccessToken = topAccessToken;
    }

    public String getTopAuthCode() {
        return topAuthCode;
    }

    public void setTopAuthCode(String topAuthCode) {
        this.topAuthCode = topAuthCode;
    }

    public String getTopExpireTime() {
        return topExpireTime;
    }

    public void setTopExpireTime(String topExpireTime) {
        this.topExpireTime = topExpireTime;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getHavanaSsoToken() {
        return havanaSsoToken;
    }

    public void setHavanaSsoToken(String havanaSsoToken) {
        this.havanaSsoToken = havanaSsoToken;
    }
}
