/*
 * Bundles a list of BannerB, one MenusB and a list of ProductsB, with setters that keep the passed
 * references.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * Zero-buy floor: banners, tab info and taobao products.
 */
public class ZeroBuyB {
    /**
     * The lists are not created here, so each getter returns null until its setter runs.
     */
    private List<BannerB> scroll_banners;
    private MenusB tab_info;
    private List<ProductsB> taobao_products;

    public List<BannerB> getScroll_banners() {
        return scroll_banners;
    }

    public void setScroll_banners(List<BannerB> scroll_banners) {
        this.scroll_banners = scroll_banners;
    }

    public MenusB getTab_info() {
        return tab_info;
    }

    public void setTab_info(MenusB tab_info) {
        this.tab_info = tab_info;
    }

    public List<ProductsB> getTaobao_products() {
        return taobao_products;
    }

    public void setTaobao_products(List<ProductsB> taobao_products) {
        this.taobao_products = taobao_products;
    }
}
