/*
 * Holds the data for one product's detail view as private fields behind getters and setters, on
 * top of whatever BaseProtocol carries. Prices, commissions, ratings and counts are kept as
 * strings, so nothing here parses, rounds or computes them, and no field is derived from another.
 * Flags, counts and limits are ints, with one boolean. No method validates its input or touches
 * more than its own field, so calls can come in any order. Only multiple_num and start_order_num
 * start at 1; every other field starts at null, 0 or false until its setter runs.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * There is no explicit constructor, so a new instance comes from the default one with every field
 * at its initial value, and callers fill it through the setters.
 */
public class ProductsB extends BaseProtocol {

    private String        id;
    private String        name;
    private String        pid;
    private String        tips;
    private String        description;
    private String        notice;
    private String        seller_id;
    private String        item_description;
    /**
     * Money values such as amount, min_amount, coupon_amount, after_coupon_amount and
     * reduce_amount are plain text. No field is computed from another, so each one must be set on
     * its own. Callers that do arithmetic must parse them and handle null or non-numeric text.
     */
    private String        amount;
    private String        min_amount;
    private String        share_commission_amount;
    private String        self_commission_amount;
    /**
     * 自购文案
     */
    private String        self_commission_amount_text;
    private String        user_member_level_amount;
    /**
     * Sales count and rating are strings too, so a missing value shows up as null rather than 0.
     */
    private String        sale_num;
    private String        score;
    /**
     * 描述评分
     */
    private String        desc_score;
    /**
     * 发货速度评分
     */
    private String        ship_score;
    /**
     * 服务态度评分
     */
    private String        service_score;
    /**
     * A string like the amounts above; nothing here checks its format or range.
     */
    private String        discount;
    private String        coupon_amount;
    private String        coupon_url;
    private String        after_coupon_amount;
    private String        reduce_amount;
    private String        commission_notice;
    //商品项，图片集，收藏标识
    private List<ProductImagesB> product_images;
    /**
     * Holds ProductSkuB entries. This list is separate from skus, which holds SkusB, and from
     * selectSkuS. None of the three is filled from another.
     */
    private List<ProductSkuB>   product_skus;
    /**
     * An int flag that reads 0 until setIs_collect stores something else; setIs_collect accepts
     * any int.
     */
    private int           is_collect;
    private String        protocol_url;
    /**
     * 店铺标题
     */
    private String        shop_title;
    /**
     * 店铺图标
     */
    private String        shop_picture;
    /**
     * 店铺信誉文案
     */
    private String        shop_text;
    /**
     * 店铺url
     */
    private String        shop_url;
    /**
     * 淘宝客相关字段
     */
    // 佣金
    private String        union_amount;
    // 佣金文案
    private String        union_amount_text;
    private String        straight_url;
    /** 1-阿里妈妈商品 2-京东商品 */
    private String        union_type;
    /** 1-失效 2-在售 ,直推不存在此字段*/
    private String        union_sale_status;
    /** 售卖状态文案 */
    private String        union_sale_status_text;
    // 商品类型，1：单品页 2：拼团团长页 3：拼团普通用户页 4：秒杀页
    private int        product_style;

    // 先升级再省赚  文案
    private String straight_label;
    // 活动图片
    private String activity_image_url;
    // 活动 通用标签-图片地址
    private String activity_tag_image_url;
    private String next_user_member_level_amount;
    /**
     * 升级会员文案
     */
    private String member_upgrade_text;
    /**
     * 升级会员链接
     */
    private String member_upgrade_url;
    /**
     * Kept apart from the is_no_support_city flag; nothing in this class sets one when the other
     * changes.
     */
    private String no_support_text;
    /**
     * 是否需要授权判断
     */
    private boolean     is_need_account;
    /**
     * 是否不支持城市
     */
    private int     is_no_support_city;

