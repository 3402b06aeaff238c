package com.garrora.xes.xeslogin.startspeed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records named points of one measurement as milliseconds since the measurement started.
 */
public class TimeMonitor {

    private static final String TAG = "TimeMonitor";

    private final int mId;
    private final long mStartTime;
    private final Map<String, Long> mTags = new LinkedHashMap<>();
    private long mLastTime;

    TimeMonitor(int id) {
        mId = id;
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Records the time since the start under this tag; a tag recorded again keeps its latest time.
     */
    public synchronized void recordingTimeTag(String tag) {
        long time = System.currentTimeMillis() - mStartTime;
        mTags.put(tag, time);
        mLastTime = time;
        Log.d(TAG, mId + " " + tag + ": " + time);
    }

    /**
     * The time recorded under this tag, or for an unknown tag the time of the latest record; 0 when
     * nothing was recorded.
     */
    public synchronized long getRecordTime(String tag) {
        Long time = mTags.get(tag);
        return time != null ? time : mLastTime;
    }
}
