package com.garrora.xes.xesapm.whitelist

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.config.ApmConstants
import com.garrora.xes.xesapm.task.OneTimeTaskRunnable
import com.garrora.xes.xesapm.task.TaskHelper
import com.garrora.xes.xesapm.utils.LogUtil
import com.garrora.xes.xesapm.utils.XLogUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads the log files that XLogUtil writes (xesapm/log under the app's external files), for a
 * whitelisted device or when the app asks for it.
 */
class APMLogFileUploadAgent private constructor() {

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { APMLogFileUploadAgent() }

        @JvmStatic
        fun getInstance(): APMLogFileUploadAgent = holder
    }

    private val client = OkHttpClient()

    /** Paths of the log files now on the device, oldest first. */
    val filePathList: List<String>
        get() {
            val dir = ApmInstance.application.getExternalFilesDir("/xesapm/log") ?: return emptyList()
            return (dir.listFiles() ?: emptyArray())
                .filter { it.isFile && it.name.endsWith(".xlog") }
                .sortedBy { it.lastModified() }
                .map { it.absolutePath }
        }

    /**
     * Flushes the log and uploads the files on a task thread; "all" sends every file, any other
     * value only the files whose name contains it. The callback gets whether every upload worked.
     */
    fun uploadXLogFile(which: String, callback: ((Boolean) -> Unit)?) {
        TaskHelper.exec(object : OneTimeTaskRunnable() {
            override fun run() {
                XLogUtil.getInstance().flushLog()
                val files = filePathList.map { File(it) }
                    .filter { which == "all" || it.name.contains(which) }
                var ok = true
                files.forEach { ok = upload(it) && ok }
                callback?.invoke(ok)
            }
        })
    }

    private fun upload(file: File): Boolean {
        val configuration = ApmInstance.getConfiguration()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("appId", configuration.appId)
            .addFormDataPart("userId", configuration.userId)
            .addFormDataPart("deviceId", configuration.deviceId)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        val request = Request.Builder()
            .url(ApmConstants.reportHost + "/v1/log/file")
            .post(body)
            .build()
        return try {
            client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            LogUtil.e("log file upload failed: ${e.message}")
            false
        }
    }
}
