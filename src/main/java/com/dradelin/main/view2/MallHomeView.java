/*
 * Mall home screen contract with callbacks for banners, posters, products, cart count and goods
 * config.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;

public interface MallHomeView extends ActionCallback {

    void showMallBanners(BannerP bannerP);

    void showMallPosters(PostersP postersP);

    /**
     * The boolean lets one callback serve both refreshed and non-refreshed product deliveries, so
     * implementers must branch on it.
     */
    void showMallProducts(ProductsP productsP, boolean isRefresh);

    void showMallCartCount(CartNumB cartNumB);

    void showMallConfig(GoodsConfigP goodsConfigP);

    /**
     * Kept apart from showMallConfig, so the first config and a later update can be handled
     * differently even though both pass a GoodsConfigP.
     */
    void showMallConfigUpdate(GoodsConfigP goodsConfigP);
}
