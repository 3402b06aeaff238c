package com.garrora.xes.xesapm.task

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Timer for TaskHelper's delayed tasks: runs a runnable after a delay unless it is removed first.
 */
object TaskHandler {

    private val timer = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "apm-task-timer").apply { isDaemon = true }
    }

    private val pending = ConcurrentHashMap<Runnable, ScheduledFuture<*>>()

    fun postDelay(delayMillis: Long, runnable: Runnable) {
        pending[runnable] = timer.schedule({
            pending.remove(runnable)
            runnable.run()
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    fun remove(runnable: Runnable) {
        pending.remove(runnable)?.cancel(false)
    }
}
