/*
 * Drives a legacy android.hardware.Camera on its own handler thread. Opening, configuring,
 * retries, release and image work are posted to cameraHandler, and mCameraListener callbacks are
 * posted to the main thread. Capture is deferred: takePicture only marks takePhotoStatus, and the
 * next preview frame is turned into a Bitmap. Preview frames are also sampled for darkness at most
 * once every 800 ms. Focus runs in auto mode and is restarted or cancelled through SensorManager
 * focus callbacks. One-letter codes for each camera action build up in cameraAction, which is
 * logged at every capture.
 */
package com.evrirex.smart.lib.take.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.smart.ai.lib.outer.KLog;
import com.evrirex.smart.ai.lib.utils.ImageUtils;
import com.evrirex.smart.ai.lib.utils.PsLogUtil;
import com.evrirex.smart.lib.take.camera.sensor.SensorManager;
import com.evrirex.smart.lib.take.camera.utils.CameraDataHandler;
import com.evrirex.smart.lib.take.camera.utils.CameraParamUtil;
import com.evrirex.smart.lib.take.camera.view.ICameraPreview;

public class CameraV1Engine implements ICameraEngine, Camera.PreviewCallback, Camera.AutoFocusCallback {

    private static final String TAKE = "-";
    private static final String OPEN_CAMERA = "a";
    private static final String FOCUS_START = "b";
    private static final String FOCUS_SUCCESS = "c";
    private static final String FOCUS_FAIL = "d";
    private static final String FOCUS_CANCEL = "e";
    private static final String FOCUS_SET_AREA = "f";
    private static final String SENSOR_ACTION = "s";
    private static final String OPEN_RELEASE = "z";
    /**
     * Attempts are numbered from 1. Failures on attempts 1 to 5 retry after 300, 600, 900, 1200
     * and 1500 ms; a failure on attempt 6 is reported to the listener.
     */
    private static final int RETRY_MAX_TIME = 6;

    private Context context;

    private Camera mCamera;
    private ICameraListener mCameraListener;
    /**
     * 0 idle, 1 focusing, 2 focus succeeded, 3 focus failed. Sensor-driven focus only starts from
     * 0.
     */
    private int mFocusStatus = 0;// 对焦状态
    /**
     * -1 opening failed, 0 stopped, 1 previewing, 3 capture pending on the next preview frame.
     */
    private int takePhotoStatus = 0;// 拍照状态
    private final HandlerThread cameraHandlerThread;
    private final Handler cameraHandler;
    private final Handler mainHandler;
    /**
     * StringBuffer appends are synchronized, so each code is added whole even when different
     * threads append.
     */
    private final StringBuffer cameraAction = new StringBuffer();
    private int takePhotoWidth;
    private int takePhotoHeight;
    /**
     * Chosen once and reused each time the camera is reopened, because initCamera only computes it
     * while it is null.
     */
    private Camera.Size previewSize;
    private String flag = "";
    private ICameraEngine.IListener listener;
    private String focusModel;
    private boolean isFirstFrame = true;
    private ICameraPreview preview;
    // 开始检测亮度的时间
    private long startCheckBrightnessTime;

