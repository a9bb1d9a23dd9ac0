/*
 * Backs a store page with product listing in pages, banners, privileges, a goods config and click
 * or action reports. A first page comes from loadProducts, which needs setCategoryKey and setType
 * to have been called first. loadMoreProducts then passes lastProducts back as the paging
 * argument. loadMoreProducts can only continue after some earlier page has been stored, either
 * from loadProducts or from itself. The loading flag is shared with the caller through isLoading
 * and setLoading. Each other load is independent and only forwards error-free results to the view.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.StorePageView;

import app.bridge.DataCallback;

public class AdapterHelper extends NetCallbackHandler {
    private StorePageView view = null;
    private ApiService controller;
    private DataCallback<ProductsP> productsCallback;
    private String categoryKey;
    /**
     * Last error-free product page. It is the paging argument for the next loadMoreProducts. It
     * stays null until a page succeeds, and an error response leaves it unchanged.
     */
    private ProductsP lastProducts;
    /**
     * loadMoreProducts sets this to true before sending. Only rejected or error responses set it
     * back to false. After a successful page it stays true until the caller calls
     * setLoading(false).
     */
    private boolean loading = false;
    /**
     * Forwarded unchanged as the third argument of both product searches.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    public void recordEvent(String id) {
        // Sends the click under the fixed "home" category with the given id.
        controller.recordClick("home", id, new DataCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                // 无论成功和失败 无异常处理
            }

        });
    }

    public AdapterHelper(StorePageView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }


    public void loadProducts() {
        // Passing null as the paging argument asks for the first page. requestDataFinish runs
        // after every response, including ones that checkCallbackData rejects.
        controller.searchCategoryProducts(categoryKey, "", type, null, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP productsP) {
                super.dataCallback(productsP);
                if (checkCallbackData(productsP, false)) {
                    if (productsP.isErrorNone()) {
                        lastProducts = productsP;
                        view.showStoreProducts(productsP);
                    } else {
                        loading = false;
                        view.showToast(productsP.getError_reason());
                    }
                    // This check runs for error responses too, so a last-paged error still hides
                    // the loading footer.
                    if (productsP.isLastPaged()) {
                        view.hideStoreLoading();
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void loadBanners() {

        // Banner type 1. No loading state is touched here; a failure only shows the error reason
        // as a toast.
        controller.getBanners(1, new DataCallback<BannerP>() {
            @Override
            public void dataCallback(BannerP bannerP) {
                if (!checkCallbackData(bannerP, false)) {
                    return;
                }
                if (bannerP.isErrorNone()) {
                    view.showStoreBanners(bannerP);
                } else {
                    view.showToast(bannerP.getError_reason());
                }
            }
        });
    }

    public ProductsP getLastProducts() {
        return lastProducts;
    }

    public void loadPrivileges() {
        // Error responses are dropped without a toast.
        controller.getPrivilegeList(true, new DataCallback<PrivilegeListP>() {
            @Override
            public void dataCallback(PrivilegeListP privilegeListP) {
                super.dataCallback(privilegeListP);
                if (!checkCallbackData(privilegeListP, false)) {
                    return;
                }
                if (privilegeListP.isErrorNone()) {
                    view.showStorePrivileges(privilegeListP);
                }
            }
        });
    }


    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void loadMoreProducts() {
        // A null lastProducts means no page has loaded yet, and a last-paged one means nothing is
        // left. Both cases just hide the footer.
        if (lastProducts != null && !lastProducts.isLastPaged()) {
            // Set before the request is sent so that any callback can reset it.
            loading = true;
            controller.searchCategoryProducts(categoryKey, "", type, lastProducts, new DataCallback<ProductsP>() {
                @Override
                public void dataCallback(ProductsP productsP) {
                    super.dataCallback(productsP);
                    if (!checkCallbackData(productsP, false)) {
                        loading = false;
                        return;
                    }
                    if (productsP.isErrorNone()) {
                        lastProducts = productsP;
                        view.showStoreProducts(productsP);
                    } else {
                        loading = false;
                        view.showToast(productsP.getError_reason());
                    }
                    if (productsP.isLastPaged()) {
                        view.hideStoreLoading();
                    }
                }
            });
        } else {
            view.hideStoreLoading();
        }
    }

    public void loadGoodsConfig(int index) {
        // requestDataFinish is called here only on rejected or error responses, not after
        // showStoreConfig.
        controller.getGoodsConfigByType(index, new DataCallback<GoodsConfigP>() {
            @Override
            public void dataCallback(GoodsConfigP goodsConfigP) {
                super.dataCallback(goodsConfigP);
                if (checkCallbackData(goodsConfigP, false)) {
                    if (goodsConfigP.isErrorNone()) {
                        view.showStoreConfig(goodsConfigP);
                    } else {
                        view.requestDataFinish();
                        view.showToast(goodsConfigP.getError_reason());
                    }
                } else {
                    view.requestDataFinish();
                }
            }
        });
    }

    public void sendAction(String url) {
        controller.sendAction(url, new DataCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                // The response is only passed to checkCallbackData; nothing is shown on success.
                checkCallbackData(generalResultP, false);
            }
        });
    }

}
