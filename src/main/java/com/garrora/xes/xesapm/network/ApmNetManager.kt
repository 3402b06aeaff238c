package com.garrora.xes.xesapm.network

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.config.ApmConstants
import com.garrora.xes.xesapm.utils.LogUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.GzipSink
import okio.buffer
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends report batches to the collector of the configured app id.
 */
class ApmNetManager private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApmNetManager() }

        @JvmStatic
        fun getInstance(): ApmNetManager = holder
    }

    /**
     * Posts the records (one JSON object a line); gzip compresses the body. The response is
     * returned whatever its code, and null when the request could not be made.
     */
    fun requestPostJson(data: String, gzip: Boolean, headers: Map<String, String>?, count: Int): Response? {
        val configuration = ApmInstance.getConfiguration()
        val bytes = if (gzip) gzip(data.toByteArray()) else data.toByteArray()
        val builder = Request.Builder()
            .url(ApmConstants.getLogReportUrl(configuration.appId))
            .post(bytes.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .header("appKey", configuration.appKey)
            .header("clientId", configuration.clientId)
            .header("count", count.toString())
        if (gzip) {
            builder.header("Content-Encoding", "gzip")
        }
        headers?.forEach { (name, value) -> builder.header(name, value) }
        return try {
            client.newCall(builder.build()).execute().also { it.close() }
        } catch (e: IOException) {
            LogUtil.e("report failed: ${e.message}")
            null
        }
    }

    private fun gzip(bytes: ByteArray): ByteArray {
        val buffer = Buffer()
        GzipSink(buffer).buffer().use { it.write(bytes) }
        return buffer.readByteArray()
    }
}
