/*
 * Renders one remote device's video, either through a native renderer reached by mNativeHandle or
 * through a Java EGL environment driving a RemoteOpenGLRenderer. Frames come from the native
 * OnFrameRender callback or from direct requestRender calls. requestRender keeps 10-second
 * statistics and hands each frame to EGLEnvImpl, as event 1003 on a dedicated thread or by a
 * direct request otherwise; handleEGLRenderEvent then dispatches it. On the render side, the init
 * event builds the OpenGL renderer and an EGLSurfaceHolder. Each render event then syncs the video
 * size, view size and window, creates or releases the display EGL surface, draws, and reports
 * sustained failure through onRenderError. initRendererInternal must run before frames are
 * accepted, and unInitRendererInternal clears mEGLEnvImpl so that later requests are dropped.
 */
package com.bribetix.myvideoimprove.render;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bribetix.bean.CommonEventBean;
import com.bribetix.bean.RtcLogEventEnum;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.video.bean.VideoRemoteRawDataBean;
import com.bribetix.library.video.egl.EGLEnvImpl;
import com.bribetix.library.video.egl.EGLSurfaceHolder;
import com.bribetix.library.video.egl.EGLSurfaceType;
import com.bribetix.library.video.egl.EGLSurfaceWrap;
import com.bribetix.myvideoimprove.view.VideoRenderView;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 专用于远端视频渲染的类；主要管理渲染线程和提供一个远端专属的 OpenGLRenderer
 */
public class RemoteVideoRenderer extends VideoRendererImpl {

    /**
     * Buffer type for which OnAllocateDirectByteBufferRender keeps the new buffer in mRawBuffer;
     * buffers of any other type are only returned.
     */
    private static final int BUFFER_DIRECT_RENDER = 1;

    private static final boolean LOG_DEBUG_MODE = false; //true 打开调试模式，open log info

    // Render 错误状态码
    private static final int RENDER_ERROR_OPENGL_SUCCESS = 0;
    /**
     * Error codes returned by executingRender: -100 when drawFrame fails and -101 when presenting
     * the EGL surface fails; the render handler treats any nonzero value as a failed frame.
     */
    private static final int RENDER_ERROR_OPENGL_DRAW_FAILED = -100;
    /**
     * Returned when mEGLSurfaceHolder.renderEGLSurface reports false or the holder is null.
     */
    private static final int RENDER_ERROR_OPENGL_FAILED = -101;
    /**
     * Length of the window for requestRender's STAT log; for example, 250 requests in a 10,000 ms
     * window log fps 25.0.
     */
    private static final long REQUEST_RENDER_STATS_INTERVAL = 10_000L; //10s

    /**
     * 渲染模式, 只能选其一
     * 几个常用API / Function
     * setViewSize
     * setRenderMode
     * setMirrorMode
     * setVideoRenderView
     * ......
     */
    public static final int VIDEO_RENDER_MODE_ORIGINAL = 0;
    /**
     * Chosen only at construction. It leaves mRemoteOpenGLRenderer null and routes the setters to
     * the native* methods, while requestRender and handleEGLRenderEvent return at once.
     */
    public static final int VIDEO_RENDER_MODE_NATIVE = 2;

    /**
     * Created by initRendererInternal and given to EGLEnvImpl as its event sink; cleared and
     * nulled by the uninit event.
     */
    private VideoRendererImpl.LocalEGLEventCallBackImpl mLocalEGLEventCallBackImpl;
    /**
     * Non-null in non-native mode between initRendererInternal and unInitRendererInternal.
     * requestRender drops frames while it is null, and a second init throws while it is set.
     */
    private EGLEnvImpl mEGLEnvImpl = null;
    /**
     * Null only in native mode, which is why every use is null-checked.
     */
    private final RemoteOpenGLRenderer mRemoteOpenGLRenderer;

    /**
     * Holds only a weak reference back to this renderer; it is created by the init event and its
     * reference is cleared by the uninit event.
     */
    private LocalEGLSurfaceHolderCallBackImpl mLocalEGLSurfaceHolderCallBackImpl; //类实体绑定，避免重复创建和被 GC
    /**
     * Built on the EGL thread by the init event from the environment's base EGL; it owns the EGL
     * surface for each window and is destroyed by the uninit event.
     */
    private EGLSurfaceHolder mEGLSurfaceHolder;

    /**
     * Window whose display EGL surface currently exists. Null means there is none, so render
     * events skip drawing until handleViewWindow creates one for a window with status 3.
     */
    private Object mViewWindow;
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Last frame size seen by handleVideoSize; a change sets mVideoSizeChanged, which makes the
     * next executingRender present once with renderEGLSurface(window, false).
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mVideoSizeChanged;
    /**
     * Set after more than 1000 ms of continuous draw failures or more than 5 missing-surface
     * checks. Once set, every render event returns early; nothing in this class clears it.
     */
    private boolean mWaitForDestroy;
    /**
     * Counts missing-surface checks over the renderer's lifetime; the sixth check triggers
     * onRenderError.
     */
    private int mCheckDisplayEGLSurfaceCount;
    /**
     * Throttles checkDisplayEGLSurfaceStatus to once per second.
     */
    private long mLastCheckDisplayEGLSurfaceStatus;
    /**
     * After a failed createEGLSurface, further attempts wait until more than 1000 ms have passed
     * since mLastCrateEGLSurfaceTimestamp.
     */
    private boolean mIsFailedCreateEGLSurface;
    private long mLastCrateEGLSurfaceTimestamp;
    /**
     * Volatile because waitForTextureUpdate may set it from another thread while the render path
     * reads it.
     */
    private volatile boolean mWaitForTextureUpdate;

    /**
     * Filled frame by frame and printed, then cleared, by the 10-second status log in
     * handleEGLEventForRending; the uninit event also clears them.
     */
    private final List<Integer> mRenderErrorList = new ArrayList<>();
    private final List<Integer> mRenderFpsList = new ArrayList<>();
    /**
     * Success count feeding calcRenderFps; mLastRenderSuccessCount and mLastRenderTimestamp hold
     * its last sample point.
     */
    private long mRenderSuccessCount;
    private long mLastRenderSuccessCount;
    private long mLastRenderTimestamp;
    /**
     * Start of the current run of consecutive draw failures; 0 means the last frame succeeded.
     */
    private long mLastRenderErrorTimestamp;
    private long mLastRenderPrintLogTimestamp;
    /**
     * Cumulative failed draws, printed in the status log when no per-frame errors are pending.
     */
    private long mRenderFailedCount;

    private long mLastCheckViewStatusTimestamp;
    /**
     * Direct buffer allocated on request of the native layer and wrapped by OnFrameRender when
     * GlobalConfig.mRemoteVideoTransByBuffer is set; dropped on uninit.
     */
    private ByteBuffer mRawBuffer;

    protected OnRemoteVideoRendererCallBack mOnRemoteVideoRendererCallBack;
    private final String mDeviceId;
    private final String mChannelName;
    private final long mUid;
    private int mPerOptRenderMode = VIDEO_RENDER_MODE_ORIGINAL;
    private boolean mUseDedicatedThread = true; //默认值，使用专属渲染线程
    /**
     * Recorded by the init event and compared during render and uninit only to log mismatches;
     * nothing is blocked by it.
     */
    private long mEGLThreadId = 0L; //EGL渲染线程初始化的线程 id，后续渲染线程一致性及完整性校验
    /**
     * Stays 0 until nativeCreate runs in native mode and is passed to every native setter.
     */
    private long mNativeHandle = 0L;

