/*
 * Feeds a member home view through separate requests: posters of type 1, search results, the floor
 * menu, unread messages, user info, user scores and fire-and-forget action URLs. The presenter
 * keeps no state beyond the view and the controller. Each callback screens its response with
 * checkCallbackData, so the calls can be made in any order. No method here starts or ends the
 * view's loading state. Error responses are dropped, except for the floor menu, which shows them
 * as a toast.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.SearchResB;
import com.app.baseproduct.model.bean.UnReadMsgB;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;
import com.app.baseproduct.model.protocol.UserScoresP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.MemberHomeView;

import app.bridge.DataCallback;

public class FindPresenter extends NetCallbackHandler {
    MemberHomeView view;
    ApiService controller;

    public FindPresenter(MemberHomeView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }


    /**
     * The visible flag is captured and handed to the view unchanged along with the posters.
     */
    public void loadPosters(final boolean visible) {
        controller.getPostersByType(1, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP postersP) {
                if (!checkCallbackData(postersP, false)) {
                    return;
                }
                if (postersP.isErrorNone()) {
                    view.showMemberPosters(postersP, visible);
                }
            }
        });

    }

    /**
     * The result is shown after checkCallbackData alone, without an isErrorNone check.
     */
    public void searchResult(final String key, final boolean isTopic) {
        controller.searchResults(key, new DataCallback<SearchResB>() {
            @Override
            public void dataCallback(SearchResB searchResB) {
                super.dataCallback(searchResB);
                if (!checkCallbackData(searchResB, false)) {
                    return;
                }
                // The keywords passed to the view come from the response's decoded name, not from
                // the key argument.
                String keyWords = searchResB.getDecode_name();
                view.showSearchResult(searchResB, isTopic, keyWords);
            }
        });
    }

    public void loadFloorMenu() {
        controller.getFloorMenu(1, new DataCallback<FloorMenuP>() {
            @Override
            public void dataCallback(FloorMenuP floorMenuP) {
                if (!checkCallbackData(floorMenuP, false)) {
                    return;
                }
                if (floorMenuP.isErrorNone()) {
                    view.showFloorMenu(floorMenuP);
                }else{
                    // Floor menu failures are the only ones in this presenter that reach the user,
                    // as a toast.
                    view.showToast(floorMenuP.getError_reason());
                }
            }
        });
    }


    public void loadUnread() {
        controller.getUnReadMsg(new DataCallback<UnReadMsgB>() {
            @Override
            public void dataCallback(UnReadMsgB unReadMsgB) {
                if (!checkCallbackData(unReadMsgB, false)) {
                    return;
                }
                if (unReadMsgB.isErrorNone()) {
                    view.showMemberUnread(unReadMsgB);
                }
            }
        });
    }

    public void loadUser() {
        controller.getUserInfo(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP userP) {
                super.dataCallback(userP);
                if (!checkCallbackData(userP, false)) {
                    return;
                }
                if (userP.isErrorNone()) {
                    view.showMemberInfo(userP);
                }
            }
        });
    }

    public void loadScores() {
        controller.getUserScores(new DataCallback<UserScoresP>() {
            @Override
            public void dataCallback(UserScoresP userScoresP) {
                super.dataCallback(userScoresP);
                if (!checkCallbackData(userScoresP, false)) {
                    return;
                }
                if (userScoresP.isErrorNone()) {
                    view.showUserScores(userScoresP);
                }

            }
        });
    }

    public void submit(String url) {
        // The callback is empty, so the response is discarded and failures show nothing.
        controller.sendAction(url, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
            }
        });
    }
}
