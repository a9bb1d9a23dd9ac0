/*
 * Holds one SKU line of an order confirmation. Its fields are a subset of ConfirmOderB's product,
 * price, shipping and stock fields, with the same names and types. It has no address, courier
 * list, groups, order totals or isSelected flag. All members are plain accessors that store and
 * return values unchanged. Neither class extends the other, so moving data between them means
 * copying each field by hand.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * Extends Form only, and no constructor is declared. Every field therefore starts at its Java
 * default except selectSku and selectNum.
 */
public class ConfirmSkusB extends Form {
    /**
     * Money values are Strings kept exactly as set, so parse them before comparing or adding: as
     * text, "10" sorts before "9.5".
     */
    private String amount;
    private String attribute_items_text;
    private String description;
    private String discount_level;
    private String express_amount;
    private int express_company_id;
    private String express_company_name;
    private int free_post_num;
    private String gold_member_amount;
    /**
     * id and sku_id are both ints, 0 until set, and nothing here keeps them in step with
     * selectSku.
     */
    private int id;
    private String image_small_url;
    private String image_url;
    /**
     * Flags such as is_bargain, is_essence, is_free_post and is_new are ints that read 0 until
     * set, and this class gives no meaning to other values.
     */
    private int is_bargain;
    private int is_essence;
    private int is_free_post;
    /**
     * The one boolean flag. Its getter is isIs_valid, the JavaBeans form for a boolean named
     * is_valid.
     */
    private boolean is_valid;
    private int is_new;
    /**
     * member_amount, gold_member_amount and standard_member_amount are separate stored prices;
     * none is derived from amount or discount_level here.
     */
    private String member_amount;
    private int multiple_num;
    private String name;
    /**
     * num, stock, start_order_num and multiple_num are independent ints; for example, num 5 with
     * stock 3 is stored without complaint.
     */
    private int num;
    private int product_id;
    private String product_image_url;
    private List<ProductImagesB> product_images;
    private String product_name;
    private int product_package_id;
    private String product_sku;
    private int sale_num;
    private int sku_id;
    private String standard_member_amount;
    private int start_order_num;
    private int stock;
    /**
     * sub_total_amount and sub_total_member_amount are set from outside, and changing num or
     * selectNum leaves them as they were.
     */
    private String sub_total_amount;
    private String sub_total_member_amount;
    /**
     * Null until setSelectSku runs, so reading code must handle the no-choice case.
     */
    private ProductSkuB selectSku = null;
    /**
     * Defaults to 1, the same start value ConfirmOderB uses, so both classes report one item
     * before any quantity is chosen.
     */
    private int selectNum = 1;

    public String getAmount() {
        return amount;
    }

    public String getAttribute_items_text() {
        return attribute_items_text;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount_level() {
        return discount_level;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public int getExpress_company_id() {
        return express_company_id;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public int getFree_post_num() {
        return free_post_num;
    }

    public String getGold_member_amount() {
        return gold_member_amount;
    }

    public int getId() {
        return id;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_bargain() {
        return is_bargain;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public int getIs_free_post() {
        return is_free_post;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getMember_amount() {
        return member_amount;
    }

    public int getMultiple_num() {
        return multiple_num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    /**
     * Returns the stored list itself, so callers editing it change this object.
     */
    public List<ProductImagesB> getProduct_images() {
        return product_images;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getProduct_package_id() {
        return product_package_id;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public int getSale_num() {
        return sale_num;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public ProductSkuB getSelectSku() {
        return selectSku;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getStandard_member_amount() {
        return standard_member_amount;
    }

    public int getStart_order_num() {
        return start_order_num;
    }

    public int getStock() {
        return stock;
    }

    public String getSub_total_amount() {
        return sub_total_amount;
    }

    public String getSub_total_member_amount() {
        return sub_total_member_amount;
    }

    public boolean isIs_valid() {
        return is_valid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAttribute_items_text(String attribute_items_text) {
        this.attribute_items_text = attribute_items_text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_level(String discount_level) {
        this.discount_level = discount_level;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public void setExpress_company_id(int express_company_id) {
        this.express_company_id = express_company_id;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public void setFree_post_num(int free_post_num) {
        this.free_post_num = free_post_num;
    }

    public void setGold_member_amount(String gold_member_amount) {
        this.gold_member_amount = gold_member_amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_small_url(String image_small_url) {
        this.image_small_url = image_small_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_bargain(int is_bargain) {
        this.is_bargain = is_bargain;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public void setIs_free_post(int is_free_post) {
        this.is_free_post = is_free_post;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }

    public void setMember_amount(String member_amount) {
        this.member_amount = member_amount;
    }

    public void setMultiple_num(int multiple_num) {
        this.multiple_num = multiple_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    /**
     * Keeps the passed reference as is; null is stored, not replaced by an empty list.
     */
    public void setProduct_images(List<ProductImagesB> product_images) {
        this.product_images = product_images;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_package_id(int product_package_id) {
        this.product_package_id = product_package_id;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    /**
     * Stores any int, with no floor at 1 and no check against stock.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Passing null clears the choice back to the default state.
     */
    public void setSelectSku(ProductSkuB selectSku) {
        this.selectSku = selectSku;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setStandard_member_amount(String standard_member_amount) {
        this.standard_member_amount = standard_member_amount;
    }

    public void setStart_order_num(int start_order_num) {
        this.start_order_num = start_order_num;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSub_total_amount(String sub_total_amount) {
        this.sub_total_amount = sub_total_amount;
    }

    public void setSub_total_member_amount(String sub_total_member_amount) {
        this.sub_total_member_amount = sub_total_member_amount;
    }
}
