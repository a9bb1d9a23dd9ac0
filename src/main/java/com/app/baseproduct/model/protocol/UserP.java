/*
 * Describes a user profile: identity, contact and avatar details, membership card data, a
 * post-login redirect, two sets of province and city, service phone numbers and an e-card sharing
 * state. Every field has a plain getter and setter that store values as given. Codes such as sex,
 * card type and level therefore stay raw ints, and no pair of related fields is kept in step.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.model.protocol.BaseProtocol;

public class UserP  extends BaseProtocol
{
    private String id;//用户ID
    private String nickname;//昵称
    /**
     * Held apart from id with no link between them, so setting one leaves the other as it was.
     */
    private String uid;
    private String login_fr;//登录渠道
    private String mobile;//手机号码
    private String avatar_url;//头像地址
    private String avatar_small_url;//小头像地址
    /**
     * Level, card type and sex are raw ints that default to 0, with no named values or range
     * checks in this class.
     */
    private int unify_member_level;
    private int card_type;
    /**
     * Card number kept as a string, so leading zeros survive.
     */
    private String card_no;
    private String after_login_url;//用户注册登录后跳转Url
    private int sex;
    /**
     * Free-text address, kept separately from the structured AddressesInfoB below; updating either
     * does not change the other.
     */
    private String address;
    /**
     * Two separate phone strings; this class does not choose between them or fall back from one to
     * the other.
     */
    private String czb_service_phone;
    private String service_phone;
    /**
     * Named after its type instead of in the snake_case style of the other fields; null until set.
     */
    private AddressesInfoB addressesInfoB;

    /**
     * Province and city as id and name string pairs. Nothing checks that a name matches its id or
     * that the city lies in the province.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;

    /**
     * A second province and city set with the self_ prefix, stored independently of the first;
     * neither set is copied into the other.
     */
    private String self_province_id;
    private String self_province_name;
    private String self_city_id;
    private String self_city_name;

    /**
     * An int flag rather than a boolean, so callers decide which values mean shown; it defaults to
     * 0.
     */
    private int share_e_card_show;
    /**
     * A long, so it can hold epoch values in seconds or milliseconds. The unit is not fixed here,
     * and it reads 0 when unset.
     */
    private long share_e_card_expire_at;

    public String getAddress() {
        return address;
    }

    public AddressesInfoB getAddressesInfoB() {
        return addressesInfoB;
    }

    public String getAfter_login_url() {
        return after_login_url;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCard_no() {
        return card_no;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCzb_service_phone() {
        return czb_service_phone;
    }

    public String getId() {
        return id;
    }

    public String getLogin_fr() {
        return login_fr;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSelf_city_id() {
        return self_city_id;
    }

    public String getSelf_city_name() {
        return self_city_name;
    }

    public String getSelf_province_id() {
        return self_province_id;
    }

    public String getSelf_province_name() {
        return self_province_name;
    }

    public String getService_phone() {
        return service_phone;
    }

    public int getSex() {
        return sex;
    }

    public long getShare_e_card_expire_at() {
        return share_e_card_expire_at;
    }

    public int getShare_e_card_show() {
        return share_e_card_show;
    }

    public String getUid() {
        return uid;
    }

    public int getUnify_member_level() {
        return unify_member_level;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressesInfoB(AddressesInfoB addressesInfoB) {
        this.addressesInfoB = addressesInfoB;
    }

    public void setAfter_login_url(String after_login_url) {
        this.after_login_url = after_login_url;
    }

    public void setAvatar_small_url(String avatar_small_url) {
        this.avatar_small_url = avatar_small_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCzb_service_phone(String czb_service_phone) {
        this.czb_service_phone = czb_service_phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogin_fr(String login_fr) {
        this.login_fr = login_fr;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSelf_city_id(String self_city_id) {
        this.self_city_id = self_city_id;
    }

    public void setSelf_city_name(String self_city_name) {
        this.self_city_name = self_city_name;
    }

    public void setSelf_province_id(String self_province_id) {
        this.self_province_id = self_province_id;
    }

    public void setSelf_province_name(String self_province_name) {
        this.self_province_name = self_province_name;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShare_e_card_expire_at(long share_e_card_expire_at) {
        this.share_e_card_expire_at = share_e_card_expire_at;
    }

    public void setShare_e_card_show(int share_e_card_show) {
        this.share_e_card_show = share_e_card_show;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnify_member_level(int unify_member_level) {
        this.unify_member_level = unify_member_level;
    }
}
