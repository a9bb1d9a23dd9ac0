package com.mbridge.msdk.out;

/**
 * Callbacks from NativeAdHandler; each one receives the MBridgeIds of the ad concerned.
 */
public interface InterstitialAdListener {
    /**
     * When the content is loaded successfully<br>
     */
    void onLoadSuccessed(MBridgeIds ids);

    /**
     * When content load failure<br>
     */
    void onLoadFailed(MBridgeIds ids, String msg);

    /**
     * Called when shown in full screen<br>
     */
    void showFullScreen(MBridgeIds ids);

    /**
     * Called when the full screen is closed<br>
     */
    void closeFullScreen(MBridgeIds ids);

    /**
     * Called on impression<br>
     */
    void onLogImpression(MBridgeIds ids);

    /**
     * When the user clicks, it returns the event<br>
     */
    void onClick(MBridgeIds ids);

    /**
     * Called on close<br>
     */
    void onClose(MBridgeIds ids);

    /**
     * Jump out of the app<br>
     */
    void onLeaveApp(MBridgeIds ids);


}