    /**
     * '是否0元购  1-是   0--否 ',
     */
    private int     is_zero_buy;
    /**
     * 是否是拼团团长页 1-是 0--否 ',
     */
    private int     user_type;
    /**
     * Display text only. No date or expiry logic runs on it here.
     */
    private String  coupon_expire_text;
    /**
     * 领券成功冒泡提示 ',
     */
    private String  ambush;
    private String  min_amount_text;
    private String  icon_url;
    /**
     * Its element type is SkusB, unlike product_skus and selectSkuS, which both hold ProductSkuB.
     */
    private List<SkusB> skus;
    /**
     * Starts at 1 rather than Java's default 0, so an object that never had setMultiple_num called
     * still reports 1.
     */
    private int     multiple_num = 1;
    /**
     * Also starts at 1, so an unset object reports a start order count of 1, not 0.
     */
    private int     start_order_num =1;
    private String  time_text;
    private String  click_from;
    /**
     * Uses the same element type as product_skus, so entries from that list can be placed here.
     * The two lists are independent references.
     */
    private List<ProductSkuB> selectSkuS;
    private String  expire_at_text;
    private String  ad_zone_id;
    private String  app_coupon_url;
    private String coupon_amount_text;
    //商品标签地址
    private String tag_image_url;
    //商详顶部图片地址
    private String detail_top_image;
    //商详顶部图j链接地址
    private String detail_top_url;
    private String tip_text;
    private String commission_notice_url;
    /**
     * 二级佣金金额 ',
     */
    private String  sub_coupon_commission_amount;
    // 底部固定文案
    private String  receiver_text;
    /**
     * 限制上限 0不限制
     */
    private int upper_limit;

    /**
     * Like every getter here, it returns the field exactly as stored, which is null if the setter
     * was never called.
     */
    public String getActivity_image_url() {
        return activity_image_url;
    }

    public String getActivity_tag_image_url() {
        return activity_tag_image_url;
    }

    public String getAd_zone_id() {
        return ad_zone_id;
    }

    public String getAfter_coupon_amount() {
        return after_coupon_amount;
    }

    public String getAmbush() {
        return ambush;
    }

    public String getAmount() {
        return amount;
    }

    public String getApp_coupon_url() {
        return app_coupon_url;
    }

    public String getClick_from() {
        return click_from;
    }

    public String getCommission_notice() {
        return commission_notice;
    }

