package com.elbevio.quadelix.subjectivequestion.videorecorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Camera2 video recording of the little lecturer: preview on an {@link AutoFitTextureView},
 * front/back switch, and MP4 recordings (camera and microphone) written to the folder set by the
 * screen; the last recording's path is {@link #mCurVideoFilePath}.
 */
public class CameraController {
    private static final String TAG = "CameraController";

    private static CameraController mInstance;

    /** The screen that made the controller: it is made while the screen is built, before it has a context. */
    private final Context mContext;
    private AutoFitTextureView mTextureView;
    private String mFolderPath;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private MediaRecorder mMediaRecorder;
    private Size mPreviewSize;
    private Size mVideoSize;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private boolean mIsCameraFront = true;
    private boolean mIsRecording;

    /** Path of the last recording. */
    public String mCurVideoFilePath;
    /** Id of the open camera; the screen clears it when it releases the camera. */
    public String mCurrentCameraId;

    private CameraController(Context context) {
        mContext = context;
    }

    private CameraManager cameraManager() {
        return (CameraManager) mContext.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
    }

    public static synchronized CameraController getmInstance(Activity activity) {
        if (mInstance == null || mInstance.mContext != activity) {
            mInstance = new CameraController(activity);
        }
        return mInstance;
    }

    public void setFolderPath(String folderPath) {
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
            throw new IllegalStateException("cannot create " + folderPath);
        }
        mFolderPath = folderPath;
    }

    public boolean isCameraFront() {
        return mIsCameraFront;
    }

    /** Opens the camera (front first) once the view's texture is there. */
    public void InitCamera(AutoFitTextureView textureView) {
        mTextureView = textureView;
        startBackgroundThread();
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera(width, height);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    public void switchCamera() {
        if (mIsRecording) return;
        mIsCameraFront = !mIsCameraFront;
        closeCamera();
        if (mTextureView != null && mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera(int width, int height) {
        try {
            String cameraId = findCamera(mIsCameraFront ? CameraCharacteristics.LENS_FACING_FRONT
                    : CameraCharacteristics.LENS_FACING_BACK);
            if (cameraId == null) {
                Log.e(TAG, "no camera");
                return;
            }
            CameraCharacteristics characteristics = cameraManager().getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                mVideoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
                mPreviewSize = mVideoSize;
                if (mPreviewSize != null) {
                    mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
                }
            }
            mCurrentCameraId = cameraId;
            cameraManager().openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    mCameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    mCameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "camera error " + error);
                    camera.close();
                    mCameraDevice = null;
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera", e);
        }
    }

    private String findCamera(int facing) throws CameraAccessException {
        String[] ids = cameraManager().getCameraIdList();
        for (String id : ids) {
            Integer lens = cameraManager().getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lens != null && lens == facing) return id;
        }
        return ids.length > 0 ? ids[0] : null;
    }

    /** The largest 16:9 (else largest) output of at most 1080p. */
    private static Size chooseVideoSize(Size[] choices) {
        if (choices == null || choices.length == 0) return null;
        Size best = null;
        for (Size size : choices) {
            if (size.getWidth() * 9 == size.getHeight() * 16 && size.getWidth() <= 1920
                    && (best == null || size.getWidth() > best.getWidth())) {
                best = size;
            }
        }
        if (best != null) return best;
        best = choices[0];
        for (Size size : choices) {
            if ((long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) best = size;
        }
        return best;
    }

    private Surface previewSurface() {
        SurfaceTexture texture = mTextureView.getSurfaceTexture();
        if (texture == null) return null;
        if (mPreviewSize != null) {
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        }
        return new Surface(texture);
    }

    private void startPreview() {
        if (mCameraDevice == null || mTextureView == null) return;
        Surface preview = previewSurface();
        if (preview == null) return;
        startSession(CameraDevice.TEMPLATE_PREVIEW, Arrays.asList(preview));
    }

    private void startSession(int template, final List<Surface> surfaces) {
        try {
            closeSession();
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(template);
            for (Surface surface : surfaces) builder.addTarget(surface);
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mSession = session;
                    builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    try {
                        session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.e(TAG, "repeating request", e);
                    }
                    if (template == CameraDevice.TEMPLATE_RECORD && mMediaRecorder != null) {
                        mMediaRecorder.start();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "session configuration failed");
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "startSession", e);
        }
    }

    public void startRecordingVideo() {
        if (mCameraDevice == null || mIsRecording || mFolderPath == null) return;
        try {
            mCurVideoFilePath = mFolderPath + File.separator + System.currentTimeMillis() + ".mp4";
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setOutputFile(mCurVideoFilePath);
            mMediaRecorder.setVideoEncodingBitRate(2_000_000);
            mMediaRecorder.setVideoFrameRate(25);
            if (mVideoSize != null) {
                mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
            }
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOrientationHint(mIsCameraFront ? 270 : 90);
            mMediaRecorder.prepare();
            List<Surface> surfaces = new ArrayList<>();
            Surface preview = previewSurface();
            if (preview != null) surfaces.add(preview);
            surfaces.add(mMediaRecorder.getSurface());
            mIsRecording = true;
            startSession(CameraDevice.TEMPLATE_RECORD, surfaces);
        } catch (Exception e) {
            Log.e(TAG, "startRecordingVideo", e);
            releaseRecorder();
        }
    }

    public void stopRecordingVideo() {
        if (!mIsRecording) return;
        mIsRecording = false;
        closeSession();
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopRecordingVideo", e);
        }
        releaseRecorder();
        startPreview();
    }

    private void releaseRecorder() {
        mIsRecording = false;
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void closeSession() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
    }

    private void closeCamera() {
        closeSession();
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }

    public void releaseCamera() {
        if (mIsRecording) stopRecordingVideo();
        closeCamera();
        releaseRecorder();
        stopBackgroundThread();
    }

    private void startBackgroundThread() {
        if (mBackgroundThread != null) return;
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mBackgroundThread == null) return;
        mBackgroundThread.quitSafely();
        mBackgroundThread = null;
        mBackgroundHandler = null;
    }
}
