/*
 * Builds and sends the WebSocket commands for a text-to-speech session, handing each packet to
 * wsManager.send. Each method fills a WsHeader with a namespace and an event name, attaches a
 * payload, and most of them call reportPoint before sending. Session commands use the Connection
 * namespace. Synthesis commands use the FlowingSpeechSynthesizer namespace and carry the session
 * id, with a null id sent as an empty string. StartSynthesis and StopSynthesis use the caller's
 * requestId as the header messageId, while the other methods generate their own.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSRunPayload
import com.elbevio.business.speech.tts.model.TTSStartPayload
import com.elbevio.business.speech.tts.model.TtsConfig
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.event.CommonSendEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.event.TTSSendEvent
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager
import java.util.UUID

/**
 * TTS 指令发送类
 *
 * 负责构建和发送所有 WebSocket 指令：
 * - StartSession / FinishSession
 * - StartSynthesis / RunSynthesis / StopSynthesis
 */
class TtsCommandSender(
    private val wsManager: WsManager,
    private val ttsConfig: TtsConfig,
    private val reportPoint: (name: String, desc: String) -> Unit
) {

    companion object {
        private const val TAG = "TTS-Sender"
    }

    /**
     * 发送 StartSession 指令
     */
    fun sendStartSession() {
        DebugLogManager.d(TAG, "[Send] StartSession")
        // The header messageId is a random UUID with its hyphens removed, which leaves 32 hex
        // characters. No sessionId is passed here, unlike every other command in this class.
        val header = WsHeader(
            messageId = UUID.randomUUID().toString().replace("-", ""),
            namespace = NameSpace.Connection.name,
            name = CommonSendEvent.StartSession.name
        )
        // StartSession and FinishSession send an empty map as the payload, whereas StopSynthesis
        // sends null.
        val packet = WsPacket(header = header, payload = emptyMap<String, Any>())
        reportPoint("发送StartSession_会话开始", "")
        wsManager.send(packet)
    }

    /**
     * 发送 FinishSession 指令
     */
    fun sendFinishSession(sessionId: String?) {
        // A null session id returns before anything is logged, built or sent, so no FinishSession
        // goes out.
        sessionId ?: return
        DebugLogManager.d(TAG, "[Send] FinishSession, sid=$sessionId")
        val header = WsHeader(
            messageId = UUID.randomUUID().toString().replace("-", ""),
            namespace = NameSpace.Connection.name,
            name = CommonSendEvent.FinishSession.name,
            sessionId = sessionId
        )
        val packet = WsPacket(header = header, payload = emptyMap<String, Any>())
        wsManager.send(packet)
    }

    /**
     * 发送 StartSynthesis 指令
     *
     * @param requestId 请求 ID（header.messageId）
     * @param messageId 消息 ID（payload.messageId）
     */
    fun sendStartSynthesis(requestId: String, sessionId: String?, messageId: String?) {
        DebugLogManager.d(TAG, "[Send] StartSynthesis, session=$sessionId, msgId=$messageId")
        // The header messageId comes from requestId and the payload messageId comes from
        // messageId, so these two ids can differ.
        val header = WsHeader(
            messageId = requestId,
            namespace = NameSpace.FlowingSpeechSynthesizer.name,
            name = TTSSendEvent.StartSynthesis.name,
            sessionId = sessionId ?: ""
        )
        // Every voice setting is read from ttsConfig each time this method runs. A null messageId
        // is sent as an empty string.
        val payload = TTSStartPayload(
            voice = ttsConfig.voice,
            format = ttsConfig.format,
            sampleRate = ttsConfig.sampleRate,
            volume = ttsConfig.volume,
            speechRate = ttsConfig.speechRate,
            pitchRate = ttsConfig.pitchRate,
            enableSubtitle = ttsConfig.enableSubtitle,
            textType = ttsConfig.textType,
            messageId = messageId ?: ""
        )
        val packet = WsPacket(header = header, payload = payload)
        reportPoint("发送StartSynthesis消息_启动消息发送", "message_id=$messageId")
        wsManager.send(packet)
    }

    /**
     * 发送 RunSynthesis 指令（发送文字）
     */
    fun sendRunSynthesis(sessionId: String?, text: String) {
        val header = WsHeader(
            messageId = UUID.randomUUID().toString().replace("-", ""),
            namespace = NameSpace.FlowingSpeechSynthesizer.name,
            name = TTSSendEvent.RunSynthesis.name,
            sessionId = sessionId ?: ""
        )
        val payload = TTSRunPayload(text = text)
        val packet = WsPacket(header = header, payload = payload)
        // The report keeps only the first 50 characters of the text. For example, a 120-character
        // text reports only its first 50. This command writes nothing to DebugLogManager.
        reportPoint("发送RunSynthesis消息_合成消息发送", "text=${text.take(50)}")
        wsManager.send(packet)
    }

    /**
     * 发送 StopSynthesis 指令（中断合成）
     *
     * @param requestId 请求 ID
     */
    fun sendStopSynthesis(requestId: String, sessionId: String?) {
        DebugLogManager.d(TAG, "[Send] StopSynthesis, session=$sessionId")
        val header = WsHeader(
            messageId = requestId,
            namespace = NameSpace.FlowingSpeechSynthesizer.name,
            name = TTSSendEvent.StopSynthesis.name,
            sessionId = sessionId ?: ""
        )
        // StopSynthesis carries no payload, only the header that names the session.
        val packet = WsPacket(header = header, payload = null)
        reportPoint("发送StopSynthesis指令", "")
        wsManager.send(packet)
    }
}
