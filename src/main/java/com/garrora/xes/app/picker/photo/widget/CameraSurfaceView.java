package com.garrora.xes.app.picker.photo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.garrora.xes.app.picker.photo.listener.CameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The back camera's preview. takePicture writes the picture (turned upright) to a file in the
 * app's cache and hands that file to the CameraListener; the flash button shows the flash state
 * as its activated state.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSurfaceView";

    private Camera mCamera;
    private CameraListener mCameraListener;
    private View mFlashLightButton;
    private boolean mSurfaceReady;
    private boolean mTakingPicture;
    private int mDisplayOrientation;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setCameraListener(CameraListener listener) {
        mCameraListener = listener;
    }

    public void setFlashLightButton(View button) {
        mFlashLightButton = button;
    }

    /**
     * Opens the back camera; the preview starts once the surface exists.
     */
    public void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            mCamera = null;
            return;
        }
        if (mCamera == null) {
            return;
        }
        mDisplayOrientation = displayOrientation();
        mCamera.setDisplayOrientation(mDisplayOrientation);
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
        mCamera.setParameters(parameters);
        setFlashState(false);
        if (mSurfaceReady) {
            startPreview(getHolder());
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mTakingPicture = false;
        setFlashState(false);
    }

    public void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        mCamera.takePicture(null, null, (data, camera) -> {
            mTakingPicture = false;
            if (mSurfaceReady && mCamera != null) {
                mCamera.startPreview();
            }
            File file = savePicture(data);
            if (mCameraListener != null) {
                mCameraListener.onCameraResult(file);
            }
        });
    }

    public void openFlashLight() {
        if (switchFlash(Camera.Parameters.FLASH_MODE_TORCH)) {
            setFlashState(true);
        }
    }

    public void closeFlashLight() {
        if (switchFlash(Camera.Parameters.FLASH_MODE_OFF)) {
            setFlashState(false);
        }
    }

    private boolean switchFlash(String mode) {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        mCamera.setParameters(parameters);
        return true;
    }

    private void setFlashState(boolean on) {
        if (mFlashLightButton != null) {
            mFlashLightButton.setActivated(on);
        }
    }

    /**
     * Writes the JPEG to the cache, turned by the preview's orientation when it decodes; null when
     * nothing could be written.
     */
    private File savePicture(byte[] data) {
        File dir = new File(getContext().getCacheDir(), "photo");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && mDisplayOrientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(mDisplayOrientation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (data != null) {
                out.write(data);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "save picture failed", e);
            return null;
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        } catch (RuntimeException e) {
            Log.e(TAG, "no camera info", e);
        }
        int degrees = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            mCamera.stopPreview();
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
