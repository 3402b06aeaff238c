/*
 * Collects per-user media statistics: callers write the latest sample into the public scalar
 * fields, then call pushValueToArray to append each tracked scalar to its matching history list,
 * keeping at most MAX_ARRAY_SIZE entries by dropping the oldest. refreshSingleField zeroes the
 * scalars, refreshArray empties the histories, and refresh does both and also resets times and
 * streamId. The frame-rate history has its own lock, so addVideoFps, clearVideoFps and
 * getVideoFpsArray can use it without the instance monitor; pushValueToArray takes that lock while
 * holding the monitor. toString dumps every field and list for logging.
 */
package com.midatec.omni.log.bean;

import java.util.ArrayList;

public class StatsCaculation {

    /**
     * Stored by the constructor and printed by toString; nothing else in this class reads it.
     */
    public int NeedReport;
    public long    uid;
    public int     videoWidth;
    /**
     * Each sample field paired with an ...Array list has its current value appended there by
     * pushValueToArray, so the list is a history of samples and the scalar is only the latest one.
     */
    public final ArrayList<Integer> videoWidthArray = new ArrayList<>();

    public int     videoHeight;
    public final ArrayList<Integer> videoHeightArray = new ArrayList<>();

    public int    videoFps = 0;
    public final ArrayList<Integer> videoFpsArray = new ArrayList<>();

    public long   videoBps = 0;
    public final ArrayList<Long> videoBpsArray = new ArrayList<>();

    /**
     * The round-trip times have no history list; they are only zeroed by refreshSingleField and
     * refresh.
     */
    public int    vRtt = 0;
    public int    aRtt = 0;

    public long   videoDelay = 0;
    public final ArrayList<Long> videoDelayArray = new ArrayList<>();

    public long   videoLost = 0;
    public final ArrayList<Long> videoLostArray = new ArrayList<>();

    public long   audioDelay = 0;
    public final ArrayList<Long> audioDelayArray = new ArrayList<>();

    public long   audioLost;
    public final ArrayList<Long> audioLostArray = new ArrayList<>();

    public long   audioBps;
    public final ArrayList<Long> audioBpsArray = new ArrayList<>();

    public int    videoDecode;
    public final ArrayList<Integer> videoDecodeArray = new ArrayList<>();

    public int    audioDecode;
    public final ArrayList<Integer> audioDecodeArray = new ArrayList<>();

    public int    endToEndDelay;
    public final ArrayList<Integer> endToEndDelayArray = new ArrayList<>();

    public int    avSyncDeltaInMS;
    public final ArrayList<Integer> avSyncDeltaInMSArray = new ArrayList<>();

