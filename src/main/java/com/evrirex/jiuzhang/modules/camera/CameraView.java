package com.evrirex.jiuzhang.modules.camera;

/**
 * 相机的屏幕方向
 */
public class CameraView {
    /**
     * 屏幕方向竖屏
     */
    public static final int ORIENTATION_PORTRAIT = 1;
    /**
     * 屏幕方向横屏
     */
    public static final int ORIENTATION_HORIZONTAL = 1 << 1;
}
