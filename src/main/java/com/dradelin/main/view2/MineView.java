/*
 * Profile screen contract with four callbacks, each taking one data object: user info, posters,
 * recommended products and the screen's MineConfigP settings.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.MineConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.UserP;

public interface MineView extends ActionCallback {

	void showUserInfo(UserP user);

	void showPosters(PostersP posters);

	void showRecommendProducts(ProductsP products);

	void showMineConfig(MineConfigP mineConfig);
}