    /**
     * The jitter, decode-duration, target and localDelay fields are scalar only: pushValueToArray
     * does not record them, and both refreshSingleField and refresh zero them.
     */
    public int    vJitter;
    public int    aJitter;
    public int    vDecodeDur;
    public int    aDecodeDur;
    public float  videoTargetFps;
    public long   videoTargetBps;
    /**
     * 本地媒体事件上报延时
     */
    public int    localDelay;
    public int    videoEncoded = 0;
    public final ArrayList<Integer> videoEncodedArray = new ArrayList<>();
    public int    audioEncoded = 0;
    public final ArrayList<Integer> audioEncodedArray = new ArrayList<>();
    public int volume;
    public final ArrayList<Integer> volumeArray = new ArrayList<>();
    public double appMem;
    public int mLocalMediaDelayAudio;
    public int mLocalMediaDelayVideo;
    public int mRemoteMediaDelay;
    /**
     * txQuality, rxQuality, gatewayRtt, appcpu and averageLoad are reset by neither
     * refreshSingleField nor refresh, so they keep their last value across resets.
     */
    public int txQuality = 0;
    public int rxQuality = 0;
    /**
     * Counts pushValueToArray calls and is not capped like the lists; only refresh sets it back to
     * 0. Example: after 25 pushes times is 25 while videoWidthArray holds 20.
     */
    public int times;
    public int gatewayRtt = 0;
    public int    appcpu = 0;
    public int    averageLoad;
    /**
     * These four flags are sampled into their lists by pushValueToArray, but no refresh method
     * zeroes the flags themselves; refreshArray and refresh only clear their lists.
     */
    public int isSubscribedVideo;
    public int isSubscribedAudio;
    public int isPublishVideo;
    public int isPublishAudio;
    /**
     * When true, pushValueToArray records 0 in isSubscribedAudioArray instead of
     * isSubscribedAudio, while the isSubscribedAudio field itself is left as it is.
     */
    public boolean isMuteALlRemoteAudio;
    public final ArrayList<Integer> isSubscribedVideoArray = new ArrayList<>();
    public final ArrayList<Integer> isSubscribedAudioArray = new ArrayList<>();
    public final ArrayList<Integer> isPublishVideoArray = new ArrayList<>();
    public final ArrayList<Integer> isPublishAudioArray = new ArrayList<>();
    /**
     * Starts false; nothing in this class changes it, and toString prints it.
     */
    public boolean preRemove = false;
    /**
     * Cap on history length: once videoWidthArray holds this many entries, the next push drops the
     * oldest entry from every list before appending, so lists that grew in step stay at 20.
     */
    private static final int MAX_ARRAY_SIZE = 20;
    /**
     * Set to the empty string by the constructor and by refresh; refreshSingleField leaves it
     * unchanged.
     */
    public String streamId = "";
    /**
     * Guards videoFpsArray in addVideoFps, clearVideoFps, getVideoFpsArray and refresh.
     * pushValueToArray also takes this lock, inside the instance monitor, to trim or append to it.
     */
    private final Object mVideoFpsLock = new Object();

    /**
     * Delegates with uid 0 and NeedReport 0.
     */
    public StatsCaculation()
    {
        this(0, 0);
    }

    /**
     * Fields not assigned here, such as videoWidth, the decode counts and the publish and
     * subscribe flags, keep Java's default of 0 or false, and every history list starts empty.
     */
    public StatsCaculation(long uid, int NeedReport)
    {
        this.uid = uid;
        this.NeedReport = NeedReport;
        videoFps = 0;
        videoBps = 0;
        videoDelay = 0;
        videoLost = 0;
        audioDelay = 0;
        audioLost = 0;
        audioBps = 0;
        videoTargetFps = 0.0f;
        videoTargetBps = 0;
        localDelay = 0;
        mLocalMediaDelayAudio = 0;
        mLocalMediaDelayVideo = 0;
        mRemoteMediaDelay = 0;
        endToEndDelay = 0;
        avSyncDeltaInMS = 0;
        streamId = "";
    }

    /**
     * Holds the instance monitor and then mVideoFpsLock, so any code that needs both locks must
     * take them in that same order to avoid a deadlock.
     */
    public synchronized void pushValueToArray(){

        // Counts every push, including pushes that trim.
        times += 1;

        // Only videoWidthArray's size is checked; the other lists are expected to match because
        // each push adds one entry to every list. Example: at 20 entries the oldest is removed,
        // leaving 19, and the append below brings it back to 20.
        if (videoWidthArray.size() >= MAX_ARRAY_SIZE) {
            // Remove the oldest element from each list before adding a new one
            synchronized (mVideoFpsLock) {
                removeOldestArrayElements();
            }
        }


        this.videoWidthArray.add(Integer.valueOf(this.videoWidth));
        this.videoHeightArray.add(Integer.valueOf(this.videoHeight));
        // videoFpsArray also needs its own lock here, because addVideoFps and getVideoFpsArray
        // take only that lock and not the instance monitor.
        synchronized (mVideoFpsLock) {
            this.videoFpsArray.add(Integer.valueOf(this.videoFps));
        }
        this.videoBpsArray.add(Long.valueOf(this.videoBps));
        this.videoDelayArray.add(Long.valueOf(this.videoDelay));
        this.videoLostArray.add(Long.valueOf(this.videoLost));
        this.audioDelayArray.add(Long.valueOf(this.audioDelay));
        this.audioLostArray.add(Long.valueOf(this.audioLost));
        this.audioBpsArray.add(Long.valueOf(this.audioBps));
        this.videoDecodeArray.add(Integer.valueOf(this.videoDecode));
        this.audioDecodeArray.add(Integer.valueOf(this.audioDecode));
        this.endToEndDelayArray.add(Integer.valueOf(this.endToEndDelay));
        this.avSyncDeltaInMSArray.add(Integer.valueOf(this.avSyncDeltaInMS));
        this.videoEncodedArray.add(Integer.valueOf(this.videoEncoded));
        this.audioEncodedArray.add(Integer.valueOf(this.audioEncoded));
        this.volumeArray.add(Integer.valueOf(this.volume));
        this.isSubscribedVideoArray.add(Integer.valueOf(this.isSubscribedVideo));
        this.isPublishVideoArray.add(Integer.valueOf(this.isPublishVideo));
        this.isPublishAudioArray.add(Integer.valueOf(this.isPublishAudio));
        if (isMuteALlRemoteAudio) {
            this.isSubscribedAudioArray.add(Integer.valueOf(0));
        } else {
            this.isSubscribedAudioArray.add(Integer.valueOf(this.isSubscribedAudio));
        }
    }

