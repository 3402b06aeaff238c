package com.elbevio.quadelix.bcmpt.views;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the pad screens that are alive: BaseActivity pushes itself when created and pops itself
 * when destroyed, so the top of the stack is the screen in front.
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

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
            activityStack.push(activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The screen in front, or null when no pad screen is alive. */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /** Finishes every pad screen, the front one first, and empties the stack. */
    public synchronized void popAllActivity() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
