/*
 * Groups the camera texture id, its SurfaceTexture and an int array of pixel-read arguments for
 * OpenGL rendering.
 */
package com.bribetix.myvideoimprove.bean;

import android.graphics.SurfaceTexture;

/**
 * OpenGL的配置类
 */

public class LocalOpenGLRendererBean {

    public int[] mOpenGLReadPixelArgs;
    public int mCameraTextureId;
    public SurfaceTexture mVideoCapSurfaceTexture;
}
