package com.midatec.omni.log;

import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Process-wide latest local statistics and speaker volumes, keyed by user id, for the log reports. */
public class LogCommonInfo {
    private static final LogCommonInfo INSTANCE = new LogCommonInfo();

    private final Map<String, LogAudioLocalStatistics> mLocalAudio = new ConcurrentHashMap<>();
    private final Map<String, LogVideoLocalStatistics> mLocalVideo = new ConcurrentHashMap<>();
    private final Map<String, Integer> mVolumes = new ConcurrentHashMap<>();

    public static LogCommonInfo getInstance() { return INSTANCE; }

    public void LogStaticLocalAudioStats(String userId, LogAudioLocalStatistics stats) { mLocalAudio.put(userId, stats); }

    public void LogStaticLocalVideoStats(String userId, LogVideoLocalStatistics stats) { mLocalVideo.put(userId, stats); }

    public LogAudioLocalStatistics getLocalAudioStats(String userId) { return mLocalAudio.get(userId); }

    public LogVideoLocalStatistics getLocalVideoStats(String userId) { return mLocalVideo.get(userId); }

    public void updateVolume(String userId, int volume) { mVolumes.put(userId, volume); }

    public void removeVolume(String userId) { mVolumes.remove(userId); }

    /** Last volume reported for userId, or 0. */
    public int getVolume(String userId) {
        Integer v = mVolumes.get(userId);
        return v == null ? 0 : v;
    }
}