    /**
     * Six separate log throttles, one per early-return branch of handleEGLEventForRending, so a
     * repeating condition floods only its own message; see isPrintLog.
     */
    private final LogFastPrintBean mLogFastPrintErrorBean0 = new LogFastPrintBean();
    private final LogFastPrintBean mLogFastPrintErrorBean1 = new LogFastPrintBean();
    private final LogFastPrintBean mLogFastPrintErrorBean2 = new LogFastPrintBean();
    private final LogFastPrintBean mLogFastPrintErrorBean3 = new LogFastPrintBean();
    private final LogFastPrintBean mLogFastPrintErrorBean4 = new LogFastPrintBean();
    private final LogFastPrintBean mLogFastPrintErrorBean5 = new LogFastPrintBean();

    private long mInitRenderTime = 0L; //第一次初始化 OpenGL 的时间点
    private long mInitFirstRenderElapsed = 0L; //第一次初始化 OpenGL 渲染的耗时
    /**
     * Stamped by onUpdate; executingRender measures the time to the first successful draw after
     * it.
     */
    private long mUpdateRenderTime = 0L; //最近一次 Update 的时间点
    private long mUpdateFirstRenderElapsed = 0L; //第一次 Update 到首次渲染的耗时


    // 渲染质量相关统计数据
    private long mRequestRenderCount = 0L; //requestRender 请求次数，包含失败
    /**
     * The mLast* fields snapshot the counters at the start of the current 10-second window so
     * requestRender can log per-window differences.
     */
    private long mLastRequestRenderCount = 0L; //上次 requestRender 请求次数
    private long mLastRequestRenderTimestamp = 0L; //最近一次统计的时间戳
    private long mTotalRenderTime = 0L; //累加的渲染时间，用来计算平均值渲染耗时
    private long mLastTotalRenderTime = 0L; //上次累加的渲染时间
    private long mMaxRenderTime = 0L; //requestRender 时间段的最大渲染时长
    private long mLastMaxRenderTime = 0L; //上次 requestRender 的最大渲染时长

    /**
     * Atomic because they are written on the render path and read by requestRender's statistics,
     * which may run on another thread.
     */
    private AtomicLong mLastRenderEglSurfaceSpend = new AtomicLong(0L);
    private AtomicLong mLastRenderVideoSizeSpend = new AtomicLong(0L);
    private AtomicLong mLastRenderViewSizeSpend = new AtomicLong(0L);
    private AtomicLong mLastRenderViewWindowSpend = new AtomicLong(0L);

    /**
     * 构造 渲染类
     *
     * @param channelName                  频道名
     * @param uid                          用户id
     * @param deviceId                     设备
     * @param onRemoteVideoRendererCallBack 回调接口
     * @param useDedicatedThread           是否使用独立渲染线程
     * @param renderMode                   渲染模式
     */
    public RemoteVideoRenderer(String channelName, long uid, String deviceId, OnRemoteVideoRendererCallBack onRemoteVideoRendererCallBack, boolean useDedicatedThread, int renderMode) {
        super(null);
        mUseDedicatedThread = useDedicatedThread;
        mPerOptRenderMode = renderMode;
        mChannelName = channelName;
        mUid = uid;
        mDeviceId = deviceId;
        mOnRemoteVideoRendererCallBack = onRemoteVideoRendererCallBack;

        // TAG combines the watcher prefix with the device id and is also handed to the OpenGL
        // renderer so their logs share a prefix.
        mLogWatcher = "RVW";
        TAG = "[" + mLogWatcher + "]RemoteVideoRenderer<" + mDeviceId + ">";
        // Native mode builds no Java renderer; the OpenGL path exists only for the other modes.
        if (mPerOptRenderMode != VIDEO_RENDER_MODE_NATIVE) {
            mRemoteOpenGLRenderer = new RemoteOpenGLRenderer(mChannelName, mDeviceId, this);
            mRemoteOpenGLRenderer.setTAG(TAG);
        } else {
            mRemoteOpenGLRenderer = null;
        }
        logI("RemoteVideoRenderer Construct Done. mUseDedicatedThread=" + mUseDedicatedThread + ", channelName=" + channelName + ", uid=" + uid + ", deviceId=" + deviceId);
    }

    /**
     * 为其 log 添加唯一标识
     */
    public String getIdentifier() {
        // For example, channel "c1", uid 7 and device "d" give "<c1-7-d>".
        return "<" + mChannelName + "-" + mUid + "-" + mDeviceId + ">";
    }

    /**
     * 获取 native 渲染实例句柄
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * 获取 EGL 环境标识，native 模式固定为 1
     */
    public long getEGLEnvId() {
        // Native mode reports 1, a missing environment reports 0, and otherwise the identity hash
        // is masked to an unsigned 32-bit value, so a hash of -1 becomes 4294967295.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) return 1L;
        if (mEGLEnvImpl == null) return 0L;
        long id = System.identityHashCode(mEGLEnvImpl) & 0x00000000_FFFFFFFFL;
        return id;
    }

    /**
     * 获取是否启动专用渲染线程
     * return: true 专用线程
     */
    public boolean getUseDedicatedThread() {
        return mUseDedicatedThread;
    }

    public SurfaceTexture getSurfaceTexture() {
        // Null in native mode, or whatever the Java renderer returns otherwise.
        return mRemoteOpenGLRenderer != null ? mRemoteOpenGLRenderer.getSurfaceTexture() : null;
    }

