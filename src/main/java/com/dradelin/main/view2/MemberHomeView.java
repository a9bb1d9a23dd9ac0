/*
 * Member home screen contract whose eight callbacks each carry one piece of data, from posters,
 * banners and goods config to the member's UserP, unread count, scores and floor menu.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.SearchResB;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.protocol.UserScoresP;

public interface MemberHomeView extends ActionCallback {

    void showMemberPosters(PostersP postersP, boolean is_refresh);

    /**
     * Besides the search results, the call carries a load-more flag and a clickMore string, so
     * implementers get both alongside the SearchResB.
     */
    void showSearchResult(SearchResB searchResB, boolean is_load_more, String clickMore);

    void showMemberInfo(UserP userP);

    void showMemberUnread(UnReadMsgB unReadMsgB);

    void showMemberBanners(BannerP bannerP);

    void showUserScores(UserScoresP userScoresP);

    void showMemberGoodsConfig(GoodsConfigP goodsConfigP);

    void showFloorMenu(FloorMenuP floorMenuP);
}
