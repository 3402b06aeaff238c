/*
 * Holds integer constants for video encoding, capture, rendering, frame caching, thread timing and
 * stall detection, grouped by prefix. The same number appears in more than one group, as
 * ENCODER_TYPE_HARDWARE and VIDEO_ENCODER_DUAL_TYPE are both 2. A value is therefore only
 * meaningful together with the group of its name.
 */
package com.bribetix.library.video;

/**
 * 视频常量类。包括宏常量等。
 */
public class VideoConstants {

    /**
     * 硬件编码
     */
    public static final int ENCODER_TYPE_HARDWARE = 2;

    /**
     * 软件编码
     */
    public static final int ENCODER_TYPE_SOFTWARE = 0;

    /**
     * 主码流视频类型
     */
    public static final int VIDEO_ENCODER_MAIN_TYPE = 1;

    /**
     * 辅流视频类型
     */
    public static final int VIDEO_ENCODER_DUAL_TYPE = 2;

    /**
     * 媒体ID类型：主发言人视频。
     */
    public static final int VIDEO_MEDIA_ID_TYPE_MAIN = 1;

    /**
     * 媒体ID类型：辅流视频（演示）。
     */
    public static final int VIDEO_MEDIA_ID_TYPE_AUX = 2;


    /**
     * 远端视频纹理准备更新状态
     */
    public static final int REMOTE_VIDEO_TEXTURE_START_UPDATE = 1;
    /**
     * 远端视频纹理更新结束状态
     */
    public static final int REMOTE_VIDEO_TEXTURE_END_UPDATE = 2;

    // 主发言人摄像头视频设备
    public static final int VIDEO_CAPTURE_TYPE_CAMERA = 1;
    // 选择第一个摄像头
    public static final int VIDEO_CAPTURE_INDEX_1 = 1;
    // 选择第二个摄像头
    public static final int VIDEO_CAPTURE_INDEX_2 = 2;

    /**
     * These are four distinct states from 1 to 4 for a render view. They run from having no view,
     * through a view without a window, to a window that is valid or invalid.
     */
    public static final int VIDEO_RENDER_VIEW_NULL = 1;
    public static final int VIDEO_RENDER_VIEW_WINDOW_NULL = 2;
    public static final int VIDEO_RENDER_VIEW_WINDOW_VALID = 3;
    public static final int VIDEO_RENDER_VIEW_WINDOW_INVALID = 4;

    // 缓存最大帧数
    public static final int VIDEO_FRAME_CACHE_MAX_SIZE = 30;

    // OpenGL设置为非阻塞模式后，最大等待时间间隔
    public static final int OPENGL_ERROR_MAX_WAIT_TIME = 1000;

    // 本地视频、远端视频线程等待间隔
    public static final int THREAD_WAIT_TIME = 5;
    // 本地视频、远端视频线程等待间隔
    public static final int THREAD_WAIT_TIME_FOR_NEXT_POLL = 15;
    // 远端视频线程最大等待间隔
    public static final int THREAD_MAX_WAIT_LONG_TIME = 2000;

    /**
     * These are the stages checked for stalls: external input and encode on the upstream side,
     * then decode and render on the downstream side, numbered 1 to 4 in that order.
     */
    public static final int CATON_VIDEO_UPSTREAM_EXTERNAL_INPUT = 1;
    public static final int CATON_VIDEO_UPSTREAM_ENCODE = 2;
    public static final int CATON_VIDEO_DOWNSTREAM_DECODE = 3;
    public static final int CATON_VIDEO_DOWNSTREAM_RENDER = 4;
    /**
     * This is a plain threshold that is not part of the 1 to 4 stage numbering.
     */
    public static final int CATON_CHECK_ELAPSED = 500;
}
