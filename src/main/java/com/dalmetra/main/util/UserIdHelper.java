package com.dalmetra.main.util;

import com.app.baseproduct.utils.BaseUtils;

/**
 * The user id the ad managers send with each request: the user part of the session id, as the
 * app reports it to the SDK through AdSdkHelper.setUserChannel.
 */
public class UserIdHelper {

    public static String getUserId() {
        // Read on every call, so a changed session is picked up.
        return BaseUtils.getSidPrefix();
    }
}
