package com.garrora.xes.xesapm.analytics

import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseForegroundAnalytics
import com.garrora.xes.xesapm.task.TaskHelper
import com.garrora.xes.xesapm.task.UniqueTaskRunnable

/**
 * A foreground collection that takes one sample every period while it runs.
 */
abstract class PeriodicAnalytics(type: AnalyticsType, private val periodMillis: Long) :
    BaseForegroundAnalytics(type) {

    private val taskName = "apm_sample_" + type.name

    override fun start() {
        schedule(0L)
    }

    override fun stop() {
        TaskHelper.cancel(taskName)
    }

    private fun schedule(delay: Long) {
        TaskHelper.exec(object : UniqueTaskRunnable(delay, taskName, UniqueMode.REPLACE) {
            override fun run() {
                if (!isRunning) return
                sample()
                schedule(periodMillis)
            }
        })
    }

    /** Takes one sample and reports it. */
    abstract fun sample()
}
