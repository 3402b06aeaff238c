/*
 * Shared numeric and string constants for the SDK: return codes, log levels, time intervals, pixel
 * format ids, bit flags, volume limits, file directory names, action prefixes, rotation angles,
 * permission and network states, and client ids. Some fields are static but not final, so code can
 * reassign them at run time.
 */
package com.bribetix.constants;

public class LocalSDKConstants {

    /**
     * Return codes: 0 means success, and each failure is a negative value.
     */
    public static final int FUNCTION_SUCCESS = 0;
    public static final int ERROR_FUNCTION_STATED = 0;
    public static final int ERROR_FUNCTION_ERROR_EMPTY_VALUE = -1;
    public static final int ERROR_FUNCTION_BUSY = -2;
    public static final int ERROR_FUNCTION_INVOKE_ERROR = -3;

    public static final int ERROR_NOT_SUPPORTED = -4;
    public static final int ERROR_CHANNEL_PUSH_REPEAT = -5;

    // 方法参数填写错误
    public static final int ERROR_FUNCTION_ERROR_ARGS = -5;
    // 方法执行错误
    public static final int ERROR_FUNCTION_ERROR_FAILED = -6;
    // rtc Engine 为空
    public static final int ERROR_FUNCTION_RTC_ENGINE_EMPTY = -7;

    /**
     * Report levels rise with severity, from VERBOSE 0 to NONE 4.
     */
    public static final int LOG_REPORT_LEVEL_VERBOSE = 0;
    public static final int LOG_REPORT_LEVEL_INFO = 1;
    public static final int LOG_REPORT_LEVEL_WARNING = 2;
    public static final int LOG_REPORT_LEVEL_ERROR = 3;
    public static final int LOG_REPORT_LEVEL_NONE = 4;

    /**
     * Client-core levels run the other way: a larger number is more detailed, from NULL 0 up to
     * TRACE 6.
     */
    public static final int LOG_CLIENTCORE_LEVEL_NULL = 0;
    public static final int LOG_CLIENTCORE_LEVEL_FATAL = 1;
    public static final int LOG_CLIENTCORE_LEVEL_ERROR = 2;
    public static final int LOG_CLIENTCORE_LEVEL_WARNING = 3;
    public static final int LOG_CLIENTCORE_LEVEL_INFO = 4;
    public static final int LOG_CLIENTCORE_LEVEL_DEBUG = 5;
    public static final int LOG_CLIENTCORE_LEVEL_TRACE = 6;

    // 心跳采集数据的时间间隔
    public static final int LOG_HEARTBEAT_COLLECT_DATA_INTERVAL = 10 * 1000;          // (单位ms)

    /**
     * Both waits are 2 * 1000 = 2000 milliseconds.
     */
    public static final int PERMISSION_CHECK_INTERVAL = 2 * 1000;                   // (单位ms)
    public static final int SLEEP_TIME_FOR_QUIT_THREAD = 2 * 1000;                   // (单位ms)

    // YUV数据各种格式定位
    public static final int OMNI_FOURCC_NV21 = 0x00000001;
    /**
     * Format ids are plain sequential values from 1 to 6, one per listed pixel layout.
     */
    public static final int OMNI_FOURCC_NV12 = 0x00000002;
    public static final int OMNI_FOURCC_RGBA = 0x00000003;
    public static final int OMNI_FOURCC_ABGR = 0x00000004;
    public static final int OMNI_FOURCC_I420 = 0x00000005;
    public static final int OMNI_FOURCC_ARGB = 0x00000006;

    public static final int REQUEST_SERVER_JOIN_ROOM = 501;

    /**
     * Not final, so it is read at run time rather than copied into callers as a constant.
     */
    public static int LEFT_DECIMAL_NUM = 2;                                   // 视频发送字节数保留小数点位数
    /**
     * Chooses which bitrate formula is used: 200 works from frame rate, 201 from bitrate.
     */
    public static final int SPEED_CALC_TYPE_FRAME = 200;                       // 根据帧率计算码率的公式
    public static final int SPEED_CALC_TYPE_BITRATE = 201;                     // 根据码率计算码率的公式

    public static final int OPTION_FOR_ALL = -200;

    public static final String OPTION_FOR_ALL_STRING = "OPTION_FOR_ALL_STRING";
    public static final String ENGINE_CHANNEL_ID = "99887712637421859L";

    /**
     * Timeout used when acquiring a lock.
     */
    public static final int GET_LOCK_WAIT_TIME = 2000;     // 获取锁的超时时间

    // CPU信息查询类型
    public static final int CPU_INFO_TYPE_NUM = 1;
    /**
     * Query types for CPU information: 1 asks for the core count, 2 for the available count.
     */
    public static final int CPU_INFO_TYPE_AVAILABLE_NUM = 2;

    public static final int VIDEO_READ_PIXEL_FBO = 1;                  // 通过fbo读取数据
    /**
     * PBO is 1 << 1 = 2 and FBO is 1, so they are separate bits and can be combined with OR, for
     * example 1 | 2 = 3.
     */
    public static final int VIDEO_READ_PIXEL_PBO = VIDEO_READ_PIXEL_FBO << 1;   // 通过pbo读取数据

