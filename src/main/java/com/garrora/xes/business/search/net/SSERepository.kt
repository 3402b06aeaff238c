package com.garrora.xes.business.search.net

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The AI search's server-sent event stream, and whether AI search is switched on.
 * streamData posts the params as JSON and emits each event as it came (its "event:" and "data:" lines
 * joined by newlines: the reader takes the event's name and its JSON from it); a failed request or a
 * broken stream ends the flow with a failure.
 */
object SSERepository {

    @JvmStatic
    var isAiSearchOpen: Boolean = true

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build()
    }

    fun streamData(url: String, params: Map<String, String>): Flow<Result<String>> = flow {
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(url).post(body)
            .header("Accept", "text/event-stream")
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code)
            }
            val source = response.body?.source() ?: throw IOException("empty body")
            val data = StringBuilder()
            while (true) {
                val line = source.readUtf8Line() ?: break
                when {
                    line.isEmpty() -> {
                        if (data.isNotEmpty()) {
                            emit(Result.success(data.toString()))
                            data.setLength(0)
                        }
                    }
                    line.startsWith("event:") || line.startsWith("data:") -> {
                        if (data.isNotEmpty()) data.append('\n')
                        data.append(line)
                    }
                }
            }
            if (data.isNotEmpty()) {
                emit(Result.success(data.toString()))
            }
        }
    }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)
}
