/*
 * Keeps a process-wide offset between the monotonic elapsed-realtime clock and a server time, so
 * millisecond timestamps follow that time even if the wall clock changes; the constructor seeds it
 * from the device clock until a server value is supplied.
 */
package com.garrora.aliyun;

import android.os.SystemClock;

public class SyncTimerManager {

    private static SyncTimerManager mTimerManager = new SyncTimerManager();
    /**
     * Volatile so a new server time set on one thread is seen by readers on others.
     */
    private volatile long mOffsetTime = 0;

    private SyncTimerManager() {
        //初始化第一次第一次更新当前服务器时间
        setmCurrentServiceTime(System.currentTimeMillis());
    }

    public static SyncTimerManager getInstance() {
        return mTimerManager;
    }

    public void setmCurrentServiceTime(long serviceTime) {
        // Example: elapsed 5,000 and serviceTime 1,000,000 give offset -995,000; at elapsed 7,000
        // the millisecond timestamp is 7,000 + 995,000 = 1,002,000.
        mOffsetTime = SystemClock.elapsedRealtime() - serviceTime;
    }

    public long getCurrentSecondTimeStamp() {
        // Read straight from the wall clock, so the server offset does not affect second
        // timestamps.
        return System.currentTimeMillis() / 1000;
    }

    public long getCurrentMillSecondTimeStamp() {
        return SystemClock.elapsedRealtime() - mOffsetTime;
    }
}