    /**
     * Runs with both the instance monitor and mVideoFpsLock held; each size check lets an empty
     * list pass untouched instead of making remove(0) throw IndexOutOfBoundsException.
     */
    private void removeOldestArrayElements() {
        // Remove the oldest element from each non-empty list
        if (videoWidthArray.size() > 0) {
            videoWidthArray.remove(0);
        }
        if (videoHeightArray.size() > 0) {
            videoHeightArray.remove(0);
        }
        // videoFpsArray is trimmed here as well, which is why the caller wraps this method in
        // mVideoFpsLock.
        if (videoFpsArray.size() > 0) {
            videoFpsArray.remove(0);
        }
        if (videoBpsArray.size() > 0) {
            videoBpsArray.remove(0);
        }
        if (videoDelayArray.size() > 0) {
            videoDelayArray.remove(0);
        }
        if (videoLostArray.size() > 0) {
            videoLostArray.remove(0);
        }
        if (audioDelayArray.size() > 0) {
            audioDelayArray.remove(0);
        }
        if (audioLostArray.size() > 0) {
            audioLostArray.remove(0);
        }
        if (audioBpsArray.size() > 0) {
            audioBpsArray.remove(0);
        }
        if (videoDecodeArray.size() > 0) {
            videoDecodeArray.remove(0);
        }
        if (audioDecodeArray.size() > 0) {
            audioDecodeArray.remove(0);
        }
        if (endToEndDelayArray.size() > 0) {
            endToEndDelayArray.remove(0);
        }
        if (avSyncDeltaInMSArray.size() > 0) {
            avSyncDeltaInMSArray.remove(0);
        }
        if (videoEncodedArray.size() > 0) {
            videoEncodedArray.remove(0);
        }
        if (audioEncodedArray.size() > 0) {
            audioEncodedArray.remove(0);
        }
        if (volumeArray.size() > 0) {
            volumeArray.remove(0);
        }
        if (isSubscribedVideoArray.size() > 0) {
            isSubscribedVideoArray.remove(0);
        }
        if (isPublishVideoArray.size() > 0) {
            isPublishVideoArray.remove(0);
        }
        if (isPublishAudioArray.size() > 0) {
            isPublishAudioArray.remove(0);
        }
        if (isSubscribedAudioArray.size() > 0) {
            isSubscribedAudioArray.remove(0);
        }
    }


