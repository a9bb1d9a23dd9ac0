/*
 * Holds one poster's data without a base class: an id, an expiry time as a long, an image url, a
 * link url, an ad id, a source type as an int and a resource id.
 */
package com.app.baseproduct.model.bean;

public class PosterB {

	private String id;
	/**
	 * 过期时间
	 */
	private long out_time;
	/**
	 * 图片链接
	 */
	private String image_url;
	/**
	 * url
	 */
	private String url;
	private String ad_id;
	/**
	 * 来源类型
	 */
	private int source_type;
	/**
	 * 资源id，-1 表示未设置
	 */
	private int resId = -1;

	public String getAd_id() {
		return ad_id;
	}

	public String getId() {
		return id;
	}

	public String getImage_url() {
		return image_url;
	}

	
	/**
	 * Reads 0 when never set; this class fixes no unit for the time.
	 */
	public long getOut_time() {
		return out_time;
	}

	/**
	 * Reads -1 from its initializer until setResId is called, whereas a stored 0 is returned as 0.
	 */
	public int getResId() {
		return resId;
	}

	public int getSource_type() {
		return source_type;
	}

	public String getUrl() {
		return url;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setOut_time(long out_time) {
		this.out_time = out_time;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public void setSource_type(int source_type) {
		this.source_type = source_type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
