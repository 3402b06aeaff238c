/*
 * Holds integer error codes for camera capture, rendering, EGL surfaces, OpenGL shaders and the
 * video encoder. The ranges are not unique: the camera codes 500 and 501 equal the encoder start
 * codes. A code must therefore be read together with the component that reported it.
 */
package com.bribetix.library.video;

public class VideoErrorConstants {

    // cap
    public static final int VIDEO_CAP_ERROR_TEXTURE_GET_NULL = 600;
    /**
     * The 600 range covers capture failures without a camera-step name: missing texture or preview
     * parameters, no permission, or a busy device.
     */
    public static final int VIDEO_CAP_ERROR_PREVIEW_PARAMS_GET_NULL = 601;
    public static final int VIDEO_CAP_ERROR_NO_PERMISSION = 602;
    public static final int VIDEO_CAP_ERROR_BUSY = 603;

    /**
     * The 500 range names camera steps: open, read parameters, configure, orientation, preview
     * buffer, preview start and preview.
     */
    public static final int VIDEO_CAP_ERROR_CAMERA_FAILED = 500;
    public static final int VIDEO_CAP_ERROR_CAMERA_OPEN_FAILED = 501;
    public static final int VIDEO_CAP_ERROR_CAMERA_GET_PARAMETERS_FAILED = 502;
    public static final int VIDEO_CAP_ERROR_CAMERA_CONFIG_PARAMETER_FAILED = 503;
    public static final int VIDEO_CAP_ERROR_CAMERA_SET_ORIENTATION_FAILED = 504;
    public static final int VIDEO_CAP_ERROR_CAMERA_SET_PREVIEW_BUFFER_FAILED = 505;
    public static final int VIDEO_CAP_ERROR_CAMERA_PREVIEW_START_FAILED = 506;
    public static final int VIDEO_CAP_ERROR_CAMERA_PREVIEW_FAILED = 507;

    // render
    public static final int VIDEO_RENDER_START_FAILED = 10050;

    // Texture
    public static final int RENDER_EGL_ERROR_BIND_FAILED = 1000;

    // EGL
    public static final int RENDER_EGL_DISPLAY_ADD_SURFACE_FAILED = 1500;
    /**
     * EGL surface codes continue from 1500: display surface add, display surface and encode
     * surface.
     */
    public static final int RENDER_EGL_DISPLAY_SURFACE_FAILED = 1501;
    public static final int RENDER_EGL_ENCODE_SURFACE_FAILED = 1502;

    /**
     * The draw failure shares the 1500 numbering with the EGL codes.
     */
    public static final int RENDER_DRAW_FAILED = 1503;

    // OpenGL
    public static final int ERROR_VIDEO_OPENGL_LOAD_VERTEX_SHADER = 22222;

    // video encoder
    // 启动主发言人视频编码错误。
    public static final int ERROR_VIDEO_ENCODER_START_FAILED = 500;
    // 启动辅流编码错误。
    public static final int ERROR_VIDEO_ENCODER_DUAL_START_FAILED = 501;
}
