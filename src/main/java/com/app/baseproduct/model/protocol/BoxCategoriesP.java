/*
 * Pairs two lists on BaseListProtocol: category entries, and product_categories, which holds
 * BlindBoxDetailB records rather than BoxCategoryB.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BlindBoxDetailB;
import com.app.baseproduct.model.bean.BoxCategoryB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BoxCategoriesP extends BaseListProtocol {
    private List<BoxCategoryB> categories;
    /**
     * Typed as BlindBoxDetailB, so callers reading it get box-detail records, not category
     * objects, whatever the name suggests.
     */
    private List<BlindBoxDetailB> product_categories;

    public List<BoxCategoryB> getCategories() {
        return categories;
    }

    public void setCategories(List<BoxCategoryB> categories) {
        this.categories = categories;
    }

    public List<BlindBoxDetailB> getProduct_categories() {
        return product_categories;
    }

    public void setProduct_categories(List<BlindBoxDetailB> product_categories) {
        this.product_categories = product_categories;
    }
}
