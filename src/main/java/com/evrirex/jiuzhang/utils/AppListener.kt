/*
 * Tracks how many activities are alive. When the last one is destroyed, it unregisters itself and
 * calls onAppDestroyed, which subclasses implement.
 */
package com.evrirex.jiuzhang.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class AppListener : Application.ActivityLifecycleCallbacks {

    private var activityCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // With two created activities the count goes 2, 1, 0. Only the destroy that brings it to
        // zero or below unregisters this listener, so onAppDestroyed runs once.
        activityCount--
        if (activityCount <= 0) {
            //最后一个Activity已销毁
            activity.application.unregisterActivityLifecycleCallbacks(this)
            onAppDestroyed()
        }
    }

    abstract fun onAppDestroyed()
}
