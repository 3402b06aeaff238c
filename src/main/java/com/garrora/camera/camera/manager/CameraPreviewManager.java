package com.garrora.camera.camera.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.garrora.camera.camera.callback.CameraListener;
import com.garrora.camera.util.Utils;

import java.io.IOException;
import java.util.List;

/**
 * The back camera's preview as a view: onStart opens the camera and shows its preview, a tap
 * focuses (showing the focus view), takePicture hands the photo to the listener as a bitmap, turned as the listener asks and
 * onStop/onDestroy release the camera.
 */
@SuppressWarnings("deprecation")
public class CameraPreviewManager extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private Camera camera;
    private CameraListener cameraListener;
    private FocusView focusView;
    private boolean surfaceReady;

    public CameraPreviewManager(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setFocusView(FocusView focusView) {
        this.focusView = focusView;
    }

    public void onStart() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void onStop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        onStop();
        cameraListener = null;
    }

    public void turnLightOn(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (cameraListener != null && bitmap != null) {
                    cameraListener.onTakePhoto(Utils.rotate(bitmap, cameraListener.getRotate()));
                }
                startPreview();
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
            if (focusView != null) {
                focusView.showFocus(event.getX(), event.getY());
            }
            try {
                camera.autoFocus((success, cam) -> {
                    if (focusView != null) {
                        focusView.hideFocus();
                    }
                });
            } catch (RuntimeException e) {
                if (focusView != null) {
                    focusView.hideFocus();
                }
            }
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }
}
