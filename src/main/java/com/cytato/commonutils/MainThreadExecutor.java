package com.cytato.commonutils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread: right away when already there (execute), else posted. */
public class MainThreadExecutor implements Executor {
    private static volatile MainThreadExecutor sInstance;
    private final Handler mHandler;

    public MainThreadExecutor() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static MainThreadExecutor getInstance() {
        if (sInstance == null) {
            synchronized (MainThreadExecutor.class) {
                if (sInstance == null) {
                    sInstance = new MainThreadExecutor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    /** Always posts, so the work runs after what the main thread is doing now. */
    public void postRunnable(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void executeDelay(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public void remove(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }
}
