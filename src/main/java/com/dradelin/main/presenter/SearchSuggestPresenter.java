/*
 * Supports a search screen with three unrelated requests, for suggestions on a typed name, the
 * table list and hot products, each shown through the SearchView. keyword and loaded are plain
 * values the caller sets and reads back, and none of the requests uses them. Only loadTables and
 * loadHotProducts show a loading state.
 */
package com.dradelin.main.presenter;

import app.bridge.DataCallback;
import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.SearchSuggestP;
import com.app.baseproduct.model.protocol.TablesP;
import com.dradelin.main.view2.SearchView;

public class SearchSuggestPresenter extends NetCallbackHandler {
    private SearchView view;
    private ApiService controller;
    private ProductsP products;
    private boolean loaded;
    private String keyword;
    private DataCallback<ProductsP> listCallback;

    public SearchSuggestPresenter(SearchView view) {
        super(view);
        this.view = view;
        controller = ProductController.getInstance();
    }

    public void loadSearchSuggest(String name) {
        // Sends the name as given; no loading state is shown or ended.
        controller.getSearchSuggest(name, new DataCallback<SearchSuggestP>() {
            @Override
            public void dataCallback(SearchSuggestP data) {
                super.dataCallback(data);
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showSearchSuggestions(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public void loadTables(String keyword) {
        view.startRequestData();
        // The keyword parameter, not the field, is handed to showSearchTable with the reply; the
        // request itself sends no keyword.
        controller.getTables(new DataCallback<TablesP>() {
            @Override
            public void dataCallback(TablesP data) {
                super.dataCallback(data);
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        // A reply without a table list shows a toast with its error reason; an
                        // error reply shows nothing.
                        if (data.getTables() != null) {
                            view.showSearchTable(data, keyword);
                        } else {
                            view.showToast(data.getError_reason());
                        }
                    }
                }
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public ProductsP getProducts() {
        return products;
    }

    public void loadHotProducts() {
        view.startRequestData();
        controller.getHotProducts(new DataCallback<ProductsP>() {
            @Override
            public void dataCallback(ProductsP data) {
                super.dataCallback(data);
                // Loading ends before the checks, so a rejected reply still clears it.
                view.requestDataFinish();
                if (checkCallbackData(data, false)) {
                    if (data.isErrorNone()) {
                        view.showSearchResults(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Only stored; none of the requests here reads it.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
