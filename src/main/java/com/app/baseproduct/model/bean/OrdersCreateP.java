/*
 * Holds an order id and an order token as strings, each read and written directly through its own
 * getter and setter with no validation.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class OrdersCreateP extends BaseProtocol {

	/**
	 * 订单号
	 */
	private String order_id;
	/**
	 * 订单令牌 */
	private String order_token;

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_token() {
		return order_token;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setOrder_token(String order_token) {
		this.order_token = order_token;
	}

}
