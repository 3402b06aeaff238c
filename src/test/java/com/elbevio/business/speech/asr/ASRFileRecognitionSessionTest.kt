package com.elbevio.business.speech.asr

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.elbevio.business.camera.net.CameraPictureRequest
import com.elbevio.business.speech.asr.net.TencentASRApiClient
import com.elbevio.business.websocket.WsConfig
import com.elbevio.business.websocket.WsManager
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xesapm.service.ApmService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Speech to text of a recording: the file session records beside the live recognition, and when
 * the recorder stops it fetches an upload token, puts the PCM file in the bucket and has the
 * uploaded file recognised, all on this machine's server.
 */
@RunWith(RobolectricTestRunner::class)
class ASRFileRecognitionSessionTest {
    private val config = WsConfig("ws://127.0.0.1:1/unused", "id", "key")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val tokenGranted = "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"bucketName\":\"voice\",\"cnamehost\":\"\"," +
        "\"region\":\"ap-test\",\"requestId\":\"r1\",\"accessKeyId\":\"ak\",\"accessKeySecret\":\"sk\"," +
        "\"expiration\":\"\",\"expiredTime\":2,\"startTime\":1,\"token\":\"t\",\"allowPath\":\"asr/\"}}"

    companion object {
        // One server for the class: the token api is built once, for the host it first sees.
        private val requests = mutableListOf<RecordedRequest>()
        @Volatile private var tokenReply = ""
        private val server by lazy { MockWebServer().apply { dispatcher = replies(); start() } }

        private fun replies() = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests.add(request) }
                val path = request.path.orEmpty()
                return when {
                    path.startsWith("/ai/file/v1/config/queryBucketSTSToken") -> MockResponse().setBody(tokenReply)
                    request.method == "PUT" -> MockResponse().addHeader("x-cos-request-id", "cos-1")
                    path.startsWith("/asr/agg/v1/speech/general/recognition") -> MockResponse().setBody(
                        "{\"error_code\":0,\"status\":\"0\",\"data\":{\"content\":\"今天下雨\",\"flash_result\":\"今天下雨。\"}}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @Before
    fun setUp() {
        tokenReply = tokenGranted
        synchronized(requests) { requests.clear() }
        val base = server.url("/").toString()
        CameraPictureRequest.baseUrlOverride = base
        TencentASRApiClient.baseUrlOverride = base
        System.setProperty("cos.endpoint", base)
        PreferenceUtil.put("uid", "u7")
        // Uploads report to the APM, which the app starts once the privacy policy is agreed; here it
        // starts without its crash and performance analytics, its service bound in process.
        val app = RuntimeEnvironment.getApplication()
        val apm = Robolectric.buildService(ApmService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ApmService::class.java), apm.onBind(Intent(app, ApmService::class.java)))
        // The microphone gives silence at its own pace.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(40)
                return size
            }
        })
        TalApm.createBuilder().setManualReport(true).setLocalAnalytics(0).setRemoteAnalytics(0).build().init(app)
    }

    @After
    fun tearDown() {
        scope.cancel()
        ShadowAudioRecord.clearSource()
        CameraPictureRequest.baseUrlOverride = null
        TencentASRApiClient.baseUrlOverride = null
        System.clearProperty("cos.endpoint")
        PreferenceUtil.clearKey("uid")
    }

    /** Records a moment of audio through the live session and returns the file session's outcome. */
    private fun recordAndStop(): Pair<String?, File> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val asrSession = AsrSession(WsManager(config, context = activity))
        asrSession.bind(activity)
        val dir = File(activity.cacheDir, "asr_recordings")
        val outcome = arrayOfNulls<String>(1)
        val session = ASRFileRecognitionSession(activity, dir, asrSession,
            TencentASRApiClient.Environment.PRODUCTION, config)
        session.start(scope, object : ASRFileRecognitionSession.Callback {
            override fun onSuccess(result: String, rawResult: String?) { outcome[0] = "ok:$result|$rawResult" }
            override fun onFailure(errorMsg: String) { outcome[0] = "failed:$errorMsg" }
        })
        waitFor { dir.listFiles()?.isNotEmpty() == true }
        asrSession.start(scope, "trace-1")
        waitFor { (dir.listFiles()?.firstOrNull()?.length() ?: 0L) > 40_000L }
        asrSession.stop()
        waitFor { outcome[0] != null }
        return outcome[0] to dir
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun recordingIsUploadedAndRecognised() {
        val (outcome, _) = recordAndStop()

        assertEquals("ok:今天下雨|今天下雨。", outcome)
        val seen = synchronized(requests) { requests.toList() }
        assertEquals("appai", seen[0].getHeader("x-project-name"))
        val put = seen.first { it.method == "PUT" }
        assertTrue(put.path, put.path!!.matches(Regex("/voice/asr/\\d+/u7/[0-9a-f]{32}\\.pcm")))
        assertTrue(put.bodySize > 0)
        val recognition = seen.last().body.readUtf8()
        assertTrue(recognition, recognition.contains("\"audioUrl\":\"${server.url(put.path!!)}\""))
        // The size goes in bytes, the duration in whole seconds of 16 kHz 16-bit mono.
        assertTrue(recognition, recognition.contains("\"fileSize\":\"${put.bodySize}\""))
        assertTrue(recognition, recognition.contains("\"audioFileDuration\":\"${put.bodySize / 32000}\""))
    }

    @Test
    fun refusedTokenFailsAndDropsTheRecording() {
        tokenReply = "{\"status\":\"1\",\"msg\":\"no bucket\"}"

        val (outcome, dir) = recordAndStop()

        assertEquals("failed:网络错误: 获取 Token 失败: no bucket", outcome)
        assertFalse(synchronized(requests) { requests.any { it.method == "PUT" } })
        assertTrue(dir.listFiles()!!.isEmpty())
    }
}
