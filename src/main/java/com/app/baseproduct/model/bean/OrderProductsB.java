/*
 * Stores one ordered product as a BaseProtocol subclass: quantity, product name, description and
 * image, order number, and card number and card secret, each both raw and as display text. It also
 * holds status, recharge and creation texts, paid and face amounts, expiry status and text, an
 * account, a generation flag, a union price and type, and a QR code. Each field is private and is
 * moved only by a getter and a setter that copy the value in or out with no checks, conversion or
 * derived values. A getter therefore returns exactly what was last set, or the Java default.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Money values such as pay_amount, amount and union_amount are kept as strings, so any sum or
 * comparison needs the caller to parse them; num and union_type start at 0, and is_generate starts
 * at false when never set.
 */
public class OrderProductsB extends BaseProtocol {

	/**
	 * 数量
	 */
	private int num;
	/**
	 * 商品描述
	 */
	private String description;
	/**
	 * 产品名称
	 */
	private String product_name;
	/**
	 * 图片地址
	 */
	private String icon_url;
	/**
	 * id
	 */
	private String id;
	/**
	 * 交易单号
	 */
	private String order_no;
	/**
	 * 协议链接
	 */
	private String protocol_url;
	/**
	 * 卡号文本
	 */
	private String coupon_no_text;
	/**
	 * 卡密文本
	 */
	private String coupon_secret_text;
	/**
	 * 状态文本
	 */
	private String status_text;
	/**
	 * 充值状态文本
	 */
	private String recharge_status_text;
	/**
	 * 创建时间文本
	 */
	private String created_at_text;
	
	
	/**
	 * 卡密
	 */
	private String coupon_secret;
	/**
	 * 实付
	 */
	private String pay_amount;
	/**
	 * 过期状态
	 */
	private String expire_at_status;
	/**
	 * 过期时间文本
	 */
	private String expire_at_text;
	/**
	 * 账号
	 */
	private String account;
	
	/**
	 * 卡号
	 */
	private String coupon_no;
	/**
	 * 金额
	 */
	private String amount;
	/**
	 * 是否生成
	 */
	private boolean is_generate;

	/**
	 * 联盟价格
	 */
	private String union_amount;
	/**
	 * 联盟类型
	 */
	private int union_type;

	/**
	 * 二维码
	 */
	private String qrcode;

	public String getAccount() {
		return account;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * coupon_no and coupon_no_text are separate fields, and setting one never updates the other;
	 * the same holds for coupon_secret and coupon_secret_text.
	 */
	public String getCoupon_no() {
		return coupon_no;
	}

	public String getCoupon_no_text() {
		return coupon_no_text;
	}

	public String getCoupon_secret() {
		return coupon_secret;
	}

	public String getCoupon_secret_text() {
		return coupon_secret_text;
	}

	public String getCreated_at_text() {
		return created_at_text;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * expire_at_status is text, not a number or boolean, so callers must compare it as the stored
	 * string.
	 */
	public String getExpire_at_status() {
		return expire_at_status;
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

	public int getNum() {
		return num;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getProtocol_url() {
		return protocol_url;
	}

	public String getQrcode() {
		return qrcode;
	}

	public String getRecharge_status_text() {
		return recharge_status_text;
	}

	public String getStatus_text() {
		return status_text;
	}

	public String getUnion_amount() {
		return union_amount;
	}

	public int getUnion_type() {
		return union_type;
	}

	/**
	 * Named isIs_generate because the field itself starts with is_ and boolean getters take the is
	 * prefix; it returns false until setIs_generate(true) runs.
	 */
	public boolean isIs_generate() {
		return is_generate;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCoupon_no(String coupon_no) {
		this.coupon_no = coupon_no;
	}

	public void setCoupon_no_text(String coupon_no_text) {
		this.coupon_no_text = coupon_no_text;
	}

	public void setCoupon_secret(String coupon_secret) {
		this.coupon_secret = coupon_secret;
	}

	public void setCoupon_secret_text(String coupon_secret_text) {
		this.coupon_secret_text = coupon_secret_text;
	}

	public void setCreated_at_text(String created_at_text) {
		this.created_at_text = created_at_text;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExpire_at_status(String expire_at_status) {
		this.expire_at_status = expire_at_status;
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

	public void setIs_generate(boolean is_generate) {
		this.is_generate = is_generate;
	}

	/**
	 * Any int is accepted, including 0 or a negative count; no range is enforced here.
	 */
	public void setNum(int num) {
		this.num = num;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setProtocol_url(String protocol_url) {
		this.protocol_url = protocol_url;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setRecharge_status_text(String recharge_status_text) {
		this.recharge_status_text = recharge_status_text;
	}

	public void setStatus_text(String status_text) {
		this.status_text = status_text;
	}

	public void setUnion_amount(String union_amount) {
		this.union_amount = union_amount;
	}

	/**
	 * Stores the int as given; this class defines no set of allowed types.
	 */
	public void setUnion_type(int union_type) {
		this.union_type = union_type;
	}
}