    public String getCommission_notice_url() {
        return commission_notice_url;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_amount_text() {
        return coupon_amount_text;
    }

    public String getCoupon_expire_text() {
        return coupon_expire_text;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getDesc_score() {
        return desc_score;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail_top_image() {
        return detail_top_image;
    }

    public String getDetail_top_url() {
        return detail_top_url;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpire_at_text() {
        return expire_at_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 when never set, because int fields default to 0.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_no_support_city() {
        return is_no_support_city;
    }

    public int getIs_zero_buy() {
        return is_zero_buy;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getMember_upgrade_text() {
        return member_upgrade_text;
    }

    public String getMember_upgrade_url() {
        return member_upgrade_url;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getMin_amount_text() {
        return min_amount_text;
    }

    /**
     * Returns 1 unless setMultiple_num stored another value, because of the field's initializer.
     */
    public int getMultiple_num() {
        return multiple_num;
    }

    public String getName() {
        return name;
    }

    public String getNext_user_member_level_amount() {
        return next_user_member_level_amount;
    }

    public String getNo_support_text() {
        return no_support_text;
    }

    public String getNotice() {
        return notice;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object. The result is null until setProduct_images runs.
     */
    public List<ProductImagesB> getProduct_images() {
        return product_images;
    }

    public List<ProductSkuB> getProduct_skus() {
        return product_skus;
    }

    public int getProduct_style() {
        return product_style;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public String getReceiver_text() {
        return receiver_text;
    }

    public String getReduce_amount() {
        return reduce_amount;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getScore() {
        return score;
    }

    /**
     * Hands back the same list reference that setSelectSkuS received, or null if it was never set.
     */
    public List<ProductSkuB> getSelectSkuS() {
        return selectSkuS;
    }

    public String getSelf_commission_amount() {
        return self_commission_amount;
    }

    public String getSelf_commission_amount_text() {
        return self_commission_amount_text;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getService_score() {
        return service_score;
    }

    public String getShare_commission_amount() {
        return share_commission_amount;
    }

    public String getShip_score() {
        return ship_score;
    }

    public String getShop_picture() {
        return shop_picture;
    }

    public String getShop_text() {
        return shop_text;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_url() {
        return shop_url;
    }

    public List<SkusB> getSkus() {
        return skus;
    }

    public int getStart_order_num() {
        return start_order_num;
    }

    public String getStraight_label() {
        return straight_label;
    }

    public String getStraight_url() {
        return straight_url;
    }

    public String getSub_coupon_commission_amount() {
        return sub_coupon_commission_amount;
    }

    public String getTag_image_url() {
        return tag_image_url;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getTip_text() {
        return tip_text;
    }

    public String getTips() {
        return tips;
    }

    public String getUnion_amount() {
        return union_amount;
    }

    public String getUnion_amount_text() {
        return union_amount_text;
    }

    /**
     * The status is a String, so it is compared as text such as "1" or "2", not as a number. It is
     * null for products that never had it set.
     */
    public String getUnion_sale_status() {
        return union_sale_status;
    }

    public String getUnion_sale_status_text() {
        return union_sale_status_text;
    }

    /**
     * Returns text, so checks must use equals against "1" or "2". A product that never had it set
     * yields null, which matches neither.
     */
    public String getUnion_type() {
        return union_type;
    }

    /**
     * Returns 0 when never set, and by the field rule 0 means no limit. So an unset object reads
     * as unlimited, not as a limit of zero.
     */
    public int getUpper_limit() {
        return upper_limit;
    }

    public String getUser_member_level_amount() {
        return user_member_level_amount;
    }

    public int getUser_type() {
        return user_type;
    }

    /**
     * The name is "is" plus the field name Is_need_account, which gives the doubled prefix. It
     * returns false when never set.
     */
    public boolean isIs_need_account() {
        return is_need_account;
    }

    public void setActivity_image_url(String activity_image_url) {
        this.activity_image_url = activity_image_url;
    }

    public void setActivity_tag_image_url(String activity_tag_image_url) {
        this.activity_tag_image_url = activity_tag_image_url;
    }

    public void setAd_zone_id(String ad_zone_id) {
        this.ad_zone_id = ad_zone_id;
    }

    public void setAfter_coupon_amount(String after_coupon_amount) {
        this.after_coupon_amount = after_coupon_amount;
    }

    public void setAmbush(String ambush) {
        this.ambush = ambush;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApp_coupon_url(String app_coupon_url) {
        this.app_coupon_url = app_coupon_url;
    }

    public void setClick_from(String click_from) {
        this.click_from = click_from;
    }

    public void setCommission_notice(String commission_notice) {
        this.commission_notice = commission_notice;
    }

    public void setCommission_notice_url(String commission_notice_url) {
        this.commission_notice_url = commission_notice_url;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_amount_text(String coupon_amount_text) {
        this.coupon_amount_text = coupon_amount_text;
    }

    public void setCoupon_expire_text(String coupon_expire_text) {
        this.coupon_expire_text = coupon_expire_text;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public void setDesc_score(String desc_score) {
        this.desc_score = desc_score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail_top_image(String detail_top_image) {
        this.detail_top_image = detail_top_image;
    }

    public void setDetail_top_url(String detail_top_url) {
        this.detail_top_url = detail_top_url;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpire_at_text(String expire_at_text) {
        this.expire_at_text = expire_at_text;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Stores the boolean as given; there is no matching int form as with the other flags.
     */
    public void setIs_need_account(boolean is_need_account) {
        this.is_need_account = is_need_account;
    }

    public void setIs_no_support_city(int is_no_support_city) {
        this.is_no_support_city = is_no_support_city;
    }

    public void setIs_zero_buy(int is_zero_buy) {
        this.is_zero_buy = is_zero_buy;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public void setMember_upgrade_text(String member_upgrade_text) {
        this.member_upgrade_text = member_upgrade_text;
    }

    public void setMember_upgrade_url(String member_upgrade_url) {
        this.member_upgrade_url = member_upgrade_url;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setMin_amount_text(String min_amount_text) {
        this.min_amount_text = min_amount_text;
    }

    /**
     * Stores any int without checks, so 0 or a negative value replaces the default 1 as is.
     */
    public void setMultiple_num(int multiple_num) {
        this.multiple_num = multiple_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_user_member_level_amount(String next_user_member_level_amount) {
        this.next_user_member_level_amount = next_user_member_level_amount;
    }

    public void setNo_support_text(String no_support_text) {
        this.no_support_text = no_support_text;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getProduct_images. Passing null clears it.
     */
    public void setProduct_images(List<ProductImagesB> product_images) {
        this.product_images = product_images;
    }

    public void setProduct_skus(List<ProductSkuB> product_skus) {
        this.product_skus = product_skus;
    }

    public void setProduct_style(int product_style) {
        this.product_style = product_style;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setReceiver_text(String receiver_text) {
        this.receiver_text = receiver_text;
    }

    public void setReduce_amount(String reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Stores the reference as given; it does not copy the list or check it against product_skus.
     */
    public void setSelectSkuS(List<ProductSkuB> selectSkuS) {
        this.selectSkuS = selectSkuS;
    }

    public void setSelf_commission_amount(String self_commission_amount) {
        this.self_commission_amount = self_commission_amount;
    }

    public void setSelf_commission_amount_text(String self_commission_amount_text) {
        this.self_commission_amount_text = self_commission_amount_text;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setService_score(String service_score) {
        this.service_score = service_score;
    }

    public void setShare_commission_amount(String share_commission_amount) {
        this.share_commission_amount = share_commission_amount;
    }

    public void setShip_score(String ship_score) {
        this.ship_score = ship_score;
    }

    public void setShop_picture(String shop_picture) {
        this.shop_picture = shop_picture;
    }

    public void setShop_text(String shop_text) {
        this.shop_text = shop_text;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public void setSkus(List<SkusB> skus) {
        this.skus = skus;
    }

    /**
     * Overwrites the default of 1 with any int, including 0 or a negative value.
     */
    public void setStart_order_num(int start_order_num) {
        this.start_order_num = start_order_num;
    }

    public void setStraight_label(String straight_label) {
        this.straight_label = straight_label;
    }

    public void setStraight_url(String straight_url) {
        this.straight_url = straight_url;
    }

    public void setSub_coupon_commission_amount(String sub_coupon_commission_amount) {
        this.sub_coupon_commission_amount = sub_coupon_commission_amount;
    }

    public void setTag_image_url(String tag_image_url) {
        this.tag_image_url = tag_image_url;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setTip_text(String tip_text) {
        this.tip_text = tip_text;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUnion_amount(String union_amount) {
        this.union_amount = union_amount;
    }

    public void setUnion_amount_text(String union_amount_text) {
        this.union_amount_text = union_amount_text;
    }

    public void setUnion_sale_status(String union_sale_status) {
        this.union_sale_status = union_sale_status;
    }

    public void setUnion_sale_status_text(String union_sale_status_text) {
        this.union_sale_status_text = union_sale_status_text;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }

    /**
     * Storing 0 means no limit under the field's rule. Any other value is kept without range
     * checks.
     */
    public void setUpper_limit(int upper_limit) {
        this.upper_limit = upper_limit;
    }

    public void setUser_member_level_amount(String user_member_level_amount) {
        this.user_member_level_amount = user_member_level_amount;
    }

    /**
     * Accepts any int, not only the 1 and 0 listed on the field.
     */
    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
