/*
 * Turns packets into JSON text for sending and turns received JSON frames back into packets with
 * typed payloads. decode reads a header either from a nested header object or from top-level
 * fields. It then picks the payload type from the event name, except in the ScheduledTasks and
 * MessageNotice namespaces, whose payload stays raw JSON. Any exception while decoding is caught
 * and turned into a ParseError packet that carries the message and the raw text, so decode returns
 * a packet instead of throwing.
 */
package com.elbevio.business.websocket.strategy

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elbevio.business.speech.asr.model.ASRCompletedPayload
import com.elbevio.business.speech.asr.model.ASRIntermediateResultPayload
import com.elbevio.business.speech.tts.model.TTSAudioParamsPayload
import com.elbevio.business.speech.tts.model.TTSCompletedPayload
import com.elbevio.business.speech.tts.model.TTSSentenceIndexPayload
import com.elbevio.business.speech.tts.model.TTSSentenceProgressPayload
import com.elbevio.business.speech.tts.model.TTSSynthesisStartedPayload
import com.elbevio.business.websocket.event.ASROneReceiveEvent
import com.elbevio.business.websocket.event.CommonReceiveEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.event.TTSReceiveEvent
import com.elbevio.business.websocket.model.ConnectionStartedPayload
import com.elbevio.business.websocket.model.SessionStartedPayload
import com.elbevio.business.websocket.model.TaskFailedPayload
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.WsGsonUtil

import okio.ByteString

class DefaultProtocolParser : IProtocolParser {
    private val gson = Gson()

    /**
     * Packets and any other object become a Gson JSON string; a ByteString is returned unchanged
     * so binary frames pass straight through.
     */
    override fun encode(data: Any): Any {
        return when (data) {
            is WsPacket<*> -> {
                gson.toJson(data)
            }

            is ByteString -> {
                data
            }

            else -> {
                gson.toJson(data)
            }
        }
    }

    /**
     * Reads bytes as UTF-8 and hands them to the text decoder, so text and binary frames decode
     * the same way.
     */
    override fun decode(bytes: ByteString): WsPacket<*> {
        val text = bytes.utf8()
        return decode(text)
    }

    override fun decode(text: String): WsPacket<*> {
        return try {
            val jsonObject = gson.fromJson(text, JsonObject::class.java)
            parsePacket(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
            createErrorPacket(e.message ?: "Unknown parse error", text)
        }
    }

    private fun parsePacket(jsonObject: JsonObject): WsPacket<*> {
        val headerElement = jsonObject.get("header")
        // A nested header object takes priority; if it converts to null, a blank header is used.
        val header = if (headerElement != null && headerElement.isJsonObject) {
            WsGsonUtil.toBean(headerElement, WsHeader::class.java) ?: WsHeader("", "", "")
        } else if (jsonObject.has("namespace") && jsonObject.has("name")) {
            // Flat message: header fields sit at the top level
            fun JsonObject.readString(key: String): String = runCatching {
                get(key)?.takeUnless { it.isJsonNull }?.asString
            }.getOrNull().orEmpty()

            // readString gives an empty string when a key is missing, JSON null or unreadable as a
            // string.
            WsHeader(
                request_id = jsonObject.readString("request_id"),
                session_id = jsonObject.readString("session_id"),
                namespace = jsonObject.readString("namespace"),
                name = jsonObject.readString("name"),
                user_id = jsonObject.readString("user_id"),
                client_type = jsonObject.readString("client_type"),
                device_id = jsonObject.readString("device_id"),
                agent_id = jsonObject.readString("agent_id"),
                status = runCatching {
                    // A status that is absent, null or not numeric becomes 0; a string "12" parses
                    // to 12, while "abc" gives 0.
                    jsonObject.get("status")?.takeUnless { it.isJsonNull }?.asLong
                }.getOrNull() ?: 0L,
                status_text = jsonObject.readString("status_text"),
            )
        } else {
            // With neither shape present the event name is empty, so parsePayload falls back to a
            // generic map.
            WsHeader("", "", "")
        }

        val payloadElement = jsonObject.get("payload")
        // Payloads in these two namespaces are kept as the raw JsonElement, possibly null, for the
        // consumer to read.
        val payload = if (header.namespace == NameSpace.ScheduledTasks.name || header.namespace == NameSpace.MessageNotice.name) {
            payloadElement
        } else {
            parsePayload(header.name, payloadElement)
        }

        val contextElement = jsonObject.get("context")
        // A context that does not convert to a map ends up null.
        val context = contextElement?.let { element ->
            WsGsonUtil.toBean(element, Map::class.java) as? Map<*, *>
        }

        return WsPacket(header, payload, context)
    }

    private fun createErrorPacket(errorMessage: String, rawText: String): WsPacket<Map<String, String>> {
        return WsPacket(
            header = WsHeader("", "", "ParseError", status_text = errorMessage),
            payload = mapOf("raw" to rawText)
        )
    }

    /**
     * Matches on the event name alone, whatever the namespace.
     */
    private fun parsePayload(eventName: String, payloadElement: JsonElement?): Any? {
        val payloadClass: Class<*>? = when {
            eventName == CommonReceiveEvent.ConnectionStarted.name -> ConnectionStartedPayload::class.java
            eventName == CommonReceiveEvent.SessionStarted.name -> SessionStartedPayload::class.java
            eventName == CommonReceiveEvent.TaskFailed.name -> TaskFailedPayload::class.java
            eventName == ASROneReceiveEvent.RecognitionResultChanged.name -> ASRIntermediateResultPayload::class.java
            eventName == ASROneReceiveEvent.RecognitionCompleted.name -> ASRCompletedPayload::class.java
            eventName == TTSReceiveEvent.SynthesisStarted.name -> TTSSynthesisStartedPayload::class.java
            eventName == TTSReceiveEvent.AudioPlay.name -> TTSAudioParamsPayload::class.java
            eventName == TTSReceiveEvent.SentenceBegin.name -> TTSSentenceIndexPayload::class.java
            // SentenceSynthesis and SentenceEnd share one progress payload type.
            eventName == TTSReceiveEvent.SentenceSynthesis.name || eventName == TTSReceiveEvent.SentenceEnd.name -> TTSSentenceProgressPayload::class.java
            eventName == TTSReceiveEvent.SynthesisCompleted.name -> TTSCompletedPayload::class.java
            else -> null
        }

        // A missing or JSON-null payload yields null whatever the event.
        if (payloadElement == null || payloadElement.isJsonNull) {
            return null
        }

        return if (payloadClass != null) {
            WsGsonUtil.toBean(payloadElement, payloadClass)
        } else {
            // Unknown event names decode into a generic map instead of a typed class.
            WsGsonUtil.toBean(payloadElement, Map::class.java) as? Map<*, *>
        }
    }
}