    /**
     * 设置渲染模式
     */
    @Override
    public void setRenderMode(int renderMode) {
        // The Java renderer and the native handle are checked independently; in practice only one
        // of them applies, depending on the mode.
        if (mRemoteOpenGLRenderer != null) {
            mRemoteOpenGLRenderer.setRenderMode(renderMode);
        }
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            nativeSetRenderMode(mNativeHandle, renderMode);
        }
    }

    /**
     * 设置画面镜像模式
     *
     * @param mirrorMode 镜像模式
     */
    public void setMirrorMode(int mirrorMode) {
        if (mRemoteOpenGLRenderer != null) {
            mRemoteOpenGLRenderer.setMirrorMode(mirrorMode);
        }
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            // The native side takes a boolean, which is true only when mirrorMode equals 160201.
            nativeSetMirrorMode(mNativeHandle, mirrorMode == 160201);
        }
    }

    /**
     * 设置渲染区域大小
     *
     * @param viewWidth  view 宽
     * @param viewHeight view 高
     */
    @Override
    public void setViewSize(int viewWidth, int viewHeight) {
        if (mRemoteOpenGLRenderer != null) {
            mRemoteOpenGLRenderer.setViewSize(viewWidth, viewHeight);
        }
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            nativeSetViewSize(mNativeHandle, viewWidth, viewHeight);
        }
    }

    /**
     * 记录 Update 的时间点，用于统计 Update 到首次渲染的耗时
     */
    public void onUpdate() {
        // Zeroing the elapsed value lets executingRender record the delay to the next successful
        // draw exactly once.
        mUpdateRenderTime = System.currentTimeMillis();
        mUpdateFirstRenderElapsed = 0L; //重置标志
    }

    /**
     * 该方法为远端视频渲染新增的透传信令处理的方法。
     *
     * @param signal 信令对象
     * @param cmd    信令类型
     */
    public void handleRemoteVideoPassThroughCmd(Object signal, int cmd) {
        if (mEGLEnvImpl != null) {
            mEGLEnvImpl.handlePassThroughCmd(signal, cmd);
        } else {
            logW("<PassThroughCmd> <WARN> EGLEnvImpl is null. return.");
        }
    }


    /**
     * 请求渲染
     *
     * @param bean 待渲染的视频数据
     * @param tag  请求来源标识，用于统计日志
     */
    public void requestRender(VideoRemoteRawDataBean bean, String tag) {
        // Returns before any statistics are touched, so native mode logs no STAT lines.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) return; //native 优化无需执行渲染处理

        mRequestRenderCount += 1;
        long now = System.currentTimeMillis();
        // The first call only records a baseline because mLastRequestRenderTimestamp is still 0.
        // Later windows log, for example, 300 requests in 10,000 ms as fps 30.0, and 600 ms of
        // accumulated spend as an average of 2.00 ms.
        if (now - mLastRequestRenderTimestamp >= REQUEST_RENDER_STATS_INTERVAL) { //  每10s记录一次渲染耗时情况
            if (mLastRequestRenderTimestamp > 0) { //首次进入只记录基准
                long diffCount = mRequestRenderCount - mLastRequestRenderCount;
                //  1s 内的请求次数
                float fps = 1000 * ((float) (diffCount)) / (now - mLastRequestRenderTimestamp);
                long diffTotal = mTotalRenderTime - mLastTotalRenderTime;
                float avgSpend = 0.0f;
                if (diffCount > 0) {
                    avgSpend = ((float) diffTotal) / diffCount;
                }
                // Largest single render time seen since the previous STAT log.
                long maxRenderTime = mMaxRenderTime;

                long eglSurfaceSpend = mLastRenderEglSurfaceSpend.get();
                long videoSizeSpend = mLastRenderVideoSizeSpend.get();
                long viewSizeSpend = mLastRenderViewSizeSpend.get();
                long viewWindowSpend = mLastRenderViewWindowSpend.get();
                logI("<STAT> <RemoteVideoRenderer> " +
                        "{tag:" + tag +
                        ", deviceId:" + mDeviceId +
                        ", mUseDedicatedThread:" + mUseDedicatedThread +
                        ", fps:" + String.format("%.1f", fps) +
                        ", frames:" + mRequestRenderCount +
                        ", renderSpend(ms): { " +
                        "eglSurface:" + eglSurfaceSpend +
                        ", videoSize:" + videoSizeSpend +
                        ", viewSize:" + viewSizeSpend +
                        ", viewWindow:" + viewWindowSpend +
                        ", total:" + diffTotal +
                        ", avg:" + String.format("%.2f", avgSpend) +
                        ", max:" + maxRenderTime +
                        ", init-first-Elapsed:" + mInitFirstRenderElapsed +
                        ", update-first-Elapsed:" + mUpdateFirstRenderElapsed +
                        "}}");
            }

            //复位
            mLastRequestRenderCount = mRequestRenderCount;
            // Starts a new window; the maximum restarts at 0 so each log shows only its own
            // window's peak.
            mLastRequestRenderTimestamp = now;
            mLastTotalRenderTime = mTotalRenderTime;
            mLastMaxRenderTime = mMaxRenderTime;
            mMaxRenderTime = 0L;
        }

        long spend = 0L;
        // With a dedicated thread, the bean is wrapped as event 1003 for the EGL environment,
        // which routes it to handleEGLRenderEvent. Otherwise it goes through handleRequestRender.
        // Either way the environment's last render spend is read right after.
        if (mUseDedicatedThread) {
            if (mEGLEnvImpl == null) {
                return;
            }
            CommonEventBean commonEventBean = new CommonEventBean();
            commonEventBean.mObject = bean;
            commonEventBean.mEventType = 1003;
            mEGLEnvImpl.handleRendererEvent(commonEventBean);
            spend = mEGLEnvImpl.getRenderSpend();
        } else {
            if (mEGLEnvImpl == null) {
                return;
            }
            mEGLEnvImpl.handleRequestRender(bean);
            spend = mEGLEnvImpl.getRenderSpend();
        }

        // Accumulates spend for the average and tracks the window maximum.
        mTotalRenderTime += spend;
        if (spend > mMaxRenderTime) {
            mMaxRenderTime = spend;
        }
    }

    /**
     * 进入等待纹理更新状态，此时没有数据的渲染请求会被跳过。
     */
    public void waitForTextureUpdate() {
        // While set, render events whose bean carries no data are skipped after sizes and window
        // have been synced.
        mWaitForTextureUpdate = true;
    }

    /**
     * 停止等待纹理更新
     */
    public void stopWaitForTextureUpdate() {
        mWaitForTextureUpdate = false;
    }

    @Override
    protected int initRendererInternal() {
        // Native mode only creates the native instance; no EGL environment or timing is set up.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            mNativeHandle = nativeCreate(mDeviceId);
        } else {
            // A second init without an uninit in between is rejected with an exception.
            if (mEGLEnvImpl != null) {
                throw new RuntimeException(getIdentifier() + " EGL Thread already exist! id = " + mDeviceId);
            }
            mLocalEGLEventCallBackImpl = new LocalEGLEventCallBackImpl(this);

            String name = "VRTE:" + mDeviceId;
            // Names the render thread "VRTE:" followed by the device id.
            mEGLEnvImpl = new EGLEnvImpl(mUseDedicatedThread, name, mDeviceId, mLocalEGLEventCallBackImpl);
            mEGLEnvImpl.setIgnoreInitCheck(true);

            String tag = "RVW][" + TAG;
            mEGLEnvImpl.setTAG(tag);

            // Only the dedicated-thread setup initialises EGL here, synchronously;
            // unInitRendererInternal mirrors this with unInitEGL.
            if (mUseDedicatedThread) {
                mEGLEnvImpl.initEGL14Sync(null);
            }

            //仅仅为了统计而已
            mInitRenderTime = System.currentTimeMillis(); //第一次初始化 OpenGL 的时间点
            mInitFirstRenderElapsed = 0L; //第一次初始化 OpenGL 渲染的耗时
        }
        return RENDER_ERROR_OPENGL_SUCCESS;
    }

    @Override
    protected void unInitRendererInternal() {
        // Native mode releases the native instance through its handle.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            nativeRelease(mNativeHandle);
        } else {
            if (mEGLEnvImpl == null) {
                throw new RuntimeException(getIdentifier() + " EGL Thread already destroy! id = " + mDeviceId);
            }
            if (mUseDedicatedThread) {
                mEGLEnvImpl.unInitEGL();
            }
            mEGLEnvImpl.destroyEGLThread();
            // Nulling the environment makes later requestRender calls return early and allows a
            // fresh initRendererInternal.
            mEGLEnvImpl = null;
        }
        mRawBuffer = null;
    }

    @Override
    protected void setVideoRenderViewInternal(VideoRenderView videoRenderView) {
        // Native mode passes the view and its size to the native side, or a null view with zero
        // size to detach it.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) {
            if (videoRenderView == null) {
                nativeSetVideoWindow(mNativeHandle, null, 0, 0, 0, 0);
            } else {
                nativeSetVideoWindow(mNativeHandle, videoRenderView.getView(), 0, 0, videoRenderView.getViewWidth(), videoRenderView.getViewHeight());
            }
        } else {
            // Only a null view needs work here. The dedicated thread gets sync event 1100, which
            // releases the EGL surface; otherwise the owner is told through onEglSurfaceRelease. A
            // non-null view is picked up by the next render event, which reads mVideoRenderView
            // under mLock.
            if (videoRenderView == null) { // Render View 置空，释放 EGL Surface
                if (mUseDedicatedThread) {
                    CommonEventBean commonEventBean = new CommonEventBean();
                    commonEventBean.mEventType = 1100;
                    mEGLEnvImpl.handleSyncMessage(commonEventBean);
                } else {
                    if (mOnRemoteVideoRendererCallBack != null) {
                        mOnRemoteVideoRendererCallBack.onEglSurfaceRelease(mChannelName, mUid, mDeviceId);
                    }
                }
            }
        }
        logI(getIdentifier() + " videoRenderView:" + videoRenderView);
    }

    @Override
    protected void handleEGLRenderEvent(CommonEventBean eventBean) {
        // Dispatches by event type; types other than 1000, 1001, 1003 and 1100 are ignored.
        if (mPerOptRenderMode == VIDEO_RENDER_MODE_NATIVE) return;
        switch (eventBean.mEventType) {
            case 1000: //初始化
                handleEGLEventForInit();
                break;
            case 1001: //销毁
                handleEGLEventForUnInit();
                break;
            case 1003: //渲染
                handleEGLEventForRending((VideoRemoteRawDataBean) eventBean.mObject);
                break;
            case 1100: //当 VideoRenderView 置空时需要调用该逻辑，释放 EGL Surface
                handleEGLEVentForReleaseEGLSurface();
                break;
        }
    }

    @Override
    protected void handleEGLRenderError(int errorType) {
    }

    private void handleEGLEventForInit() {
        logI(getIdentifier() + " <EGL-Event> EGL thread init start. mEGLState:" + mEGLState);
        // State 2 is the initialised state named in the log, so a repeated init event does
        // nothing.
        if (mEGLState == 2) {
            logI(getIdentifier() + " <EGL-Event> mEGLState is STATE_INIT - Repeat CALL? return directed|");
            return;
        }
        if (mEGLEnvImpl == null) return;
        mEGLState = 2;
        // Reached only outside native mode, where the Java renderer exists.
        mRemoteOpenGLRenderer.initRenderer();

        mLocalEGLSurfaceHolderCallBackImpl = new LocalEGLSurfaceHolderCallBackImpl(this);
        mEGLSurfaceHolder = new EGLSurfaceHolder(mEGLEnvImpl.getBaseEGL(), mLocalEGLSurfaceHolderCallBackImpl);
        mEGLSurfaceHolder.setTAG(TAG);

        // The thread handling the init event is recorded for the consistency warnings in the
        // render and uninit handlers.
        mEGLThreadId = Thread.currentThread().getId();
        logI(getIdentifier() + " <EGL-Event> EGL thread init finish. [threadId]:" + mEGLThreadId + ", mEGLState:" + mEGLState);
    }

    private void handleEGLEventForUnInit() {
        logI(getIdentifier() + " <EGL-Event> EGL thread resource clear start. mEGLState:" + mEGLState);

        // State 1 is the uninitialised state, so a repeated uninit event does nothing.
        if (mEGLState == 1) {
            logI(getIdentifier() + " <EGL-Event> mEGLState is STATE_UNINIT - Repeat CALL? return directed!");
            return;
        }

        mEGLState = 1;

        if (mRemoteOpenGLRenderer != null) {
            mRemoteOpenGLRenderer.clearResource();
        }

        // Sizes and window are zeroed so that after a re-init handleVideoSize and handleViewSize
        // see every size as new.
        mEGLSurfaceHolder.destroy();
        mEGLSurfaceHolder = null;
        mViewWindow = null;
        mViewWidth = 0;
        mViewHeight = 0;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mRenderFpsList.clear();
        mRenderErrorList.clear();
        mLocalEGLEventCallBackImpl.clearResource();
        // Clearing the weak reference stops holder callbacks from reaching this renderer's OpenGL
        // renderer.
        mLocalEGLSurfaceHolderCallBackImpl.mOutReference.clear();
        mLocalEGLEventCallBackImpl = null;
        mLocalEGLSurfaceHolderCallBackImpl = null;
        // With the owner callback gone, no further frame-finish or error notifications are sent.
        mOnRemoteVideoRendererCallBack = null;

        long threadId = Thread.currentThread().getId();
        if (threadId != mEGLThreadId) {
            logW(getIdentifier() + " <EGL-Event> EGL thread is NOT the INIT-Thread. [mEGLThreadId]:" + mEGLThreadId + ", [threadId]:" + threadId);
        }

        logI(getIdentifier() + " <EGL-Event> EGL thread resource clear finish. [threadId]:" + threadId + ", mEGLState:" + mEGLState);
    }

    private void handleEGLEventForRending(VideoRemoteRawDataBean bean) {
        // The checks run in a fixed order: state, thread, pending destroy, zero size, null view,
        // then size and window sync. Each failing branch logs through its own throttle. Each
        // passed check resets that throttle, so a recurring problem is logged again right away.
        if (mEGLState == 1) {
            if (isPrintLog(mLogFastPrintErrorBean1)) {
                logE(getIdentifier() + " <EGL-Event> The EGL thread already unInitialize or not initialize?");
            }
            return;
        }

        long threadId = Thread.currentThread().getId();
        if (mEGLThreadId != 0 && threadId != mEGLThreadId) { //仅在这里校验一份即可
            if (isPrintLog(mLogFastPrintErrorBean0)) {
                logW(getIdentifier() + " <EGL-Event> EGL thread is NOT the INIT-Thread. [mEGLThreadId]:" + mEGLThreadId + ", [threadId]:" + threadId);
            }
        }
        resetPrintErrorLogBean(mLogFastPrintErrorBean1);

        //判断是否正在等待异常重置，如果是则跳过渲染处理
        if (mWaitForDestroy) {
            if (isPrintLog(mLogFastPrintErrorBean2)) {
                logE(getIdentifier() + " <EGL-Event> Waiting for destroy renderer.");
            }
            return;
        }
        resetPrintErrorLogBean(mLogFastPrintErrorBean2);

        if (bean.mWidth == 0 || bean.mHeight == 0) {
            if (isPrintLog(mLogFastPrintErrorBean3)) {
                logE(getIdentifier() + " <EGL-Event> The video data size is zero!");
            }
            return;
        }
        resetPrintErrorLogBean(mLogFastPrintErrorBean3);

        VideoRenderView videoRenderView;
        int viewWidth, viewHeight;
        int viewWindowStatus;
        Object viewWindow;
        //   加锁用以保证 videoRenderView 中回调的参数是成对的，即 width，height，window 三个参数是对应的，不能有的对应新，有的对应旧的。
        synchronized (mLock) {
            // The view reference and its width, height, status and window are copied together
            // under the lock so that the rest of the frame uses one consistent snapshot.
            videoRenderView = mVideoRenderView;
            if (videoRenderView == null) {
                if (isPrintLog(mLogFastPrintErrorBean4)) {
                    logW(getIdentifier() + " <EGL-Event> The VideoRenderView is null!");
                }
                return;
            }
            viewWidth = videoRenderView.getViewWidth();
            viewHeight = videoRenderView.getViewHeight();
            viewWindowStatus = videoRenderView.getWindowStats();
            viewWindow = videoRenderView.getViewWindow();
        }
        resetPrintErrorLogBean(mLogFastPrintErrorBean4);

        int ret = RENDER_ERROR_OPENGL_SUCCESS;

        // Video size, view size and window are synced before the texture-wait and window checks,
        // so size changes are applied even for frames that are then skipped.
        handleVideoSize(bean.mWidth, bean.mHeight);

        handleViewSize(viewWidth, viewHeight);
        handleViewWindow(videoRenderView, viewWindowStatus, viewWindow);

        // 等待纹理更新时跳过没有数据的渲染请求
        if (bean.mData == null && mWaitForTextureUpdate) {
            return;
        }

        // Null when the window status is not 3, when creation failed, or while a creation retry is
        // being throttled.
        if (mViewWindow == null) {
            if (isPrintLog(mLogFastPrintErrorBean5)) {
                logI(getIdentifier() + " <EGL-Event> View's window is null. view: " + videoRenderView.getView() + ", viewWindowStatus: " + transformWindowStatusToString(viewWindowStatus));
            }
            return;
        }
        resetPrintErrorLogBean(mLogFastPrintErrorBean5);

        // A missing surface for an existing window leads to the throttled diagnosis and release in
        // checkDisplayEGLSurfaceStatus.
        EGLSurfaceWrap eglSurfaceWrap = mEGLSurfaceHolder.getEGLSurface(mViewWindow);
        if (eglSurfaceWrap == null) {
            checkDisplayEGLSurfaceStatus(videoRenderView, viewWindowStatus);
            return;
        }

        long now = System.currentTimeMillis();

        //执行真正的渲染
        ret = executingRender(mViewWindow, bean);

        long now2 = System.currentTimeMillis();
        // Stores the duration of executingRender for requestRender's STAT log.
        mLastRenderEglSurfaceSpend.set(System.currentTimeMillis() - now);


        //这里为渲染连续错误提前处理，如果遇到错误则回调上层
        if (ret == RENDER_ERROR_OPENGL_SUCCESS) {
            // On success the frame is counted and an fps sample is taken at most once per second.
            // The owner is notified, and clearing the error timestamp ends any failure run.
            mRenderSuccessCount++;
            int fps = calcRenderFps(now2);
            if (fps != -1) {
                mRenderFpsList.add(fps);
            }

            int spend = (int) (now2 - now);
            if (mOnRemoteVideoRendererCallBack != null) {
                mOnRemoteVideoRendererCallBack.onRenderFrameFinish(mChannelName, mUid, mDeviceId);
            }
            mLastRenderErrorTimestamp = 0L;
        } else {
            mRenderFailedCount++;
            mRenderErrorList.add(ret);
            // The first failure stamps the start of the run. For example, failures at 0, 500 and
            // 1200 ms make the third one set mWaitForDestroy and report the error; any success in
            // between restarts the run.
            if (mLastRenderErrorTimestamp == 0L) mLastRenderErrorTimestamp = now2;
            if (now2 - mLastRenderErrorTimestamp > 1000L) {
                logI(getIdentifier() + " <EGL-Event> EGL thread error, waiting for destroy renderer!");
                mWaitForDestroy = true;
                if (mOnRemoteVideoRendererCallBack != null) {
                    mOnRemoteVideoRendererCallBack.onRenderError(mChannelName, mDeviceId);
                    // Returns early only when a callback exists; otherwise the periodic status log
                    // below still runs.
                    return;
                }
            }
        }

        // At most every 10 seconds the per-frame errors, or the fps samples if there were no
        // errors, are logged together with the view and its parent, and both lists are emptied.
        if ((now - mLastRenderPrintLogTimestamp) > 10000) {
            String status;
            if (mRenderErrorList.size() > 0) {
                status = "error array: " + Arrays.toString(mRenderErrorList.toArray());
            } else {
                status = "render fps array: " + Arrays.toString(mRenderFpsList.toArray()) + ", error: " + mRenderFailedCount;
            }
            mRenderFpsList.clear();
            mRenderErrorList.clear();
            mLastRenderPrintLogTimestamp = now;
            // Access to the view and its parent is wrapped so that an exception only changes the
            // log text and never aborts rendering.
            try {
                View view = videoRenderView.getView();
                ViewParent parent = view != null ? view.getParent() : null;
                logI(getIdentifier() + " <EGL-Event> OpenGL render status, [threadId]:" + threadId + ", " + status + ", view: " + view +
                        ", windowStatus: " + transformWindowStatusToString(viewWindowStatus) + ", parent:" + parent);
            } catch (Exception e) {
                logI(getIdentifier() + " <EGL-Event> OpenGL render status, [threadId]:" + threadId + ", " + status + ", view: " + videoRenderView.getView() +
                        ", windowStatus: " + transformWindowStatusToString(viewWindowStatus) + ", Exception:" + e.getMessage());
            }
        }
    }

    private void handleEGLEVentForReleaseEGLSurface() {
        logI(getIdentifier() + " <EGL-Event> EGLSurface release start. mViewWindow:" + mViewWindow + ", mEGLState:" + mEGLState);
        if (mEGLState == 1) {
            logI(getIdentifier() + " <EGL-Event> The EGL thread already unInitialize or not initialize? mEGLState:" + mEGLState);
            return;
        }
        // The window field is cleared even if the release fails, so a later window can still get a
        // new surface.
        if (mViewWindow != null && mEGLSurfaceHolder != null) {
            if (!mEGLSurfaceHolder.releaseEGLSurface(mViewWindow)) {
                logE(getIdentifier() + " Failed to release old EGLSurface object! old: " + mViewWindow);
            } else {
                logI(getIdentifier() + " Succeed in releasing old EGLSurface object! old: " + mViewWindow);
            }
            mViewWindow = null; //这里需要置空，代表 window 已经全部销毁，不管是成功还是失败，否则后续无法进入添加逻辑
        }

        long threadId = Thread.currentThread().getId();
        logI(getIdentifier() + " <EGL-Event> EGLSurface release finish. [threadId]:" + threadId + ", mEGLState:" + mEGLState);
    }

    private void handleVideoSize(int videoWidth, int videoHeight) {
        // Equal sizes do nothing; a change forwards the new size to the OpenGL renderer and times
        // the call.
        if (videoWidth != mVideoWidth || videoHeight != mVideoHeight) {
            logI(getIdentifier() + " Handle video size, width: " + videoWidth + ", height: " + videoHeight);
            mVideoSizeChanged = true;
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            long now = System.currentTimeMillis();
            if (mRemoteOpenGLRenderer != null) {
                mRemoteOpenGLRenderer.setRenderSize(videoWidth, videoHeight);
            }
            mLastRenderVideoSizeSpend.set((System.currentTimeMillis() - now));
        }
    }

    private void handleViewSize(int viewWidth, int viewHeight) {
        // A zero width or height is ignored, keeping the last valid view size.
        if (viewWidth != 0 && viewHeight != 0) {
            if (mViewWidth != viewWidth || mViewHeight != viewHeight) {
                logI(getIdentifier() + " Handle view size, width: " + viewWidth + ", height: " + viewHeight);
                mViewWidth = viewWidth;
                mViewHeight = viewHeight;
                long now = System.currentTimeMillis();
                if (mRemoteOpenGLRenderer != null) {
                    mRemoteOpenGLRenderer.setViewSize(viewWidth, viewHeight);
                }
                mLastRenderViewSizeSpend.set((System.currentTimeMillis() - now));
            }
        }
    }

    //窗口变化时释放旧的 EGLSurface，窗口就绪时为新窗口创建 EGLSurface
    private void handleViewWindow(VideoRenderView videoRenderView, int viewWindowStatus, Object viewWindow) {
        // With status 3, a null window or the current window needs no work. Any other status, or a
        // new window with status 3, first releases the existing surface, and a new one is created
        // only for status 3.
        if (viewWindowStatus == 3) {
            if (viewWindow == null) return;
            if (viewWindow == mViewWindow) return;
        }
        long now = System.currentTimeMillis();

        if (mViewWindow != null && mEGLSurfaceHolder != null) {
            if (!mEGLSurfaceHolder.releaseEGLSurface(mViewWindow)) {
                logE(getIdentifier() + " Failed to release old EGLSurface object! old: " + mViewWindow + ", view: " + videoRenderView);
            } else {
                logI(getIdentifier() + " Succeed in releasing old EGLSurface object! old: " + mViewWindow + ", view: " + videoRenderView);
            }
        }
        mViewWindow = null;

        if (viewWindowStatus == 3) {
            boolean isTheSuccess = false;
            // After a failure, the next attempt waits more than 1000 ms from the last stamped
            // retry. For example, a retry stamped at 5000 blocks frames at 5400 and 6000, and a
            // frame at 6001 tries again. Until then mViewWindow stays null.
            if (mIsFailedCreateEGLSurface) {
                long now2 = System.currentTimeMillis();
                if (now2 - mLastCrateEGLSurfaceTimestamp <= 1000) {
                    mLastRenderViewWindowSpend.set((System.currentTimeMillis() - now));
                    return;
                }
                mLastCrateEGLSurfaceTimestamp = now2;
                isTheSuccess = mEGLSurfaceHolder != null && mEGLSurfaceHolder.createEGLSurface(EGLSurfaceType.DISPLAY, viewWindow);
            } else {
                isTheSuccess = mEGLSurfaceHolder != null && mEGLSurfaceHolder.createEGLSurface(EGLSurfaceType.DISPLAY, viewWindow);
            }
            if (!isTheSuccess) {
                logE(getIdentifier() + " Failed to add new EGLSurface object. window: " + viewWindow + ", view: " + videoRenderView);
                mIsFailedCreateEGLSurface = true;
                mLastRenderViewWindowSpend.set((System.currentTimeMillis() - now));
                return;
            }
            // A successful creation ends retry throttling and makes this window the current one.
            mIsFailedCreateEGLSurface = false; //重置

            mViewWindow = viewWindow;
            logI(getIdentifier() + " EGLSurface create success! window: " + viewWindow + ", view: " + videoRenderView);
        }
        mLastRenderViewWindowSpend.set((System.currentTimeMillis() - now));
    }

    private int executingRender(Object window, VideoRemoteRawDataBean bean) {
        int ret = RENDER_ERROR_OPENGL_SUCCESS;
        // Without a Java renderer there is nothing to draw, and the frame counts as a success.
        if (mRemoteOpenGLRenderer == null) {
            return RENDER_ERROR_OPENGL_SUCCESS;
        }
        if (!mRemoteOpenGLRenderer.drawFrame(bean)) {
            return RENDER_ERROR_OPENGL_DRAW_FAILED;
        }
        // Both first-render delays are set only once, on the first successful draw after their
        // start stamp is set; they are read by the STAT log.
        if (mInitRenderTime != 0L && mInitFirstRenderElapsed == 0L) { //计算第一次初始化渲染的耗时
            mInitFirstRenderElapsed = System.currentTimeMillis() - mInitRenderTime;
        }

        if (mUpdateRenderTime != 0L && mUpdateFirstRenderElapsed == 0L) { //计算第一次 Update 渲染的耗时（过滤无效）
            mUpdateFirstRenderElapsed = System.currentTimeMillis() - mUpdateRenderTime;
        }

        // After a video size change, the surface is presented once with false and the result is
        // not checked. Otherwise it is presented with true, and a false result becomes -101.
        if (mVideoSizeChanged) {
            if (mEGLSurfaceHolder != null) {
                mEGLSurfaceHolder.renderEGLSurface(window, false);
            }
            mVideoSizeChanged = false;
            return RENDER_ERROR_OPENGL_SUCCESS;
        }
        boolean result = false;
        if (mEGLSurfaceHolder != null) {
            result = mEGLSurfaceHolder.renderEGLSurface(window, true);
        }
        if ((!result)) {
            return RENDER_ERROR_OPENGL_FAILED;
        }

        return ret;
    }

    /**
     * Uses a weak reference so the holder does not keep the renderer alive; drawing for the
     * display window goes to the OpenGL renderer, and true is returned when none is reachable.
     */
    private static class LocalEGLSurfaceHolderCallBackImpl implements EGLSurfaceHolder.OnEGLSurfaceHolderCallBack {
        private final WeakReference<RemoteVideoRenderer> mOutReference;

        public LocalEGLSurfaceHolderCallBackImpl(RemoteVideoRenderer renderer) {
            mOutReference = new WeakReference<>(renderer);
        }

        @Override
        public boolean onEGLSurfaceHolderDrawFrame(EGLSurfaceWrap wrap) {
            RemoteVideoRenderer renderer = mOutReference.get();
            if (renderer != null && renderer.mRemoteOpenGLRenderer != null) {
                return renderer.mRemoteOpenGLRenderer.drawDisplayWindow();
            }
            return true;
        }
    }


    // native 层回调
    private ByteBuffer OnAllocateDirectByteBufferRender(int type, int yStride, int height, int capacity) {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(capacity);
        if (type == BUFFER_DIRECT_RENDER) {
            mRawBuffer = byteBuffer;
            logI("Allocate render buffer: " + byteBuffer + ", yStride: " + yStride + ", height: " + height
                    + ", capacity: " + byteBuffer.capacity());
        }
        return byteBuffer;
    }

    /**
     * Wraps each frame either around the shared mRawBuffer or around the byte array, as
     * GlobalConfig selects, and drops it if that source is missing. Frames are passed to
     * requestRender with tag "v2" only when mVideoRemoteRenderTexture is off.
     */
    private void OnFrameRender(byte[] data, int width, int height,
                               int strideY, int strideU, int rotate, boolean flip, long timestamp) {
        VideoRemoteRawDataBean bean;
        if (GlobalConfig.mRemoteVideoTransByBuffer) {
            if (mRawBuffer == null) return;
            bean = new VideoRemoteRawDataBean(mChannelName, mDeviceId, mRawBuffer, width, height, strideY, strideU, rotate, flip, timestamp);
        } else {
            if (data == null || data.length <= 0) return;
            bean = new VideoRemoteRawDataBean(mChannelName, mDeviceId, data, width, height, strideY, strideU, rotate, flip, timestamp);
        }
        if (!GlobalConfig.mVideoRemoteRenderTexture) { //旧模式
            requestRender(bean, "v2");
        }
    }

    private void OnRenderEvent(int eventType, String info) {
        // Forwards the native render event to the global RTC event report as VIDEO_RENDER_EVENT,
        // then logs its code and description.
        GlobalHolder.getInstance().handleRtcEventReport(mChannelName, RtcLogEventEnum.VIDEO_RENDER_EVENT, mDeviceId, eventType, info);
        logI("OnRenderEvent mDeviceId:" + mDeviceId+", code:" + eventType+", desc:" + info);
    }

    /**
     * Runs at most once per second. It logs whether the current window is still a key in the
     * holder's map, then releases that window so the next frame can create a fresh surface. The
     * sixth call sets mWaitForDestroy and reports onRenderError.
     */
    private void checkDisplayEGLSurfaceStatus(VideoRenderView videoRenderView, int viewWindowStatus) {
        long now = System.currentTimeMillis();
        if ((now - mLastCheckDisplayEGLSurfaceStatus) < 1000L) return;
        mLastCheckDisplayEGLSurfaceStatus = now;
        logE(getIdentifier() + " Failed to get EGLSurfaceWrap object. window: " + mViewWindow + ", view: " + videoRenderView.getView() + ", windowStatus: " + transformWindowStatusToString(viewWindowStatus));

        // Keys are compared by identity with mViewWindow only to make the log show whether the
        // holder still knows the window.
        HashMap<Object, EGLSurfaceWrap> eglSurfaceMap = mEGLSurfaceHolder.getEGLSurfaceMap();
        if (eglSurfaceMap.size() > 0) {
            boolean isTheSuccess = false;
            Set<Map.Entry<Object, EGLSurfaceWrap>> entries = eglSurfaceMap.entrySet();
            for (Map.Entry<Object, EGLSurfaceWrap> entry : entries) {
                if (entry == null) continue;
                Object key = entry.getKey();
                logI(getIdentifier() + " Iterator EGLSurfaceWrap object: " + key);
                if (key == mViewWindow) {
                    isTheSuccess = true;
                    break;
                }
            }

            if (isTheSuccess) {
                logI(getIdentifier() + " Succeed in finding the target EGLSurfaceWrap object. but why didn't get it?");
            } else {
                logE(getIdentifier() + " Failed to find target EGLSurfaceWrap object.");
            }
        } else {
            logE(getIdentifier() + " The EGLSurfaceWrap object list is empty! but why <mViewWindow> isn't null?");
        }

        if (mViewWindow != null) {
            // The release may fail because the window is already gone, but the field is cleared
            // either way so later creation is not blocked.
            if (!mEGLSurfaceHolder.releaseEGLSurface(mViewWindow)) { //注意此处 window 可能已经销毁，需要重置为 null，否则后续无法添加成功
                logE(getIdentifier() + " Failed to release old EGLSurface object! old: " + mViewWindow + ", view: " + videoRenderView);
            }
            mViewWindow = null;
        }

        mCheckDisplayEGLSurfaceCount++;
        if (mCheckDisplayEGLSurfaceCount > 5) {
            mWaitForDestroy = true;
            if (mOnRemoteVideoRendererCallBack != null) {
                mOnRemoteVideoRendererCallBack.onRenderError(mChannelName, mDeviceId);
            }
        }
    }

    /**
     * The first call only sets the baseline, and calls less than 1000 ms apart return -1.
     * Otherwise it counts successes since the last sample, rescaling when the gap exceeds 1100 ms:
     * 33 frames over 1500 ms give 1000 / (1500 / 33) + 0.5 = 22.5, truncated to 22.
     */
    private int calcRenderFps(long now) {
        if (mLastRenderTimestamp == 0L) {
            mLastRenderTimestamp = now;
            return -1;
        }

        long diffTimestamp = now - mLastRenderTimestamp;
        if (diffTimestamp < 1000L) return -1;

        int fps = (int) (mRenderSuccessCount - mLastRenderSuccessCount);
        if ((diffTimestamp - 1000L) > 100) {
            fps = (int) ((1000.0f / ((float) diffTimestamp / fps)) + 0.5f);
        }

        mLastRenderSuccessCount = mRenderSuccessCount;
        mLastRenderTimestamp = now;
        return fps;
    }

    /**
     * Allows a log only when the bean's interval has passed since its last print. After more than
     * 20 prints the interval grows to 10 seconds, so a persistent condition is logged at most
     * every 10 seconds.
     */
    private boolean isPrintLog(LogFastPrintBean bean) {
        long now = System.currentTimeMillis();
        if (now - bean.mLastLogPrintTimestamp < bean.mPrintTimeInterval) {
            return false;
        }
        bean.mPrintCount++;
        if (bean.mPrintCount > 20) {
            bean.mPrintTimeInterval = 10 * 1000;
        }
        bean.mLastLogPrintTimestamp = now;
        return true;
    }

    /**
     * Does nothing if the bean never printed; otherwise it restores the 1-second interval and zero
     * timestamp so the next occurrence prints immediately.
     */
    private void resetPrintErrorLogBean(LogFastPrintBean bean) {
        if (bean.mPrintCount == 0) return;
        bean.mPrintCount = 0;
        bean.mPrintTimeInterval = 1000;
        bean.mLastLogPrintTimestamp = 0;
    }

    //****************************打印渲染 View 状态使用的方法***********************************************************************************************************************

    private void checkViewStatus() {
        // Rate-limited to once every 2 seconds; the finally block stamps the time even on early
        // returns, so a null view is also reported at most every 2 seconds.
        long now = System.currentTimeMillis();
        if (now - mLastCheckViewStatusTimestamp < 2000L) return;
        try {
            VideoRenderView videoRenderView = mVideoRenderView;
            if (videoRenderView == null) {
                logI(getIdentifier() + " Render view state, VideoRenderView is null!");
                return;
            }
            View view = videoRenderView.getView();
            if (view == null) {
                logI(getIdentifier() + " Render view state, VideoRenderView's view is null! " + videoRenderView);
                return;
            }
            boolean covered = isViewCovered(view);
            Object surface = null;
            SurfaceHolder surfaceHolder = null;
            boolean isAttachedToWindow = false;
            int width = 0, height = 0;
            if (view instanceof TextureView) {
                TextureView textureView = (TextureView) view;
                surface = textureView.getSurfaceTexture();
                // isAttachedToWindow needs API level 19, so older devices report false.
                if (Build.VERSION.SDK_INT >= 19) {
                    isAttachedToWindow = textureView.isAttachedToWindow();
                }
                width = textureView.getWidth();
                height = textureView.getHeight();
            } else if (view instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) view;
                surfaceHolder = surfaceView.getHolder();
                if (surfaceHolder != null) {
                    surface = surfaceHolder.getSurface();
                }
                if (Build.VERSION.SDK_INT >= 19) {
                    isAttachedToWindow = surfaceView.isAttachedToWindow();
                }
                width = surfaceView.getWidth();
                height = surfaceView.getHeight();
            }
            logI(getIdentifier() + " Render view state, view: " +
                    view + ", surface: " + surface +
                    ", holder: " + surfaceHolder + ", covered: " + covered +
                    ", attachedToWindow: " + isAttachedToWindow +
                    ", width: " + width + ", height: " + height);
        } finally {
            mLastCheckViewStatusTimestamp = now;
        }
    }

    /**
     * Treats the view as covered if its global visible rect is smaller than its measured size. It
     * then walks up the ancestors: an invisible parent counts as covering, and so does any later
     * sibling (drawn above) whose visible rect contains the target's. In the sibling case the
     * recorded layout path is logged.
     */
    private boolean isViewCovered(View targetView) {
        if (targetView == null) return false;
        Rect targetViewGlobalRect = new Rect();
        boolean isVisibleInWindow = targetView.getGlobalVisibleRect(targetViewGlobalRect); // 是否完全显示在当前的window中
        boolean targetViewHeightMatch = targetViewGlobalRect.bottom - targetViewGlobalRect.top >= targetView.getMeasuredHeight();
        boolean targetViewWidthMatch = targetViewGlobalRect.right - targetViewGlobalRect.left >= targetView.getMeasuredWidth();

        boolean isTotalVisible = isVisibleInWindow && targetViewHeightMatch && targetViewWidthMatch; // 是否完全显示该View
        if (!isTotalVisible) {
            // 可能是被部分遮住
            return true;
        }

        ViewParent parent = targetView.getParent();
        LinkedList<Node> linkedList = new LinkedList<>();
        int targetViewLevel = 0;

        View currentView = targetView;

        while (parent instanceof ViewGroup) {
            ViewGroup currentParent = (ViewGroup) currentView.getParent();
            targetViewLevel++;
            Node node = new Node();
            node.mNodeStrList = new ArrayList<>();
            node.mLevel = targetViewLevel;
            node.mNodeStrList.add(currentParent.toString());
            // Each ancestor level becomes a Node listing the parent, the current view and the
            // siblings checked; push puts outer levels at the head, so transStringContent reads
            // from the outermost level inward.
            linkedList.push(node);
            if (currentParent.getVisibility() != View.VISIBLE) { // 若父控件不可见直接返回true代表被遮挡
                return true;
            } else {//兄弟节点是否有遮挡
                node.mNodeStrList.add(currentView.toString());
                // If the view is not found, the index equals the child count, and no siblings are
                // checked.
                final int index = indexOfViewInParent(currentView, currentParent);

                final int count = currentParent.getChildCount();
                if (index + 1 < count) {
                    for (int i = index + 1; i < count; i++) {
                        Rect targetViewRect = new Rect();
                        // The target's visible rect is recomputed for each sibling and compared by
                        // containment, so a sibling that only partly overlaps does not count.
                        targetView.getGlobalVisibleRect(targetViewRect);

                        View brotherView = currentParent.getChildAt(i);
                        node.mNodeStrList.add(brotherView.toString());
                        Rect brotherViewRect = new Rect();
                        brotherView.getGlobalVisibleRect(brotherViewRect);
                        if (brotherViewRect.contains(targetViewRect)) { // 如果兄弟view在targetView上方的话，并且包含targetView的话（如果肉眼看不见的话），则遮挡了
                            String layout = transStringContent(linkedList);
                            logI(getIdentifier() + " Render view is covered! layout = " + layout);
                            return true;
                        }
                    }
                }
            }

            parent = currentParent.getParent();
            currentView = currentParent;
        }
        return false;
    }

    private static class Node {
        public int mLevel;
        public List<String> mNodeStrList;
    }

    private static class SecondNode {
        public String mStr;
        public int mLevel;
    }

    /**
     * Flattens the nodes into an indented tree. The first polled, outermost node's level sets the
     * reference depth. Each later node's children are inserted after the entry matching that
     * node's parent string, or at the start when no match is found. Each entry is printed with
     * (level - 1) four-space indents and a "|-----" prefix.
     */
    private String transStringContent(LinkedList<Node> linkedList) {
        List<SecondNode> secondNodes = new ArrayList<>();
        StringBuilder s = new StringBuilder();
        int targetViewLevel = 0; //默认值
        boolean first = true;
        while (true) {
            Node node = linkedList.poll();
            if (node == null) break;
            if (first) {
                targetViewLevel = node.mLevel;
            }
            // The outermost node gets level 1 and each node one level nearer the target adds 1;
            // its parent entry is placed one level shallower.
            int level = targetViewLevel - node.mLevel + 1;
            int count = 0;
            int startIndex = 0;

            if (!first) {
                String nodeItem = node.mNodeStrList.get(0);
                boolean found = false;
                for (SecondNode secondNode : secondNodes) {
                    if (secondNode.mStr.equals(nodeItem)) {
                        found = true;
                        break;
                    }
                    count++;
                }
                if (!found) {
                    count = 0; // 未找到父节点时从头插入
                }
                startIndex = 1;
            }

            for (int i = startIndex; i < node.mNodeStrList.size(); i++) {
                String nodeItem = node.mNodeStrList.get(i);
                SecondNode secondNode = new SecondNode();
                secondNode.mStr = nodeItem;
                if (i == 0) {
                    secondNode.mLevel = level - 1;
                } else {
                    secondNode.mLevel = level;
                }
                // An insertion point past the end of the list appends instead of inserting.
                if (count + i > secondNodes.size()) {
                    secondNodes.add(secondNode);
                } else {
                    secondNodes.add(count + i, secondNode);
                }
            }
            first = false;
        }

        for (SecondNode secondNode : secondNodes) {
            for (int i = 0; i < (secondNode.mLevel - 1); i++) {
                s.append("    ");
            }
            s.append("|-----").append(secondNode.mStr).append("\n");
        }
        return s.toString();
    }

    /**
     * Returns the child count when the view is not a child, which callers treat as "no later
     * siblings".
     */
    private int indexOfViewInParent(View view, ViewGroup parent) {
        int index;
        for (index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) == view)
                break;
        }
        return index;
    }

    //****************************Native render方法***********************************************************************************************************************
    // create the native instance when necessary.
    private native long nativeCreate(String id);

    // set the video window.
    private native void nativeSetVideoWindow(long nativeHandle, View view, int viewType, int zOrderMediaOverlay, int rWidth, int rHeight);

    // release the native instance.
    private native void nativeRelease(long nativeHandle);

    private native void nativeStart(long nativeHandle);

    private native void nativeStop(long nativeHandle);

    // set render mode.
    private native void nativeSetRenderMode(long nativeHandle, int rMode);

    // set mirror mode.
    private native void nativeSetMirrorMode(long nativeHandle, boolean mirror);

    // set view size.
    private native void nativeSetViewSize(long nativeHandle, int width, int height);

    private native void nativeSetByteBuffer(long nativeHandle, int type, ByteBuffer buf, int capacity);

    /**
     * onRenderFrameFinish follows each successful frame, onRenderError follows sustained draw
     * failures or repeated missing surfaces, and onEglSurfaceRelease follows clearing the view
     * without a dedicated thread.
     */
    public interface OnRemoteVideoRendererCallBack {
        void onRenderError(String channelName, String deviceId);

        void onRenderFrameFinish(String channelName, long uid, String deviceId);

        void onSurfaceTextureAvailable(String channelName, String deviceId, SurfaceTexture surfaceTexture);

        void onEglSurfaceRelease(String channelName, long uid, String deviceId);

        void onRenderFrameFreeze(String channelName, long uid, String deviceId, int freezeSecond);

    }
}
