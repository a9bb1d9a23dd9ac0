// Stand-in for Alibaba Baichuan's com.alibaba.baichuan.trade.biz.login.AlibcLogin (not served by
// any registry). It is not Baichuan: nobody is logged in, and login and logout answer the given
// callback with a failure.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();
    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login unavailable (stand-in): not logged in");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao login unavailable (stand-in): not logged in");
    }
}
