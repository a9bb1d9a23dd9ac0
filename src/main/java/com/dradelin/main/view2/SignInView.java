/*
 * Sign-in screen contract: sign-in data, a DukeRankP ranking, and a SignResultB delivered with two
 * ints, a list size and a score.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.SignResultB;
import com.app.baseproduct.model.protocol.DukeRankP;
import com.app.baseproduct.model.protocol.SignInP;

public interface SignInView extends ActionCallback {

    void showSignIn(SignInP signInP);

    void showDukeRank(DukeRankP dukeRankP);

    void showSignResult(SignResultB signResultB, int list_size, int score);
}
