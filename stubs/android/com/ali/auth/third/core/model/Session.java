// Stand-in for the Alibaba login SDK's com.ali.auth.third.core.model.Session (not served by any
// registry): the Taobao user session. Nobody is ever logged in here, so every field stays null.
package com.ali.auth.third.core.model;

public class Session {
    public String userid;
    public String avatarUrl;
    public String nick;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
    public String ssoToken;
    public String havanaSsoToken;
}
