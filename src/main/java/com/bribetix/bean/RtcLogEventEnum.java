package com.bribetix.bean;

/**
 * Entries carry no explicit codes, so inserting or reordering them shifts ordinal() for anything
 * that stores or compares by ordinal.
 */
public enum RtcLogEventEnum {
    CHANNEL_TOKEN_AUTH,
    CHANNEL_TOKEN_EXPIRED,
    CHANNEL_RENEW_TOKEN,
    // 本地用户开始发送音频事件
    AUDIO_LOCAL_START_SEND,
    // 本地用户停止发送音频事件
    AUDIO_LOCAL_STOP_SEND,
    // SDK 收到第一个远端音频帧并完成解码时回调此事件
    AUDIO_REMOTE_FIRST_FRAME_DECODED,
    // 本地用户开始发送视频事件
    VIDEO_LOCAL_START_SEND,
    // 本地用户停止发送视频事件
    VIDEO_LOCAL_STOP_SEND,
    // 本地视频编码参数事件
    VIDEO_LOCAL_ENC_PARAMS,
    // 本地用户视频上行卡顿事件
    VIDEO_LOCAL_UPSTREAM_STUCK,
    // 本地用户视频下行卡顿事件
    VIDEO_LOCAL_DOWNSTREAM_STUCK,
    // SDK 收到第一个远端视频帧并完成解码时回调此事件
    VIDEO_REMOTE_FIRST_FRAME_DECODED,
    // 视频渲染事件
    VIDEO_RENDER_EVENT,
    // 跨频道媒体流转发事件
    MEDIA_RELAY_JOIN
}
