/*
 * Holds video statistics: volatile public counters that any thread may read or write, plus two
 * bounded histories of reported frame rates, one for capture and one for decoding. Each add method
 * stores the newest value in its volatile field and appends it to a list capped at fifty, dropping
 * the oldest first. Each get method drains its list into an array. The two histories use separate
 * locks, so updating one never blocks the other.
 */
package com.bribetix.library.video.bean;

import java.util.LinkedList;

public class VideoStatsBean {
    public volatile int mCapFrameReportFps;
    public volatile int mDecodedFrameReportFps;
    public volatile int mLocalEncodedMainFps;
    public volatile int mLocalEncodedMainBr;
    public volatile int mLocalEncodedMinorFps;
    public volatile int mLocalEncodedMinorBr;
    public volatile int mDecodedFrameFps;
    public volatile int mInputDecodeFrameFps;
    public volatile int mRenderFrameFps;
    public volatile int mCatonCount;
    public volatile int mDecodedElapsed;

    /**
     * 列表最多缓存的数据量，超出时丢弃最旧的一条。
     */
    private static final int VIDEO_RAW_DATA_MAX_CACHE_NUM = 50;
    private final LinkedList<Integer> mCapFrameReportFpsList = new LinkedList<>();
    /**
     * Count kept in step with the list under the same lock and compared against the cap.
     */
    private int mCapFrameReportFpsListSize;
    private final Object mCapFrameReportFpsLock = new Object();

    private final LinkedList<Integer> mDecodedFrameReportFpsList = new LinkedList<>();
    private int mDecodedFrameReportFpsListSize;
    private final Object mDecodedFrameReportFpsLock = new Object();

    public void addVideoCapFrameReportFps(int capFrameReportFps) {
        synchronized (mCapFrameReportFpsLock) {
            mCapFrameReportFps = capFrameReportFps;
            // Example: with fifty entries held, the next add polls the oldest, so the list holds
            // fifty again after appending.
            if (mCapFrameReportFpsListSize >= VIDEO_RAW_DATA_MAX_CACHE_NUM) {
                mCapFrameReportFpsList.poll();
                mCapFrameReportFpsListSize = mCapFrameReportFpsListSize - 1;
            }
            mCapFrameReportFpsList.add(capFrameReportFps);
            mCapFrameReportFpsListSize = mCapFrameReportFpsListSize + 1;
        }
    }

    public void addVideoDecodedFrameReportFps(int reportFps) {
        synchronized (mDecodedFrameReportFpsLock) {
            mDecodedFrameReportFps = reportFps;
            // Same cap rule as the capture history, guarded by its own lock.
            if (mDecodedFrameReportFpsListSize >= VIDEO_RAW_DATA_MAX_CACHE_NUM) {
                mDecodedFrameReportFpsList.poll();
                mDecodedFrameReportFpsListSize = mDecodedFrameReportFpsListSize - 1;
            }
            mDecodedFrameReportFpsList.add(reportFps);
            mDecodedFrameReportFpsListSize = mDecodedFrameReportFpsListSize + 1;
        }
    }

    /**
     * Returns entries oldest first, then empties the list, so each value comes back from at most
     * one call; with nothing added since the last call the array is empty.
     */
    public Integer[] getVideoCapFrameReportFpsArray() {
        synchronized (mCapFrameReportFpsLock) {
            Integer[] arr = mCapFrameReportFpsList.toArray(new Integer[]{});
            mCapFrameReportFpsList.clear();
            mCapFrameReportFpsListSize = 0;
            return arr;
        }
    }

    public Integer[] getVideoDecodedFrameReportFpsArray() {
        synchronized (mDecodedFrameReportFpsLock) {
            Integer[] arr = mDecodedFrameReportFpsList.toArray(new Integer[]{});
            mDecodedFrameReportFpsList.clear();
            mDecodedFrameReportFpsListSize = 0;
            return arr;
        }
    }
}
