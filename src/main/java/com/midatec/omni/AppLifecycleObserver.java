package com.midatec.omni;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells its listener when the app comes to the front (an activity starts while none was started)
 * or goes to the back (the last started activity stops and is not being recreated). clean() stops watching.
 */
public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /** Told each change of the app's visibility. */
    public interface AppStateListener {
        void onAppStateChanged(boolean isAppVisible);
    }

    private final Application mApplication;
    private final AppStateListener mListener;
    private int mStarted;
    private boolean mChangingConfig;

    public AppLifecycleObserver(Context context, AppStateListener listener) {
        mApplication = (Application) context.getApplicationContext();
        mListener = listener;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public void clean() {
        mApplication.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStarted++ == 0 && !mChangingConfig && mListener != null) mListener.onAppStateChanged(true);
        mChangingConfig = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStarted > 0 && --mStarted == 0) {
            mChangingConfig = activity.isChangingConfigurations();
            if (!mChangingConfig && mListener != null) mListener.onAppStateChanged(false);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
