package com.garrora.xes.app.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that pushed themselves in onCreate, in start order, until they pop
 * themselves in onDestroy. The last one pushed is the top of the app's own stack.
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently pushed activity that is still held, or null when none is.
     */
    public synchronized Activity getLastActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Whether an activity of the given class name is held.
     */
    public synchronized boolean isContainAticity(String className) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every held activity, newest first, and empties the stack.
     */
    public synchronized void finishAllActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
