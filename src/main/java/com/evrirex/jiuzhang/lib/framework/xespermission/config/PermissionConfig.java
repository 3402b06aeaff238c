/*
 * Shared constants for runtime permission requests: request codes that tell the result callbacks
 * which scenario asked, a log code for permission errors, and the user-facing rationale texts for
 * each permission.
 */
package com.evrirex.jiuzhang.lib.framework.xespermission.config;

/**
 * 权限类管理
 */
public class PermissionConfig {

    /**
     * 不同场景请求权限时传递的请求码，以便回调处理
     */
    public static final int PERMISSION_CODE_CAMERA = 201;
    /**
     * Each code must stay distinct, because a callback can only route a result by matching this
     * value; the sequence skips 206, 208 and 209.
     */
    public static final int PERMISSION_CODE_AUDIO = 202;
    public static final int PERMISSION_CODE_PHONE_STATE = 203;
    public static final int PERMISSION_CODE_LOCATION = 204;
    public static final int PERMISSION_CODE_STORAGE = 205;
    public static final int PERMISSION_CODE_NOTICE = 207;
    public static final int PERMISSION_CODE_IMAGE = 210;
    /**
     * 权限错误的log编码
     */
    public static String LOG_PERM_ERROR = "xes_perm_error";
    /**
     * Unlike the surrounding texts, this field and LOG_PERM_ERROR are not final, so any code can
     * reassign them at runtime.
     */
    public static String STORAGE_PERMISSION = "存储权限：为了获取相册需要您授权存储权限";
    public static final String PERMISSION_TYPE_NOTICE = "xes_type_notice";
    /**
     * 权限文案
     **/
    public static final String PERMISSION_DES_STORAGE = "降低流量消耗、缓存图片和视频";
    /**
     * COMPLETE_ variants are full-sentence texts; only storage, camera and audio have one, while
     * location, phone state and notice have just the short text.
     */
    public static final String PERMISSION_COMPLETE_DES_STORAGE = "如需存取图片，请开启存储权限";

    public static final String PERMISSION_DES_CAMERA = "正常拍摄照片";
    public static final String PERMISSION_COMPLETE_DES_CAMERA = "九章随时问一键拍照答疑功能，需开启相机权限";

    public static final String PERMISSION_DES_LOCATION = "更好推荐课程";

    public static final String PERMISSION_DES_AUDIO = "录制音频";
    public static final String PERMISSION_COMPLETE_DES_AUDIO = "是否允许访问您的麦克风，用于语音识别。如果您拒绝将无法使用上述与之对应的功能，但不影响您使用其他功能。";

    public static final String PERMISSION_DES_PHONE_STATE = "获取手机IMEI，IMSI,防止被盗";

    public static final String PERMISSION_DES_NOTICE = "及时收到优惠信息";


}
