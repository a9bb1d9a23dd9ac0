/*
 * String constants for the ad layer: placement ids, an empty id, key names for ad kinds, and the
 * preference key under which the channel is stored.
 */
package com.dalmetra.main.sdk;

public class AdPlacementIds {

    public static final String AD_ID_1 = "your_ad_id_1";
    public static final String AD_ID_2 = "your_ad_id_2";
    public static final String AD_ID_3 = "your_ad_id_3";
    public static final String AD_ID_4 = "your_ad_id_4";
    public static final String AD_ID_5 = "your_ad_id_5";
    /**
     * ATNativeAdManager.loadAd returns early on an empty placement id, so passing this only
     * records the container and loads nothing.
     */
    public static final String EMPTY_AD_ID = "";
    public static final String AD_ID_6 = "your_ad_id_6";
    public static final String AD_ID_7 = "your_ad_id_7";

    public static final String NATIVE_EXPRESS_AD = "native_express_ad";
    public static final String INTERACTION_EXPRESS_AD = "interaction_express_ad";
    public static final String BANNER_EXPRESS_AD = "banner_express_ad";
    public static final String EXPRESS_DRAW_FEED_AD = "express_draw_feed_ad";
    public static final String FULL_SCREEN_VIDEO_AD = "full_screen_video_ad";
    public static final String REWARD_VIDEO_AD = "reward_video_ad";
    public static final String OPEN_SCREEN_AD = "open_screen_ad";
    /**
     * Preference key that AdSdkHelper reads on every call; setUserChannel writes it only while it
     * is still empty.
     */
    public static final String TOP_ON_FR = "top_on_fr";
    public static final String NATIVE_EXPRESS_POP_UP = "native_express_pop_up";
    public static final String IMMERSIVE_VIDEO_AD = "immersive_video_ad";

}
