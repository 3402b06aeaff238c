/*
 * Captures frames from one camera through the Camera2 API and hands them to a capture callback.
 * startVideoCapture calls openCamera, which finds a camera id for the requested facing and checks
 * that it supports YUV_420_888. It then picks a preview size, creates an ImageReader that reports
 * on its own thread, and opens the device asynchronously on a background handler thread.
 * mStateCallback then builds a preview session that feeds both the caller's SurfaceTexture and the
 * reader. Each frame is counted for statistics, marked as a drop frame during the first 1500 ms,
 * repacked and passed on. Policy JSON sets tuning fields that applyParameters writes into the
 * shared preview request builder, and mCameraOpenCloseLock keeps openCamera and closeCamera from
 * overlapping.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import com.bribetix.library.video.RenderSmooth;
import com.bribetix.myvideoimprove.capture.VideoCapFrame;
import com.bribetix.utils.AppUtils;
import com.bribetix.utils.OmniLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lock mLock, mCameraParams, mSurfaceTexture, mCameraPreSize, mIsCameraOpened,
 * mCameraOpenTimestamp, mOnVideoCaptureCallBack and findCloselyPreSize are inherited from
 * BaseCameraInterImpl; this class only reads and writes them.
 */
public class Camera2ImplV2 extends BaseCameraInterImpl {

    private static final String TAG = Camera2ImplV2.class.getSimpleName();

    // 相机状态
    private CameraDevice mCameraDevice;

    // 预览会话
    private CameraCaptureSession mCaptureSession;

    // 预览请求构建器
    private CaptureRequest.Builder mPreviewRequestBuilder;

    // 接收预览数据的reader
    private ImageReader mImageReader;

    // 后台线程
    private HandlerThread mBackgroundThread;

    // 后台线程控制
    private Handler mBackgroundHandler;

    // 后台图像处理
    private HandlerThread mImageProcessThread;
    // 后台图像处理Handler
    private Handler mImageProcessHandler;

