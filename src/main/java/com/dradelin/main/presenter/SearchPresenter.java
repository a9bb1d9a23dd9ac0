/*
 * Builds a product search from a SearchConditionB that setters fill in one field at a time, then
 * pages through results with searchProducts. loadProducts and reload fetch with a null page, while
 * loadMore passes the stored products page as the cursor; both rebuild listCallback first. The
 * refreshing and loadingMore flags record which kind of request ran last and are exposed through
 * getters. loadPrivileges is a separate lookup by name.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.SearchConditionB;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.model.protocol.ProductsP;
import com.dradelin.main.view2.PrivilegeProductView;

public class SearchPresenter extends NetCallbackHandler {
    /**
     * Kept beside searchCondition's name so getKeyword can return it; setKeyword writes both.
     */
    private String keyword;
    private boolean refreshing = false;
    /**
     * Set true after loadMore sends a request, and false on an error reply or through
     * setLoadingMore; a successful reply leaves it unchanged.
     */
    private boolean loadingMore;
    private PrivilegeProductView view;
    /**
     * Public and created in the constructor; every setter except setUnionType skips its write when
     * it is null.
     */
    public SearchConditionB searchCondition;
    private ProductsP products;
    private ApiService controller;
    private DataCallback<ProductsP> listCallback;
    private String sortingKey;

    public SearchPresenter(PrivilegeProductView view) {
        super(view);
        this.view = view;
        searchCondition = new SearchConditionB();
        controller = ControllerManager.getProductController();
    }

    private void createCallback(){
        listCallback = new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                // The empty state is signalled before each reply is examined, and products are
                // shown after it on success.
                view.showPrivilegeEmpty();
                if (checkCallbackData(data,false)) {
                    if (data.isErrorNone()) {
                        // Replaced on each successful reply, whether from loadProducts or
                        // loadMore, so it holds the latest good page.
                        products=data;
                        view.showPrivilegeProducts(data);
                    }else{
                        loadingMore = false;
                        view.showToast(data.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        };
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * Both bounds are stored as the given strings; resetUserType clears them with empty strings.
     */
    public void setAmountRange(String min, String max) {
        if (searchCondition != null) {
            searchCondition.setMin_amount(min);
            searchCondition.setMax_amount(max);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (searchCondition != null) {
            searchCondition.setName(keyword);
        }
    }

    public void setSortType(String sortType) {
        if (searchCondition != null) {
            searchCondition.setSort_type(sortType);
        }
    }

    public void setSorting(String key) {
        // Only "price" or "discount" keep the current sort type; any other key, including null,
        // resets it to an empty string.
        if(TextUtils.equals(key, "price")||TextUtils.equals(key, "discount")){
            if(TextUtils.isEmpty(key)){
                setSortType("");
            }

        }else{
            setSortType("");
        }
        // The key itself is stored whichever branch ran above.
        if (searchCondition != null) {
            searchCondition.setSorting(key);
        }
    }

    public void setState(String state) {
        if (searchCondition != null) {
            searchCondition.setState(state);
        }
    }

    public void setUnionType(String unionType) {
        searchCondition.setUnion_type(unionType);
    }

    public void setUserType(String userType) {
        if (searchCondition != null) {
            searchCondition.setUser_type(userType);
        }
    }

    /**
     * Same as loadProducts(false), so the progress view is shown.
     */
    public void reload() {
        loadProducts(false);
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchConditionB getSearchCondition() {
        return searchCondition;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void loadMore() {
        // Marks a page append even when no request ends up being sent.
        refreshing = false;
        createCallback();
        // Requests only when a page is stored and it is not the last; otherwise the view gets the
        // empty state and no request is sent.
        if (products != null) {
            if (!products.isLastPaged()) {
                controller.searchProducts(searchCondition,products,listCallback);
                // Set after the request call, and stays true until an error reply or
                // setLoadingMore clears it.
                loadingMore = true;
                return;
            }
        }
        view.showPrivilegeEmpty();
    }

    public void loadPrivileges(String keyword) {
        // Independent of searchCondition and the paging state; the keyword argument is sent as
        // given.
        controller.getPrivilegeListByName(keyword, new DataCallback<PrivilegeListP>() {
            @Override
            public void dataCallback(PrivilegeListP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showPrivilegeItems(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Clears the user type and both amount bounds together, all to empty strings.
     */
    public void resetUserType() {
        if (searchCondition != null) {
            searchCondition.setUser_type("");
            setAmountRange("", "");
        }
    }

    public void setHasCoupon(int hasCoupon) {
        if (searchCondition != null) {
            searchCondition.setHas_coupon(hasCoupon);
        }
    }

    public void setSortingKey(String sortingKey) {
        this.sortingKey = sortingKey;
        if (searchCondition != null) {
            searchCondition.setSorting(sortingKey);
        }
    }

    /**
     * Progress starts only when hideProgress is false. A null page requests the
     * first page.
     */
    public void loadProducts(boolean hideProgress) {
        createCallback();
        refreshing = true;
        if (!hideProgress) {
            view.startRequestData();
        }
        // The condition is passed as it stands, so earlier setter calls shape the request;
        // products is not reset here and changes only when the reply succeeds.
        controller.searchProducts(searchCondition,null,listCallback);
    }
}
