/*
 * Reports speaking events to TrackManager. trackSpeak records the start time and sends a press
 * event, and trackCancelSpeak sends an end event with the given end type, the end time and the
 * duration since that start.
 */
package com.garrora.xol.newclass.newclassroom.speak.logic;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * 说话打点
 */

public class SpeakTrack {
    public static final String SPEAK_PRESS = "146-4787";
    public static final String SPEAK_CANCEL = "146-4786";
    public static final String S_CANCEL_TYPE = "0";
    public static final String T_CLOSE_TYPE = "1";
    public static final String T_FORBIDDEN_CANCEL_TYPE = "2";
    
    /**
     * Shared between the two calls; volatile so a start written on one thread is seen by an end
     * read on another.
     */
    private volatile static long speakStartTime;

    public static void trackSpeak() {
        speakStartTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("freetalk_longpress_timestamp", String.valueOf(speakStartTime));
        TrackManager.track(SPEAK_PRESS, hashMap);
    }

    public static void trackCancelSpeak(String freetalk_end_type) {
        long nowStamp = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("freetalk_end_type", freetalk_end_type);
        hashMap.put("freetalk_end_timestamp", String.valueOf(nowStamp));
        // Duration is now minus the last start, e.g. a start of 10000 and an end of 13500 give
        // "3500". Before any trackSpeak the start is 0, so the value equals the end stamp.
        hashMap.put("duration_time", String.valueOf(nowStamp - speakStartTime));
        TrackManager.track(SPEAK_CANCEL, hashMap);
    }
}
