// Stand-in for Aliyun one-click login's com.mobile.auth.gatewayauth.CustomInterface (not served by any registry).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
