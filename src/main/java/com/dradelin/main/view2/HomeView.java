/*
 * Home screen contract whose five callbacks each deliver one kind of data (unread messages,
 * banners, posters, privileges, goods config), so each section's data comes through its own
 * method.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.PrivilegeP;

public interface HomeView extends ActionCallback {
    void showUnreadMessages(UnReadMsgB unReadMsgB);

    void showBanners(BannerP bannerP);

    void showHomePosters(PostersP postersP);

    void showPrivilege(PrivilegeP privilegeP);

    void showGoodsConfig(GoodsConfigP goodsConfigP);
}
