/*
 * A closed set of commands: speak text tagged with a message id, or stop.
 */
package com.elbevio.business.speech.tts.model

sealed class TtsCommand {
    /**
     * 朗读文本命令
     */
    data class Speak(val text: String, val messageId: String) : TtsCommand()

    /**
     * 停止命令
     */
    object Stop : TtsCommand()
}
