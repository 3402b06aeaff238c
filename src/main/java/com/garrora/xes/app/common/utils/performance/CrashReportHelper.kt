/*
 * A process-wide registry read by BuglyManager's crash callback. It holds extra crash callbacks
 * whose results get merged, and parameter groups keyed by a string that is matched against the
 * crash stack. The no-argument getters return the live collections themselves.
 */
package com.garrora.xes.app.common.utils.performance

import com.tencent.bugly.crashreport.CrashReport

object CrashReportHelper {
    private val crashParams = hashMapOf<String, MutableMap<String, String>>()
    private val crashHandleCallbackList = arrayListOf<CrashReport.CrashHandleCallback>()

    /**
     * 多 HandleCallback 回调此处对 HandleCallback 提供管理
     */
    fun addCrashHandleCallback(callback: CrashReport.CrashHandleCallback) {
        // A callback that is already present (by equals) is ignored, so each one is consulted once
        // per crash.
        if (!crashHandleCallbackList.contains(callback)) {
            crashHandleCallbackList.add(callback)
        }
    }

    fun removeCrashHandleCallback(callback: CrashReport.CrashHandleCallback) {
        if (crashHandleCallbackList.contains(callback)) {
            crashHandleCallbackList.remove(callback)
        }
    }

    fun getCrashHandleCallbacks(): ArrayList<CrashReport.CrashHandleCallback> {
        return this.crashHandleCallbackList
    }

    fun addCrashParams(key: String, params: Map<String, String>) {
        var thisParams = crashParams[key]
        if (thisParams == null) {
            thisParams = hashMapOf()
            crashParams[key] = thisParams
        }

        // Adds into the existing group, so repeated calls accumulate, and a later value replaces
        // an earlier one of the same name.
        thisParams.putAll(params)
    }

    fun getCrashParams(key: String): Map<String, String>? {
        return crashParams[key]
    }

    fun removeCrashParams(key: String) {
        crashParams.remove(key)
    }


    fun getCrashParams(): HashMap<String, MutableMap<String, String>> {
        return this.crashParams
    }
}
