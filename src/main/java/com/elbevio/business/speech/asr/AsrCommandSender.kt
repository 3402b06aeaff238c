/*
 * Builds WsPacket commands for the speech WebSocket protocol and hands each one to WsManager.send.
 * Session start and finish use the Connection namespace. Recognition start and stop choose both
 * namespace and event name from asrConfig.mode: ONESHOT maps to SpeechRecognizer with
 * StartRecognition and StopRecognition, and any other mode maps to SpeechTranscriber with
 * StartTranscription and StopTranscription. The class keeps no state and enforces no call order.
 * Callers supply the request and session ids, except for the session commands, which generate
 * their own request id.
 */
package com.elbevio.business.speech.asr

import android.util.Log

import com.elbevio.business.speech.asr.model.ASRStartPayload
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.RecognitionMode
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.event.ASROneSendEvent
import com.elbevio.business.websocket.event.ASRRealtimeSendEvent
import com.elbevio.business.websocket.event.CommonSendEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager

import java.util.UUID

/**
 * reportPoint receives a point name and a detail string, and it is called before every send except
 * FinishSession.
 */
class AsrCommandSender(
    private val wsManager: WsManager,
    private val asrConfig: AsrConfig,
    private val reportPoint: (String, String) -> Unit
) {

    companion object {
        private const val TAG = "ASR-Sender"
    }

    /**
     * 发起 StartSession
     */
    fun sendStartSession() {
        Log.d(TAG, "[Send] StartSession")
        // The request id is a random UUID with its dashes removed, so it is 32 hex characters. No
        // session id is set.
        val packet = WsPacket(
            WsHeader(
                requestId = UUID.randomUUID().toString().replace("-", ""),
                namespace = NameSpace.Connection.name,
                name = CommonSendEvent.StartSession.name
            ),
            emptyMap<Any, Any>()
        )
        reportPoint("发送StartSession_会话开始", "")
        wsManager.send(packet)
    }

    /**
     * 发送 FinishSession
     */
    fun sendFinishSession(sessionId: String) {
        // Sends with a fresh random request id and the given session id, and with no log or report
        // point.
        val packet = WsPacket(
            WsHeader(
                requestId = UUID.randomUUID().toString().replace("-", ""),
                namespace = NameSpace.Connection.name,
                name = CommonSendEvent.FinishSession.name,
                sessionId = sessionId
            ),
            emptyMap<Any, Any>()
        )
        wsManager.send(packet)
    }

    /**
     * 发送 StartRecognition / StartTranscription
     */
    fun sendStartRecognition(requestId: String, sessionId: String?) {
        // Namespace and name branch on the same mode check, so they always pair as Recognizer with
        // Recognition or Transcriber with Transcription.
        val namespace = if (asrConfig.mode == RecognitionMode.ONESHOT) {
            NameSpace.SpeechRecognizer.name
        } else {
            NameSpace.SpeechTranscriber.name
        }
        val name = if (asrConfig.mode == RecognitionMode.ONESHOT) {
            ASROneSendEvent.StartRecognition.name
        } else {
            ASRRealtimeSendEvent.StartTranscription.name
        }
        Log.d(TAG, "[Send] StartRecognition, mode=${asrConfig.mode}, session=$sessionId")

        // A null sessionId is sent as an empty string. The payload copies the audio settings from
        // asrConfig, and chat_message_id is always empty.
        val packet = WsPacket(
            WsHeader(
                requestId = requestId,
                namespace = namespace,
                name = name,
                sessionId = sessionId ?: ""
            ),
            ASRStartPayload(
                format = asrConfig.format,
                sample_rate = asrConfig.sampleRate,
                enable_intermediate_result = asrConfig.enableIntermediateResult,
                enable_punctuation = asrConfig.enablePunctuation,
                enable_inverse_text_normalization = asrConfig.enableInverseTextNormalization,
                max_sentence_silence = asrConfig.maxSentenceSilence,
                chat_message_id = ""
            )
        )
        reportPoint("发送StartRecognition消息_启动消息发送", "mode=${asrConfig.mode}")
        wsManager.send(packet)
    }

    /**
     * 发送 StopRecognition / StopTranscription
     */
    fun sendStopRecognition(requestId: String, sessionId: String?) {
        // Mirrors sendStartRecognition's mode mapping, so a stop sent under a different mode than
        // its start would target the other namespace.
        val namespace = if (asrConfig.mode == RecognitionMode.ONESHOT) {
            NameSpace.SpeechRecognizer.name
        } else {
            NameSpace.SpeechTranscriber.name
        }
        val name = if (asrConfig.mode == RecognitionMode.ONESHOT) {
            ASROneSendEvent.StopRecognition.name
        } else {
            ASRRealtimeSendEvent.StopTranscription.name
        }

        DebugLogManager.d(TAG, "[ASR_FLOW] [3.3] [Proto] 发送 StopRecognition, mode=${asrConfig.mode}")
        // The stop command carries an empty body; only the header identifies what is stopped.
        val packet = WsPacket(
            WsHeader(
                requestId = requestId,
                namespace = namespace,
                name = name,
                sessionId = sessionId ?: ""
            ),
            emptyMap<Any, Any>()
        )
        reportPoint("发送StopRecognition消息_停止消息发送", "mode=${asrConfig.mode}")
        wsManager.send(packet)
    }
}