    // 相机开关量
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);

    // 相机黑暗场景优化
    private int mDimSceneOptimizeEnabled = -1;
    // 相机白平衡优化
    private int mDimWhiteBalanceOptimizeEnabled = -1;

    /**
     * A value above 0 becomes exposure compensation value minus 3, clamped to -6..6; -1 or 0 gives
     * compensation 0. For example, 5 gives 2.
     */
    private int mExposureOptimize = -1;

    // FPS相关配置
    private int mFpsOptimize = -1;

    // 相机id自适应回退开启
    private int mCameraFallbackEnabled = -1;

    // 相机省电模式
    private int mCameraPowerSaveMode = -1;

    /**
     * Level 0 turns edge enhancement, noise reduction and aberration correction off and adds the
     * VIDEO_RECORD capture intent, 1 selects FAST modes and 2 selects HIGH_QUALITY modes. Any
     * other value leaves the preview template defaults.
     */
    private int mIspProcessingLevel = -1;

    // 最高帧率
    private int mMaxTargetFps = 20;

    // 标志之前因找不到相机id导致开启失败
    private boolean mCameraOpenFailedByUnknownId;

    /**
     * Reset to false by every openCamera. While it is false, a frame inside the drop window is
     * still delivered (flagged mDrop); once the first frame has gone out, later frames in the
     * window are skipped entirely.
     */
    private boolean mRecvFirstRawData;

    /**
     * openCamera passes mBackgroundHandler, so these callbacks run on the Camera2Background
     * thread. Each of them releases the semaphore permit that openCamera acquired before
     * requesting the device, which is what lets closeCamera or a later openCamera proceed.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // 这个方法在打开摄像头成功后被调用，保存好camera参数，接下来可以开启预览
            mCameraOpenCloseLock.release();
            // The device must be stored before the session is built, because
            // createCameraPreviewSession reads mCameraDevice. If no SurfaceTexture has been set
            // yet, session creation is skipped and setCameraSurfaceTexture builds it later.
            mCameraDevice = camera;
            createCameraPreviewSession(); // 接下来创建预览会话
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // 这个方法在摄像头断开连接时被调用，应该在这里释放相机资源
            mCameraOpenCloseLock.release();
            // Clearing the field makes onConfigured and setCameraSurfaceTexture treat the camera
            // as gone; mIsCameraOpened is not changed here.
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // 这个方法在摄像头发生错误时被调用，应该处理错误情况并释放相机资源
            mCameraOpenCloseLock.release();
            // Only the error path reports to the capture callback, using the same code 500 that
            // the open path returns on failure; a plain disconnect is not reported.
            camera.close();
            mCameraDevice = null;

            if (mOnVideoCaptureCallBack != null) {
                mOnVideoCaptureCallBack.onVideoCaptureError(500);
            }
        }
    };

    /**
     * Built at construction with whatever fps mCameraParams holds then; setVideoCaptureParams
     * later updates it through setRenderFps. A frame is delivered only when smoothTimestamp
     * returns a positive value.
     */
    private final RenderSmooth mRenderSmooth = new RenderSmooth(mCameraParams.fps);

    // 用于请求相机使用的全局标志性的指令
    private int mVideoCaptureIndex = 1;

    // 帧率统计参数
    private long mStatsStartTime = 0;

    /**
     * Arrival time of the previous frame in wall-clock ms, 0 until the first frame; it is not
     * reset when the camera closes, so the first interval after a reopen spans the gap.
     */
    private long mLastFrameTime = 0;

    /**
     * Frames counted since mStatsStartTime; divided by the elapsed time to give the window
     * average.
     */
    private int mFrameCountForStats = 0;

    /**
     * Starts at MAX_VALUE so the first instantaneous sample always replaces it; it goes back to
     * MAX_VALUE after each log.
     */
    private double mMinFps = Double.MAX_VALUE;

    private double mMaxFps = 0.0;
    /**
     * Sum and count of instantaneous samples, giving the "Calc Avg" figure as total divided by
     * count; a window with no samples reports 0.
     */
    private double mTotalFps = 0.0;
    private int mFpsCalculationCount = 0;
    /**
     * Once this much time has passed since mStatsStartTime, updateFpsStats logs one line and
     * starts a new window.
     */
    private static final long STATS_INTERVAL_MS = 5000;
    /**
     * The resolution extremes are compared by pixel area and are never reset, so they cover every
     * frame seen since construction.
     */
    private int mMaxWidth = 0;
    private int mMaxHeight = 0;
    private int mMinWidth = Integer.MAX_VALUE;
    private int mMinHeight = Integer.MAX_VALUE;
    /**
     * Lets the first frame seed the minimum instead of comparing against MAX_VALUE squared.
     */
    private boolean mResolutionInitialized = false;

    /**
     * Registered with mImageProcessHandler, so frame conversion and the statistics run on
     * ImageProcessThread, not on the camera callback thread. The listener is a final field, so its
     * buffers survive close and reopen.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        private VideoCapFrame mFrameCache = null;
        // Set by initBuffers; together with the null check on the frame object it decides when
        // buffers are sized.
        private boolean mBufferInitialized = false;
        // 使用DirectByteBuffer
        private ByteBuffer mDirectNV21Buffer = null;

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;

            try {
                // acquireLatestImage drops any older queued images and keeps the newest, so a slow
                // consumer loses frames instead of falling behind the reader's 4-image queue.
                image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }

                // 验证图像格式是否为YUV_420_888
                int format = image.getFormat();
                // The reader is created for YUV_420_888, so any other format is logged and
                // discarded.
                if (format != ImageFormat.YUV_420_888) {
                    logW(TAG, "Unexpected image format: " + format);
                    image.close();
                    return;
                }

                int width = image.getWidth();
                int height = image.getHeight();

                // 图像尺寸验证
                if (width <= 0 || height <= 0) {
                    image.close();
                    return;
                }

                // Statistics run before the callback and drop checks, so they count every valid
                // frame, including dropped ones and frames that are never delivered.
                updateResolutionStats(width, height);
                // 更新帧率统计
                updateFpsStats();

                // 处理图像数据
                if (mOnVideoCaptureCallBack != null && mRenderSmooth.smoothTimestamp() > 0) {
                    // True for the first 1500 ms after openCamera; see isDropData.
                    boolean dropData = isDropData();
                    if (dropData && mRecvFirstRawData){
                        return;
                    }
                    // 初始化或重新初始化缓冲区
                    if (!mBufferInitialized || mFrameCache == null) {
                        // Buffers are sized from the first delivered frame; processImageData
                        // reallocates its own buffer if a later frame needs more room.
                        initBuffers(width, height);
                    }

                    // 处理YUV数据
                    processImageData(image);

                    // The stamp is wall-clock ms at processing time, not the sensor timestamp of
                    // the Image.
                    long timestamp = System.currentTimeMillis();

                    mFrameCache.mTimestamp = timestamp;
                    mFrameCache.mDrop = dropData;
                    // Fires once per openCamera, because openCamera resets mRecvFirstRawData.
                    if (!mRecvFirstRawData) {
                        mRecvFirstRawData = true;
                        if (mOnVideoCaptureCallBack != null) {
                            mOnVideoCaptureCallBack.onFirstVideoCaptureFrame();
                        }
                    }
                    if (mOnVideoCaptureCallBack != null) {
                        mOnVideoCaptureCallBack.onVideoCaptureFrame(mFrameCache);
                    }
                }
            } catch (Exception e) {
                // Any failure loses only this frame; the finally block still closes the image.
                // Every acquired image must be closed, because the reader refuses new acquisitions
                // once 4 images are held.
                logE(TAG, "Process image exception: " + e.getMessage());
            } finally {
                if (image != null) {
                    image.close();
                }
            }
        }

        // Areas decide the order. For example, 1280x720 (921600 px) replaces a stored 960x720
        // (691200 px) as the maximum.
        private void updateResolutionStats(int width, int height) {

            // 更新最大分辨率
            if (width * height > mMaxWidth * mMaxHeight) {
                mMaxWidth = width;
                mMaxHeight = height;
            }

            if (!mResolutionInitialized) {
                mMinWidth = width;
                mMinHeight = height;
                mResolutionInitialized = true;
            } else {
                // 更新最小分辨率
                if (width * height < mMinWidth * mMinHeight) {
                    mMinWidth = width;
                    mMinHeight = height;
                }
            }
        }

        /**
         * 处理原始YUV数据，转换为NV21格式
         */
        private void processImageData(Image image) {
            // YUV_420_888 delivers luma in plane 0 and chroma in planes 1 and 2; this conversion
            // reads only planes 0 and 1.
            Image.Plane[] planes = image.getPlanes();
            if (planes == null || planes.length < 2) return;

            for (int i = 0; i < 2; i++) {
                if (planes[i] == null || planes[i].getBuffer() == null) {
                    return;
                }
            }

            int width = image.getWidth();
            int height = image.getHeight();

            Image.Plane yPlane = planes[0];
            Image.Plane uvPlane = planes[1];

            ByteBuffer yBuffer = yPlane.getBuffer();
            ByteBuffer uBuffer = uvPlane.getBuffer();

            // For 640x480, ySize is 307200 and uvSize is 153600, 460800 bytes in all, which is the
            // 3/2 bytes per pixel of 4:2:0 sampling.
            int ySize = width * height;
            int uvSize = ySize / 2;

            // 检查是否使用直接缓冲区并且是连续的
            if (!(yBuffer.isDirect() && uBuffer.isDirect() &&
                    yBuffer.hasArray() && uBuffer.hasArray() &&
                    yPlane.getPixelStride() == 1 && uvPlane.getPixelStride() == 2 &&
                    yPlane.getRowStride() == width && uvPlane.getRowStride() == width)) {
                // 如果缓冲区不连续，使用DirectByteBuffer复制逻辑
                // 确保DirectByteBuffer容量足够
                if (mDirectNV21Buffer == null || mDirectNV21Buffer.capacity() < ySize + uvSize) {
                    // The buffer is only grown, never shrunk, so after a larger frame a smaller
                    // one reuses the larger allocation.
                    mDirectNV21Buffer = ByteBuffer.allocateDirect(ySize + uvSize);
                }
                ((Buffer) mDirectNV21Buffer).clear();

                // 处理Y数据
                int rowStride = yPlane.getRowStride();
                // With no row padding the whole luma block is copied in one put; otherwise each
                // row is copied alone to skip the padding.
                if (rowStride == width) {
                    ((Buffer) yBuffer).position(0);
                    ((Buffer) yBuffer).limit(ySize);
                    mDirectNV21Buffer.put(yBuffer);
                } else {
                    for (int row = 0; row < height; row++) {
                        // With width 640 and rowStride 704, row 3 starts at offset 2112 and only
                        // bytes 2112..2751 are copied, dropping 64 padding bytes.
                        int offset = row * rowStride;
                        ((Buffer) yBuffer).position(offset);
                        ((Buffer) yBuffer).limit(offset + width);
                        mDirectNV21Buffer.put(yBuffer);
                    }
                }

                // 处理UV数据
                int uvRowStride = uvPlane.getRowStride();
                int uvPixelStride = uvPlane.getPixelStride();

                // Chroma can be copied in one block only when its rows are unpadded and its
                // samples are packed with pixel stride 1.
                if (uvRowStride == width && uvPixelStride == 1) {
                    ((Buffer) uBuffer).position(0);
                    ((Buffer) uBuffer).limit(uvSize);
                    mDirectNV21Buffer.put(uBuffer);
                } else {
                    // 复杂情况，需要逐块处理UV数据
                    ByteBuffer rowBuffer = ByteBuffer.allocateDirect(uvRowStride);

                    // 4:2:0 chroma has half as many rows as luma, so 480 luma rows give 240 chroma
                    // rows.
                    for (int row = 0; row < height / 2; row++) {
                        ((Buffer) rowBuffer).clear();
                        int offset = row * uvRowStride;
                        ((Buffer) uBuffer).position(offset);
                        ((Buffer) uBuffer).limit(Math.min(uBuffer.capacity(), offset + uvRowStride));
                        rowBuffer.put(uBuffer);
                        ((Buffer) rowBuffer).flip();

                        // 按字节对复制当前行的UV数据
                        for (int col = 0; col < width; col += 2) {
                            if (col < rowBuffer.limit()) {
                                mDirectNV21Buffer.put(rowBuffer.get(col));
                                if (col + 1 < rowBuffer.limit()) {
                                    mDirectNV21Buffer.put(rowBuffer.get(col + 1));
                                }
                            }
                        }
                    }
                }

                ((Buffer) mDirectNV21Buffer).flip();
            }
        }

        private void initBuffers(int width, int height) {
            // The 3/2 factor covers full-resolution luma plus quarter-resolution chroma in two
            // bytes per sample pair; for 1280x720 that is 1382400 bytes.
            int dataSize = width * height * 3 / 2 ;
            // 使用直接字节缓冲区提高效率
            byte[] mNV21Buffer = new byte[dataSize];
            // A direct buffer keeps the pixel data outside the Java heap.
            mDirectNV21Buffer = ByteBuffer.allocateDirect(dataSize);
            mBufferInitialized = true;
        }
    };

    @Override
    void logI(String tag, String str) {
        OmniLog.i("LPW][VCW", tag, str);
    }

    @Override
    void logW(String tag, String str) {
        OmniLog.i("LPW][VCW", tag, str);
    }

    @Override
    void logE(String tag, String str) {
        OmniLog.e("LPW][VCW", tag, str);
    }

    /**
     * Runs under mLock and returns 0 only when the open request was issued. A missing id, a lock
     * timeout, an unsupported camera or any exception returns 500.
     */
    @Override
    public int startVideoCapture() {
        int result;
        try {
            mLock.lock();

            logI(TAG, "Prepare to start the video capture.");

            // 相机id回退
            if (mCameraOpenFailedByUnknownId) {
                // If the previous open failed because no camera had the requested facing, and the
                // policy enables fallback (1), the facing is swapped once before retrying.
                if (mCameraFallbackEnabled == 1) {
                    selectCameraIdFallback();
                    mCameraOpenFailedByUnknownId = false;
                }
            }

            result = openCamera();

            if (result == 0) {
                logI(TAG, "Succeed in starting the video capture.");
            } else {
                logE(TAG, "Failed to start the video capture. result: " + result);
            }
        } catch (Exception e) {
            logE(TAG, "Failed to start the video capture. exception: " + e.getLocalizedMessage());
            result = 500;
        } finally {
            mLock.unlock();
        }
        return result;
    }

    @Override
    public void stopVideoCapture() {
        // The superclass stop runs before mLock is taken; the device and thread teardown happen
        // under the lock.
        super.stopVideoCapture();
        try {
            mLock.lock();
            logI(TAG, "Prepare to stop the video capture.");
            closeCamera();
            logI(TAG, "Succeed in stop video capture.");
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public int setVideoCaptureIndex(int index) {
        try {
            mLock.lock();

            mVideoCaptureIndex = index;

            if (mIsCameraOpened) {
                // 相机已打开时不切换
                return -1;
            }

            // Index 1 selects the front camera and any other value the back camera. The legacy
            // Camera.CameraInfo facing constants are used as ids, which getCameraIdForFacing maps
            // to Camera2 lens facings.
            if (mVideoCaptureIndex == 1) {
                // 摄像头为前置
                mCameraParams.cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else {
                // 摄像头为后置
                mCameraParams.cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            logI(TAG, "Succeed in setting camera id: " + mCameraParams.cameraId + ", cameraIdOptimizeEnabled: " + mCameraFallbackEnabled);
        } finally {
            mLock.unlock();
        }

        return 0;
    }

    @Override
    public int setVideoCaptureParams(int width, int height, int fps) {
        super.setVideoCaptureParams(width, height, fps);

        // The new frame rate also reaches the frame gate, whose smoothTimestamp decides which
        // frames are delivered.
        mRenderSmooth.setRenderFps(fps);

        return 0;
    }

    @Override
    public int setVideoCapturePolicyParams(String cameraPolicyContent) {

        // A null or empty policy resets every tuning field to its default (-1, with 20 for the
        // frame rate cap) but does not touch a running camera.
        if (TextUtils.isEmpty(cameraPolicyContent)) {
            mDimSceneOptimizeEnabled = -1;
            mDimWhiteBalanceOptimizeEnabled = -1;
            mExposureOptimize = -1;
            mFpsOptimize = -1;
            mCameraFallbackEnabled = -1;
            mCameraPowerSaveMode = -1;
            mMaxTargetFps = 20;
            mIspProcessingLevel = -1;
            return 0;
        }

        logI(TAG, "Receive the camera policy content: " + cameraPolicyContent);
        boolean hasInitPreviewPolicy = false;
        try {
            JSONObject jsonObject = new JSONObject(cameraPolicyContent);

            // Each section is detected by searching the raw text for its name, while the values
            // are read from top-level keys. A key missing from a detected section resets its field
            // to the default.
            if (cameraPolicyContent.contains("cameraDimConfig")) {
                mDimSceneOptimizeEnabled = jsonObject.optInt("sceneOptimize", -1);
                mDimWhiteBalanceOptimizeEnabled = jsonObject.optInt("whiteBalance", -1);
                mExposureOptimize = jsonObject.optInt("exposureOptimize", -1);
                hasInitPreviewPolicy = true;
            }

            // Fallback only affects the next startVideoCapture after an unknown-id failure, so
            // this section alone does not trigger reapplication below.
            if (cameraPolicyContent.contains("cameraOpenOpt")) {
                mCameraFallbackEnabled = jsonObject.optInt("cameraFallback", -1);
            }

            if (cameraPolicyContent.contains("cameraMode")) {
                mCameraPowerSaveMode = jsonObject.optInt("powerSaveMode", -1);
                mMaxTargetFps = jsonObject.optInt("maxTargetFps", 20);
                mIspProcessingLevel = jsonObject.optInt("ispProcLevel", -1);
                mFpsOptimize = jsonObject.optInt("optFps", -1);

                hasInitPreviewPolicy = true;
            }
        } catch (JSONException e) {
            // Parsing fails in the JSONObject constructor, before any field is assigned, so a
            // malformed policy leaves every field and the camera unchanged.
            logE(TAG, "Failed to parse policy JSON: " + e.getMessage());
        }

        // Only the cameraDimConfig and cameraMode sections change a running camera, and only while
        // it is open.
        if (hasInitPreviewPolicy) {
            try {
                mLock.lock();
                if (mIsCameraOpened) {
                    // With optFps 1 the camera is fully closed and reopened, so a new session is
                    // built from the new values; otherwise they are written into the live request
                    // builder. The reopen result is not checked.
                    if (mFpsOptimize == 1) {
                        closeCamera();
                        openCamera();
                    } else {
                        updateCameraParameters();
                    }
                }
            } catch (Exception e) {
                logE(TAG, "Failed to set the server policy params, message: " + e.getLocalizedMessage());
            } finally {
                mLock.unlock();
            }
        }

        return 0;
    }

    @Override
    public boolean startPreview() {
        try {
            mLock.lock();
            // Both objects exist only after onConfigured has run, so this returns false until the
            // asynchronous open has finished.
            if (mCaptureSession == null || mPreviewRequestBuilder == null) {
                return false;
            }

            // 启动预览
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // Setting CONTROL_MODE to AUTO here replaces the USE_SCENE_MODE set when the session
            // was built, so the camera ignores scene modes from then on.
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);
            return true;
        } catch (Exception e) {
            logE(TAG, "Start preview exception: " + e.getLocalizedMessage());
            return false;
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public boolean stopPreview() {
        try {
            mLock.lock();
            if (mCaptureSession != null) {
                // stopRepeating halts frame production but keeps the session, so startPreview can
                // resume it.
                mCaptureSession.stopRepeating();
                return true;
            }
        } catch (Exception e) {
            logE(TAG, "Stop preview exception: " + e.getLocalizedMessage());
        } finally {
            mLock.unlock();
        }
        return false;
    }

    @Override
    public void setCameraSurfaceTexture(SurfaceTexture surfaceTexture) {
        try {
            mLock.lock();
            logI(TAG, "Prepare to set camera surface texture. surfaceTexture: " + surfaceTexture);

            // The texture is kept even when the camera is closed; if it arrives before the device
            // opens, onOpened builds the session with it.
            mSurfaceTexture = surfaceTexture;

            // Building a session on an open device replaces the current one, which is how a new
            // texture takes effect mid-capture.
            if (mCameraDevice != null && mSurfaceTexture != null && mIsCameraOpened) {
                createCameraPreviewSession();
            }
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public boolean setCameraOrientation(int rotation) {
        try {
            mLock.lock();
            // Camera2中很多参数需要改变
            if (rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270) {
                // Only the stored degrees change; no capture request is rebuilt here.
                mCameraParams.degrees = rotation;
                logI(TAG, "Succeed in setting camera orientation. rotation: " + rotation);
                return true;
            } else {
                logE(TAG, "Failed to set camera orientation. Invalid rotation value: " + rotation);
                return false;
            }
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void setCameraZoom(int scaleRate) {
        try {
            mLock.lock();
            if (mPreviewRequestBuilder == null || mCaptureSession == null) {
                return;
            }

            // getCameraMaxZoom always returns 10, so this check passes and zoom runs from 1.0 to
            // 10.0.
            float maxZoom = getCameraMaxZoom();
            if (maxZoom <= 1.0f) {
                return; // 相机不支持变焦
            }

            // 将scaleRate转换为缩放比例 (1.0 - maxZoom)
            float newZoom = Math.max(1.0f, Math.min((float) scaleRate / 10.0f, maxZoom));

            // 计算裁剪区域
            Rect zoomRect = computeZoomRect(newZoom);
            mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
            // Resubmitting the repeating request from the shared builder keeps focus, exposure,
            // torch and tuning settings while changing the crop.
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);
            logI(TAG, "Camera zoom set to: " + scaleRate + ", normalized: " + newZoom);
        } catch (Exception e) {
            logE(TAG, "Set camera zoom exception: " + e.getMessage());
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void setCameraTorch(boolean enable) {
        try {
            mLock.lock();

            if (mPreviewRequestBuilder == null || mCaptureSession == null) {
                return;
            }

            // 设置闪光灯模式
            mPreviewRequestBuilder.set(CaptureRequest.FLASH_MODE,
                    enable ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);

            // 更新重复请求以生效设置
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);

            logI(TAG, "Camera torch set to: " + enable);
        } catch (Exception e) {
            logE(TAG, "Set camera torch exception: " + e.getMessage());
        } finally {
            mLock.unlock();
        }
    }

    private void startBackgroundThread() {
        // Returns early while the thread is alive, so repeated opens share one Camera2Background
        // thread.
        if (mBackgroundThread != null && mBackgroundThread.isAlive()) {
            return;
        }
        mBackgroundThread = new HandlerThread("Camera2Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            // quitSafely lets queued camera callbacks finish before the looper exits, and join
            // waits for that. The fields are cleared only if the join completes.
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                logE(TAG, "Stop background thread interrupted: " + e.getMessage());
            }
        }
    }

    private int openCamera() {
        // The handler must exist before manager.openCamera, which delivers mStateCallback on it.
        startBackgroundThread();

        final CameraManager manager = AppUtils.getCameraManager();

        if (manager == null) {
            logE(TAG, "Failed to get camera manager");
            return 500;
        }

        try {
            // 申请相机资源信号量，避免并发问题
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                logE(TAG, "Time out waiting to lock camera opening.");
                return 500;
            }

            // 通过id获得相机信息
            String cameraId = getCameraIdForFacing(manager, mCameraParams.cameraId);
            // Flags the failure so startVideoCapture can try the other facing when fallback is
            // enabled; the permit is returned because no open request was made.
            if (cameraId == null) {
                mCameraOpenFailedByUnknownId = true;
                mCameraOpenCloseLock.release();
                return 500;
            }

            // 获取摄像头特性
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            if (map == null) {
                mCameraOpenCloseLock.release();
                return 500;
            }

            // 检查是否支持YUV_420_888格式
            int[] formats = map.getOutputFormats();
            // Lists every output format the camera reports, named through getFormatName, to the
            // log.
            StringBuilder sb = new StringBuilder();
            sb.append("Supported image formats: ");
            for (int format : formats) {
                sb.append(format).append("(").append(getFormatName(format)).append("), ");
            }
            logI(TAG, sb.toString());

            boolean supportedFormat = false;
            for (int format : formats) {
                if (format == ImageFormat.YUV_420_888) {
                    supportedFormat = true;
                    break;
                }
            }

            if (!supportedFormat) {
                logE(TAG, "YUV_420_888 format is not supported by this camera");
                mCameraOpenCloseLock.release();
                return 500;
            }

            // 选择合适的预览尺寸
            Size previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                    mCameraParams.width, mCameraParams.height);

            // The size is chosen from the SurfaceTexture output sizes, and the reader and the
            // texture buffer both use it, so the two session targets match.
            mCameraPreSize = new CameraPreSize(previewSize.getWidth(), previewSize.getHeight());

            // 创建ImageReader
            mImageReader = ImageReader.newInstance(mCameraPreSize.width, mCameraPreSize.height,
                    ImageFormat.YUV_420_888, /* maxImages */ 4);

            // 后台图像处理Handler
            mImageProcessThread = new HandlerThread("ImageProcessThread");
            // Each open starts a fresh ImageProcessThread; closeCamera quits and joins it.
            mImageProcessThread.start();
            mImageProcessHandler = new Handler(mImageProcessThread.getLooper());

            mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mImageProcessHandler);

            // The open is asynchronous. Success here means only that the request was accepted, and
            // the session is built later in onOpened.
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);

            // Starts the 1500 ms window in which isDropData marks frames as drop frames.
            mCameraOpenTimestamp = System.currentTimeMillis();

            mIsCameraOpened = true;

            // Lets the first frame of this open reach the callback and trigger
            // onFirstVideoCaptureFrame.
            mRecvFirstRawData = false;

            return 0;
        } catch (CameraAccessException e) {
            logE(TAG, "Failed to access camera: " + e.getMessage());
        } catch (InterruptedException e) {
            logE(TAG, "Interrupted while opening camera: " + e.getMessage());
            // An interrupt can only come from tryAcquire, before any permit is held, so this path
            // returns without releasing.
            return 500;
        } catch (Exception e) {
            logE(TAG, "Failed to open camera: " + e.getMessage());
        }
        // Access and other failures fall through to here and return the permit taken above.
        mCameraOpenCloseLock.release();
        return 500;
    }

    private void closeCamera() {
        try {
            // Acquiring without a timeout waits until any pending open has released its permit
            // through mStateCallback, so teardown never overlaps an open in progress.
            mCameraOpenCloseLock.acquire();
            // Marking the camera closed first makes policy updates and setCameraSurfaceTexture
            // skip it; clearing the timestamp ends the drop window.
            mIsCameraOpened = false;
            mCameraOpenTimestamp = 0;
            if (mCaptureSession != null) {
                // Resources close in dependency order: session, then device, then the reader the
                // session wrote into.
                mCaptureSession.close();
                mCaptureSession = null;
            }

            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }

            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }

            if (mImageProcessHandler != null) {
                // Pending image callbacks are dropped before the thread quits, so no frame is
                // handled after the reader is gone.
                mImageProcessHandler.removeCallbacksAndMessages(null);
                mImageProcessHandler = null;
            }

            if (mImageProcessThread != null) {
                mImageProcessThread.quitSafely();
                try {
                    mImageProcessThread.join();
                    mImageProcessThread = null;
                } catch (InterruptedException e) {
                    logE(TAG, "Interrupted while stopping image process thread: " + e.getMessage());
                }
            }
            stopBackgroundThread();
        } catch (InterruptedException e) {
            logE(TAG, "Interrupted while closing camera: " + e.getMessage());
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    private void createCameraPreviewSession() {
        try {
            // Called from onOpened and from setCameraSurfaceTexture; both need the device, a
            // texture and a reader, and otherwise it only logs.
            if (mCameraDevice == null || mSurfaceTexture == null || mImageReader == null) {
                logE(TAG, "Cannot create preview session, camera or texture is null");
                return;
            }

            // Sizing the texture buffers to the chosen preview size matches the preview output to
            // the reader's frames.
            mSurfaceTexture.setDefaultBufferSize(mCameraPreSize.width, mCameraPreSize.height);
            Surface surface = new Surface(mSurfaceTexture);

            final CaptureRequest.Builder builder =
                    mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            mPreviewRequestBuilder = builder;
            mPreviewRequestBuilder.addTarget(surface);
            // Both surfaces are targets of the request, so every repeating frame goes to the
            // display and to the reader.
            mPreviewRequestBuilder.addTarget(mImageReader.getSurface());

            // The policy is applied first, and the CONTROL_MODE set below then replaces the one
            // applyParameters chose.
            applyParameters(mPreviewRequestBuilder);

            // Camera2 参数
            if (mIspProcessingLevel == 0) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT,
                        CameraMetadata.CONTROL_CAPTURE_INTENT_VIDEO_RECORD);
            }

            // USE_SCENE_MODE makes CONTROL_SCENE_MODE, set by applyParameters, govern the 3A
            // routines for this session.
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_USE_SCENE_MODE);

            // The same two surfaces must be listed when the session is created. A null handler
            // delivers these callbacks on the calling thread's looper.
            mCameraDevice.createCaptureSession(
                    Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // 相机已关闭
                            if (mCameraDevice == null) {
                                return;
                            }

                            // 保存session，应用预览
                            mCaptureSession = session;
                            // Continuous focus and auto exposure are added only once the session
                            // is configured. Later resubmissions reuse this builder, so the
                            // settings persist.
                            try {
                                // 启动自动对焦
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                // 自动曝光
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON);

                                // 接下来开始显示
                                session.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);
                            } catch (CameraAccessException e) {
                                logE(TAG, "Failed to start camera preview: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            // On failure mCaptureSession stays unset, so startPreview, zoom and
                            // torch return early.
                            logE(TAG, "Failed to configure capture session");
                        }
                    }, null);
        } catch (CameraAccessException e) {
            logE(TAG, "Failed to create preview session: " + e.getMessage());
        }
    }

    /**
     * Writes the policy fields into a request builder; the caller must submit the request for the
     * changes to take effect.
     */
    private void applyParameters(CaptureRequest.Builder builder) {

        if (mCameraPowerSaveMode == 1) {
            builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_USE_SCENE_MODE);
            builder.set(CaptureRequest.CONTROL_SCENE_MODE, CameraMetadata.CONTROL_SCENE_MODE_NIGHT);
        } else {
            builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        }

        // This step always overwrites CONTROL_SCENE_MODE, so the night scene set for power-save
        // mode survives only when sceneOptimize is also 1.
        if (mDimSceneOptimizeEnabled == 1) {
            builder.set(CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_NIGHT);
        } else {
            builder.set(CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_DISABLED);
        }

        if (mDimWhiteBalanceOptimizeEnabled == 1) {
            builder.set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_TWILIGHT);
        } else {
            builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
        }

        if (mExposureOptimize > 0) {
            // 补偿因子映射
            int exposureCompensation = mExposureOptimize - 3;
            // Clamped to -6..6. For example, a policy value of 10 maps to 7 and is clamped to 6,
            // and a value of 1 maps to -2.
            exposureCompensation = Math.max(-6, Math.min(6, exposureCompensation));
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
        } else {
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0);
        }

        // ISP 增强设置 Camera2 特有
        if (mIspProcessingLevel == 0) {
            // 关闭ISP增强，状态置为关闭
            builder.set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_OFF);
            builder.set(CaptureRequest.NOISE_REDUCTION_MODE, CaptureRequest.NOISE_REDUCTION_MODE_OFF);
            builder.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_OFF);
        } else if (mIspProcessingLevel == 1) {
            // 相应策略1
            builder.set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_FAST);
            builder.set(CaptureRequest.NOISE_REDUCTION_MODE, CaptureRequest.NOISE_REDUCTION_MODE_FAST);
            builder.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_FAST);
        } else if (mIspProcessingLevel == 2) {
            // 相应策略2
            builder.set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_HIGH_QUALITY);
            builder.set(CaptureRequest.NOISE_REDUCTION_MODE, CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY);
            builder.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY);
        }

    }

    /**
     * Reapplies the policy to the live builder, so focus, exposure, torch and crop settings
     * already in it are kept. Before a session exists this does nothing.
     */
    private void updateCameraParameters() {
        if (mPreviewRequestBuilder == null || mCaptureSession == null) {
            return;
        }

        applyParameters(mPreviewRequestBuilder);

        // 更新重复请求
        try {
            mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            logE(TAG, "Failed to update camera parameters: " + e.getMessage());
        }
    }

    /**
     * Returns the first listed camera whose lens facing matches: facing 0 selects LENS_FACING_BACK
     * and 1 selects LENS_FACING_FRONT. Any other value, or no match, gives null.
     */
    private String getCameraIdForFacing(CameraManager cameraManager, int facing) {
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer cameraFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

                // facing 0为后置，1为前置
                if (cameraFacing != null) {
                    if(facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK && cameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        return id;
                    } else if (facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT && cameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                        return id;
                    }
                }
            }
        } catch (CameraAccessException e) {
            logE(TAG, "Failed to get camera id for facing: " + e.getMessage());
        }
        return null;
    }

    /**
     * Sorts the sizes by ascending area and passes them to the inherited findCloselyPreSize. It
     * then returns the original Size with the matching dimensions, or the first unsorted choice if
     * none matches.
     */
    private Size chooseOptimalSize(Size[] choices, int width, int height) {
        // 收集支持的预览尺寸
        List<Size> sizeList = new ArrayList<>();
        for (Size option : choices) {
            sizeList.add(option);
        }

        // 按面积排序
        Collections.sort(sizeList, new Comparator<Size>() {
            @Override
            public int compare(Size s1, Size s2) {
                // Areas are computed as long so large sensor sizes cannot overflow, and signum
                // turns the difference into a valid comparator result.
                return Long.signum(
                        (long) s1.getWidth() * s1.getHeight() - (long) s2.getWidth() * s2.getHeight());
            }
        });

        // 转换为通用尺寸列表
        List<CameraPreSize> preSizeList = new ArrayList<>();
        for (Size size : sizeList) {
            preSizeList.add(new CameraPreSize(size.getWidth(), size.getHeight()));
        }

        // 使用工具方法找到最接近的尺寸
        CameraPreSize optimalSize = findCloselyPreSize(width, height, preSizeList);

        // 找到匹配原尺寸的Size对象
        for (Size option : choices) {
            if (option.getWidth() == optimalSize.width && option.getHeight() == optimalSize.height) {
                return option;
            }
        }

        // 如果没找到完全匹配的，返回第一个
        return choices[0];
    }

    /**
     * Recomputes the camera id from the facing to read the sensor's active array, then returns a
     * centered crop of 1/zoom of each side. For a 4000x3000 array at zoom 2.0 the halves are 1000
     * and 750, giving Rect(1000, 750, 3000, 2250).
     */
    private Rect computeZoomRect(float zoom) {
        try {
            final CameraManager manager = AppUtils.getCameraManager();
            if (manager == null) {
                logE(TAG, "Failed to get camera manager");
                return null;
            }

            String cameraId = getCameraIdForFacing(manager, mCameraParams.cameraId);
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

            Rect activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (activeArray != null) {
                int cropWidth = activeArray.width();
                int cropHeight = activeArray.height();

                // 计算中心点
                int centerX = cropWidth / 2;
                int centerY = cropHeight / 2;

                // 计算裁剪区域
                int halfWidth = (int)(cropWidth / zoom) / 2;
                int halfHeight = (int)(cropHeight / zoom) / 2;

                // 返回放大后的区域
                return new Rect(centerX - halfWidth, centerY - halfHeight,
                        centerX + halfWidth, centerY + halfHeight);
            }
        } catch (Exception e) {
            logE(TAG, "Failed to compute zoom rect: " + e.getMessage());
        }
        return null;
    }

    @Override
    public int getCameraMaxZoom() {
        // A fixed value is returned, not read from the camera; setCameraZoom uses it as its upper
        // bound.
        return 10;
    }

    /**
     * Swaps facing 0 and 1; any other value becomes 0.
     */
    private void selectCameraIdFallback() {

        // 直接比对id
        if (mCameraParams.cameraId == 0) {
            mCameraParams.cameraId = 1;
        } else {
            mCameraParams.cameraId = 0;
        }

        logI(TAG, "Camera id fallback to: " + mCameraParams.cameraId);
    }

    // 更新帧率统计
    private void updateFpsStats() {
        // Uses wall-clock ms between frames. Frames 50 ms apart give an instant rate of 20, and
        // 100 frames over a 5000 ms window give a window average of 20.00.
        long currentTime = System.currentTimeMillis();

        // mStatsStartTime is never cleared on close, so a window can span a close and reopen.
        if (mStatsStartTime == 0) {
            // 初始化统计周期
            mStatsStartTime = currentTime;
            mFrameCountForStats = 0;
        }

        // 更新帧计数
        mFrameCountForStats++;
        // 计算瞬时帧率
        if (mLastFrameTime > 0) {
            double instantFps = 1000.0 / (currentTime - mLastFrameTime);

            // 更新最小帧率
            mMinFps = Math.min(mMinFps, instantFps);
            // 更新最大帧率
            mMaxFps = Math.max(mMaxFps, instantFps);
            // 累加帧率用于计算平均值
            mTotalFps += instantFps;
            mFpsCalculationCount++;
        }

        // 更新上一帧时间戳
        mLastFrameTime = currentTime;

        // 检查是否达到统计周期
        if (currentTime - mStatsStartTime >= STATS_INTERVAL_MS) {
            // 计算周期平均帧率
            double intervalAvgFps = mFrameCountForStats * 1000.0 / (currentTime - mStatsStartTime);

            // 计算瞬时帧率的平均值
            double avgFps = mFpsCalculationCount > 0 ? mTotalFps / mFpsCalculationCount : 0;

            // 记录统计信息
            logI(TAG, String.format(
                    "Camera FPS Stats - Avg: %.2f, Min: %.2f, Max: %.2f, Calc Avg: %.2f, Resolution Range: [%dx%d]-[%dx%d]",
                    intervalAvgFps, mMinFps, mMaxFps, avgFps,
                    mMinWidth, mMinHeight, mMaxWidth, mMaxHeight
            ));

            // 重置统计数据
            mStatsStartTime = currentTime;
            mFrameCountForStats = 0;

            // 只重置帧率相关统计，不重置分辨率
            mMinFps = Double.MAX_VALUE;
            mMaxFps = 0.0;
            mTotalFps = 0.0;
            mFpsCalculationCount = 0;
        }
    }

    /**
     * Returns true while no more than 1500 ms have passed since openCamera. The first check after
     * that clears the timestamp so later frames skip the clock test; a zero timestamp also covers
     * a closed camera. For example, opened at T, frames at T+1200 are dropped and at T+1600 the
     * window ends.
     */
    private boolean isDropData() {
        if (mCameraOpenTimestamp == 0) {
            return false;
        }

        if (System.currentTimeMillis() - mCameraOpenTimestamp <= 1500){
            logI(TAG, "Need drop black preview data...");
            return true;
        }else{
            mCameraOpenTimestamp = 0;
            return false;
        }
    }

    // 用于获取图像格式名称
    private String getFormatName(int format) {
        // Used only to label formats in the log line from openCamera; unknown values show their
        // number.
        switch (format) {
            case android.graphics.ImageFormat.NV21: return "NV21";
            case android.graphics.ImageFormat.YV12: return "YV12";
            case android.graphics.ImageFormat.YUV_420_888: return "YUV_420_888";
            case android.graphics.ImageFormat.YUV_422_888: return "YUV_422_888";
            case android.graphics.ImageFormat.YUV_444_888: return "YUV_444_888";
            case android.graphics.ImageFormat.FLEX_RGB_888: return "FLEX_RGB_888";
            case android.graphics.ImageFormat.FLEX_RGBA_8888: return "FLEX_RGBA_8888";
            case android.graphics.ImageFormat.JPEG: return "JPEG";
            case android.graphics.ImageFormat.DEPTH_POINT_CLOUD: return "DEPTH_POINT_CLOUD";
            case android.graphics.ImageFormat.NV16: return "NV16";
            case android.graphics.ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case android.graphics.ImageFormat.RAW10: return "RAW10";
            case android.graphics.ImageFormat.RGB_565: return "RGB_565";
            case android.graphics.ImageFormat.RAW12: return "RAW12";
            case android.graphics.ImageFormat.DEPTH16: return "DEPTH16";
            case android.graphics.ImageFormat.YUY2: return "YUY2";
            case android.graphics.ImageFormat.Y8: return "Y8";
            case android.graphics.ImageFormat.HEIC: return "HEIC";
            case android.graphics.ImageFormat.PRIVATE: return "PRIVATE";
            case android.graphics.ImageFormat.DEPTH_JPEG: return "DEPTH_JPEG";
            case android.graphics.ImageFormat.RAW_PRIVATE: return "RAW_PRIVATE";
            default: return "UNKNOWN(" + format + ")";
        }
    }
}
