/*
 * Keeps a clock offset so timestamps follow a supplied service time while advancing with monotonic
 * elapsedRealtime, unaffected by later device clock changes.
 */
package com.garrora.aliyun.fulllink.base;

import android.os.SystemClock;

public class LogTimeManager {

    private volatile long mOffsetTime = 0;

    private static LogTimeManager mTimerManager = new LogTimeManager();

    private LogTimeManager() {
        setmCurrentServiceTime(System.currentTimeMillis());
    }

    public static LogTimeManager getInstance() {
        return mTimerManager;
    }

    public void setmCurrentServiceTime(long currentServiceTime) {
        // With elapsed 5000 and service time 100000, the offset is -95000. At elapsed 8000,
        // getCurrentMillSecondTimeStamp returns 8000 + 95000 = 103000.
        mOffsetTime = SystemClock.elapsedRealtime() - currentServiceTime;
    }

    public long getCurrentSecondTimeStamp() {
        return (SystemClock.elapsedRealtime() - mOffsetTime) / 1000;
    }

    public long getCurrentMillSecondTimeStamp() {
        return SystemClock.elapsedRealtime() - mOffsetTime;
    }

}
