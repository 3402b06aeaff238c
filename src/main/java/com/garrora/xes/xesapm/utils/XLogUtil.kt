/*
 * Sets up the native Xlog file logger for this library and writes entries to it. The single
 * instance is created lazily on the first getInstance call. Its init loads two native libraries,
 * then initXlogFile chooses cache and log directories and a file-name prefix, opens the appender
 * with a public key, and routes com.elbevio.lib.xlog.Log to Xlog. ApmInstance's application and
 * configuration must therefore be ready before that first call. putLog stamps each entry with time
 * and priority before writing it, and flushLog or onExit push buffered entries out to file.
 */
package com.garrora.xes.xesapm.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import com.garrora.xes.xesapm.ApmInstance
import com.elbevio.basedatasupport.utils.PermissionUtil
import com.elbevio.lib.xlog.Xlog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class XLogUtil private constructor() {
    private var cachePath: String? = null
    private var logPath: String? = null
    /**
     * Passed to appenderOpen as the cache-days argument.
     */
    private var defaultCacheDays = 10
    /**
     * Guarded by synchronized in formatLog, because SimpleDateFormat is not thread-safe.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
    private val logFileDateFormat = SimpleDateFormat("yyyyMMdd")
    private val fileNameDateFormat = SimpleDateFormat("yyyy_MM_dd")
    /**
     * Assigned in init after initXlogFile, which does not read it; isLogFileExist uses it to build
     * names like xesapp_<yyyyMMdd>.xlog.
     */
    var prefix: String

    companion object {
        const val LOG_FILE_CACHE_SUFFIX = "cachelog_"
        private const val LOG_TAG = "XLogUtil"
        /**
         * Created once, under a lock, on the first getInstance call.
         */
        private val instanceDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { XLogUtil() }

        fun getInstance(): XLogUtil {
            return instanceDelegate.value
        }

        /**
         * 加密密钥
         */
        private const val logPubKey: String = "3056301006072a8648ce3d020106052b8104000a034200044d4c2af8d13e8f4832f9f44b9bf4ba7501207d90e8e7a3e6791efa1dd0c2d96a35d1c0fff2f82799e0cc0c661cdb5e9fa87e62495dbd956bbb5db4d880bf3e24"
    }

    init {
        // Both native libraries are loaded before initXlogFile, whose Xlog calls need them.
        System.loadLibrary("c++_shared")
        System.loadLibrary("xesxlog")
        initXlogFile(
            ApmInstance.application,
            ApmInstance.getConfiguration().debugging
        )
        prefix = "xesapp"
    }

    private fun initXlogFile(
        application: Context,
        isDebug: Boolean
    ) {
        File("")
        val cacheLogNameBuilder = StringBuilder()

        LogUtil.d(
            LOG_TAG,
            "cachePath:  " + PrivacyUtils.getDeviceBrand() + "  " + PrivacyUtils.getSystemModel() +
                "  " + PermissionUtil.checkPermission(
                application, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

        // When the checked package is installed and external storage is mounted, logs go to a
        // shared directory on external storage, one per app package; otherwise they go to
        // app-specific directories.
        if (isInstallConn && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // sDCardDirectory resolves to the external storage root here, since the mounted state
            // was checked just above.
            val currLogDir = "$sDCardDirectory/xesLog${File.separator}${application.packageName}"
            val file = File(currLogDir)
            if (!file.exists()) { //如果文件不存在
                file.mkdirs() //创建文件
            }
            logPath = currLogDir
            cachePath = currLogDir
            Log.i(
                LOG_TAG,
                "initXlogFile: cachePath: 学习机 $cachePath"
            )
            // Name prefix example: appId A1 and configured deviceId D9 give
            // cachelog_<yyyy_MM_dd>_A1_D9. This branch leaves out userId.
            cacheLogNameBuilder.append(LOG_FILE_CACHE_SUFFIX)
                .append(fileNameDateFormat.format(System.currentTimeMillis()))
                .append("_")
                .append(ApmInstance.getConfiguration().appId)
            // With no configured deviceId, the PrivacyUtils value is appended with no separator,
            // giving cachelog_<yyyy_MM_dd>_A1<id>.
            if (ApmInstance.getConfiguration().deviceId.isEmpty()) {
                cacheLogNameBuilder.append(PrivacyUtils.getDeviceId())
            } else {
                cacheLogNameBuilder.append("_").append(ApmInstance.getConfiguration().deviceId)
            }
        } else {
            Log.i(
                LOG_TAG,
                "initXlogFile: cachePath: 非学习机 "
            )
            // May be null, which leaves logPath null while cachePath still points at internal
            // storage.
            val logDir = application.getExternalFilesDir("/xesapm/log")

            //地址有个没有都会初始化成功 首选这里
            if (logDir != null) {
                logPath = logDir.absolutePath
                LogUtil.d(LOG_TAG, "logPath: $logPath")
            }
            cachePath = application.filesDir.toString() + "/xlog"
            Log.i(
                LOG_TAG,
                "initXlogFile: cachePath: 非学习机 $cachePath"
            )
            // Same pattern as the other branch plus userId, so appId A1, userId U7 and deviceId D9
            // give cachelog_<yyyy_MM_dd>_A1_U7_D9.
            cacheLogNameBuilder.append(LOG_FILE_CACHE_SUFFIX)
                .append(fileNameDateFormat.format(System.currentTimeMillis()))
                .append("_")
                .append(ApmInstance.getConfiguration().appId)
                .append("_")
                .append(ApmInstance.getConfiguration().userId)
            if (ApmInstance.getConfiguration().deviceId.isEmpty()) {
                cacheLogNameBuilder.append(PrivacyUtils.getDeviceId())
            } else {
                cacheLogNameBuilder.append("_").append(ApmInstance.getConfiguration().deviceId)
            }
        }

        Log.d("加密密钥", "初始化 initXlogFile: 176")
        // The two branches differ only in appenderOpen's first argument, 1 in debug and 0
        // otherwise. Both cap files at 10 MiB, which is 10485760 bytes, and keep console output
        // off.
        if (isDebug) {
            //public_key: 加密使用的公钥
            Xlog.appenderOpen(
                1, 0,
                cachePath,
                logPath,
                cacheLogNameBuilder.toString(),
                defaultCacheDays,
                logPubKey
            )
            Xlog.setMaxFileSize((10 * 1024 * 1024).toLong())
            Xlog.setConsoleLogOpen(false)
        } else {
            Xlog.appenderOpen(
                0, 0, cachePath, logPath,
                cacheLogNameBuilder.toString(), defaultCacheDays, logPubKey
            )
            Xlog.setMaxFileSize((10 * 1024 * 1024).toLong())
            Xlog.setConsoleLogOpen(false)
        }
        // Routes com.elbevio.lib.xlog.Log to Xlog; putLog, flushLog and onExit write through this.
        com.elbevio.lib.xlog.Log.setLogImp(Xlog())
    }

    /**
     * True when the package manager knows the checked package, and false on NameNotFoundException.
     * It is evaluated again on each read.
     */
    private val isInstallConn: Boolean
        get() {
            try {
                val pm: PackageManager = ApmInstance.application.packageManager
                pm.getPackageInfo("com.garrora.xes_pad_common", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            return true
        }

    /**
     * app退出时调用
     */
    fun onExit() {
        // Performs the same flush call as flushLog.
        com.elbevio.lib.xlog.Log.appenderFlush(true)
    }

    /**
     * 立即把log buffer里的日志写入到log文件里
     */
    fun flushLog() {
        com.elbevio.lib.xlog.Log.appenderFlush(true)
    }

    fun putLog(content: String, logPriority: Int) {
        // Each entry is also echoed through LogUtil before the file write.
        LogUtil.i("file", "$content, level=$logPriority")

        Log.d("加密密钥", "日志打印: 176")
        // Content "x" with priority 4 becomes [<time>][4]x, with the time in yyyy-MM-dd HH:mm:ss Z
        // form.
        val str = formatLog(content, logPriority)
        Log.d("加密密钥", "日志打印: ${str.length}")
        // Every entry is written at debug level under the tag XES_APM__, whatever its priority;
        // the priority survives only inside the text.
        com.elbevio.lib.xlog.Log.d("XES_APM__",str)

    }

    private fun isLogFileExist(): Boolean {
        // Checks cachePath for today's file named from prefix, such as xesapp_<yyyyMMdd>.xlog.
        return File(
            cachePath,
            String.format("%s_%s.xlog", prefix, logFileDateFormat.format(System.currentTimeMillis()))
        ).exists()
    }

    private fun formatLog(content: String, priority: Int): String {
        return String.format(
            Locale.US,
            "[%s][%d]%s", synchronized(dateFormat) { dateFormat.format(System.currentTimeMillis()) }, priority, content
        )
    }

    val sDCardDirectory: String
        get() = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sdCardDir = Environment.getExternalStorageDirectory()
            sdCardDir.absolutePath
        } else {
            val rootDir = Environment.getRootDirectory()
            rootDir.absolutePath
        }
}