    /**
     * Upper limits for record volume (500), playback volume (400) and mixing volume (100).
     */
    public static final int MAX_AUDIO_RECORD_SIGNAL_VOLUME = 500;
    public static final int MAX_AUDIO_PLAYBACK_SIGNAL_VOLUME = 400;
    public static final int MAX_AUDIO_MIXING_VOLUME = 100;

    // File相关的常量
    public static final String VIDEO_RAW_DATA_SAVE_ROOT_DIR = "OmniRawData";

    /**
     * Subdirectory name for saved audio data, alongside the raw-data root directory name.
     */
    public static final String VIDEO_RAW_DATA_SAVE_AUDIO_DIR = "AudioDataSave";

    // TextureView或SurfaceView编码字节流
    public static final int VIDEO_ENCODE_TYPE_BOX = 0x01;
    /**
     * SURFACE_VIEW is 0x01 << 1 = 2 and BOX is 1, so each value is its own bit.
     */
    public static final int VIDEO_ENCODE_TYPE_SURFACE_VIEW = VIDEO_ENCODE_TYPE_BOX << 1;

    // 用户自定义行为记录前缀
    public static final String USER_ACTION_PREFIX_ENGINE = "RtcEngine::";
    /**
     * Prefixes put before user action records for the engine, channel and media relay scopes.
     */
    public static final String USER_ACTION_PREFIX_CHANNEL = "RtcChannel::";
    public static final String USER_ACTION_PREFIX_RELAY = "RtcMediaRelayChannel::";

    // 硬件编码重试次数
    public static final int VIDEO_ENCODER_HARDWARE_TRY_NUM = 100000;

    // 数据流服务器最多保留的大小(key->uid value->同一个用户发出的数据包集合)
    public static final int DATA_STREAM_MAX_SIZE_PER_CHANNEL = 5;

    // 屏幕朝向相关(竖屏/横屏朝向)
    public static final int SCREEN_ROTATE_0 = 0;
    /**
     * Rotation angles in degrees, listed out of numeric order.
     */
    public static final int SCREEN_ROTATE_90 = 90;
    public static final int SCREEN_ROTATE_270 = 270;
    public static final int SCREEN_ROTATE_180 = 180;
    /**
     * Default orientation value for the phone.
     */
    public static final int PHONE_DEFAULT_ORIENTATION = 1;

    /**
     * Permission states: 1 below Android 6.0, then 2 for denied and 3 for granted on 6.0 and
     * above. Like the groups below, they are not final.
     */
    public static int PERMISSION_LOW_VERSION = 1;  // Android 6.0以下,固定为该值
    public static int PERMISSION_DENIED = 2;            // Android 6.0申请的权限被拒绝
    public static int PERMISSION_GRANTED = 3;            // Android 6.0申请的权限被允许

    /**
     * Network types: -1 none known, 0 not connected, 1 Wi-Fi, and 2 to 5 matching the mobile
     * generation in each name.
     */
    public static int PHONE_NETWORK_NULL = -1;
    public static int PHONE_NETWORK_NO_CONNECT = 0;
    public static int PHONE_NETWORK_WIFI = 1;
    public static int PHONE_NETWORK_2G = 2;
    public static int PHONE_NETWORK_3G = 3;
    public static int PHONE_NETWORK_4G = 4;
    public static int PHONE_NETWORK_5G = 5;

    /**
     * Carrier codes, with -1 when none is known.
     */
    public static int PHONE_SERVER_NULL = -1;
    public static int PHONE_SERVER_YD = 1;
    public static int PHONE_SERVER_LT = 2;
    public static int PHONE_SERVER_DX = 3;

    /**
     * Numeric client ids in the range 15498 to 15603; not final.
     */
    public static int BRANCH_CLIENT_KLKJ = 15501;
    public static int BRANCH_CLIENT_HZ = 15503;
    public static int BRANCH_CLIENT_TY = 15504;
    public static int BRANCH_CLIENT_JYKT = 15505;
    public static int BRANCH_CLIENT_DJ = 15506;
    public static int BRANCH_CLIENT_MIAOMIAO = 15507;
    public static int BRANCH_CLIENT_JIUJIU = 15509;
    public static int BRANCH_CLIENT_YQ = 15510;
    public static int BRANCH_CLIENT_TC = 15511;
    public static int BRANCH_CLIENT_XIAOYUN = 15512;
    public static int BRANCH_CLIENT_CQYL = 15513;
    public static int BRANCH_CLIENT_STAND = 15498;
    public static int BRANCH_CLIENT_NEW = 15602;
    public static int BRANCH_CLIENT_QUANMIN = 15601;
    public static int BRANCH_CLIENT_MOMO = 15600;
    public static int BRANCH_CLIENT_PEIYOU = 15603;

    public static final String OMNI_DEFAULT_TOKEN = "VGhpcyBpcyBhbiBpbnZhbGlkIHRva2Vu77yB";

    /**
     * Action and category strings for a test broadcast; not final.
     */
    public static String INTER_TEST_BROADCAST_ACTION = "omni.test.interface.string";
    public static String INTER_TEST_BROADCAST_CATEGORY = "omni.test.interface";

}
