/*
 * Keeps app-wide runtime state in one lazily created instance: a list of open activities, a
 * separate list of ad activities, sign-in data, the oaid and splash poster data. Activities enter
 * the lists through addActivity or addAdActivity and leave only through the matching remove
 * method, because the finish methods call finish() on entries without removing them.
 */
package com.app.baseproduct.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.model.bean.Posters;
import com.app.baseproduct.model.bean.SignInB;
import com.app.model.RuntimeData;
import com.app.model.net.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class CardRuntimeData extends RuntimeData {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile CardRuntimeData instance;
    private List<NameValuePair> commonField = null;
    public int is_report_step=0;
    /**
     * Holds strong references in insertion order, so each activity stays reachable until
     * removeActivity is called for it.
     */
    private List<Activity> activityList=new ArrayList<>();//所有的Activity
    private SignInB signInB=new SignInB();
    /**
     * Kept apart from activityList, so only finishAdActivityAll closes these.
     */
    private List<Activity> adActivityList=new ArrayList<>();
    private String oaid;
    public static boolean isRefreshOrder=false;
    //开屏广告图 以及链接
    private Posters posters;
    private List<Posters> postersList;

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static CardRuntimeData getInstance() {
        if (instance == null) {
            synchronized (CardRuntimeData.class) {
                if (instance == null) {
                    instance = new CardRuntimeData();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityList != null) {
            this.activityList.add(activity);
            // Logs the simple class name of every tracked activity after each add, showing the
            // whole list in order.
            for (Activity tracked:this.activityList){
                Log.d("ActivityTAG",tracked.getClass().getSimpleName());
            }
        }
    }
    public void addAdActivity(Activity activity){
        if (adActivityList != null) {
            this.adActivityList.add(activity);
            for (Activity tracked:this.activityList){
                Log.d("ActivityTAG",tracked.getClass().getSimpleName());
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (activityList != null) {
            this.activityList.remove(activity);
        }
    }
    public void removeAdActivity(Activity activity) {
        if (adActivityList != null) {
            this.adActivityList.remove(activity);
        }
    }

    /**
     * Finishes every tracked activity whose simple class name matches and leaves the list
     * unchanged; duplicates of one class are all finished.
     */
    public void finishActivity(String simpleName) {
        if (activityList != null) {
            for (Activity tracked : activityList) {
                if (tracked != null && TextUtils.equals(tracked.getClass().getSimpleName(), simpleName)) {
                    tracked.finish();
                }
            }
        }
    }

    public void finishActivityAll() {
        if (activityList == null) {
            return;
        }
        // Skips nulls and activities already destroyed or finishing, so a repeated call finishes
        // nothing new.
        for (Activity activity : activityList) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
    public void finishActivityTo(String toClass) {
        if (activityList == null) {
            return;
        }
        // Finishes each activity whose simple class name differs from toClass, without skipping
        // ones already finishing; with Main, Detail and Pay tracked and toClass "Main", Detail and
        // Pay are finished, and a toClass matching nothing finishes all of them.
        for (Activity activity : activityList) {
            if (activity != null){
                if (!(TextUtils.equals(activity.getClass().getSimpleName(),toClass))){
                    activity.finish();
                }
            }
        }
    }

    public void finishAdActivityAll() {
        if (adActivityList == null) {
            return;
        }
        for (Activity activity : adActivityList) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect what the finish methods walk.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    public SignInB getSignInB() {
        return signInB;
    }

    public void setSignInB(SignInB signInB) {
        this.signInB = signInB;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public Posters getPosters() {
        return posters;
    }

    public void setPosters(Posters posters) {
        this.posters = posters;
    }

    public List<Posters> getPostersList() {
        return postersList;
    }

    public void setPostersList(List<Posters> postersList) {
        this.postersList = postersList;
    }
}
