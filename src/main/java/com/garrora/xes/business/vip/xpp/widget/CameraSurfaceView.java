package com.garrora.xes.business.vip.xpp.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.garrora.xes.business.vip.xpp.listener.CameraListener;

import java.util.List;

/**
 * 拍照搜题的相机预览: 后置摄像头竖屏预览, 点按对焦, 闪光灯开关 (按钮的选中态跟随闪光灯).
 * The page opens the camera in onResume and releases it in onPause; a frame is taken through
 * getmCamera().setOneShotPreviewCallback.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private CameraListener cameraListener;
    private View flashLightButton;
    private boolean surfaceReady;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setFlashLightButton(View flashLightButton) {
        this.flashLightButton = flashLightButton;
    }

    public Camera getmCamera() {
        return mCamera;
    }

    public void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera != null) {
            mCamera.setDisplayOrientation(90);
            if (surfaceReady) {
                startPreview(getHolder());
            }
        }
    }

    public void releaseCamera() {
        if (mCamera == null) {
            return;
        }
        closeFlashLight();
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    public void focus() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.autoFocus((success, camera) -> {
            });
        } catch (RuntimeException ignored) {
            // focusing while the preview restarts fails; the next tap tries again
        }
    }

    public void openFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH, true);
    }

    public void closeFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF, false);
    }

    private void setFlashMode(String mode, boolean on) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
            if (flashLightButton != null) {
                flashLightButton.setSelected(on);
            }
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
