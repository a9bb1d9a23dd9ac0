/*
 * Feeds the mall home screen. loadHome starts the banner, goods-config and cart-count requests,
 * and the goods-config reply picks the category whose products then fill the list. The chosen
 * category id and the last products page are kept between calls so loadProducts can page through
 * that category. Feedback, product collection and posters are separate requests on the same
 * controller. submitFeedback, loadCartNum and loadPosters return without sending when
 * isSessionValid() is false.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.CartNumB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.protocol.BannerP;
import com.app.baseproduct.model.protocol.GoodsConfigP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.MallHomeView;

import java.util.List;

public class HomePresenter2 extends NetCallbackHandler{
    private MallHomeView view;
    private ProductController controller;
    private ProductsP products;
    /**
     * Set only by the goods-config reply; loadProducts does nothing while it is empty, so calling
     * it before that reply arrives sends no request.
     */
    private String categoryId;
    /**
     * Guards the start-loading signal so only the first products request shows it.
     */
    private boolean firstLoad = true;

    public HomePresenter2(MallHomeView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }
    public void submitFeedback(String content){
        // No request is sent when the session check fails, and the caller is not told.
        if(!isSessionValid()){
            return;
        }
        controller.sendFeedback(content, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                // The result is only passed to checkCallbackData; nothing is shown on success.
                checkCallbackData(data,false);
            }
        });
    }
    public void collectProduct(String productId){
        // The literal "mall" is sent with the product id, and the reply is handled only by the
        // base callback.
        controller.collectProduct("mall", productId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP data) {
                super.dataCallback(data);
            }
        });
    }
    public void loadCartNum() {
        if(!isSessionValid()){
            return;
        }
        controller.getCartNum(new DataCallback<CartNumB>() {
            @Override
            public void dataCallback(CartNumB data) {
                // Passes true as checkCallbackData's second argument, unlike the other calls here,
                // and tests getError() == 0 instead of isErrorNone().
                if (checkCallbackData(data,true)) {
                    if(data.getError()== 0){
                        view.showMallCartCount(data);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadPosters() {
        if(!isSessionValid()){
            return;
        }
        // Asks for poster type 2; an error reply is dropped without a toast.
        controller.getPostersByType(2, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP data) {
                if (checkCallbackData(data,false)) {
                    if (data.isErrorNone()) {
                        view.showMallPosters(data);
                    }
                }
            }
        });
    }

    public void loadGoodsConfig() {
        controller.getGoodsConfig(3,new DataCallback<GoodsConfigP>() {
            @Override
            public void dataCallback(GoodsConfigP data) {
                if(checkCallbackData(data,false)){
                    if(data.isErrorNone()){
                        // The same reply goes to both view methods before the recommend list is
                        // read.
                        view.showMallConfig(data);
                        view.showMallConfigUpdate(data);
                        List<GoodsConfigB> recommendSelfProducts=data.getRecommend_self_product();
                        // With no recommended entry the method returns after showing the config,
                        // and categoryId keeps its earlier value, so no product load starts.
                        if(recommendSelfProducts==null||recommendSelfProducts.size()==0){
                            return;
                        }
                        // The first recommended entry's id becomes the category; for example, a
                        // list whose first item has id "12" makes loadProducts(false) fetch the
                        // first page of category 12.
                        categoryId=recommendSelfProducts.get(0).getId();
                        loadProducts(false);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadBanners() {

        // Type 3 banners; unlike loadCartNum, this request has no session check.
        controller.getBanners(3, new DataCallback<BannerP>() {
            @Override
            public void dataCallback(BannerP data) {
                if (checkCallbackData(data,false)) {
                    if (data.isErrorNone()) {
                        view.showMallBanners(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }
    public void loadHome(){
        // Each call only starts a request; products are loaded later from the goods-config reply,
        // not from here.
        loadBanners();
        loadGoodsConfig();
        loadCartNum();
    }
    public void loadProducts(boolean isMore) {
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }
        // A null cursor is passed when starting over; otherwise the last page received is passed
        // along.
        if(!isMore){
            products=null;
        }
        if(firstLoad){
            view.startRequestData();
            firstLoad=false;
        }
        controller.searchCategoryProducts(categoryId, "", products, new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                if(checkCallbackData(data,false)){
                    if(data.isErrorNone()){
                        products=data;
                        view.showMallProducts(data,isMore);
                    }else{
                        view.showToast(data.getError_reason());
                    }
                }
                // Runs on every reply so the loading state shown on the first load always ends.
                view.requestDataFinish();
            }
        });
    }


}
