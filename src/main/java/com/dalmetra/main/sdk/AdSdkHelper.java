/*
 * Static entry points that initialise the ad SDK and report the user and channel to it. Every path
 * resolves the channel the same way: the value stored under TOP_ON_FR if non-empty, otherwise
 * RuntimeData's FR. When a user id is present, a map of user_id and channel goes through o.a
 * before the channel alone is passed to o.a. initWithChannel also starts Stetho and calls o.b with
 * the debug flag and the application context before any of that, then ends with o.a given the
 * context, app id and slot id, with or without the listener.
 */
package com.dalmetra.main.sdk;

import android.content.Context;
import android.text.TextUtils;

import b.a.d.b.o;
import b.a.d.b.p;

import com.app.model.RuntimeData;
import com.app.util.PrefsHelper;
import com.facebook.stetho.Stetho;

import java.util.HashMap;
import java.util.Map;

public class AdSdkHelper {

    /**
     * Passes an empty user id, so initWithChannel skips the user_id map and only sets the channel.
     */
    public static void initWithListener(Context context, String adAppId, String adSlotId, p listener) {
        initWithChannel(context,adAppId,adSlotId,"", listener);
    }

    /**
     * Same as initWithListener with a null listener, which selects the three-argument o.a call at
     * the end.
     */
    public static void init(Context context, String adAppId, String adSlotId) {
        initWithChannel(context,adAppId,adSlotId,"", null);
    }

    public static void initWithChannel(Context context, String adAppId, String adSlotId, String userId, p listener){
        Stetho.initializeWithDefaults(context.getApplicationContext());
        // getAppConfig() is dereferenced directly, so RuntimeData must already hold an app config
        // when any init method runs.
        boolean isDebug = RuntimeData.getInstance().getAppConfig().getDebug();
        o.b(isDebug);
        o.b(context.getApplicationContext());
        String fr = PrefsHelper.getInstance().getString(AdPlacementIds.TOP_ON_FR);
        // With an empty userId no map is sent, but the channel is still passed on below.
        if(!TextUtils.isEmpty(userId)){
            Map<String, Object> customMap = new HashMap<>();
            customMap.put("user_id", userId);
            if(!TextUtils.isEmpty(fr)){
                customMap.put("channel",fr);
            }else {
                customMap.put("channel",RuntimeData.getInstance().getFR());
            }
            o.a(customMap);
        }
        if(!TextUtils.isEmpty(fr)){
            o.a(fr);
        }else {
            o.a(RuntimeData.getInstance().getFR());
        }
        // A null listener picks the overload without one; otherwise the listener is forwarded
        // unchanged.
        if(listener == null){
            o.a(context, adAppId, adSlotId);
        }else {
            o.a(context, adAppId, adSlotId, listener);
        }
    }

    /**
     * The first non-empty stored channel wins. If TOP_ON_FR already holds a value, the fr argument
     * is replaced by it; otherwise fr is saved. For example, with "a" stored, a call with "b"
     * reports and keeps "a". An empty fr is still saved, so a later call can store a real value.
     */
    public static void setUserChannel(String userId,String fr){
        String sFr = PrefsHelper.getInstance().getString(AdPlacementIds.TOP_ON_FR);
        if(TextUtils.isEmpty(sFr)){
            PrefsHelper.getInstance().putString(AdPlacementIds.TOP_ON_FR,fr);
        }else {
            fr = sFr;
        }
        if(!TextUtils.isEmpty(userId)){
            Map<String, Object> customMap = new HashMap<>();
            customMap.put("user_id", userId);
            if(!TextUtils.isEmpty(fr)){
                customMap.put("channel",fr);
            }else {
                customMap.put("channel",RuntimeData.getInstance().getFR());
            }
            o.a(customMap);
        }
        if(!TextUtils.isEmpty(fr)){
            o.a(fr);
        }else {
            o.a(RuntimeData.getInstance().getFR());
        }
    }

    /**
     * Resolves and reports the channel just like initWithChannel; it reads the stored value but
     * never writes it, unlike setUserChannel.
     */
    public static void reportUser(String userId){
        String fr = PrefsHelper.getInstance().getString(AdPlacementIds.TOP_ON_FR);
        if(!TextUtils.isEmpty(userId)){
            Map<String, Object> customMap = new HashMap<>();
            customMap.put("user_id", userId);
            if(!TextUtils.isEmpty(fr)){
                customMap.put("channel",fr);
            }else {
                customMap.put("channel",RuntimeData.getInstance().getFR());
            }
            o.a(customMap);
        }
        if(!TextUtils.isEmpty(fr)){
            o.a(fr);
        }else {
            o.a(RuntimeData.getInstance().getFR());
        }
    }

}
