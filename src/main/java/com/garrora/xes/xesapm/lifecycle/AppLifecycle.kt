package com.garrora.xes.xesapm.lifecycle

import android.app.Activity

/**
 * App-wide lifecycle events delivered by AppLifecycleManager.
 */
interface AppLifecycle {
    /** The first activity was created. */
    fun onAppCreate()

    /** The last activity was destroyed. */
    fun onAppDestroy()

    /** An activity became visible after the app had been in the background. */
    fun onForeground(activity: Activity)

    /** The last visible activity was stopped. */
    fun onBackground(activity: Activity)

    fun onActivityStarted(activity: Activity)

    fun onActivityStopped(activity: Activity)
}
