/*
 * Holds a top poster's data as a Form subclass in which every field is a string: a general url, an
 * ad id, separate ali, weixin and external links, source type, id, expiry time and image url.
 * Unlike PosterB, out_time and source_type are strings here, so moving values between the two
 * types needs explicit parsing.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class PosterTopB extends Form {

	/**
	 * url链接
	 */
	private String url;
	/**
	 * 广告id
	 */
	private String ad_id;
	/**
	 * 阿里链接
	 */
	private String ali_url;
	/**
	 * 外部连接
	 */
	private String extern_url;
	/**
	 * 微信链接
	 */
	private String weixin_url;
	/**
	 * 来源类型
	 */
	private String source_type;
	/**
	 * id
	 */
	private String id;
	/**
	 * 过期时间
	 */
	private String out_time;
	/**
	 * 图片地址
	 */
	private String image_url;

	public String getAd_id() {
		return ad_id;
	}

	public String getAli_url() {
		return ali_url;
	}

	public String getExtern_url() {
		return extern_url;
	}

	public String getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	/**
	 * Returned exactly as stored, so a null or non-numeric time passes through unparsed.
	 */
	public String getOut_time() {
		return out_time;
	}

	public String getSource_type() {
		return source_type;
	}

	public String getUrl() {
		return url;
	}

	public String getWeixin_url() {
		return weixin_url;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setAli_url(String ali_url) {
		this.ali_url = ali_url;
	}

	public void setExtern_url(String extern_url) {
		this.extern_url = extern_url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setOut_time(String out_time) {
		this.out_time = out_time;
	}

	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWeixin_url(String weixin_url) {
		this.weixin_url = weixin_url;
	}

}
