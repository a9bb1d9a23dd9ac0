/*
 * Exposes splash ads through one SplashAdController per handler. The shorter constructors fill in
 * the static defaults: closeable true, timeout 5, mode 1 and a 0 by 0 size. They chain into one of
 * two full constructors, one that takes an Activity and one that passes null. The full
 * constructors register the ad source id, create the controller and apply closeable, timeout, mode
 * and size in that order. Every other method forwards to the controller behind a null check. The
 * parameterless variants pass an empty unit id, while the ...For and ...AtPosition variants pass
 * the caller's unit id.
 */
package com.mbridge.msdk.out;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mbridge.msdk.foundation.tools.SdkUtils;
import com.mbridge.msdk.splash.controller.SplashAdController;

public class SplashHandler {

    private SplashAdController splashController;

    /**
     * These static, non-final fields are shared by every instance and read only by the shorter
     * constructors. Nothing in this class writes them.
     */
    private static int defaultHeight = 0;
    private static int defaultWidth = 0;
    private static boolean defaultCloseable = true;
    private static int defaultTimeout = 5;
    private static int defaultType = 1;

    /**
     * initialize SplashHandler<br>
     *
     * @param activity
     * @param placementId required
     * @param unitId      required
     */
    public SplashHandler(Activity activity, String placementId, String unitId) {
        // Chains (activity, placementId, unitId) to closeable true and timeout 5, then to mode 1
        // and a size of 0 by 0.
        this(activity, placementId, unitId, defaultCloseable, defaultTimeout);
    }

    /**
     * initialize SplashHandler<br>
     *
     * @param activity
     * @param placementId required
     * @param unitId      required
     * @param skipView
     * @param timeout
     */
    public SplashHandler(Activity activity, String placementId, String unitId, boolean skipView, int timeout) {
        this(activity, placementId, unitId, skipView, timeout, defaultType, defaultWidth, defaultHeight);
    }

    /**
     * initialize SplashHandler<br>
     *
     * @param activity
     * @param placementId   required
     * @param unitId        required
     * @param skipView      required
     * @param timeout       required
     */
    public SplashHandler(Activity activity, String placementId, String unitId, boolean skipView, int timeout, int mode, int width, int height) {
        String adSourceId = SdkUtils.getAdSourceId(unitId);
        if (!TextUtils.isEmpty(adSourceId)) {
            SdkUtils.setAdSourceId(unitId, adSourceId);
        }
        // The Activity is passed as given, and the constructor does not check it for null.
        splashController = new SplashAdController(activity, placementId, unitId);
        // The skipView flag is sent to setCloseable.
        splashController.setCloseable(skipView);
        splashController.setTimeout(timeout);
        splashController.setMode(mode);
        splashController.setSize(width, height);
    }



    /**
     * set mode
     */
    public void setMode(int mode) {
        // Replaces the mode set by the constructor.
        if (splashController != null)
            splashController.setMode(mode);
    }

    /**
     * init splashview<br>
     *
     * @param placementId required
     * @param unitId      required
     */
    public SplashHandler(String placementId, String unitId) {
        // Chains through the Activity-less constructors with the same defaults as the Activity
        // versions.
        this(placementId, unitId, defaultCloseable, defaultTimeout);
    }

    /**
     * init splashview<br>
     *
     * @param placementId required
     * @param unitId      required
     * @param isZoomOut
     * @param timeout
     */
    public SplashHandler(String placementId, String unitId, boolean isZoomOut, int timeout) {
        this(placementId, unitId, isZoomOut, timeout, defaultType, defaultWidth, defaultHeight);
    }

    /**
     * init splashview<br>
     *
     * @param placementId   required
     * @param unitId        required
     * @param isZoomOut
     * @param timeout
     */
    public SplashHandler(String placementId, String unitId, boolean isZoomOut, int timeout, int mode, int width, int height) {
        String adSourceId = SdkUtils.getAdSourceId(unitId);
        if (!TextUtils.isEmpty(adSourceId)) {
            SdkUtils.setAdSourceId(unitId, adSourceId);
        }
        // These constructors always pass null where the other path passes an Activity.
        splashController = new SplashAdController(null, placementId, unitId);
        // isZoomOut is sent to the same setCloseable call as skipView in the Activity constructor.
        splashController.setCloseable(isZoomOut);
        splashController.setTimeout(timeout);
        splashController.setMode(mode);
        splashController.setSize(width, height);
    }


    public boolean isReady() {
        // The empty unit id queries the controller's default unit, and the result is false when
        // there is no controller.
        return isReadyFor("");
    }

    /**
     * Preload the splash ad<br>
     */
    public void preLoad() {
        if (splashController != null)
            splashController.preLoad();
    }

    /**
     * show the splash <br>
     * A ViewGroup container<br>
     *
     * @param bottomView
     */
    public void showAd(ViewGroup bottomView) {
        // The controller takes the unit id first and the container second. An empty id is used
        // here, while showAdAtPosition passes the caller's unit id.
        if (splashController != null)
            splashController.show("", bottomView);
    }

    public void attachTo(ViewGroup container) {
        if (splashController != null)
            splashController.attachTo(container);
    }

    public void loadAndShow(ViewGroup container) {
        // Loading and showing in one call with an empty unit id. loadAndShowFor passes an explicit
        // one.
        if (splashController != null)
            splashController.loadAndShow("", container);
    }

    public void loadAndShowFor(String unitId, ViewGroup container) {
        if (splashController != null)
            splashController.loadAndShowFor(unitId, container);
    }

    /**
     * Set the countdown<br>
     *
     * @param countdown
     */
    public void setCountdown(long countdown) {
        if (splashController != null) {
            splashController.setCountdown(countdown);
        }
    }

    public void setExtraData(String extraData) {
        if (splashController != null) {
            splashController.setExtraData(extraData);
        }
    }

    /**
     * Load the ad <br>
     */
    public void loadAd() {
        // Loads with an empty unit id, the same as isReady uses.
        if (splashController != null)
            splashController.load("");
    }

    /**
     * Set ad load listener<br>
     */
    public void setLoadListener(final SplashLoadListener splashLoadListener) {
        if (splashController != null) {
            splashController.setLoadListener(splashLoadListener);
        }
    }

    /**
     * Get current requestId<br>
     */
    public String getRequestId() {
        if (splashController != null) {
            return splashController.getRequestId();
        }
        return "";
    }

    /**
     * Set ad show listener<br>
     */
    public void setShowListener(final SplashShowListener splashShowListener) {
        if (splashController != null) {
            splashController.setShowListener(splashShowListener);
        }
    }

    /**
     * destroy ad<br>
     */
    public void destroy() {
        if (splashController != null) {
            splashController.destroy();
        }
    }

    /**
     * Pause<br>
     */
    public void pause() {
        if (splashController != null) {
            splashController.pause();
        }
    }

    /**
     * If the ad is ready<br>
     */
    public boolean isReadyFor(String uid) {
        if (splashController != null) {
            // The uid is passed through unchanged, so an empty string asks about the default unit.
            return splashController.isReady(uid);
        } else {
            return false;
        }

    }

    /**
     * show the splash <br>
     * A ViewGroup container<br>
     *
     * @param bottomView
     */
    public void showAdAtPosition(ViewGroup bottomView, String unitId) {
        if (splashController != null)
            splashController.showAtPosition(unitId, bottomView);
    }

    public void addViewWithSize(View view, int width, int height) {
        if (splashController != null) {
            // Width and height become RelativeLayout parameters, so the layout constants
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are accepted along with pixel sizes.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            splashController.addView(view, params);
        }
    }


}
