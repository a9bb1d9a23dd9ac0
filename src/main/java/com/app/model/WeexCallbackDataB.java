package com.app.model;

import com.alibaba.fastjson.JSONObject;

/**
 * Data handed back to a page's js callback.
 */
public class WeexCallbackDataB extends JSONObject {
}
