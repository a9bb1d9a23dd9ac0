/*
 * Collects many parts of one response on BaseListProtocol: one product and several product lists,
 * menus, FloorMenuP navigation entries, operation info, payment channels, banners, search
 * keywords, a style template number and assorted strings. Every field has a plain getter and
 * setter and no method reads another field, so each list is independent and any of them may be
 * null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.MenusB;
import com.app.baseproduct.model.bean.OperateInfoB;
import com.app.baseproduct.model.bean.PaymentB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.SearchHotB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ProductsP extends BaseListProtocol {
    private ProductsB product;
    /**
     * products, recommend_products and personal_recommend_products all hold ProductsB but are
     * separate lists; filling one does not fill the others.
     */
    private List<ProductsB> products;
    private List<MenusB> menu_table;
    /**
     * Holds FloorMenuP, another protocol class from this package, rather than a bean, so each
     * entry carries whatever that type defines.
     */
    private List<FloorMenuP> nav_table;
    private OperateInfoB operate_info;
    /**
     * List of PaymentB entries; nothing here filters or sorts them, so callers see them in the
     * order set.
     */
    private List<PaymentB> payment_channels;
    private List<BannerB> banners;
    private List<ProductsB> recommend_products;
    private  List<SearchHotB> search_keywords;
    /**
     * Primitive int, so an unset value and template 0 read the same.
     */
    private int style_template;
    private String union_third_name;
    private String protocol_url;
    /**
     * currency and share_auth_currency are independent strings; neither getter falls back to the
     * other.
     */
    private String currency;
    private String share_auth_currency;
    private List<ProductsB> personal_recommend_products;
    /**
     * Public, unlike every other field, so it can be read or written directly as well as through
     * its getter and setter; both paths touch the same value.
     */
    public String detail_image_url;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShare_auth_currency() {
        return share_auth_currency;
    }

    public void setShare_auth_currency(String share_auth_currency) {
        this.share_auth_currency = share_auth_currency;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public String getUnion_third_name() {
        return union_third_name;
    }

    public void setUnion_third_name(String union_third_name) {
        this.union_third_name = union_third_name;
    }

    public int getStyle_template() {
        return style_template;
    }

    public void setStyle_template(int style_template) {
        this.style_template = style_template;
    }

    public List<SearchHotB> getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(List<SearchHotB> search_keywords) {
        this.search_keywords = search_keywords;
    }

    public List<ProductsB> getRecommend_products() {
        return recommend_products;
    }

    public void setRecommend_products(List<ProductsB> recommend_products) {
        this.recommend_products = recommend_products;
    }

    public List<ProductsB> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsB> products) {
        this.products = products;
    }

    public List<BannerB> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerB> banners) {
        this.banners = banners;
    }

    public List<MenusB> getMenu_table() {
        return menu_table;
    }

    public void setMenu_table(List<MenusB> menu_table) {
        this.menu_table = menu_table;
    }

    public List<FloorMenuP> getNav_table() {
        return nav_table;
    }

    public void setNav_table(List<FloorMenuP> nav_table) {
        this.nav_table = nav_table;
    }

    public OperateInfoB getOperate_info() {
        return operate_info;
    }

    public void setOperate_info(OperateInfoB operate_info) {
        this.operate_info = operate_info;
    }

    public ProductsB getProduct() {
        return product;
    }

    public void setProduct(ProductsB product) {
        this.product = product;
    }

    public List<PaymentB> getPayment_channels() {
        return payment_channels;
    }

    public void setPayment_channels(List<PaymentB> payment_channels) {
        this.payment_channels = payment_channels;
    }

    public List<ProductsB> getPersonal_recommend_products() {
        return personal_recommend_products;
    }

    public void setPersonal_recommend_products(List<ProductsB> personal_recommend_products) {
        this.personal_recommend_products = personal_recommend_products;
    }

    /**
     * Returns the public field above, so a direct assignment to detail_image_url shows up here
     * too.
     */
    public String getDetail_image_url() {
        return detail_image_url;
    }

    public void setDetail_image_url(String detail_image_url) {
        this.detail_image_url = detail_image_url;
    }
}