    /**
     * Zeroes the current-sample scalars but leaves the histories, times, uid, streamId, the
     * quality and load fields and the publish and subscribe flags, so the next push records 0 for
     * any sample not written since.
     */
    public void refreshSingleField(){
        videoWidth = 0;
        videoHeight = 0;
        videoFps = 0;
        videoBps = 0;
        videoDelay = 0;
        videoLost = 0;
        audioDelay = 0;
        audioLost = 0;
        audioBps = 0;
        videoDecode = 0;
        audioDecode = 0;
        endToEndDelay = 0;
        avSyncDeltaInMS = 0;
        videoEncoded = 0;
        audioEncoded = 0;
        volume = 0;

        videoTargetFps = 0.0f;
        videoTargetBps = 0;
        localDelay = 0;
        mLocalMediaDelayAudio = 0;
        mLocalMediaDelayVideo = 0;
        mRemoteMediaDelay = 0;
        endToEndDelay = 0;
        avSyncDeltaInMS = 0;

        vRtt = 0;
        aRtt = 0;
        vJitter = 0;
        aJitter = 0;
        vDecodeDur = 0;
        aDecodeDur = 0;

        appMem = 0;
    }

    /**
     * Empties all twenty history lists but keeps the scalars and times, so times still counts the
     * pushes made before the clear.
     */
    public void refreshArray(){
        videoWidthArray.clear();
        videoHeightArray.clear();
        videoFpsArray.clear();
        videoBpsArray.clear();
        videoDelayArray.clear();
        videoLostArray.clear();
        audioDelayArray.clear();
        audioLostArray.clear();
        audioBpsArray.clear();
        videoDecodeArray.clear();
        audioDecodeArray.clear();
        endToEndDelayArray.clear();
        avSyncDeltaInMSArray.clear();
        videoEncodedArray.clear();
        audioEncodedArray.clear();
        volumeArray.clear();
        isSubscribedVideoArray.clear();
        isSubscribedAudioArray.clear();
        isPublishVideoArray.clear();
        isPublishAudioArray.clear();
    }

    /**
     * Full reset of samples and histories that also sets times to 0 and streamId to empty, while
     * keeping uid, NeedReport, preRemove, isMuteALlRemoteAudio, the four flag scalars and the
     * quality and load fields.
     */
    public void refresh(){
        times = 0;
        videoWidth = 0;
        videoWidthArray.clear();
        videoHeight = 0;
        videoHeightArray.clear();
        videoFps = 0;
        // Clearing under the lock keeps this from interleaving with addVideoFps or with the copy
        // made in getVideoFpsArray.
        synchronized (mVideoFpsLock) {
            videoFpsArray.clear();
        }
        videoBps = 0;
        videoBpsArray.clear();
        videoDelay = 0;
        videoDelayArray.clear();
        videoLost = 0;
        videoLostArray.clear();
        audioDelay = 0;
        audioDelayArray.clear();
        audioLost = 0;
        audioLostArray.clear();
        audioBps = 0;
        audioBpsArray.clear();
        videoDecode = 0;
        videoDecodeArray.clear();
        audioDecode = 0;
        audioDecodeArray.clear();
        endToEndDelay = 0;
        endToEndDelayArray.clear();
        avSyncDeltaInMS = 0;
        avSyncDeltaInMSArray.clear();
        videoEncoded = 0;
        videoEncodedArray.clear();
        audioEncoded = 0;
        audioEncodedArray.clear();
        volume = 0;
        volumeArray.clear();

        videoTargetFps = 0.0f;
        videoTargetBps = 0;
        localDelay = 0;
        mLocalMediaDelayAudio = 0;
        mLocalMediaDelayVideo = 0;
        mRemoteMediaDelay = 0;
        endToEndDelay = 0;
        avSyncDeltaInMS = 0;

        vRtt = 0;
        aRtt = 0;
        vJitter = 0;
        aJitter = 0;
        vDecodeDur = 0;
        aDecodeDur = 0;

        appMem = 0;
        isSubscribedVideoArray.clear();
        isSubscribedAudioArray.clear();
        isPublishAudioArray.clear();
        isPublishVideoArray.clear();
        streamId = "";
    }


    /**
     * Appends straight to the frame-rate history without changing the videoFps scalar or any other
     * list, so videoFpsArray's length can differ from the others; pushValueToArray trims it by at
     * most one entry per call.
     */
    public void addVideoFps(int videoFps) {
        synchronized (mVideoFpsLock) {
            this.videoFpsArray.add(videoFps);
        }
    }

