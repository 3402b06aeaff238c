package com.garrora.xes.xesapm.analytics.anr

import android.os.Handler
import android.os.Looper
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.packet.CrashPacket
import com.garrora.xes.xesapm.utils.ThreadStackInfoUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Main-thread block watch: a watchdog thread posts a tick to the main thread every second; when a
 * tick waits longer than BLOCK_MILLIS, the main thread's stack is sampled meanwhile and the block
 * is reported once as an "anr" record.
 */
class AnrAnalytics : BaseAnalytics(AnalyticsType.ANR) {

    companion object {
        private const val TICK_MILLIS = 1000L
        private const val BLOCK_MILLIS = 5000L
    }

    @Volatile
    private var watchdog: Thread? = null

    override fun start() {
        val mainHandler = Handler(Looper.getMainLooper())
        val thread = Thread({
            val mainThread = Looper.getMainLooper().thread
            while (isRunning) {
                val answered = AtomicBoolean(false)
                val posted = System.currentTimeMillis()
                mainHandler.post { answered.set(true) }
                val samples = ArrayList<BlockStackAnalysisBean>()
                try {
                    while (!answered.get() && isRunning) {
                        Thread.sleep(TICK_MILLIS)
                        if (!answered.get()) {
                            samples.add(BlockStackAnalysisBean(mainThread.stackTrace.toList(), System.currentTimeMillis()))
                        }
                        if (!answered.get() && System.currentTimeMillis() - posted >= BLOCK_MILLIS) {
                            report(mainThread, samples, posted)
                            while (!answered.get() && isRunning) Thread.sleep(TICK_MILLIS)
                        }
                    }
                    Thread.sleep(TICK_MILLIS)
                } catch (e: InterruptedException) {
                    return@Thread
                }
            }
        }, "apm-anr-watchdog")
        thread.isDaemon = true
        watchdog = thread
        thread.start()
    }

    private fun report(mainThread: Thread, samples: MutableList<BlockStackAnalysisBean>, since: Long) {
        val message = ThreadStackInfoUtil.getBlockMessage(samples) ?: "main thread blocked"
        val stack = ThreadStackInfoUtil.stacksToStr(samples.last().stackArray.toTypedArray())
        processPacket(
            CrashPacket("anr", message, stack, "", mainThread, since, System.currentTimeMillis())
        )
    }

    override fun stop() {
        watchdog?.interrupt()
        watchdog = null
    }
}