    public CameraV1Engine(Context context) {
        this.context = context;
        // All camera work runs on this one thread, so posted starts, stops and retries run in the
        // order they were queued.
        this.cameraHandlerThread = new HandlerThread("camera-thread");
        this.cameraHandlerThread.start();
        this.cameraHandler = new Handler(cameraHandlerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setCameraListener(ICameraListener cameraListener, IListener listener) {
        this.mCameraListener = cameraListener;
        this.listener = listener;
    }

    /**
     * Returns success plus an error message. An already open camera counts as success and is not
     * reconfigured.
     */
    private Pair<Boolean, String> initCamera() {
        if (mCamera != null) {
            return Pair.create(true, "");
        }
        try {
            cameraAction.append(OPEN_CAMERA);
            mCamera = CameraParamUtil.getCameraInstance();
            if (mCamera == null) {
                takePhotoStatus = -1;
                return Pair.create(false, "CameraParamUtil.getCameraInstance() Camera instance is null");
            }
            Camera.Parameters mParams = mCamera.getParameters();
            if (previewSize == null) {
                previewSize = CameraParamUtil.getPreviewSizeNew(mParams, context);
            }
            // Phones get 90 degrees for both JPEG rotation and display orientation; tablets keep
            // the sensor's orientation.
            boolean isTablet = JzPadAdapterUtils.Companion.isPageSupportPad(context);
            mParams.setPreviewSize(previewSize.width, previewSize.height);
            setFocusMode(mParams);
            if (CameraParamUtil.isSupportedPictureFormats(mParams.getSupportedPictureFormats(), ImageFormat.JPEG)) {
                mParams.setPictureFormat(ImageFormat.JPEG);
                mParams.setJpegQuality(100);
                if (!isTablet) {
                    mParams.setRotation(90);
                }
            }
            mCamera.setParameters(mParams);
            mCamera.setPreviewCallback(this);
            if (!isTablet) {
                mCamera.setDisplayOrientation(90);
            }
            KLog.d("CameraEngineImpl", "initCamera:");
            return Pair.create(true, "");
        } catch (Exception e) {
            e.printStackTrace();
            return Pair.create(false, e.getMessage());
        }
    }

    private void handlePreviewFail(int retryTimes, String errMsg) {
        PsLogUtil.cameraInitError(errMsg, retryTimes);
        if (retryTimes < RETRY_MAX_TIME) {
            KLog.w("CameraEngineImpl", "******** 预览失败 并重试 retryTimes = " + retryTimes + " errMsg:" + errMsg);
            // Each retry releases the camera first, so initCamera opens and configures a new
            // instance.
            cameraHandler.postDelayed(() -> {
                _stopPreview();
                doStartPreview(retryTimes);
            }, retryTimes * 300);
        } else {
            // -1 makes takePicture ignore requests until _stopPreview resets the status to 0.
            takePhotoStatus = -1;
            mainHandler.post(() -> {
                if (mCameraListener != null) {
                    mCameraListener.onOpenCameraError(retryTimes, errMsg);
                }
            });
        }
    }

    /**
     * 可以开始调用
     */
    @Override
    public void startPreView(ICameraPreview preview) {
        // Kept so retries and the restart in onPreviewFrame can reuse the same surface.
        this.preview = preview;
        cameraHandler.post(() -> doStartPreview(0));
    }

    private void doStartPreview(int retryTimes) {
        // Incremented before the attempt, so the first attempt counts as 1.
        retryTimes++;
        Pair<Boolean, String> pair = initCamera();
        if (pair.first) {
            try {
                if (mCamera == null) {
                    handlePreviewFail(retryTimes, "Camera 实例为空");
                    return;
                }
                mCamera.setPreviewTexture(preview.getSurfaceTexture());
                mCamera.startPreview();
                if (listener != null) {
                    // Called on the camera thread, after startPreview has succeeded.
                    listener.onCameraPreviewSize(previewSize.width, previewSize.height);
                }
                // Each letter is added to flag at most once.
                if (this.flag != null && !this.flag.contains(FOCUS_START)) {
                    this.flag += FOCUS_START;
                }
                mCamera.autoFocus(this);
                cameraAction.append(FOCUS_START);
                mFocusStatus = 1;
                // isAutoFocusBySensor reads the camera's parameters, so it runs only once the
                // camera is open.
                if (isAutoFocusBySensor()) {
                    SensorManager.getInstance(context).setCameraFocusListener(cameraFocusListener);
                }
                // Set last, so capture and focus-area requests are accepted only after every start
                // step has succeeded.
                takePhotoStatus = 1;
                KLog.d("CameraEngineImpl", "******** 预览成功 retryTimes = " + retryTimes);
            } catch (Exception e) {
                e.printStackTrace();
                handlePreviewFail(retryTimes, e.getMessage());
            }
        } else {
            handlePreviewFail(retryTimes, pair.second);
        }
    }

    @Override
    public void takePhotoWidthHeight(int takePhotoWidth, int takePhotoHeight) {
        this.takePhotoWidth = takePhotoWidth;
        this.takePhotoHeight = takePhotoHeight;
    }

    @Override
    public void takePicture() {
        // Accepted only when stopped or previewing. While a capture is pending or opening has
        // failed, the call does nothing.
        if (takePhotoStatus == 0 || takePhotoStatus == 1) {
            takePhotoStatus = 3;
            cameraAction.append(TAKE);
        }
    }

    @Override
    public void resetFocusArea(Rect drawRect, Rect copyRect) {
        try {
            // A failed focus is cleared to idle so the sensor can start focusing again.
            if (this.mFocusStatus == 3) {
                this.mFocusStatus = 0;
            }
            // The focus area is applied only while previewing; cancelling first stops any focus
            // run in progress.
            if (this.takePhotoStatus == 1 && this.mCamera != null) {
                mCamera.cancelAutoFocus();
                cameraAction.append(FOCUS_CANCEL);
                CameraParamUtil.setFocusArea(this.mCamera, drawRect, copyRect);
                cameraAction.append(FOCUS_SET_AREA);
                this.mCamera.autoFocus(this);
                cameraAction.append(FOCUS_START);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopPreView() {
        // Posted so the stop stays in order with starts that are already queued.
        cameraHandler.post(this::_stopPreview);
    }

    private void _stopPreview() {
        // The sensor listener is removed first so no sensor-driven focus reaches a camera that is
        // being released.
        SensorManager.getInstance(context).setCameraFocusListener(null);
        mFocusStatus = 0;
        takePhotoStatus = 0;
        try {
            if (mCamera != null) {
                cameraAction.append(OPEN_RELEASE);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                // Set to null so the next initCamera opens a new instance instead of reusing the
                // released one.
                mCamera = null;
                KLog.d("CameraEngineImpl", "stopPreview:...停止预览...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void releasePreview() {
        stopPreView();
        // Resetting the flag makes the next preview report its first frame as first again.
        isFirstFrame = Boolean.TRUE;
        mFocusStatus = 0;
    }

    @Override
    public void releaseEngine() {
        // Pending camera and main-thread tasks are dropped, a camera release is queued, and
        // quitSafely lets the thread finish the messages that are already due.
        cameraHandler.removeCallbacksAndMessages(null);
        cameraHandler.post(this::_stopPreview);
        mainHandler.removeCallbacksAndMessages(null);
        cameraHandlerThread.quitSafely();
    }

    @Override
    public void turnLightOn(boolean turnOn) {
        CameraParamUtil.turnLightOn(mCamera, turnOn);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // An empty frame triggers a queued stop and restart, and is logged.
        if (data == null || data.length == 0) {
            stopPreView();
            startPreView(preview);
            PsLogUtil.previewDataNull();
            return;
        }
        // isFirstFrame is read and cleared on the main thread, and only while a listener is set.
        mainHandler.post(() -> {
            if (mCameraListener != null) {
                mCameraListener.onPreviewFrameReady(isFirstFrame, previewSize.width, previewSize.height);
                if (isFirstFrame) {
                    isFirstFrame = false;
                }
            }
        });
        // The status goes back to 0 on this frame, so each request captures exactly one frame.
        if (takePhotoStatus == 3) {
            takePhotoStatus = 0;
            cameraHandler.post(() -> {
                KLog.i("CameraEngineImpl", "takePhoto cameraAction:" + cameraAction + " focusModel:" + focusModel);
                boolean isTablet = JzPadAdapterUtils.Companion.isPageSupportPad(context);
                // data belongs to this frame and is converted later on the camera thread; the
                // rotation passed is 90 on tablets and 0 otherwise.
                Bitmap bitmap = CameraParamUtil.getBitmapByYuv(data, isTablet ? 90 : 0, previewSize.width, previewSize.height);
                mainHandler.post(() -> {
                    if (mCameraListener != null) {
                        mCameraListener.onTakePhoto(bitmap, null);
                    }
                });
            });
        }
        // The first check only records the start time, since the difference from 0 is huge. After
        // that, a frame is measured only when more than 800 ms have passed. For frames at 300 and
        // 900 ms after the start, only the 900 ms frame is measured.
        cameraHandler.post(() -> {
            if (!CameraDataHandler.isCheckDark()) {
                return;
            }
            if (mCameraListener != null) {
                long timeDiff = System.currentTimeMillis() - startCheckBrightnessTime; //时间差
                if (timeDiff > 800) {
                    if (startCheckBrightnessTime == 0) {
                        startCheckBrightnessTime = System.currentTimeMillis();
                        return;
                    }
                    startCheckBrightnessTime = System.currentTimeMillis();
                    boolean isDark = ImageUtils.isDark(data, previewSize.width, previewSize.height);
                    mainHandler.post(() -> {
                        if (mCameraListener != null) {
                            mCameraListener.onBrightnessCallback(isDark);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        try {
            cameraAction.append(success ? FOCUS_SUCCESS : FOCUS_FAIL);
            if (this.flag != null && !this.flag.contains(FOCUS_SUCCESS) && success) {
                this.flag += FOCUS_SUCCESS;
            }
            // Only the sensor branch can run here, since isAutoFocusByContinuousPicture returns
            // false. The result is stored as 2 or 3 and stays until resetFocusArea, a sensor
            // cancel or a stop returns it to 0.
            if (isAutoFocusBySensor()) {
                if (success) {
                    mFocusStatus = 2;
                } else {
                    mFocusStatus = 3;
                }
            } else if (isAutoFocusByContinuousPicture()) {
                cameraAction.append(FOCUS_CANCEL);
                camera.cancelAutoFocus();
                Camera.Parameters mParams = camera.getParameters();
                setFocusMode(mParams);
                camera.setParameters(mParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFocusBySensor() {
        // From 2 or 3 nothing happens, so after a focus result a sensor cancel must bring the
        // status back to 0 before a new focus can start.
        if (mFocusStatus == 0) {
            try {
                if (mCamera != null) {
                    // The custom focus area is removed, so sensor-driven focus drops any area set
                    // by resetFocusArea.
                    CameraParamUtil.removeFocusArea(mCamera);
                    mCamera.cancelAutoFocus();
                    cameraAction.append(SENSOR_ACTION).append(FOCUS_CANCEL);
                    mCamera.autoFocus(this);
                    cameraAction.append(SENSOR_ACTION).append(FOCUS_START);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set to focusing even when there is no camera or the calls threw.
            mFocusStatus = 1;
        }
    }

    private void stopFocusBySensor() {
        if (mFocusStatus != 0) {
            try {
                if (mCamera != null) {
                    mCamera.cancelAutoFocus();
                    cameraAction.append(SENSOR_ACTION).append(FOCUS_CANCEL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mFocusStatus = 0;
        }
    }

    private void setFocusMode(Camera.Parameters parameters) {
        // With continuous mode off, AUTO is set when the camera supports it.
        if (isAutoFocusByContinuousPicture()) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (isAutoFocusBySensor()) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else {
            mCamera.getParameters().getSupportedFocusModes();
        }
    }

    private boolean isAutoFocusBySensor() {
        // The recorded mode name is logged with each capture.
        boolean b = !isAutoFocusByContinuousPicture() && CameraParamUtil.isSupportedFocusMode(
                mCamera.getParameters().getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_AUTO);
        if (b) {
            focusModel = "auto";
        }
        return b;
    }

    private boolean isAutoFocusByContinuousPicture() {
        return false;
    }

    /**
     * Registered in doStartPreview when auto focus is supported, and removed in _stopPreview.
     */
    private final SensorManager.CameraFocusListener cameraFocusListener = new SensorManager.CameraFocusListener() {
        @Override
        public void onFocus() {
            startFocusBySensor();
        }

        @Override
        public void onCancel() {
            stopFocusBySensor();
        }
    };
}
