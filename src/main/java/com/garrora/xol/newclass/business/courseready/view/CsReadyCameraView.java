/*
 * Shows a live front-camera preview and a microphone level meter on the course-ready screen,
 * behind the ICameraProtocol start, stop and release calls. The camera is opened when the
 * TextureView's surface becomes available, and it is released when that surface is destroyed or on
 * stop or release. It opens only if camera permission is granted; otherwise the preview is hidden.
 * Audio levels from AudioRecordHelper are capped at 100 and posted to the meter view. One record
 * helper is created in the constructor and is paused or released through the protocol calls.
 */
package com.garrora.xol.newclass.business.courseready.view;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.AudioRecordHelper;
import com.garrora.xol.newclass.business.courseready.ICameraProtocol;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.newclassroom.seat.item.view.MicVolumeChangeView;

import java.util.List;

/**
 * 准备室界面中摄像头view
 */

public class CsReadyCameraView extends RelativeLayout implements ICameraProtocol {

    private TextureView mCameraView;
    /**
     * Non-null only while a preview is open; releaseCamera sets it back to null, so a second
     * release does nothing.
     */
    private Camera mCamera;
    private MicVolumeChangeView mMicVolumeChangeView;
    private ImageView mIvMicClose;
    private AudioRecordHelper mRecordThread;

    public CsReadyCameraView(Context context) {
        super(context);
        initView(context);
    }

    public CsReadyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CsReadyCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View mView;
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            mView = View.inflate(context, R.layout.online_xolsc_phone_course_ready_camera, null);
        } else {
            mView = View.inflate(context, R.layout.online_xolsc_pad_course_ready_camera, null);
        }
        addView(mView);

        mCameraView = findViewById(R.id.tv_camera_view);
        mMicVolumeChangeView = findViewById(R.id.mic_volume_change);
        mIvMicClose = findViewById(R.id.iv_mic_state);

        initRecord();
        initCamera();
    }

    private void initRecord() {
        mRecordThread = new AudioRecordHelper();
        mRecordThread.setRecordListener(this::onRecordVoiceListener);
    }

    private void initCamera() {
        mCameraView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Opening here guarantees the SurfaceTexture exists before setPreviewTexture uses
                // it.
                startPreviewCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets TextureView release the surface itself once the camera no
                // longer draws to it.
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private void onRecordVoiceListener(int signal) {
        // Values above 100 are clamped, so 140 shows as 100; negative values pass through
        // unchanged.
        if (signal > 100) {
            signal = 100;
        }
        final int finalSignal = signal;
        // post runs the update on the view's UI thread, so the listener may be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                mMicVolumeChangeView.setVolume(finalSignal);
            }
        });
    }


    @Override
    public void startPreviewCamera() {
        // Without camera permission the preview view is hidden and no camera is opened.
        boolean hasPermission = PermissionUtil.hasPermission(Manifest.permission.CAMERA);
        if (hasPermission) {
            mCameraView.setVisibility(VISIBLE);
            // Any failure while opening, configuring or starting, including a null size from
            // getOptimalPreviewSize, releases whatever was opened and hides the preview.
            try {
                mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                if (null == mCamera) {
                    return;
                }
                setCameraParms();
                mCamera.setPreviewTexture(mCameraView.getSurfaceTexture());
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
                releaseCamera();
                mCameraView.setVisibility(View.GONE);
            }
        } else {
            mCameraView.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopPreviewCamera() {
        releaseCamera();
    }

    /**
     * Does nothing when no camera is open; if stopping or releasing throws, the exception is
     * logged and mCamera keeps its reference.
     */
    private void releaseCamera() {
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPreviewRecord() {
        // Recording starts only when audio permission is granted; without it, the meter and the
        // mic-off icon keep their current visibility.
        boolean hasPermission = PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO);
        if (hasPermission) {
            mRecordThread.start();
            mMicVolumeChangeView.setVisibility(VISIBLE);
            mIvMicClose.setVisibility(GONE);
        }
    }

    @Override
    public void stopPreviewRecord() {
        // Pauses the helper without releasing it; the meter's visibility is not changed.
        mRecordThread.pause();
    }

    @Override
    public void release() {
        // Releases the audio helper first, then the camera.
        if (mRecordThread != null) {
            mRecordThread.release();
        }
        releaseCamera();
    }

    private void setCameraParms() {
        Camera.Parameters parameters = mCamera.getParameters();
        // Asks for the preview size nearest a 100 by 100 target, meaning a 1:1 ratio with a height
        // near 100; the size is applied before setPreviewTexture and startPreview.
        Camera.Size preViewSize = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), 100, 100);
        parameters.setPreviewSize(preViewSize.width, preViewSize.height);
        mCamera.setParameters(parameters);
    }

    /**
     * The first pass keeps sizes whose width/height ratio is within 0.1 of w/h and picks the one
     * whose height is closest to h. For example, with 640x480, 240x240 and 120x120, the two square
     * sizes qualify and 120x120 wins with a height difference of 20 against 140. On a tie the
     * earlier size is kept, because the comparison is strict.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
    final double ASPECT_TOLERANCE = 0.1;
    double targetRatio = (double) w / h;
        // A null list returns null, which makes setCameraParms throw so that startPreviewCamera's
        // catch block handles it.
        if (sizes == null) return null;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = h;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }
        // When no size matches the ratio, the fallback starts from the first size. Because
        // maxRatio is never updated, it moves to each later size whose ratio is below the first
        // size's ratio, so the last such size is returned. For 1920x1080, 640x480 and 720x480 that
        // is 720x480. An empty list throws here.
        if (optimalSize==null) {
            optimalSize = sizes.get(0);
            double maxRatio = (double)optimalSize.width / optimalSize.height;
            for (int i=1;i<sizes.size();i++) {
                double r=(double) sizes.get(i).width / sizes.get(i).height;
                if (r< maxRatio) {
                    optimalSize = sizes.get(i);
                }
            }
        }
    return optimalSize;
    }
}
