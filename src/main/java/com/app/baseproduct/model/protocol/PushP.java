/*
 * Extends MsgP with a server sid and a message body held as raw JSON text, which getBody parses on
 * each call into the class the caller names.
 */
package com.app.baseproduct.model.protocol;

import com.alibaba.fastjson.JSON;
import com.app.model.protocol.MsgP;

/***
 * 消息接收协议
 */
public class PushP extends MsgP {
	/** 房间模型 */
	public static final String MODEL_ROOM = "room";
	/** 显示操作 */
	public static final String ACTION_SHOW = "show";

	/** 服务器唯一标示 */
	private String sid;
	/** 消息体对象json */
	private String body_json;

	@Override
	public String getSid() {
		return sid;
	}

	@Override
	public void setSid(String sid) {
		this.sid = sid;
	}

	/**
	 * 用于解析消息对象的JSON字符串，获取相应的消息对象
	 */
	public <T> T getBody(Class<T> clz) {
		// fastjson builds a new object from body_json on every call, so repeated calls return
		// separate instances.
		return JSON.parseObject(body_json, clz);
	}

	public String getBody_json() {
		return body_json;
	}

	public void setBody_json(String body_json) {
		this.body_json = body_json;
	}

	@Override
	public String toString() {
		return super.toString() + ",sid:" + sid;
	}

}
