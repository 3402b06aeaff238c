/*
 * Derives app and page events from activity lifecycle callbacks. forheadActivityCount (started
 * minus stopped) drives foreground and background events, and startedActivityCount (created minus
 * destroyed) drives app start and end, each guarded by its own lock. mRecreatingAfterConfigChange
 * carries a configuration-change restart from onActivityDestroyed to the next onActivityCreated,
 * so it is not reported as a fresh app start. Resume and pause give page start and end for
 * activities not marked with AutoCollectIgnore.
 */
package com.garrora.xes.app.trackersdk.collecter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.garrora.xes.app.trackersdk.util.Util;
import com.elbevio.basedatasupport.annotation.AutoCollectIgnore;

public class DataActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities created and not yet destroyed.
     */
    private int startedActivityCount = 0;
    private int forheadActivityCount = 0;
    private final Object mActivityLifecycleCallbacksLock = new Object();
    private final Object mActivityLifecycleCallbacksLockForHead = new Object();
    private boolean mRecreatingAfterConfigChange = false;
    private Context mContext;

    public DataActivityLifecycleCallbacks(Context context) {
        mContext = context;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (mActivityLifecycleCallbacksLockForHead) {
            // Clamped at zero so an unmatched stop cannot push the count negative and block the
            // next foreground event.
            if (--forheadActivityCount < 0) {
                forheadActivityCount = 0;
            }

            // The background event fires only on the 1 to 0 step; going from 2 to 1 records
            // nothing.
            if (forheadActivityCount == 0) {
                DataCollector.getInstance().collectAppBackground(activity);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (mActivityLifecycleCallbacksLockForHead) {
            // The foreground event fires on the 0 to 1 step, before the count is raised.
            if (forheadActivityCount == 0) {
                DataCollector.getInstance().collectAppForHead();
            }
            forheadActivityCount++;
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mActivityLifecycleCallbacksLock) {
            // App start is recorded only for the first activity, not after a configuration-change
            // restart, and only in the main process.
            if (startedActivityCount == 0 && !mRecreatingAfterConfigChange && Util.inMainProcess(mContext)) {
                DataCollector.getInstance().collectAppStart(activity);
            }
            // The restart flag is used once, then cleared so the next cold start is reported
            // again.
            mRecreatingAfterConfigChange = false;
            startedActivityCount++;
            // Activities marked with AutoCollectIgnore still count toward the app lifecycle, but
            // record no page creation.
            if (activity.getClass().getAnnotation(AutoCollectIgnore.class) == null) {
                DataCollector.getInstance().collectPageCreated(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getClass().getAnnotation(AutoCollectIgnore.class) == null) {
            DataCollector.getInstance().collectPageStart(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getAnnotation(AutoCollectIgnore.class) == null) {
            DataCollector.getInstance().collectPageEnd(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mActivityLifecycleCallbacksLock) {
            if (--startedActivityCount < 0) {
                startedActivityCount = 0;
            }

            if (startedActivityCount == 0) {
                // When the last activity is destroyed for a configuration change, app end is
                // skipped and the flag is set, so the recreated activity does not report app start
                // either.
                if (activity.isChangingConfigurations()) {
                    mRecreatingAfterConfigChange = true;
                } else {
                    DataCollector.getInstance().collectAppEnd();
                }
            }
        }
    }
}
