/*
 * Defines integer codes for video module operations, grouped by value range: module state and
 * setup, SEI data, beautify and sync, Unity3D buffers, local and remote stream control, and camera
 * commands. The codes are plain ints, not an enum. Each value here is distinct, but the groups are
 * not contiguous and leave gaps, such as 16 to 29 and 51 to 149.
 */
package com.bribetix.wstechapi.constants;

public class OmniModuleConstants {

    public static final int VIDEO_INITIALIZE = 0;// 视频模块状态，初始化。
    public static final int VIDEO_UNINITIALIZED = 1;// 视频模块状态，未初始化。
    public static final int VIDEO_RTMP_INIT = 2;

    public static final int VIDEO_ENABLED = 3;// 启用本地视频采集和渲染。
    public static final int VIDEO_PROFILE = 4;// 手机模式视频预览参数
    public static final int VIDEO_PROFILE_CUSTOM = 5;// 视频配置参数的自定义接口
    public static final int VIDEO_CONFIG_CUSTOM = 10;// 视频配置参数的自定义接口

    public static final int VIDEO_EXTERNAL_VIDEO_CONTROL = 11;// 是否使用外部视频源
    public static final int VIDEO_EXTERNAL_VIDEO_PUSH_FRAME = 12;// 外部视频采集
    public static final int VIDEO_EXTERNAL_PROFILE_CUSTOM = 13;// 视频配置参数的自定义接口

    public static final int VIDEO_INSERT_SEI = 14;// 插入随视频的自定义信息

    public static final int VIDEO_SEI_GET_PACKET_SIZE = 15;// 获取要发送的SEI字节长度
    public static final int VIDEO_SEI_FILL_PACKET = 30;// 填充SEI数据包

    public static final int VIDEO_BEAUTIFY_ADJUST = 31;// 视频美化算法调整
    public static final int VIDEO_AV_SOURCE_SYNC = 34;// 采集视频呈像画面和播放音频内容同步接口


    public static final int VIDEO_UNITY_REMOTE_BUFFER = 41;// Unity3D设置远程用户的视频数据缓冲区。
    public static final int VIDEO_UNITY_GET_REMOTE_WIDTH = 42;// Unity3D获取到远程用户的视频画面的宽。
    public static final int VIDEO_UNITY_GET_REMOTE_HEIGHT = 43;// Unity3D获取到远程用户的视频画面的高。
    public static final int VIDEO_UNITY_GET_LOCAL_WIDTH = 44;// 获取到本地采集的视频画面的宽。
    public static final int VIDEO_UNITY_GET_LOCAL_HEIGHT = 45;// 获取到本地采集的视频画面的高。
    public static final int VIDEO_UNITY_GET_LOCAL_BUFFER = 46;// Unity3D设置本地采集的视频数据缓冲区。

    /**
     * The Unity3D codes 41 to 46 lie strictly between these two bounds, 40 and 50.
     */
    public static final int VIDEO_UNITY = 40;// Unity3D配置信息起始节点。
    public static final int VIDEO_UNITY_END = 50;// Unity3D配置信息结束节点。

    /**
     * Camera codes 10001 to 10007 sit just above this start bound of 10000, far below the end
     * bound of 20000.
     */
    public static final int VIDEO_CAMERA = 10000;// 摄像头设置起始节点。
    public static final int VIDEO_CAMERA_END = 20000;// 摄像头设置结束节点。

    public static final int VIDEO_CAMERA_SWITCH = 10001;
    public static final int VIDEO_CAMERA_FUNC_CHECK = 10002;
    public static final int VIDEO_CAMERA_TORCH_ENABLE = 10003;
    public static final int VIDEO_CAMERA_ZOOM_ENABLE = 10004; // 启动/停止摄像头缩放。
    public static final int VIDEO_CAMERA_GET_MAX_ZOOM = 10005;
    public static final int VIDEO_CAMERA_PREVIEW_RESOLUTION = 10006;
    public static final int VIDEO_CAMERA_GET_ID = 10007;

    /**
     * Local stream controls occupy 150 to 155, with the dual-encoder setting apart at 180.
     */
    public static final int VIDEO_LOCAL_ENABLED = 150;
    public static final int VIDEO_LOCAL_OPEN = 151;// 启用本地视频编码传输。
    public static final int VIDEO_LOCAL_PREVIEW_ADJUST = 152;
    public static final int VIDEO_LOCAL_STREAM_MUTED = 153;
    public static final int VIDEO_LOCAL_RENDER_MIRROR = 154;
    public static final int VIDEO_LOCAL_MIRROR = 155;
    public static final int VIDEO_LOCAL_DUAL_ENCODER_PARAMS = 180;// 设置双码流编码参数

    /**
     * Remote stream controls start at 500, above every local code.
     */
    public static final int VIDEO_REMOTE_OPEN = 500;
    public static final int VIDEO_REMOTE_MIRROR = 501;
    public static final int VIDEO_REMOTE_MUTE = 502;
    public static final int VIDEO_REMOTE_RENDER_MIRROR_MODE = 503;

    /**
     * 制定视频编码比特率是否可以变更的触发方式
     */
    public static final int VIDEO_ENCODER_BITRATE_MODE = 33;
}
