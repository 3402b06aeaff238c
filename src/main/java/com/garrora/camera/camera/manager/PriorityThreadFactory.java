package com.garrora.camera.camera.manager;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered threads ("name-1", "name-2", ...) that run at the given Linux thread priority
 * (Process.THREAD_PRIORITY_*).
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final String mName;
    private final int mPriority;
    private final AtomicInteger mNumber = new AtomicInteger();

    public PriorityThreadFactory(String name, int priority) {
        mName = name;
        mPriority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            Process.setThreadPriority(mPriority);
            r.run();
        }, mName + '-' + mNumber.incrementAndGet());
    }
}
