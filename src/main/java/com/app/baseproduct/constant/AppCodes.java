package com.app.baseproduct.constant;

/**
 * App-wide values set at start: the screen size in pixels the layout is designed against.
 */
public class AppCodes {
    /**
     * Both stay 0 until set at start, so reading them earlier gives zero sizes.
     */
    public static int DESIGN_WIDTH = 0;
    public static int DESIGN_HEIGHT = 0;
}
