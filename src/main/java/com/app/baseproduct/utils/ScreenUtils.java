package com.app.baseproduct.utils;

/**
 * Screen size and dp conversion, in pixels.
 */
public class ScreenUtils {

    /**
     * Both methods pass straight through to DisplayUtils.
     */
    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidth();
    }

    public static int dp2px(float dp) {
        return DisplayUtils.dp2px(dp);
    }
}
