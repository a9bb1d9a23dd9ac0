/*
 * Carries a product list response on BaseListProtocol: a list of ProductsB, a single
 * ProductsShareB, score and time text, coin tip strings and a ScoreInfoB. All values are stored
 * and returned as set, with no derivation between them.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.ProductsShareB;
import com.app.baseproduct.model.bean.ScoreInfoB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ProductListP extends BaseListProtocol {
    private List<ProductsB> products;
    private ProductsShareB product;
    /**
     * Text here, while OrderDetailP keeps score as a double; parse before comparing or adding.
     */
    private String score;
    private String time_text;
    /**
     * Null until set, so an empty list and a missing one are different states for callers.
     */
    private List<String> coin_tips;
    private ScoreInfoB score_info;


    public ScoreInfoB getScore_info() {
        return score_info;
    }

    public void setScore_info(ScoreInfoB score_info) {
        this.score_info = score_info;
    }

    public List<String> getCoin_tips() {
        return coin_tips;
    }

    public void setCoin_tips(List<String> coin_tips) {
        this.coin_tips = coin_tips;
    }

    public List<ProductsB> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsB> products) {
        this.products = products;
    }

    public ProductsShareB getProduct() {
        return product;
    }

    public void setProduct(ProductsShareB product) {
        this.product = product;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

}
