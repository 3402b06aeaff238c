package com.elbevio.business.speech.asr.net

import android.os.Looper
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.elbevio.business.speech.asr.model.TencentASRResponse
import com.elbevio.business.websocket.WsConfig
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Speech to text of a recorded file: the file session's call (uploaded PCM url, duration, size)
 * reaches the recognition host, here a local server, and its reply comes back parsed.
 */
@RunWith(RobolectricTestRunner::class)
class TencentASRApiClientTest {
    private val server = MockWebServer()
    private val config = WsConfig("ws://127.0.0.1/unused", "id", "key")

    @Before
    fun setUp() {
        PreferenceUtil.clearKey("uid") // another test's user may be left in the preferences' cache
        server.start()
        TencentASRApiClient.baseUrlOverride = server.url("/").toString()
    }

    @After
    fun tearDown() {
        TencentASRApiClient.baseUrlOverride = null
        PreferenceUtil.clearKey("uid")
        server.shutdown()
    }

    private fun recognize(result: Array<Any?>) =
        TencentASRApiClient.recognize(
            TencentASRApiClient.Environment.PRODUCTION, "https://cos.local/a.pcm", "pcm", 2, 64000L, 2, config
        ).subscribe({ result[0] = it }, { result[0] = it })

    private fun awaitResult(result: Array<Any?>): Any? {
        val end = System.currentTimeMillis() + 60_000
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result[0]
    }

    @Test
    fun recognitionTaskIsSubmittedAndItsTextReturned() {
        PreferenceUtil.put("uid", "u42")
        server.enqueue(MockResponse().setBody(
            "{\"error_code\":0,\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"content\":\"你好世界\"," +
                "\"flash_result\":\"你好，世界\",\"sentence_list\":[[{\"text\":\"你好\"}]]}}"))
        val result = arrayOfNulls<Any>(1)

        recognize(result)

        val request = server.takeRequest(60, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/asr/agg/v1/speech/general/recognition", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"uid\":\"u42\"") && body.contains("\"audioUrl\":\"https://cos.local/a.pcm\""))
        assertTrue(body, body.contains("\"audioFileDuration\":\"2\"") && body.contains("\"fileSize\":\"64000\""))
        val response = awaitResult(result) as TencentASRResponse
        assertEquals(0, response.error_code)
        assertEquals("你好世界", response.data!!.content)
        assertEquals("你好，世界", response.data!!.flash_result)
    }

    @Test
    fun missingUidFailsWithoutARequest() {
        val result = arrayOfNulls<Any>(1)

        recognize(result)

        assertTrue(awaitResult(result) is IllegalArgumentException)
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        assertEquals(0, server.requestCount)
    }
}
