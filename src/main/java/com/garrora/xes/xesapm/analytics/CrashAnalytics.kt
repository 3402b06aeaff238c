/*
 * Reports Java and native crashes as CrashPackets. start saves the current default
 * uncaught-exception handler, installs its own, and initialises xCrash for native crashes; stop
 * puts the saved handler back. Both paths stamp the packet with the current time twice and pass it
 * to processPacket.
 */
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

    /**
     * Holds the handler in place before start; stop restores it, and it is called after each Java
     * crash is reported.
     */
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
                processPacket(crashPacket)

                // Passes the crash on to the handler that was in place before start, after the
                // packet is processed; when none was saved, nothing else runs.
                defaultExceptionHandler?.uncaughtException(thread, ex)
            }
        }

    // xCrash hands a native crash over as its log file and, when the log could not be written,
    // the emergency text.
    private val nativeCrashCallback = object : xcrash.ICrashCallback {
        override fun onCrash(logPath: String?, emergency: String?) {
            // The native handler stays installed after stop, so a crash then is not reported.
            if (!isRunning) {
                return
            }
            val errorMsg = if (TextUtils.isEmpty(emergency)) {
                "(Native Crash) unknown"
            } else "(Native Crash) $emergency"
            // Native packets carry the xCrash log path in place of a stack trace, and no thread.
            val nativeCrashPacket = CrashPacket(
                "native",
                errorMsg,
                "",
                logPath,
                null,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            processPacket(nativeCrashPacket)
        }
    }


    override fun start() {
        // The previous handler is read before it is replaced, so the chain in uncaughtException
        // reaches it.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(javaUncaughtExceptionHandler)

        // Java crashes and ANRs are caught here and by AnrAnalytics, so xCrash only handles
        // native crashes.
        XCrash.init(
            ApmInstance.application,
            XCrash.InitParameters()
                .disableJavaCrashHandler()
                .disableAnrCrashHandler()
                .setNativeCallback(nativeCrashCallback)
        )

    }

    override fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
    }

    override fun isSupportSubProcess(): Boolean {
        return true
    }

}
