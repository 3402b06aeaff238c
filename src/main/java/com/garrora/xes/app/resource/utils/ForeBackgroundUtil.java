/*
 * Tracks whether the app has any started activity by counting lifecycle start and stop callbacks.
 * Registered listeners are told when the count moves from 0 to 1 (foreground) or from 1 to 0
 * (background). The count changes only after registerActivityLifecycleCallbacks has been given the
 * Application, so that call must come before the first activity starts. Listeners live in a shared
 * static list guarded by its own lock for add, remove and notify.
 */
package com.garrora.xes.app.resource.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ForeBackgroundUtil{

    private static final CopyOnWriteArrayList<ForegroundBackgroundListener> listeners = new CopyOnWriteArrayList<>(); // 来控制App前后台切换
    /**
     * Number of started but not yet stopped activities; e.g. A starts (1, foreground), B starts
     * (2), A stops (1), B stops (0, background).
     */
    private static final AtomicInteger startActivityCount = new AtomicInteger(0);

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startActivityCount.incrementAndGet() == 1) {
                notifyForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startActivityCount.decrementAndGet() == 0) {
                notifyBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }
    };

    /**
     * The context argument is not used; the answer rests only on the started count.
     */
    public static boolean isAppForeground(Context context) {
        return startActivityCount.get() > 0;
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ForegroundBackgroundListener {
        void onEnterForeground();
        void onEnterBackground();
    }

    public static void addListener(ForegroundBackgroundListener listener) {
        synchronized (listeners){
            // The lock makes the contains check and the add one step, so the same listener is
            // never added twice; null is ignored.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(ForegroundBackgroundListener listener) {
        synchronized (listeners){
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    private static void notifyForeground() {
        synchronized (listeners){
            for (ForegroundBackgroundListener listener : listeners) {
                if (listener != null) {
                    // Each listener runs inside its own try, so one that throws does not stop the
                    // rest from being told.
                    try {
                        listener.onEnterForeground();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static void notifyBackground() {
        synchronized (listeners){
            for (ForegroundBackgroundListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onEnterBackground();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