    /**
     * Empties only the frame-rate history; the other lists and times are kept.
     */
    public void clearVideoFps() {
        synchronized (mVideoFpsLock) {
            this.videoFpsArray.clear();
        }
    }

    /**
     * Returns a copy made while holding the lock, so the caller can iterate it while pushes or
     * addVideoFps change the live list.
     */
    public ArrayList<Integer> getVideoFpsArray() {
        synchronized (mVideoFpsLock) {
            return new ArrayList<>(this.videoFpsArray);
        }
    }

    /**
     * Prints every scalar and history list; streamId appears after "= " without quotes, unlike in
     * LogPubSubStatus.
     */
    @Override
    public String toString() {
        return "StatsCaculation{" +
                "NeedReport=" + NeedReport +
                ", uid=" + uid +
                ", videoWidth=" + videoWidth +
                ", videoWidthArray=" + videoWidthArray +
                ", videoHeight=" + videoHeight +
                ", videoHeightArray=" + videoHeightArray +
                ", videoFps=" + videoFps +
                ", videoFpsArray=" + videoFpsArray +
                ", videoBps=" + videoBps +
                ", videoBpsArray=" + videoBpsArray +
                ", vRtt=" + vRtt +
                ", aRtt=" + aRtt +
                ", videoDelay=" + videoDelay +
                ", videoDelayArray=" + videoDelayArray +
                ", videoLost=" + videoLost +
                ", videoLostArray=" + videoLostArray +
                ", audioDelay=" + audioDelay +
                ", audioDelayArray=" + audioDelayArray +
                ", audioLost=" + audioLost +
                ", audioLostArray=" + audioLostArray +
                ", audioBps=" + audioBps +
                ", audioBpsArray=" + audioBpsArray +
                ", videoDecode=" + videoDecode +
                ", videoDecodeArray=" + videoDecodeArray +
                ", audioDecode=" + audioDecode +
                ", audioDecodeArray=" + audioDecodeArray +
                ", endToEndDelay=" + endToEndDelay +
                ", endToEndDelayArray=" + endToEndDelayArray +
                ", avSyncDeltaInMS=" + avSyncDeltaInMS +
                ", avSyncDeltaInMSArray=" + avSyncDeltaInMSArray +
                ", vJitter=" + vJitter +
                ", aJitter=" + aJitter +
                ", vDecodeDur=" + vDecodeDur +
                ", aDecodeDur=" + aDecodeDur +
                ", videoTargetFps=" + videoTargetFps +
                ", videoTargetBps=" + videoTargetBps +
                ", localDelay=" + localDelay +
                ", videoEncoded=" + videoEncoded +
                ", videoEncodedArray=" + videoEncodedArray +
                ", audioEncoded=" + audioEncoded +
                ", audioEncodedArray=" + audioEncodedArray +
                ", volume=" + volume +
                ", volumeArray=" + volumeArray +
                ", appMem=" + appMem +
                ", mLocalMediaDelayVideo=" + mLocalMediaDelayVideo +
                ", mLocalMediaDelayAudio=" + mLocalMediaDelayAudio +
                ", mRemoteMediaDelay=" + mRemoteMediaDelay +
                ", txQuality=" + txQuality +
                ", rxQuality=" + rxQuality +
                ", times=" + times +
                ", gatewayRtt=" + gatewayRtt +
                ", appcpu=" + appcpu +
                ", averageLoad=" + averageLoad +
                ", isSubscribedVideo=" + isSubscribedVideo +
                ", isSubscribedAudio=" + isSubscribedAudio +
                ", isPublishVideo=" + isPublishVideo +
                ", isPublishAudio=" + isPublishAudio +
                ", isMuteALlRemoteAudio=" + isMuteALlRemoteAudio +
                ", isSubscribedVideoArray=" + isSubscribedVideoArray +
                ", isSubscribedAudioArray=" + isSubscribedAudioArray +
                ", isPublishVideoArray=" + isPublishVideoArray +
                ", isPublishAudioArray=" + isPublishAudioArray +
                ", preRemove=" + preRemove +
                ", streamId= " + streamId +
                '}';
    }


}
