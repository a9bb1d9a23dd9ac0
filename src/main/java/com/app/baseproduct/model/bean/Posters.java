/*
 * Pairs an ad's id, link, int type and type label with one nested PosterB for the big poster
 * image, as a Form subclass with plain accessors.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class Posters extends Form {
	/**
	 * 广告id
	 */
	private String ad_id;
	/**
	 * 广告链接
	 */
	private String url;
	/**
	 * 广告类型
	 */
	private int type;
	/**
	 * 类型文本
	 */
	private String type_text;
	/**
	 * 海报大图
	 */
	private PosterB poster_big;

	public String getAd_id() {
		return ad_id;
	}

	/**
	 * Returns the stored PosterB itself, which is null until set, so callers must check before
	 * reading its fields.
	 */
	public PosterB getPoster_big() {
		return poster_big;
	}

	public int getType() {
		return type;
	}

	public String getType_text() {
		return type_text;
	}

	public String getUrl() {
		return url;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setPoster_big(PosterB poster_big) {
		this.poster_big = poster_big;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setType_text(String type_text) {
		this.type_text = type_text;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
