/*
 * Measures frame rate by counting Choreographer frames and sampling once a second. The single
 * process-wide instance re-posts itself from doFrame while monitoring is on, raising a counter and
 * saving the latest frame time each time. A scheduled single thread runs calculateFPS, which
 * divides the count by the span between frame times and passes the result to listeners. The frame
 * thread and the sampler thread share these counters under the instance lock. startMonitor and
 * stopMonitor need a Looper thread, since Choreographer.getInstance belongs to the calling thread.
 */
package com.garrora.xol.base.business.utility;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * desc   : FPS检测插件
 */
public class FpsPlugin implements Choreographer.FrameCallback {
    private static final String TAG = "FpsPlugin";
    private boolean startFlag;
    private long mLastFrameTimeNanos = 0;
    private long mFrameTimeNanos = 0;
    private int mFpsCount = 0;
    private ScheduledExecutorService executor;
    private List<OnFpsListener> fpsListeners = new ArrayList<>();

    private FpsPlugin() {
    }

    public boolean isMonitorStarted() {
        return startFlag;
    }

    /**
     * 监听FPS
     *
     * @param fpsListener
     */
    public synchronized void addFpsListener(OnFpsListener fpsListener) {
        if (fpsListener != null) {
            fpsListeners.add(fpsListener);
        }
    }

    public synchronized void removeFpsListener(OnFpsListener fpsListener) {
        if (fpsListener != null) {
            fpsListeners.remove(fpsListener);
        }
    }

    public static FpsPlugin getInstance() {
        return Holder.INSTANCE;
    }

    public void startMonitor() {
        // Restarting tears down the old executor and frame callback first, so only one sampler
        // runs at a time.
        if (startFlag) {
            stopMonitor();
        }

        synchronized (this) {
            mLastFrameTimeNanos = System.nanoTime();
            mFpsCount = 0;
        }

        startFlag = true;

        //创建定时线程执行操作，每隔1秒采样计算一次FPS
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first sample runs at once. If no frame has been seen yet, the span is negative and
        // nothing is reported.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                calculateFPS();
            }
        }, 0L, 1000, TimeUnit.MILLISECONDS);

        //开始监控每一帧
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void stopMonitor() {
        startFlag = false;
        if (executor != null) {
            // shutdownNow cancels the periodic sampler. A later start creates a fresh executor
            // rather than reusing this one.
            executor.shutdownNow();
        }

        Choreographer.getInstance().removeFrameCallback(this);
    }


    private static class Holder {
        /**
         * Created on the first getInstance call; class initialisation makes this lazy and
         * thread-safe.
         */
        private static FpsPlugin INSTANCE = new FpsPlugin();
    }

    /**
     * For example, 58 frames over 0.98 s of frame time gives 58 / 0.98 = 59.18, which is truncated
     * to 59. The span is measured between frame timestamps, not between sampler ticks.
     */
    private synchronized void calculateFPS() {
        if (mLastFrameTimeNanos == 0) {
            mLastFrameTimeNanos = mFrameTimeNanos;
            return;
        }
        //（当前帧时间-上次时间）/1000000000 = 时间
        float time = (mFrameTimeNanos - mLastFrameTimeNanos) / 1000000000.0f;
        // Without elapsed time, the counters are kept so the next sample covers the
        // longer span.
        if (time > 0) {
            //帧率 = 当前帧数/时间
            int fps = (int) (mFpsCount / time);
            LogUtil.d(TAG, "当前帧数：" + mFpsCount + ", 时间为：" + time + ", 帧率为：" + fps);
            if (fpsListeners != null && fpsListeners.size() > 0) {
                // Iterates over a copy, so listeners can be added or removed during the loop.
                // Callbacks run on the sampler thread.
                for (OnFpsListener item : new ArrayList<>(fpsListeners)) {
                    item.onFps(fps);
                }
            }

            //再次初始化时间和帧计数
            mLastFrameTimeNanos = mFrameTimeNanos;
            mFpsCount = 0;
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (this) {
            // Runs on the Choreographer's thread. Re-posting only while started means the chain
            // ends after stopMonitor.
            mFpsCount++;
            mFrameTimeNanos = frameTimeNanos;

            if (startFlag) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    }

    public interface OnFpsListener {
        void onFps(int fps);
    }
}
