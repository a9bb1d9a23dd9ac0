/*
 * Holds one order-confirmation record, mixing product and SKU data, prices, shipping choices and
 * the delivery address, plus selection state. Every member is a plain field with a getter and
 * setter, and none computes, parses or checks anything. Totals, discounts and stock limits must
 * therefore be worked out by whoever fills or reads the object. Nested data comes in as lists of
 * ExpressCompaniesBean, ConfirmGroupsB and ProductImagesB, and as one AddressesInfoB. The fields
 * selectSku, selectNum and isSelected start with set defaults and change only through their
 * setters.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * Extends Form and adds no override. Each property is independent, so setting one field never
 * updates a related one such as amount and total_amount.
 */
public class ConfirmOderB  extends Form {
    private String address;
    /**
     * Prices are kept as Strings exactly as set, so any arithmetic needs a parse first, and the
     * caller must handle a null or non-numeric value. For example, amount "12.50" with num 2
     * produces no stored total; sub_total_amount holds only what was set.
     */
    private String amount;
    private String attribute_items_text;
    private String description;
    private String discount_level;
    private String express_amount;
    /**
     * Courier options offered for this order, each an ExpressCompaniesBean; null until set.
     */
    private List<ExpressCompaniesBean> express_companies;
    /**
     * Chosen courier as a plain int, 0 by default. Nothing here ties it to an entry in
     * express_companies, so the caller must set it and express_company_name together.
     */
    private int express_company_id;
    private String express_company_name;
    private int free_post_num;
    private String gold_member_amount;
    /**
     * Null until setGroups runs. The getter hands back the same list, so edits made through it
     * change this object's data.
     */
    private List<ConfirmGroupsB> groups;
    /**
     * Flag-style values such as has_street and the is_ fields are ints, not booleans. Each reads 0
     * until set, and this class gives no meaning to any value.
     */
    private int has_street;
    private int id;
    private String image_small_url;
    private String image_url;
    private int is_bargain;
    private int is_essence;
    private int is_free_post;
    /**
     * Unlike the int flags, is_valid is a boolean, so its getter follows the is-prefix rule and is
     * named isIs_valid.
     */
    private boolean is_valid;
    private int is_new;
    private String member_amount;
    private String mobile;
    /**
     * multiple_num, start_order_num, stock and num are each stored as given with no cross-check. A
     * num below start_order_num or above stock is still accepted.
     */
    private int multiple_num;
    private String name;
    private int num;
    private int product_id;
    private String product_amount;
    private String product_image_url;
    private List<ProductImagesB> product_images;
    private String product_name;
    private int product_package_id;
    private String product_sku;
    private String receiver_name;
    private int sale_num;
    private String save_amount;
    private String score;
    private int sku_id;
    private String sku_num;
    private String standard_member_amount;
    private int start_order_num;
    private int stock;
    private String sub_total_amount;
    private String sub_total_member_amount;
    private String total_amount;
    private int type;
    /**
     * The address is held more than once: as user_address_id text, as the user_address object, and
     * in the loose address, mobile and receiver_name fields. No setter copies between them, so a
     * change of address means updating each one the caller relies on.
     */
    private String user_address_id;
    private AddressesInfoB user_address;

    /**
     * Returns null until setSelectSku has stored a SKU, so callers must check before use.
     */
    public ProductSkuB getSelectSku() {
        return selectSku;
    }

    public void setSelectSku(ProductSkuB selectSku) {
        this.selectSku = selectSku;
    }

