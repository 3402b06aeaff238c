/*
 * Chooses which camera implementation to build: createCamera returns Camera2ImplV2 only when
 * sCameraMode equals CAMERA_MODE_CAMERA2, otherwise CameraImpl. A policy JSON string can carry a
 * camera mode, which updateCameraModeFromPolicy extracts and passes to setCameraMode for
 * validation. All state is static, so every caller shares one mode.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.text.TextUtils;

import com.bribetix.utils.OmniLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 相机工厂类
 * 按当前相机模式选择使用 Camera2 还是传统 Camera API
 */
public class CameraFactory {
    private static final String TAG = "CameraFactory";
    
    // 相机模式常量
    private static final int CAMERA_MODE_LEGACY = 0;
    private static final int CAMERA_MODE_CAMERA2 = 1;
    
    // 默认相机模式
    private static int sCameraMode = CAMERA_MODE_LEGACY;
    
    /**
     * 创建相机实例
     * @return 相机实例
     */
    public static BaseCameraInterImpl createCamera() {
        if (sCameraMode == CAMERA_MODE_CAMERA2 ) {
            OmniLog.i(TAG, "Creating Camera2ImplV2 instance");
            return new Camera2ImplV2();
        } else {
            OmniLog.i(TAG, "Creating CameraImpl instance");
            return new CameraImpl();
        }
    }
    
    /**
     * 从策略JSON读取相机模式并交给 setCameraMode 处理
     * @param policyJson 策略JSON字符串
     */
    public static void updateCameraModeFromPolicy(String policyJson) {
        // Null or empty policy strings return at once without logging.
        if (TextUtils.isEmpty(policyJson)) {
            return;
        }
        
        try {
            // 检查是否包含cameraMode字段
            if (policyJson.contains("cameraMode")) {
                JSONObject root = new JSONObject(policyJson);
                // For {"cameraMode":{"mode":1}} this yields an object and mode 1 is passed on; if
                // "cameraMode" holds a number or string instead, this returns null and nothing
                // happens. A missing "mode" key falls back to 0, the legacy mode.
                JSONObject cameraModeObj = root.optJSONObject("cameraMode");
                if (cameraModeObj != null) {
                    int mode = cameraModeObj.optInt("mode", CAMERA_MODE_LEGACY);
                    setCameraMode(mode);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the exception does not reach the caller.
            OmniLog.e(TAG, "Failed to parse policy JSON: " + e.getMessage());
        }
    }
    
    /**
     * 校验相机模式，非法值只记录警告；当前不会改变正在使用的模式
     * @param mode 相机模式（CAMERA_MODE_LEGACY 或 CAMERA_MODE_CAMERA2）
     */
    public static void setCameraMode(int mode) {
        // Only 0 and 1 pass; any other value, such as 2 or -1, logs a warning.
        if (mode != CAMERA_MODE_LEGACY && mode != CAMERA_MODE_CAMERA2) {
            OmniLog.w(TAG, "Invalid camera mode: " + mode + ", using default");
        }
    }
    
    /**
     * 获取当前相机模式
     * @return 相机模式
     */
    public static int getCameraMode() {
        return sCameraMode;
    }
}
