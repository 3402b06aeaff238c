/*
 * Collects log lines from any thread and appends them in batches to one file per day in a
 * xesNetLog folder. putLog stamps each line with the time and the app package name and offers it
 * to a bounded queue, but only while a certain package is installed. A writer thread started in
 * init drains the queue every five seconds and passes each line to writeLogToFile, which switches
 * files when the day changes. onExit stops the loop and waits up to two seconds for the thread to
 * write what is left.
 */
package com.garrora.xes.xesapm.utils

import android.content.pm.PackageManager
import android.os.Environment
import com.garrora.xes.xesapm.ApmInstance
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class NetXLogUtil private constructor() {

    companion object {
        val instance: NetXLogUtil by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { NetXLogUtil() }
        )
    }

    @Volatile
    private var currentLogFile: File? = null

    @Volatile
    private var currentLogFileDate: String? = null

    /**
     * Capacity 1000; offer drops a line when the queue is full instead of blocking the caller.
     */
    private val logQueue = LinkedBlockingQueue<String>(1000)

    private val isRunning = AtomicBoolean(true)

    private val logFileDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private val logDir by lazy { getSDCardDirectory() + "/xesNetLog" }

    /**
     * Declared before init so that, since properties are initialized in source order, the queue
     * and flag already exist when the thread starts.
     */
    private val logWriterThread: Thread = Thread(LogWriterRunnable(), "NetXLogUtil-LogWriter")

    init {
        val dir = File(logDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        logWriterThread.start()
    }

    fun putLog(content: String) {
        // Checked on every call, so logging starts or stops as that package is installed or
        // removed.
        if (!isInstallConn()) {
            return
        }
        val formattedLog = formatLog(content)
        logQueue.offer(formattedLog)
    }

    /**
     * 检查是否安装了 com.garrora.xes_pad_common
     */
    private fun isInstallConn(): Boolean {
        var flag = false
        try {
            val packageManager = ApmInstance.application.packageManager
            packageManager.getPackageInfo("com.garrora.xes_pad_common", PackageManager.GET_ACTIVITIES)
            flag = true
        } catch (e: PackageManager.NameNotFoundException) {
            // 未安装，flag 保持为 false
        }
        return flag
    }

    /**
     * 格式化日志内容
     */
    private fun formatLog(content: String): String {
        val currentTime = System.currentTimeMillis()
        // SimpleDateFormat is not thread-safe and putLog may run on many threads, hence the lock.
        val timeStr = synchronized(dateFormat) { dateFormat.format(Date(currentTime)) }

        var packageName = "unknown"
        try {
            packageName = ApmInstance.application.packageName
        } catch (e: Exception) {
            // 忽略
        }

        return "[$timeStr][$packageName] $content\n"
    }

    @Synchronized
    private fun writeLogToFile(log: String?) {
        // poll in the final drain can return null.
        if (log == null) return

        // The day key is the yyyyMMdd string; when it differs from the stored one, for example on
        // the first line after midnight, a new xesNetLog_ file named with that string is used.
        val currentDate = logFileDateFormat.format(Date())

        // 检查是否需要创建新的日志文件（按天分割）
        if (currentLogFile == null || currentLogFileDate != currentDate) {
            currentLogFileDate = currentDate
            val fileName = "xesNetLog_$currentDate.log"
            currentLogFile = File(logDir, fileName)
            if (!currentLogFile!!.exists()) {
                try {
                    currentLogFile!!.createNewFile()
                } catch (e: IOException) {
                    // 创建文件失败，忽略
                }
            }
        }

        try {
            // A new writer is opened in append mode for every line and closed by use.
            FileWriter(currentLogFile, true).use { writer ->
                writer.write(log)
            }
        } catch (e: IOException) {
            // 写入失败，忽略
        }
    }

    fun onExit() {
        // The writer loop keeps going until the queue is also empty, then exits.
        isRunning.set(false)
        try {
            logWriterThread.join(2000)
        } catch (e: InterruptedException) {
            // 忽略
        }
    }

    /**
     * Read once through the lazy logDir: the external storage root when mounted, otherwise the
     * app's files directory.
     */
    fun getSDCardDirectory(): String {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            // The system root is read-only, so unmounted storage falls back to the app's own files.
            ApmInstance.application.filesDir.absolutePath
        }
    }

    private inner class LogWriterRunnable : Runnable {
        override fun run() {
            // Runs while logging is on or lines remain, so lines queued before onExit are still
            // written.
            while (isRunning.get() || !logQueue.isEmpty()) {
                // Every exception, including an interrupt during sleep, is swallowed so the loop
                // keeps running.
                try {
                    val logs = ArrayList<String>()
                    // 一次性取出所有日志
                    logQueue.drainTo(logs)

                    if (!logs.isEmpty()) {
                        for (log in logs) {
                            writeLogToFile(log)
                        }
                    }

                    // 短暂休眠，避免空转消耗CPU
                    Thread.sleep(5000)

                } catch (e: Exception) {
                    // 捕获所有异常，避免写线程意外退出
                }
            }

            // 退出前确保所有日志写入
            while (!logQueue.isEmpty()) {
                try {
                    writeLogToFile(logQueue.poll())
                } catch (e: Exception) {
                    // 忽略
                }
            }
        }
    }
}
