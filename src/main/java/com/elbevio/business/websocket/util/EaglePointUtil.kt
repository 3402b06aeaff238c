/*
 * Holds the fixed module IDs and event-name strings that SpeechReportManager passes to its report
 * call. The three IDs are also registered as features in its init, and each event constant is sent
 * verbatim as the event name.
 */
package com.elbevio.business.websocket.util

/**
 * 语音端老鹰埋点 — 固定触发点常量。
 * 所有埋点均为固定文本。
 */
object EaglePointUtil {

    // ==================== Feature 划分 ====================
    const val WS_ID = "WS"
    /**
     * ASR_ID and TTS_ID, like WS_ID, are each registered as a Feature in SpeechReportManager.init,
     * so any new ID added here needs a matching registration there before reports can be made
     * under it.
     */
    const val ASR_ID = "ASR"
    const val TTS_ID = "TTS"

    // ==================== Feature A: WS 通道 ====================
    const val WS_KEY_POINT_1 = "开始连接"
    const val WS_KEY_POINT_2 = "连接成功"
    const val WS_KEY_POINT_3 = "发送消息"
    const val WS_KEY_POINT_4 = "接收消息"
    const val WS_KEY_POINT_5 = "断开连接"
    const val WS_KEY_POINT_6 = "断开成功"
    const val WS_KEY_POINT_7 = "连接失败"
    const val WS_KEY_POINT_8 = "重连开始"
    const val WS_KEY_POINT_9 = "重试用尽"

    // ==================== Feature B: 语音识别 ====================
    const val ASR_START = "H5调用JSBridge接收ASR请求_JS桥接接收"
    const val ASR_KEY_POINT_1 = "开始ASR识别"
    const val ASR_KEY_POINT_2 = "发送StartSession_会话开始"
    const val ASR_KEY_POINT_3 = "发送StartRecognition消息_启动消息发送"
    const val ASR_KEY_POINT_4 = "收到RecognitionStarted响应_识别已开始"
    const val ASR_KEY_POINT_5 = "停止录音"
    const val ASR_KEY_POINT_6 = "矫正开始"
    const val ASR_KEY_POINT_7 = "获取oss信息后识别开始"
    const val ASR_KEY_POINT_8 = "矫正识别结束_文件流识别完成"
    /**
     * Declared between key points 8 and 9; only the string value is reported, so the order of
     * declaration carries no meaning.
     */
    const val ASR_END = "最终返回前端显示结果"
    const val ASR_KEY_POINT_9 = "发送StopRecognition消息_停止消息发送"
    const val ASR_KEY_POINT_10 = "收到RecognitionCompleted_实时流识别完成"
    const val ASR_KEY_POINT_11 = "录音时间太短"
    const val ASR_KEY_POINT_12 = "达到最长录音时间"
    const val ASR_FAIL = "识别失败"

    // ==================== Feature C: TTS 合成 ====================
    const val TTS_START = "H5调用JSBridge接收TTS请求_JS桥接接收"
    const val TTS_KEY_POINT_1 = "开始TTS识别"
    /**
     * Same text as ASR_KEY_POINT_2, so only the module ID passed with it tells ASR and TTS session
     * starts apart in reports.
     */
    const val TTS_KEY_POINT_2 = "发送StartSession_会话开始"
    const val TTS_KEY_POINT_3 = "发送StartSynthesis消息_启动消息发送"
    const val TTS_KEY_POINT_4 = "收到SynthesisStarted响应_合成已开始"
    const val TTS_KEY_POINT_5 = "开始播放音频"
    const val TTS_KEY_POINT_6 = "发送RunSynthesis消息_合成消息发送"
    const val TTS_KEY_POINT_7 = "收到SynthesisCompleted_合成完成"
    const val TTS_KEY_POINT_8 = "发送StopSynthesis指令"
    const val TTS_KEY_POINT_9 = "URL音频下载开始"
    const val TTS_KEY_POINT_10 = "收到音频数据_音频数据接收"
    const val TTS_FAIL = "任务失败"
}
