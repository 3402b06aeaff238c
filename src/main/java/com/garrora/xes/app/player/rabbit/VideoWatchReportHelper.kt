package com.garrora.xes.app.player.rabbit

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts watched time and calls [onReport] on the main thread each time another [REPORT_INTERVAL_MS] of it has
 * passed. [pauseKeepAccumulated] holds the count (buffering, paused), [start] goes on from it, [stop] drops it.
 */
class VideoWatchReportHelper(private val onReport: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    /** watched time since the last report, up to the last pause */
    private var accumulatedMs = 0L
    /** when the running stretch began; -1 while not running */
    private var runningSince = -1L

    private val tick = Runnable {
        accumulatedMs = 0L
        runningSince = SystemClock.uptimeMillis()
        schedule()
        onReport()
    }

    fun start() {
        if (runningSince >= 0) return
        runningSince = SystemClock.uptimeMillis()
        schedule()
    }

    fun pauseKeepAccumulated() {
        if (runningSince < 0) return
        accumulatedMs += SystemClock.uptimeMillis() - runningSince
        runningSince = -1L
        handler.removeCallbacks(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        runningSince = -1L
        accumulatedMs = 0L
    }

    fun release() {
        stop()
    }

    private fun schedule() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, (REPORT_INTERVAL_MS - accumulatedMs).coerceAtLeast(0L))
    }

    companion object {
        const val REPORT_INTERVAL_MS = 30_000L
    }
}
