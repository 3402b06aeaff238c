/*
 * Follows every activity's lifecycle through one process-wide callback object that init registers,
 * and turns it into app-level events for registered AppLifecycle listeners. A count of created
 * activities yields onAppCreate and onAppDestroy, and a count of started activities yields
 * onForeground and onBackground. A start that follows a stay in the background begins a hot-start
 * timer, and the next resume reports its length to StartUpAnalytics.
 */
package com.garrora.xes.xesapm.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.analytics.StartUpAnalytics

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object AppLifecycleManager: Application.ActivityLifecycleCallbacks {
    private val activityCount = AtomicInteger(0)
    private val foregroundCount = AtomicInteger(0)
    /**
     * Starts false, so the first start after launch counts as foreground but is not treated as a
     * hot start.
     */
    private val isBackgroundState = AtomicBoolean(false)
    private val appLifecycles = ArrayList<AppLifecycle>()
    var currPageName: String = ""
        private set
    private var hotCostStart: Long = 0
    private val isHotInit = AtomicBoolean(false)
    val isBackground: Boolean
        get() = isBackgroundState.get()

    fun init() {
        ApmInstance.application.registerActivityLifecycleCallbacks(this)
    }

    fun registerAppLifecycle(lifecycle: AppLifecycle) {
        synchronized(appLifecycles) {
            if (!appLifecycles.contains(lifecycle)) {
                appLifecycles.add(lifecycle)
            }
        }
    }

    fun unregisterAppLifecycle(lifecycle: AppLifecycle) {
        synchronized(appLifecycles) {
            if (appLifecycles.contains(lifecycle)) {
                appLifecycles.remove(lifecycle)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currPageName = activity::class.java.name
        // Only the step from zero to one fires onAppCreate; a second created activity makes the
        // count 2 and fires nothing.
        if (activityCount.incrementAndGet() == 1) {
            forEachLifecycle { onAppCreate() }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currPageName = activity::class.java.name
        // first visible activity after the app went to background: hot start
        if (foregroundCount.incrementAndGet() == 1 && isBackgroundState.get()) {
            hotCostStart = System.currentTimeMillis()
            // The flag and the start time are consumed by the next onActivityResumed.
            isHotInit.set(true)
            isBackgroundState.compareAndSet(true, false)
            forEachLifecycle { onForeground(activity) }
        }
        forEachLifecycle { onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        if (isHotInit.get()) {
            isHotInit.set(false)
            // Reports once per hot start: a start at 1000 ms and a resume at 1250 ms give 250,
            // together with the resumed activity's class name.
            StartUpAnalytics.getInstance().hotInsertDb(System.currentTimeMillis() - hotCostStart, activity::class.java.name)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        forEachLifecycle { onActivityStopped(activity) }
        // The count is clamped back to zero when a stop has no matching start, and the last stop
        // marks the app as background.
        if (foregroundCount.decrementAndGet() <= 0) {
            foregroundCount.set(0)
            isBackgroundState.compareAndSet(false, true)
            forEachLifecycle { onBackground(activity) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activityCount.decrementAndGet() <= 0) {
            activityCount.set(0)
            forEachLifecycle { onAppDestroy() }
        }
    }

    private fun forEachLifecycle(callback: AppLifecycle.() -> Unit) {
        // Listeners run while the list lock is held, so registration from other threads waits
        // until the pass ends.
        synchronized(appLifecycles) {
            for (lifecycle in appLifecycles) {
                callback.invoke(lifecycle)
            }
        }
    }

}
