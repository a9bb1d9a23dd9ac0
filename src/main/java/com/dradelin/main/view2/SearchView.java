/*
 * Search screen contract: suggestions as a SearchSuggestP, results as a ProductsP, and table data
 * as a TablesP.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.model.protocol.SearchSuggestP;
import com.app.baseproduct.model.protocol.TablesP;

public interface SearchView extends ActionCallback {

    void showSearchSuggestions(SearchSuggestP searchSuggestP);

    void showSearchResults(ProductsP productsP);

    /**
     * The clickMore string is passed in alongside the table data, so implementers receive both in
     * one call.
     */
    void showSearchTable(TablesP tablesP, String clickMore);
}
