/*
 * Holds product search filters and sort settings as mutable fields. clearData resets some of them
 * while keeping the rest. Most fields are strings, has_coupon is an int, and four public string
 * constants are exposed alongside them.
 */
package com.app.baseproduct.model.bean;

public class SearchConditionB {
    /**
     * 优惠度
     */
    public static final String DISCOUNT = "discount";
    /**
     * 价格
     */
    public static final String PRICE = "price";
    /**
     * 销量
     */
    public static final String TOTAL_SALES = "total_sales";
    /**
     * 佣金比例
     */
    public static final String TK_RATE = "tk_rate";


    private String discount;
    private int has_coupon;
    private String max_amount;
    private String min_amount;
    private String name;
    private String sort;
    /**
     * 0取消排序 1升序 2降序
     **/
    private String sort_type;
    /**
     * Stays null until set, and becomes "" after clearData.
     */
    private String sorting;
    private String state;
    private String union_type;
    private String user_type;

    //清空非外部设置条件
    public void clearData() {
        // Sets these five fields to empty strings rather than null, so a caller testing only for
        // null will see them as still set. discount, has_coupon, name, sort, state and union_type
        // keep their values.
        sorting = "";
        sort_type = "";
        user_type = "";
        min_amount = "";
        max_amount = "";
    }

    public String getDiscount() {
        return discount;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Returns the text form, such as "2" for descending under the field rule. It returns "" after
     * clearData and null if the field was never set.
     */
    public String getSort_type() {
        return sort_type;
    }

    public String getSorting() {
        return sorting;
    }

    public String getState() {
        return state;
    }

    public String getUnion_type() {
        return union_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
