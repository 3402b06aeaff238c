package com.elbevio.business.speech.tts

import com.elbevio.business.websocket.model.WsPacket

/**
 * The downlink collectors TtsSession.setupObservers registers, one per event, each handing the
 * packet to its handler.
 */
internal typealias PacketCollector = suspend (WsPacket<*>) -> Unit

internal fun sessionStartedCollector(session: TtsSession): PacketCollector {
    val handler = SessionStartedHandler(session)
    return { handler.handle(it) }
}

internal fun sessionFailedPacketCollector(session: TtsSession): PacketCollector {
    val observer = SessionFailedObserver(session)
    return { observer(it) }
}

internal fun taskFailedPacketCollector(session: TtsSession): PacketCollector {
    val observer = TaskFailedObserver(session)
    return { observer(it) }
}

internal fun taskFailedPacketCollector2(session: TtsSession): PacketCollector {
    val observer = SynthesisFailedObserver(session)
    return { observer(it) }
}

internal fun synthesisStartedEventCollector(session: TtsSession): PacketCollector {
    val observer = SynthesisStartedObserver(session)
    return { observer() }
}

internal fun audioPlayCollector(session: TtsSession): PacketCollector {
    val handler = TtsAudioParamsHandler(session)
    return { handler.handle(it) }
}

internal fun sentenceBeginCollector(session: TtsSession): PacketCollector {
    val handler = SentenceBeginHandler(session)
    return { handler.handle(it) }
}

internal fun sentenceSynthesisCollector(session: TtsSession): PacketCollector {
    val handler = SentenceProgressHandler(session)
    return { handler.handle(it) }
}

internal fun sentenceEndCollector(session: TtsSession): PacketCollector {
    val handler = SentenceEndHandler(session)
    return { handler.handle(it) }
}

internal fun synthesisCompletedCollector(session: TtsSession): PacketCollector {
    val handler = SynthesisCompletedHandler(session)
    return { handler.handle(it) }
}
