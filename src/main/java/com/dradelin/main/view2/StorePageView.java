/*
 * Store page contract: banners, products, goods config and privileges each arrive through their
 * own callback, plus a call with no data to hide the loading state.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface StorePageView extends ActionCallback {

    void showStoreBanners(BannerP bannerP);

    void showStoreProducts(ProductsP productsP);

    void showStoreConfig(GoodsConfigP goodsConfigP);

    void showStorePrivileges(PrivilegeListP privilegeListP);

    void hideStoreLoading();
}
