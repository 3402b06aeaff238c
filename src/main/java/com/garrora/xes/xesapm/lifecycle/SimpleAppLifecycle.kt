package com.garrora.xes.xesapm.lifecycle

import android.app.Activity

/**
 * AppLifecycle with empty defaults that hands the page-level events on by page (activity class)
 * name: a started activity is a page start, a stopped one a page exit.
 */
open class SimpleAppLifecycle : AppLifecycle {
    override fun onAppCreate() {}

    override fun onAppDestroy() {}

    override fun onForeground(activity: Activity) {
        onForeground(activity.javaClass.name)
    }

    override fun onBackground(activity: Activity) {
        onBackground(activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) {
        onPageStart(activity.javaClass.name)
    }

    override fun onActivityStopped(activity: Activity) {
        onPageExit(activity.javaClass.name)
    }

    open fun onPageStart(pageName: String) {}

    open fun onPageExit(pageName: String) {}

    open fun onForeground(pageName: String) {}

    open fun onBackground(pageName: String) {}
}
