/*
 * Keeps one lazily built DebugLogUtils and, when building it, points a shared File at a per-day
 * text file in the app cache directory, creating the file if it is absent. The instance reads that
 * file through logFile, and log2File appends the text plus a newline, writing nothing while no
 * file is set.
 */
package com.evrirex.smart.kit_cropper.util

import android.util.Log
import com.evrirex.jiuzhang.lib.framework.are.ContextManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.appendText

class DebugLogUtils {

    val logFile: File?
        get() = Companion.logFile

    /**
     * The lock keeps each text and its newline together when several threads write through the
     * same instance.
     */
    @Synchronized
    private fun log2File(content: String) {
        logFile?.appendText(content)
        logFile?.appendText("\n")
    }

    fun logWebInfo() {
    }

    fun logSystemInfo() {
    }

    fun logd(content: String) {
    }

    fun loge(content: String, e: Exception?) {
    }

    companion object {
        const val TAG = "DebugLogUtils"
        const val IS_DEBUG = false
        @Volatile private var instance: DebugLogUtils? = null
        private var logFile: File? = null

        @JvmStatic
        fun getInstance(): DebugLogUtils {
            if (instance == null) {
                synchronized(this) {
                    // Rechecked under the lock so that racing callers create only one instance.
                    if (instance == null) {
                        instance = DebugLogUtils()
                    }
                    initLogFile()
                }
            }
            return instance!!
        }

        private fun initLogFile() {
            val path = ContextManager.getContext().cacheDir
            val sdf = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault())
            val date = sdf.format(Date())
            logFile = File(path, "/logFile_$date.txt")

            if (logFile!!.parentFile != null && !logFile!!.parentFile!!.exists()) {
                logFile!!.parentFile!!.mkdirs()
            }

            // The file is created only when absent, so a second start on the same day appends to
            // that day's file.
            if (!logFile!!.exists()) {
                logFile!!.createNewFile()
            }

            Log.d(TAG, "logFile: ${logFile?.absolutePath} ${logFile?.exists()} ${logFile?.length()}")
        }
    }
}
