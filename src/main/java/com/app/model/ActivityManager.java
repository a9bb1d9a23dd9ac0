package com.app.model;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, so the app can close them all when it exits.
 */
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Stack is a Vector, so single calls are synchronized, but the loop in AppExit is not.
     */
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void AppExit() {
        // Activities already finishing are skipped so finish is not called twice.
        for (Activity a : activities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        // The stack is emptied here at once instead of waiting for each activity to remove itself,
        // so no finished activity stays referenced.
        activities.clear();
    }
}
