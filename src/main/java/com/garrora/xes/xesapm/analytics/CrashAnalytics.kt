package com.garrora.xes.xesapm.analytics

import android.text.TextUtils
import android.util.Log
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.analytics.base.BaseAnalytics
import com.garrora.xes.xesapm.packet.CrashPacket
import com.garrora.xes.xesapm.utils.ThreadStackInfoUtil
import xcrash.XCrash

/**
 * 崩溃采集
 */
class CrashAnalytics : BaseAnalytics(AnalyticsType.CRASH) {

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    //java
    private val javaUncaughtExceptionHandler: Thread.UncaughtExceptionHandler =
        object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread, ex: Throwable?) {
                //返回错误信息并处理
                val errorMsg = ThreadStackInfoUtil.getCrashMessage(ex) ?: ""
                val stackTrace = ex?.run {
                    Log.getStackTraceString(this)
                } ?: ""

                val crashPacket = CrashPacket(
                    "java",
                    errorMsg,
                    stackTrace,
                    "",
                    thread,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
                // The packet is processed before chaining, while the process is still alive.
                processPacket(crashPacket)

                // Chaining keeps the previous behaviour, normally terminating the process. With no
                // previous handler, the crash stops here.
                defaultExceptionHandler?.uncaughtException(thread, ex)
            }
        }

    private val nativeCrashCallback = object : xcrash.ICrashCallback {
        override fun onCrash(
            thread: Thread?,
            currentThreadStack: Array<out StackTraceElement>?,
            crashInfo: String?
        ) {

            // Falls back to the thread's own stack when no stack is supplied.
            val targetStack = if (currentThreadStack == null && thread != null) {
                thread.stackTrace
            } else currentThreadStack
            val crashMessage = ThreadStackInfoUtil.getNativeCrashMessage(targetStack)
            val errorMsg = if (TextUtils.isEmpty(crashMessage)) {
                "(Native Crash) unknown"
            } else "(Native Crash) $crashMessage"

            // When only the fallback stack was used, the message is built from it but the stack
            // text stays empty.
            val stackTrace = if (currentThreadStack != null) {
                ThreadStackInfoUtil.stacksToStr(targetStack)
            } else ""
            val nativeCrashPacket = CrashPacket(
                "native",
                errorMsg,
                stackTrace,
                crashInfo,
                thread,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            processPacket(nativeCrashPacket)
        }
    }


    override fun start() {
        // The current handler must be captured before replacing it. Otherwise the chained call
        // would invoke this handler itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(javaUncaughtExceptionHandler)

        XCrash.asyncInit(ApmInstance.getApplication(), nativeCrashCallback)

    }

    override fun stop() {
        // Restores the handler captured in start, which may be null.
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
        XCrash.asyncInit(ApmInstance.getApplication(), null)
    }

    override fun isSupportSubProcess(): Boolean {
        return true
    }

}
