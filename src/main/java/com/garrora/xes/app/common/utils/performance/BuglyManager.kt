/*
 * Sets up Tencent Bugly crash reporting and feeds it data gathered from CrashReportHelper at crash
 * time. doInit builds a user strategy that uploads only from the main process, which it finds by
 * reading /proc. It then registers one combined crash callback and sets the user id from the
 * stored student id. When a crash is handled, the callback merges the maps returned by every
 * registered callback. It adds each parameter group whose key appears in the stack, and joins all
 * extra data as UTF-8.
 */
package com.garrora.xes.app.common.utils.performance

import android.app.Application
import android.text.TextUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.performance.funs.IPerformanceOthersManager
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class BuglyManager : IPerformanceOthersManager {
    /**
     * This is the only callback given to Bugly. It reads CrashReportHelper at crash time, so
     * callbacks registered after doInit still take part.
     */
    private val crashHandleCallback: CrashReport.CrashHandleCallback = object : CrashReport.CrashHandleCallback() {
        override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, errorStack: String?): MutableMap<String, String> {
            val crashHandleMap = mutableMapOf<String, String>()
            // 合并所有已注册回调返回的数据
            val handleList = CrashReportHelper.getCrashHandleCallbacks()
            handleList.forEach {
                val currentMap = it.onCrashHandleStart(crashType, errorType, errorMessage, errorStack)
                if (!currentMap.isNullOrEmpty()) {
                    // Callbacks are merged in list order, so a later callback replaces an earlier
                    // one's value for the same key.
                    crashHandleMap.putAll(currentMap)
                }
            }
            // 堆栈中包含 Key 时附加对应的参数
            CrashReportHelper.getCrashParams().forEach {
                if (!TextUtils.isEmpty(it.key)) {
                    // This is a substring test: a group contributes its params only when its key
                    // occurs in the stack text, and a null stack contributes nothing.
                    if (errorStack?.contains(it.key) == true) {
                        crashHandleMap.putAll(it.value)
                    }
                }
            }

            return crashHandleMap
        }

        override fun onCrashHandleStart2GetExtraDatas(crashType: Int, errorType: String?, errorMessage: String?,
                                                      errorStack: String?): ByteArray? {
            val stringBuilder = StringBuilder()
            val handleList = CrashReportHelper.getCrashHandleCallbacks()
            handleList.forEach {
                val extraData = it.onCrashHandleStart2GetExtraDatas(crashType, errorType, errorMessage, errorStack)
                if (extraData != null && extraData.isNotEmpty()) {
                    stringBuilder.append(String(extraData, Charsets.UTF_8))
                }
            }

            // Yields an empty array, not null, when no callback returned data.
            return stringBuilder.toString().toByteArray(Charsets.UTF_8)
        }
    }

    override fun setUserIdentifier(userIdentifier: String?) {
        CrashReport.setUserId(userIdentifier ?: "")
    }

    override fun doInit(application: Application, isDebug: Boolean, buglyId: String, apmAppId: String, apmAppKey: String, businessChannel: String) {
        val packageName = application.packageName
        val processName = getProcessName(android.os.Process.myPid())
        val strategy = CrashReport.UserStrategy(application)
        // Example: in process "com.app:push" the name differs from "com.app", so that process does
        // not upload. A name that could not be read counts as the main process.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.setCrashHandleCallback(crashHandleCallback)
        CrashReport.initCrashReport(application, buglyId, isDebug, strategy)
        val studentId = PreferenceUtil.getStr("student_id")
        setUserIdentifier(if (TextUtils.isEmpty(studentId)) "" else studentId)
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName))
                // cmdline holds the name followed by NUL padding, and NUL is below space, so this
                // trim strips it.
                processName = processName.trim { it <= ' ' }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only when opening or reading the file threw.
        return null
    }
}
