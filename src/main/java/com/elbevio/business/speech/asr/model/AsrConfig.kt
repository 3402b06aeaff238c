/*
 * Holds non-nullable recognition settings with defaults; unlike the start payload, it also carries
 * a recognition mode.
 */
package com.elbevio.business.speech.asr.model

data class AsrConfig(
    val mode: RecognitionMode = RecognitionMode.ONESHOT,
    val format: String = "pcm",
    val sampleRate: Int = 16000,
    val enableIntermediateResult: Boolean = true,
    val enablePunctuation: Boolean = true,
    val enableInverseTextNormalization: Boolean = true,
    val maxSentenceSilence: Int = 800
)
