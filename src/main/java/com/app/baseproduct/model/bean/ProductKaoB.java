/*
 * Describes one product for display and ordering as a Form subclass: identity, texts, images,
 * price tiers for ordinary, standard and gold members, shipping rules, flags, sales and stock
 * counts, and its image list and SKU list. Alongside the stored data it keeps two pieces of
 * selection state, the chosen ProductSkuB and the chosen quantity, which start as null and 1.
 * Accessors read and write fields directly with no validation. equals treats two instances with
 * the same int id as equal, so list lookups such as contains or indexOf match on id.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * Two ids exist: product_id is a String while id is an int, and only the int id takes part in
 * equals. Prices and amounts are strings; counts and flags are ints that default to 0.
 */
public class ProductKaoB extends Form {

    /**
     * 产品id
     */
    private String product_id;
    /**
     * 活动图片地址
     */
    private String activity_image_url;
    /**
     * 金额
     */
    private String amount;
    /**
     * 描述
     */
    private String description;
    /**
     * 折扣级别
     */
    private String discount_level;
    /**
     * 配送费用
     */
    private String express_amount;
    /**
     * 包邮数量
     */
    private int free_post_num;
    /**
     * 金牌会员价钱
     */
    private String gold_member_amount;
    /**
     * 金牌会员范围
     */
    private String gold_member_range;
    /**
     * 商品id
     */
    private int id;
    /**
     * 大图
     */
    private String image_big_url;
    /**
     * 小图
     */
    private String image_small_url;
    /**
     * 封面地址
     */
    private String image_url;
    /**
     * 是否砍价
     */
    private int is_bargain;
    /**
     * 是否查看
     */
    private int is_check;
    /**
     * 是否精华
     */
    private int is_essence;
    /**
     * 是否包邮
     */
    private int is_free_post;
    /**
     * 是否最新
     */
    private int is_new;
    /**
     * 会员价格
     */
    private String member_amount;
    /**
     * 购买倍数
     */
    private int multiple_num;
    /**
     * 名称
     */
    private String name;
    /**
     * 普通价格
     */
    private String ordinary_amount;
    /**
     * 是否代发
     */
    private int outsourcing;
    /**
     * 商品图片
     */
    private List<ProductImagesB> product_images;
    /**
     * sku
     */
    private List<ProductSkuB> product_sku;
    /**
     * 返利金额
     */
    private String rebate_amount;

    /**
     * 标准会员价格
     */
    private String standard_member_amount;

    /**
     * 标准会员范围
     */
    private String standard_member_range;
    
    /**
     * 销售数量
     */
    private int sale_num;

    /**
     * 起购数量
     */
    private int start_order_num;

    /**
     * 库存
     */
    private int stock;
    /**
     * 会员小计金额
     */
    private String sub_total_member_amount;

    /**
     * 选中sku
     */
    private ProductSkuB selectSku = null;

    /**
     * 选中数量
     */
    private int selectNum = 1;

    /**
     * Returns false for null. For another ProductKaoB with the same getId() it returns true at
     * once, so two products with id 5 are equal even if their names or prices differ, and two
     * products never given an id both have 0 and are equal too. Every other case, including a
     * ProductKaoB with id 5 against one with id 6, falls through to super.equals(obj), whose
     * result is then returned.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof ProductKaoB
                    && ((ProductKaoB) obj).getId() == getId()) {
                return true;
            }
            // Reached for an object that is not a ProductKaoB, or for a ProductKaoB with a
            // different id; the parent class decides the result.
            return super.equals(obj);
        }
        return false;
    }

    public String getActivity_image_url() {
        return activity_image_url;
    }

    public String getAmount() {
        return amount;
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

    public int getFree_post_num() {
        return free_post_num;
    }

    public String getGold_member_amount() {
        return gold_member_amount;
    }

    public String getGold_member_range() {
        return gold_member_range;
    }

    public int getId() {
        return id;
    }

    public String getImage_big_url() {
        return image_big_url;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * Flags such as is_bargain, is_check, is_essence, is_free_post and is_new are ints, not
     * booleans, and this class gives no meaning to particular values.
     */
    public int getIs_bargain() {
        return is_bargain;
    }

    public int getIs_check() {
        return is_check;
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

    /**
     * multiple_num, like start_order_num and free_post_num, is stored as given; no quantity rule
     * is checked against it here.
     */
    public int getMultiple_num() {
        return multiple_num;
    }

    public String getName() {
        return name;
    }

    public String getOrdinary_amount() {
        return ordinary_amount;
    }

    public int getOutsourcing() {
        return outsourcing;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes made through the
     * returned list change this object's images.
     */
    public List<ProductImagesB> getProduct_images() {
        return product_images;
    }

    public List<ProductSkuB> getProduct_sku() {
        return product_sku;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public int getSale_num() {
        return sale_num;
    }

    /**
     * Starts at 1, not 0, so a newly built product reports one selected unit until setSelectNum
     * changes it.
     */
    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Null until setSelectSku runs, so callers must check before reading the chosen SKU.
     */
    public ProductSkuB getSelectSku() {
        return selectSku;
    }

    public String getStandard_member_amount() {
        return standard_member_amount;
    }

    public String getStandard_member_range() {
        return standard_member_range;
    }

    public int getStart_order_num() {
        return start_order_num;
    }

    /**
     * stock is an int that this class never decrements or compares with selectNum.
     */
    public int getStock() {
        return stock;
    }

    public String getSub_total_member_amount() {
        return sub_total_member_amount;
    }

    public void setActivity_image_url(String activity_image_url) {
        this.activity_image_url = activity_image_url;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setFree_post_num(int free_post_num) {
        this.free_post_num = free_post_num;
    }

    public void setGold_member_amount(String gold_member_amount) {
        this.gold_member_amount = gold_member_amount;
    }

    public void setGold_member_range(String gold_member_range) {
        this.gold_member_range = gold_member_range;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_big_url(String image_big_url) {
        this.image_big_url = image_big_url;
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

    public void setIs_check(int is_check) {
        this.is_check = is_check;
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

    public void setMember_amount(String member_amount) {
        this.member_amount = member_amount;
    }

    public void setMultiple_num(int multiple_num) {
        this.multiple_num = multiple_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdinary_amount(String ordinary_amount) {
        this.ordinary_amount = ordinary_amount;
    }

    public void setOutsourcing(int outsourcing) {
        this.outsourcing = outsourcing;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_images(List<ProductImagesB> product_images) {
        this.product_images = product_images;
    }

    /**
     * Stores the given list reference as it is, null included; the selected SKU is kept separately
     * in selectSku.
     */
    public void setProduct_sku(List<ProductSkuB> product_sku) {
        this.product_sku = product_sku;
    }

    public void setRebate_amount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    /**
     * Accepts any int, including 0, negative values or values above stock, so range checks belong
     * to the caller.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setSelectSku(ProductSkuB selectSku) {
        this.selectSku = selectSku;
    }

    public void setStandard_member_amount(String standard_member_amount) {
        this.standard_member_amount = standard_member_amount;
    }

    public void setStandard_member_range(String standard_member_range) {
        this.standard_member_range = standard_member_range;
    }

    public void setStart_order_num(int start_order_num) {
        this.start_order_num = start_order_num;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSub_total_member_amount(String sub_total_member_amount) {
        this.sub_total_member_amount = sub_total_member_amount;
    }

}
