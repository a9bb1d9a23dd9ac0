// Stand-in for Aliyun one-click login's com.mobile.auth.gatewayauth.TokenResultListener (not served by any registry).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