    /**
     * The chosen SKU; starts null, so having no choice is the default state.
     */
    private ProductSkuB selectSku = null;
    /**
     * The chosen quantity, 1 by default, so a fresh object already counts one item. setSelectNum
     * stores any int, including 0 or negatives, without a check.
     */
    private int selectNum = 1;

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }


    /**
     * The boolean isSelected has accessors isSelected and setSelected, so tools using the
     * JavaBeans convention see a property named selected, not isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Starts false, so an item is unselected until setSelected(true) is called.
     */
    private boolean isSelected; //是否选中商品

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAttribute_items_text() {
        return attribute_items_text;
    }

    public void setAttribute_items_text(String attribute_items_text) {
        this.attribute_items_text = attribute_items_text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscount_level() {
        return discount_level;
    }

    public void setDiscount_level(String discount_level) {
        this.discount_level = discount_level;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public void setExpress_amount(String express_amount) {
        this.express_amount = express_amount;
    }

    public List<ExpressCompaniesBean> getExpress_companies() {
        return express_companies;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getExpress_companies.
     */
    public void setExpress_companies(List<ExpressCompaniesBean> express_companies) {
        this.express_companies = express_companies;
    }

    public int getExpress_company_id() {
        return express_company_id;
    }

    public void setExpress_company_id(int express_company_id) {
        this.express_company_id = express_company_id;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public int getFree_post_num() {
        return free_post_num;
    }

    public void setFree_post_num(int free_post_num) {
        this.free_post_num = free_post_num;
    }

    public String getGold_member_amount() {
        return gold_member_amount;
    }

    public void setGold_member_amount(String gold_member_amount) {
        this.gold_member_amount = gold_member_amount;
    }

    public List<ConfirmGroupsB> getGroups() {
        return groups;
    }

    public void setGroups(List<ConfirmGroupsB> groups) {
        this.groups = groups;
    }

    public int getHas_street() {
        return has_street;
    }

    public void setHas_street(int has_street) {
        this.has_street = has_street;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public void setImage_small_url(String image_small_url) {
        this.image_small_url = image_small_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getIs_bargain() {
        return is_bargain;
    }

    public void setIs_bargain(int is_bargain) {
        this.is_bargain = is_bargain;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public int getIs_free_post() {
        return is_free_post;
    }

    public void setIs_free_post(int is_free_post) {
        this.is_free_post = is_free_post;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getMember_amount() {
        return member_amount;
    }

    public void setMember_amount(String member_amount) {
        this.member_amount = member_amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMultiple_num() {
        return multiple_num;
    }

    public void setMultiple_num(int multiple_num) {
        this.multiple_num = multiple_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public List<ProductImagesB> getProduct_images() {
        return product_images;
    }

    /**
     * Same reference rule as the other list setters: the list is kept as passed, and null is
     * accepted.
     */
    public void setProduct_images(List<ProductImagesB> product_images) {
        this.product_images = product_images;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProduct_package_id() {
        return product_package_id;
    }

    public void setProduct_package_id(int product_package_id) {
        this.product_package_id = product_package_id;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public String getSave_amount() {
        return save_amount;
    }

    public void setSave_amount(String save_amount) {
        this.save_amount = save_amount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_num() {
        return sku_num;
    }

    public void setSku_num(String sku_num) {
        this.sku_num = sku_num;
    }

    public String getStandard_member_amount() {
        return standard_member_amount;
    }

    public void setStandard_member_amount(String standard_member_amount) {
        this.standard_member_amount = standard_member_amount;
    }

    public int getStart_order_num() {
        return start_order_num;
    }

    public void setStart_order_num(int start_order_num) {
        this.start_order_num = start_order_num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSub_total_amount() {
        return sub_total_amount;
    }

    public void setSub_total_amount(String sub_total_amount) {
        this.sub_total_amount = sub_total_amount;
    }

    public String getSub_total_member_amount() {
        return sub_total_member_amount;
    }

    public void setSub_total_member_amount(String sub_total_member_amount) {
        this.sub_total_member_amount = sub_total_member_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }

    /**
     * Static nested record for one courier option. It does not extend Form and holds no link back
     * to the outer object, so instances can be built on their own.
     */
    public static class ExpressCompaniesBean {
        private String code;
        /**
         * Carries both id and express_company_id, each 0 until set. Which one matches the outer
         * express_company_id is not decided here.
         */
        private int express_company_id;
        private String express_company_name;
        /**
         * Typed as Object, so any value can be stored. Readers must check its runtime type before
         * treating it as a String.
         */
        private Object icon_url;
        private int id;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getExpress_company_id() {
            return express_company_id;
        }

        public void setExpress_company_id(int express_company_id) {
            this.express_company_id = express_company_id;
        }

        public String getExpress_company_name() {
            return express_company_name;
        }

        public void setExpress_company_name(String express_company_name) {
            this.express_company_name = express_company_name;
        }

        public Object getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(Object icon_url) {
            this.icon_url = icon_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Accessors for is_valid sit at the end of the class and behave like the rest, defaulting to
     * false.
     */
    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }
}
