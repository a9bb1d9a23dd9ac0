// Stand-in for Aliyun one-click login's com.mobile.auth.gatewayauth.AuthUIControlClickListener
// (not served by any registry); the project reads the click details as a fastjson JSONObject.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, JSONObject jsonObj);
}
