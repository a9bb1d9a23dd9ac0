/*
 * Company contact data for the feedback page, returned as a BaseProtocol response: names, avatars,
 * website, service and cooperation phone numbers, cooperation email, weixin details and a QR code
 * image reference. Every field is a plain string with a getter and setter and no checks, so null
 * or empty values reach the caller unchanged.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 *公司反馈页信息
 */
public class CompanyB extends BaseProtocol {
    /**
     * Two avatar URLs are kept, a small one and a full one; neither falls back to the other here.
     */
    private String avatar_small_url;
    private String avatar_url;
    private String company_name;
    private String cooperation_email;
    private String cooperation_phone_number;
    private String cooperation_weixin;
    /**
     * Held apart from service_phone; this class never chooses between the two numbers.
     */
    private String czb_service_phone;
    private String name;
    /**
     * A plain string; nothing here checks that it is a valid URL.
     */
    private String official_website;
    private String service_phone;
    /**
     * Refers to a QR code image and, like the avatars, is held only as text.
     */
    private String weixin_limit_qrcode;
    private String weixin_name;
    private String weixin_no;

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCooperation_email() {
        return cooperation_email;
    }

    public String getCooperation_phone_number() {
        return cooperation_phone_number;
    }

    public String getCooperation_weixin() {
        return cooperation_weixin;
    }

    public String getCzb_service_phone() {
        return czb_service_phone;
    }

    public String getName() {
        return name;
    }

    public String getOfficial_website() {
        return official_website;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getWeixin_limit_qrcode() {
        return weixin_limit_qrcode;
    }

    public String getWeixin_name() {
        return weixin_name;
    }

    public String getWeixin_no() {
        return weixin_no;
    }

    public void setAvatar_small_url(String avatar_small_url) {
        this.avatar_small_url = avatar_small_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCooperation_email(String cooperation_email) {
        this.cooperation_email = cooperation_email;
    }

    public void setCooperation_phone_number(String cooperation_phone_number) {
        this.cooperation_phone_number = cooperation_phone_number;
    }

    public void setCooperation_weixin(String cooperation_weixin) {
        this.cooperation_weixin = cooperation_weixin;
    }

    public void setCzb_service_phone(String czb_service_phone) {
        this.czb_service_phone = czb_service_phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setWeixin_limit_qrcode(String weixin_limit_qrcode) {
        this.weixin_limit_qrcode = weixin_limit_qrcode;
    }

    public void setWeixin_name(String weixin_name) {
        this.weixin_name = weixin_name;
    }

    public void setWeixin_no(String weixin_no) {
        this.weixin_no = weixin_no;
    }
}
