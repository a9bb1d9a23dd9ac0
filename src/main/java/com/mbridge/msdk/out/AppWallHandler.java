/*
 * Drives an app wall along two paths. One path uses the inherited parameters map, built with
 * buildParams, and hands it to a lazily created HandlerProvider: load inserts the wall into the
 * container and loads it, while start opens the shuffle or wall with the stored context. The other
 * path builds a WallView by class name in createView and passes it a Bundle copied from the map by
 * buildBundle. The remaining view methods look up WallView methods by name and invoke them, and
 * any failure is printed and ignored. Call setContainer and setWallEntry before the first load,
 * because loadWall reads both only at that point.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.AdKeys;
import com.mbridge.msdk.appwall.service.HandlerProvider;
import com.mbridge.msdk.foundation.tools.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AppWallHandler extends BaseAppWallHandler {
    /**
     * Container for the wall<br>
     * 
     */
    private ViewGroup container;

    /**
     * The wall entry view<br>
     * 
     */
    private View wallEntry;
    /**
     * Used only by startWall, which passes it to the provider. destroyView sets it to null, so a
     * later start passes null.
     */
    private Context context;
    /**
     * Created on the first loadWall or startWall call and reused after that. release calls its
     * release method but keeps the reference.
     */
    private HandlerProvider handlerProvider;

    /**
     * Construction method<br>
     *
     * @param parameter
     * @param context
     * @param container
     */
    public AppWallHandler(Map<String, Object> parameter, Context context, ViewGroup container) {
        super(parameter, context);
        this.context = context;
        // Stored for loadWall, which hands it to insetView only when it first creates the
        // provider.
        setContainer(container);
    }

    /**
     * Construction method<br>
     *
     * @param parameter
     * @param context
     */
    public AppWallHandler(Map<String, Object> parameter, Context context) {
        super(parameter, context);
        this.context = context;
    }

    /**
     * 构建map键值对
     *
     * @param appId  .
     * @param unitId .
     * @return map
     */
    public static Map<String, Object> buildParams(String appId, String unitId) {
        // The unit id is stored under "unit_id", and load and start require that key.
        Map<String, Object> parameter = new HashMap<String, Object>();
        // The app id goes under the AdKeys constant, and the unit id under the literal key read by
        // load, start and buildBundle.
        parameter.put(AdKeys.KEY_APP_ID, appId);
        parameter.put("unit_id", unitId);
        // The plugin name is stored as a one-element String array, not as a plain String.
        parameter.put("plugin_name", new String[]{"MVWallPlugin"});
        // The fixed value 3 is autoboxed and stored as an Integer.
        parameter.put("layout_type", 3);
        return parameter;
    }

    /**
     * Inserts the wall into the container and loads it.<br>
     * @return
     */
    private boolean loadWall() {
        try {
            // The entry is written into the shared parameters map, so it stays there for later
            // loads and for start. A null entry leaves any earlier value in place.
            if (null != wallEntry){
                parameters.put("wall_entry", wallEntry);
            }
            // Insertion into the container happens only on the call that creates the provider. If
            // startWall created the provider first, it is reused here without insertion. Later
            // loads only call load again.
            if (handlerProvider == null){
                handlerProvider =  new HandlerProvider();
                handlerProvider.insetView(container,null,parameters);
            }
            handlerProvider.load();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Starts the shuffle or app wall.<br>
     */
    private void startWall() {
        if (handlerProvider == null){
            handlerProvider =  new HandlerProvider();
        }
        handlerProvider.startShuffleOrAppwall(context, parameters);
    }

    /**
     * Set Container<br>
     *
     * @param container
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * set Wallentry<br>
     * 
     * @param wallEntry
     */
    public void setWallEntry(View wallEntry) {
        this.wallEntry = wallEntry;
    }

    /**
     * Loads the wall if a unit id is set.<br>
     */
    @Override
    public boolean load() {
        // Only the presence of the key is checked, so a null unit id still leads to loadWall. The
        // method returns true on both branches.
        if (null != parameters && parameters.containsKey("unit_id")) {
            loadWall();
        } else {
            Logger.info("", "no unit id.");
        }
        return true;
    }

    @Override
    public void release() {
        // The provider reference is kept after release. A later load therefore reuses it and skips
        // insetView, and by then the container field is null.
        if (handlerProvider != null) {
            handlerProvider.release();
        }
        if (container != null) {
            container = null;
        }
        if (wallEntry != null) {
            wallEntry = null;
        }
    }

    /**
     * Creates the "WallView" by reflection.<br>
     * 
     * @return
     */
    public View createView(Context context, WallClickListener wallViewClickListener) {
        View view = null;
        // With a null or empty map, no lookup happens and null is returned.
        if (null != parameters && parameters.size() > 0) {
            try {
                // The class is resolved by name at run time. If it is absent, the
                // ClassNotFoundException is caught and the method returns null.
                Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
                // The public constructor must take exactly (Context, WallClickListener), or
                // NoSuchMethodException is caught and null is returned.
                Constructor<?> viewconstr = forviewcls.getConstructor(new Class[]{Context.class,WallClickListener.class});
                view  = (View) viewconstr.newInstance(context, wallViewClickListener);
                Method viewMetod = forviewcls.getMethod("setParamsIntent", new Class[]{Bundle.class});
                // buildBundle returns null when unit_id is missing, and that null is passed to the
                // setter as it is. If this call fails, view has already been assigned, so the
                // caller gets a view whose params were never set.
                viewMetod.invoke(view,buildBundle(parameters));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return  view;
    }

    public void destroyView(View view) {
        try {
            // Each reflective helper below follows the same pattern. It resolves the class, does
            // nothing for a null view or a view that is not a WallView, finds a public method by
            // exact name and parameter types, and invokes it. Any exception is printed and not
            // rethrown.
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    // getMethod matches only a public method with exactly this name and no
                    // parameters.
                    Method viewMetod = forviewcls.getMethod("destory", new Class[]{});
                    viewMetod.invoke(tz_view,new Object[]{});
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // This runs after the try block, so the context is cleared even when the view is null or
        // reflection failed.
        if (context != null){
            context = null;
        }
    }

    public void refreshView(View view) {
        try {
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    Method viewMetod = forviewcls.getMethod("refresh", new Class[]{});
                    viewMetod.invoke(tz_view,new Object[]{});
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setWallClickListener(View view,WallClickListener wallViewClickListener) {
        try {
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    // The setter must declare exactly one WallClickListener parameter. A null
                    // listener is passed through unchanged.
                    Method viewMetod = forviewcls.getMethod("setmWallViewClickListener", new Class[]{WallClickListener.class});
                    viewMetod.invoke(tz_view,wallViewClickListener);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCampaignClickListener(View view,CampaignClickListener campaignClickListener) {
        try {
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    // The parameter type must be exactly CampaignClickListener for getMethod to
                    // find the setter.
                    Method viewMetod = forviewcls.getMethod("setAppWallViewCampaignClickListener", new Class[]{CampaignClickListener.class});
                    viewMetod.invoke(tz_view,campaignClickListener);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setNoMoreDataListener(View view,NoMoreDataListener noMoreDataListener) {
        try {
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    // The lookup needs this exact name with a single NoMoreDataListener parameter.
                    Method viewMetod = forviewcls.getMethod("setAppWallViewNoMoreDateListener", new Class[]{NoMoreDataListener.class});
                    viewMetod.invoke(tz_view,noMoreDataListener);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLoadingEndListener(View view,LoadingEndListener loadingEndListener) {
        try {
            Class<?> forviewcls = Class.forName("com.mbridge.msdk.appwallex.WallView");
            if (view != null){
                if (forviewcls.isInstance(view)){
                    Object tz_view = forviewcls.cast(view);
                    // The lookup needs this exact name with a single LoadingEndListener parameter.
                    Method viewMetod = forviewcls.getMethod("setAppWallViewLoadingEndListener", new Class[]{LoadingEndListener.class});
                    viewMetod.invoke(tz_view,loadingEndListener);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to the WallView by setCampaignClickListener. This class never calls its methods
     * itself.
     */
    public interface CampaignClickListener{
        void onCampaignClick();
        void onCampaignClose();
    }


    public interface NoMoreDataListener{
        void onNoMoreData();
    }

    /**
     * Create wall call back click event
     */
    public interface WallClickListener {
        void onWallClick();
    }

    public interface LoadingEndListener{
        void onLoadingEnd();
    }

    /**
     * Copies the wall settings from the params into a Bundle; null without a unit id.
     */
    private Bundle buildBundle(Map<String, Object> params) {
        // Returns null for a null map or a map without unit_id. Otherwise it always returns a
        // Bundle containing at least the unit id.
        if (null == params) {
            return null;
        }
        // The empty branch means that having unit_id is enough to continue.
        if (params.containsKey("unit_id")) {
        } else {
            return null;
        }
        Bundle parmaBundle = new Bundle();
        // A unit id that is not a String throws ClassCastException, which createView catches.
        parmaBundle.putString("unit_id",(String)params.get("unit_id"));

        if (params.containsKey("wall_title_background_id")) {
            // Resource ids are copied without a range check. A non-Integer value throws
            // ClassCastException, and a null value throws NullPointerException during unboxing.
            parmaBundle.putInt("wall_title_background_id", (Integer) params.get("wall_title_background_id"));
        }

        if (params.containsKey("wall_title_logo_id")) {
            parmaBundle.putInt("wall_title_logo_id", (Integer) params.get("wall_title_logo_id"));
        }

        if (params.containsKey("wall_main_background_id")) {
            parmaBundle.putInt("wall_main_background_id", (Integer) params.get("wall_main_background_id"));
        }

        if (params.containsKey("wall_tab_background_id")) {
            parmaBundle.putInt("wall_tab_background_id", (Integer) params.get("wall_tab_background_id"));
        }

        if (params.containsKey("wall_tab_line_background_id")) {
            parmaBundle.putInt("wall_tab_line_background_id", (Integer) params.get("wall_tab_line_background_id"));
        }

        if (params.containsKey("wall_button_background_id")) {
            parmaBundle.putInt("wall_button_background_id", (Integer) params.get("wall_button_background_id"));
        }

        if (params.containsKey("wall_load_id")) {
            parmaBundle.putInt("wall_load_id", (Integer) params.get("wall_load_id"));
        }

        // The color and text-style keys from here on are copied only when greater than 0, so 0 and
        // all negative values are dropped. For example, -16777216 (0xFF000000) is left out.
        if (params.containsKey("wall_status_color")) {
            int statuscolor = (Integer) params.get("wall_status_color");
            if (statuscolor > 0) {
                parmaBundle.putInt("wall_status_color", statuscolor);
            }
        }

        if (params.containsKey("wall_navigation_color")) {
            int navigationcolor = (Integer) params.get("wall_navigation_color");
            if (navigationcolor > 0) {
                parmaBundle.putInt("wall_navigation_color", navigationcolor);
            }
        }

        if (params.containsKey("wall_title_background_color")) {
            int background = (Integer) params.get("wall_title_background_color");
            if (background > 0) {
                parmaBundle.putInt("wall_title_background_color", background);
            }
        }

        if (params.containsKey("wall_title_logo_text")) {
            String logo = (String) params.get("wall_title_logo_text");
            if (!TextUtils.isEmpty(logo)) {
                parmaBundle.putString("wall_title_logo_text", logo);
            }
        }

        if (params.containsKey("wall_title_logo_text_color")) {
            int logocolor = (Integer) params.get("wall_title_logo_text_color");
            if (logocolor > 0) {
                parmaBundle.putInt("wall_title_logo_text_color", logocolor);
            }
        }

        if (params.containsKey("wall_title_logo_text_size")) {
            int logosize = (Integer) params.get("wall_title_logo_text_size");
            if (logosize > 0) {
                parmaBundle.putInt("wall_title_logo_text_size", logosize);
            }
        }

        if (params.containsKey("wall_title_logo_text_typeface")) {
            int logotypeface = (Integer) params.get("wall_title_logo_text_typeface");
            if (logotypeface > 0) {
                parmaBundle.putInt("wall_title_logo_text_typeface", logotypeface);
            }
        }

        // The tab keys use >= 0 instead. A tab id of 0 is copied, but -1 is not.
        if (params.containsKey("wall_current_tab_id")) {
            int tabid = (Integer) params.get("wall_current_tab_id");
            if (tabid >= 0) {
                parmaBundle.putInt("wall_current_tab_id", tabid);
            }
        }

        if (params.containsKey("wall_tab_shape_color")) {
            int tabcolor = (Integer) params.get("wall_tab_shape_color");
            if (tabcolor >= 0) {
                parmaBundle.putInt("wall_tab_shape_color", tabcolor);
            }
        }

        if (params.containsKey("wall_tab_shape_height")) {
            int tabsize = (Integer) params.get("wall_tab_shape_height");
            if (tabsize >= 0) {
                parmaBundle.putInt("wall_tab_shape_height", tabsize);
            }
        }

        // Copied as is, with no range check.
        if (params.containsKey("wall_configchanges")) {
            parmaBundle.putInt("wall_configchanges", (Integer) params.get("wall_configchanges"));
        }

        // Only Boolean values are copied. A value of any other type is skipped without error.
        if (params.containsKey("wall_view_viewpager_noscroll")) {
            Object isScroll = params.get("wall_view_viewpager_noscroll");
            if(isScroll instanceof Boolean) {
                parmaBundle.putBoolean("wall_view_viewpager_noscroll", (Boolean) isScroll);
            }
        }

        if (params.containsKey("wall_view_viewpager_noscroll")) {
            Object isScroll = params.get("wall_view_viewpager_noscroll");
            if(isScroll instanceof Boolean) {
                parmaBundle.putBoolean("wall_view_viewpager_noscroll", (Boolean) isScroll);
            }
        }

        if (params.containsKey("appwall_view_load_result_listener")) {
            // putSerializable accepts only Serializable values, so LoadListener must be a
            // Serializable type. A value of another type throws ClassCastException here.
            LoadListener loadListener = (LoadListener) params.get("appwall_view_load_result_listener");
            if (loadListener != null) {
                parmaBundle.putSerializable("appwall_view_load_result_listener", loadListener);
            }
        }


        return parmaBundle;
    }

    /**
     * Get the Container.<br>
     * 
     * @return
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Get the wall entry view.<br>
     * 
     * @return
     */
    public View getWallEntry() {
        return wallEntry;
    }

    /**
     * Starts the wall if a unit id is set.<br>
     */
    public void start() {
        // Like load, this needs only the key to be present. startWall creates the provider if
        // needed, but never inserts it into the container.
        if (null != parameters && parameters.containsKey("unit_id")) {
            startWall();
        } else {
            Logger.info("", "no unit id.");
        }
    }

}
