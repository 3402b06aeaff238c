/*
 * Estimates server time as an offset from SystemClock.elapsedRealtime, in a single eagerly built
 * instance. Callers store a millisecond server timestamp, then read it advanced by the elapsed
 * time since.
 */
package com.garrora.xol.base.business;

import android.os.SystemClock;

/**
 * 服务器时间
 */
public class SyncTimerManager {

    static private SyncTimerManager mTimerManager = new SyncTimerManager();

    /**
     * Volatile, so a value set on one thread is visible to readers on other threads.
     */
    private volatile long mOffsetTime = 0L;

    public static SyncTimerManager getInstance() {
        return mTimerManager;
    }

    private SyncTimerManager() {
        // Starts from the device wall clock until a server time is set.
        setmCurrentServiceTime(System.currentTimeMillis());

    }

    public void setmCurrentServiceTime(long currentTimeMillis) {
        // With a server time of 5,000,000 and elapsed 2,000, the offset is -4,998,000; a later
        // read at elapsed 3,500 gives 5,001,500.
        this.mOffsetTime = SystemClock.elapsedRealtime() - currentTimeMillis;
    }

    public long getCurrentSecondTimeStamp() {
        // Integer division truncates, so 5,001,500 ms becomes 5,001 s.
        return (SystemClock.elapsedRealtime() - mOffsetTime) / 1000;
    }

    public long getCurrentMillSecondTimeStamp() {
        return SystemClock.elapsedRealtime() - mOffsetTime;
    }

}
