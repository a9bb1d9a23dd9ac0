// Stand-in for Aliyun one-click login's com.mobile.auth.gatewayauth.PreLoginResultListener (not served by any registry).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
