/*
 * Keeps a process-wide registry of RTC users, grouped by channel id and then by numeric uid, and
 * forwards its own log lines to an engine wrapper. Every registry read and write runs under one
 * private lock, and each is ignored, or returns null, until init() has run. unInit() releases each
 * user's resources, empties the registry and drops the engine. After a later init(), the wrapper
 * has to be set again before anything is logged.
 */
package com.cytato.livesdk.wrapper.talrtc;

import androidx.collection.LongSparseArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalGlobalHolder {
    private static final String TAG = TalGlobalHolder.class.getSimpleName();

    /**
     * The outer key is the channel id. Each LongSparseArray maps a uid to its user record and is
     * created on the first add for that channel; every access happens inside mLock.
     */
    private final HashMap<String, LongSparseArray<TalRtcUser>> mRtcChannelUserMap = new HashMap<>();
    private TalRTCEngineWrapper mTalRtcEngine;
    /**
     * Gate for every registry method, read and written only while holding mLock.
     */
    private boolean mInited;

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile TalGlobalHolder holder;

    private final Object mLock = new Object();

    private TalGlobalHolder() {
    }

    public static TalGlobalHolder getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two racing threads from each building one.
        if (holder == null) {
            synchronized (TalGlobalHolder.class) {
                if (holder == null) {
                    holder = new TalGlobalHolder();
                }
            }
        }
        return holder;
    }

    /**
     * Only sets the flag; calling it again while initialized does nothing.
     */
    public void init() {
        synchronized (mLock) {
            if (mInited) {
                return;
            }
            mInited = true;
        }
    }

    public void unInit() {
        synchronized (mLock) {
            if (!mInited) {
                return;
            }

            mInited = false;
            // Each stored user gets clearResource() before the map is emptied; null entries are
            // skipped.
            for (Map.Entry<String, LongSparseArray<TalRtcUser>> entry : mRtcChannelUserMap.entrySet()) {
                LongSparseArray<TalRtcUser> userList = entry.getValue();
                if (userList != null && userList.size() > 0) {
                    int count = userList.size();
                    for (int i = 0; i < count; ++i) {
                        TalRtcUser user = userList.valueAt(i);
                        if (user != null) {
                            user.clearResource();
                        }
                    }
                }
            }

            mRtcChannelUserMap.clear();
            // Logging through uploadLog stops here until setTalRtcEngine is called again.
            mTalRtcEngine = null;
        }
    }

    public void setTalRtcEngine(final TalRTCEngineWrapper engine) {
        mTalRtcEngine = engine;
    }

    /**
     * Adding the same uid twice in one channel keeps the first record, so its audio streams
     * survive; for example, calling addRtcUser("a", 7) twice leaves one entry. The same uid in
     * another channel gets its own separate record.
     */
    public void addRtcUser(final String channelId, final long uid) {
        synchronized (mLock) {
            if (!mInited) {
                return;
            }

            LongSparseArray<TalRtcUser> userList = mRtcChannelUserMap.get(channelId);
            TalRtcUser existUser = userList == null ? null : userList.get(uid);
            if (existUser != null) {
                return;
            }

            TalRtcUser rtcUser = new TalRtcUser(channelId, uid);
            if (userList == null) {
                userList = new LongSparseArray<>();
                mRtcChannelUserMap.put(channelId, userList);
            }
            logI("Add rtc user: " + uid);
            userList.put(uid, rtcUser);
        }
    }

    /**
     * The user must be added first. A stream for an unknown channel or uid is dropped without any
     * log line.
     */
    public void addRtcUserAudioStream(final String channelId, final long uid, final String streamId) {
        synchronized (mLock) {
            if (!mInited) {
                return;
            }

            LongSparseArray<TalRtcUser> userList = mRtcChannelUserMap.get(channelId);
            if (userList != null) {
                TalRtcUser rtcUser = userList.get(uid);
                if (rtcUser != null) {
                    logI("Add rtc user audio stream: " + streamId);
                    rtcUser.addAudioStream(streamId);
                }
            }
        }
    }

    /**
     * Removing an unknown uid is a no-op. The channel's array stays in the map even when it
     * becomes empty.
     */
    public void removeRtcUser(final String channelId, final long uid) {
        synchronized (mLock) {
            if (!mInited) {
                return;
            }

            LongSparseArray<TalRtcUser> userList = mRtcChannelUserMap.get(channelId);
            if (userList != null) {
                logI("Remove rtc user: " + uid);
                userList.remove(uid);
            }
        }
    }

    /**
     * Returns clone() of the stored record rather than the record itself. Null when not
     * initialized, or when the channel or uid is absent.
     */
    public TalRtcUser getRtcUser(final String channelId, final long uid) {
        synchronized (mLock) {
            if (!mInited) {
                return null;
            }

            LongSparseArray<TalRtcUser> userList = mRtcChannelUserMap.get(channelId);
            if (userList != null) {
                TalRtcUser rtcUser = userList.get(uid);
                if (rtcUser != null) {
                    return (TalRtcUser) rtcUser.clone();
                }
            }
            return null;
        }
    }

    /**
     * Null in the same three cases as getRtcUser; otherwise passes back whatever list the user
     * record returns.
     */
    public List<String> getRtcUserAudioStreamList(final String channelId, final long uid) {
        synchronized (mLock) {
            if (!mInited) {
                return null;
            }

            LongSparseArray<TalRtcUser> userList = mRtcChannelUserMap.get(channelId);
            if (userList != null) {
                TalRtcUser rtcUser = userList.get(uid);
                if (rtcUser != null) {
                    return rtcUser.getAudioStreamList();
                }
            }
            return null;
        }
    }

    public void uploadLog(final String str, final int level, final int type) {
        // Read once: unInit() may clear the field concurrently
        TalRTCEngineWrapper engine = mTalRtcEngine;
        if (engine != null) {
            engine.log(str, level, type);
        }
    }

    private void logI(final String str) {
        uploadLog(str, 1, 5);
    }

    private void logW(final String str) {
        uploadLog(str, 2, 5);
    }

    private void logE(final String str) {
        uploadLog(str, 3, 5);
    }

}
