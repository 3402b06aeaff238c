/*
 * Keeps a clock offset so log timestamps follow the server time set by StsTokenManager, advanced
 * by the monotonic elapsedRealtime. Example: server time 1,000,000 ms set at elapsed 10,000 gives
 * offset -990,000, so at elapsed 15,000 the millisecond timestamp is 1,005,000.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base;

import android.os.SystemClock;

/**
 * @Description:
 * 校正 全链路日志 时间的 管理类
 */
public class LogTimeManager {

    private static LogTimeManager mTimerManager = new LogTimeManager();
    private volatile long mOffsetTime = 0;

    private LogTimeManager() {
        // start from the local clock until the server time is known
        setmCurrentServiceTime(System.currentTimeMillis());
    }

    public static LogTimeManager getInstance() {
        return mTimerManager;
    }

    public void setmCurrentServiceTime(long currentServiceTime) {
        mOffsetTime = SystemClock.elapsedRealtime() - currentServiceTime;
    }

    public long getCurrentSecondTimeStamp() {
        long elapsedTime = SystemClock.elapsedRealtime();
        return (elapsedTime - mOffsetTime) / 1000;
    }

    public long getCurrentMillSecondTimeStamp() {
        long elapsedTime = SystemClock.elapsedRealtime();
        return elapsedTime - mOffsetTime;
    }

}
