/*
 * Lists status codes, each enum constant holding its integer code for getCode, and turns received
 * codes back into constants.
 */
package com.cytato.livesdk.entity;

public enum AigcStatus {
    STATE_ERROR_NONE(0),

    STATE_ERROR_NETWORK(100),

    STATE_ERROR_SERVER(200),

    STATE_ERROR_CONFIG_FAILED(300),

    /**
     * 拉流超时
     */
    STATE_ERROR_PULL_STREAM_TIMEOUT(10004),

    /**
     * asr 识别失败
     */
    STATE_ERROR_ASR_FAILED(11000),

    /**
     * llm 代表大模型生成文字
     */
    STATE_ERROR_LLM_FAILED(12000),

    /**
     * tts 声音合成模块
     */
    STATE_ERROR_TTS_FAILED(13000),

    STATE_ERROR_AVATAR_FAILED(14000),

    STATE_AUDIO_SPEAKING_START(15000),

    STATE_AUDIO_SPEAKING_STOP(15001),

    STATE_ERROR_UNKNOWN(100000);

    /**
     * Fixed per constant, and no two constants share a code.
     */
    private final int code;

    AigcStatus(int type) {
        this.code = type;
    }

    public int getCode() {
        return code;
    }

    /**
     * Matches only the seven codes from 10004 to 15001; any other value, including 0, 100, 200,
     * 300 and 100000, returns STATE_ERROR_UNKNOWN. For example, parseInt(13000) gives
     * STATE_ERROR_TTS_FAILED, while parseInt(200) gives STATE_ERROR_UNKNOWN.
     */
    public static AigcStatus parseInt(int code) {
        if (code == STATE_ERROR_PULL_STREAM_TIMEOUT.code) {
            return STATE_ERROR_PULL_STREAM_TIMEOUT;
        }
        if (code == STATE_ERROR_ASR_FAILED.code) {
            return STATE_ERROR_ASR_FAILED;
        }
        if (code == STATE_ERROR_LLM_FAILED.code) {
            return STATE_ERROR_LLM_FAILED;
        }
        if (code == STATE_ERROR_TTS_FAILED.code) {
            return STATE_ERROR_TTS_FAILED;
        }
        if (code == STATE_ERROR_AVATAR_FAILED.code) {
            return STATE_ERROR_AVATAR_FAILED;
        }
        if (code == STATE_AUDIO_SPEAKING_START.code) {
            return STATE_AUDIO_SPEAKING_START;
        }
        if (code == STATE_AUDIO_SPEAKING_STOP.code) {
            return STATE_AUDIO_SPEAKING_STOP;
        }
        return STATE_ERROR_UNKNOWN;
    }
}
