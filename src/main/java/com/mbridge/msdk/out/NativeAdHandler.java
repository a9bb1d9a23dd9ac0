package com.mbridge.msdk.out;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.mbridge.msdk.advanced.controller.NativeAdController;
import com.mbridge.msdk.foundation.tools.SdkUtils;

import org.json.JSONObject;

/**
 * Public facade over NativeAdController; every call other than setState and setDimensions is
 * skipped while the controller is null.
 */
public class NativeAdHandler {
    
    private NativeAdController controller;

    /**
     * 构造方法
     * @param activity
     * @param placementId
     * @param unitID
     */
    public NativeAdHandler(Activity activity,String placementId,String unitID) {
        // Reads the ad source id stored for this unit and writes it back only when it is
        // non-empty, so an empty value never overwrites an entry.
        String adSourceId = SdkUtils.getAdSourceId(unitID);
        if (!TextUtils.isEmpty(adSourceId)) {
            SdkUtils.setAdSourceId(unitID, adSourceId);
        }

        controller = new NativeAdController(placementId, unitID,activity);
    }
    
    /**
     * set the ad State <br>
     * 
     * @param multiStateEnum
     */
    public void setState(MBMultiStateEnum multiStateEnum) {
        // Maps the enum to an int: negative gives 0, positive gives 1, and any other constant
        // gives -1. The initial 1 is always overwritten.
        int state = 1;
        switch (multiStateEnum) {
            case negative:
                state = 0;
                break;
            default:
                state = -1;
                break;
            case positive:
                state = 1;
                break;
        }
        // There is no null check here, unlike the other setters, so this relies on the constructor
        // having built the controller.
        controller.setState(state);
    }
    
    /**
     * Set the custom data of the ad
     * 
     * @param customData
     */
    public void setCustomData(String customData) {
        if(controller != null)
            controller.setCustomData(customData);
    }
    
    /**
     * 
     * if the ad is loaded <br>
     * 
     * @return
     */
    public boolean isReady() {
        // An empty unit id means the default readiness check; see isReadyFor.
        return isReadyFor("");
    }
    
    /**
     * Load the Ad
     */
    public void loadAd() {
        if(controller != null)
            controller.load("");
    }
    
    /**
     * Preload the ad<br>
     */
    public void preloadAd() {
        // The value 3 is passed as is; the same value is used by showAd.
        if(controller != null)
            controller.preload(3);
    }
    
    /**
     * Show ad
     */
    public void showAd() {
        if(controller != null)
            controller.show(3);
    }

    /**
     * Destroy the ad<br>
     * 
     */
    public void destroy() {
        if(controller != null)
            controller.destroy();
    }

    /**
     * set customized size for the ad view <br>
     * 
     * @param width
     * @param height
     */
    public void setDimensions(int width, int height) {
        // The controller takes height first, so the arguments are swapped on purpose.
        // setDimensions(300, 250) reaches setViewSize(250, 300).
        controller.setViewSize(height, width);
    }

    /**
     * get the custom data of the ad<br>
     * 
     * @return
     */
    public String getCustomData() {
        if(controller != null)
            return controller.getCustomData();
        
        // Returns an empty string rather than null when there is no controller.
        return "";
    }

    /**
     * Set the extra ad info <br>
     * 
     * @param json
     */
    public void setExtras(JSONObject json) {
        if(controller != null)
            controller.setExtras(json);
    }

    /**
     * 
     * Set the load ad timeout<br>
     */
    public void setTimeout(int timeout) {
        if(controller != null)
            controller.setTimeout(timeout);
    }

    /**
     * Set the ad load、 show and click status callback<br>
     * @param listener
     */
    public void setListener(InterstitialAdListener listener) {
        if(controller != null)
            controller.setListener(listener);
    }

    /**
     * Returns false rather than throwing when no controller exists.
     */
    public boolean isReadyFor(String unitId) { 
        if(controller != null){
            return controller.isReady(unitId);
        }else {
            return false;
        }
    }

    public void setAdType(int adType) {
        if (controller != null){
            controller.setAdType(adType);
        }
    }

    /**
     * get native ad ViewGroup<br>
     * 
     * @return
     */
    public ViewGroup getAdView() {
        if (controller != null){
            return controller.getAdView();
        }
        // Returns null when there is no controller, so callers must check before adding the view.
        return null;
    }


}
