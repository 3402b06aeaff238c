package com.elbevio.business.speech.tts.model

/**
 * TTS 合成配置
 */
data class TtsConfig(
        val voice:
                String =
                "aliyun:longxiaochun", // 默认音色
        val format: String = "pcm", // 音频格式，默认 PCM
        val sampleRate: Int = 16000, // 采样率（16kHz）
        val volume: Int = 50, // 音量
        val speechRate: Double = 1.0, // 语速
        val pitchRate: Double = 1.0, // 音调
        val enableSubtitle: Boolean = false, // 是否启用字幕
        val textType: String = "plain", // 文本类型，默认 plain
        val useLocalPlayback: Boolean = true // 是否使用本地播放
)
