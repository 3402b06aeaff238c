/*
 * Integer message codes for engine, channel, video capture, video encode and video format
 * callbacks. Within each group, later codes are built from the first one, either by shifting or by
 * adding an offset, so changing the first value moves the whole group.
 */
package com.bribetix.constants;

public class RtcGlobalMessage {

    // Engine消息回调
    public static final int RTCENGINE_RESPONSE_JOIN_CHANNEL = 0x001;
    /**
     * Bit values: join channel is 1 and SEI insert is 1 << 1 = 2.
     */
    public static final int RTCENGINE_SEI_CONTENT_INSERT = RTCENGINE_RESPONSE_JOIN_CHANNEL << 1;

    // Channel消息回调
    public static final int CHANNEL_JOIN_CHANNEL_SUCCESS_FIRST = 500;
    public static final int CHANNEL_INTER_CORRECTION = 501;

    // Video采集相关回调(除SDK内部外,外部不会触发)
    public static final int VIDEO_LOCAL_CAP_START = 0xBB9;
    /**
     * Parameter adjust is the capture start code plus 1.
     */
    public static final int VIDEO_LOCAL_CAP_PARAMS_ADJUST = VIDEO_LOCAL_CAP_START + 1;

    // Local Video编码界面相关回调
    public static final int VIDEO_LOCAL_ENC_START = 0xBEA;
    /**
     * Encode codes follow VIDEO_LOCAL_ENC_START at offsets 1 to 4: stop, dynamic bitrate, mode and
     * key-frame request.
     */
    public static final int VIDEO_LOCAL_ENC_STOP = VIDEO_LOCAL_ENC_START + 1;
    public static final int VIDEO_LOCAL_ENC_DYNAMIC_BITRATE = VIDEO_LOCAL_ENC_START + 2;
    public static final int VIDEO_LOCAL_ENC_MODE = VIDEO_LOCAL_ENC_START + 3;
    public static final int VIDEO_LOCAL_ENC_REQUEST_KEY_FRAME = VIDEO_LOCAL_ENC_START + 4;

    // video格式相关
    public static final int VIDEO_RENDER_MODE = 0xC1D;
    /**
     * Decode thread mode's value is one below render mode, although it is declared after it.
     */
    public static final int VIDEO_DECODE_THREAD_MODE = 0xC1C;
    public static final int VIDEO_DECODE_OPT = 0xC1E;

}
