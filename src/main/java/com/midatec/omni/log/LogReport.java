package com.midatec.omni.log;

import android.content.Context;

import com.midatec.omni.logger.Logger;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality log of one room: each call is one event (its name and values) stamped with the time,
 * room, session and user, kept in order (the last {@link #MAX_EVENTS}) and written to the engine log.
 * Lines go to the PY log only when setUploadToPY(true).
 */
public class LogReport {
    public static final int MAX_EVENTS = 500;

    private final Context mContext;
    private final String mAppId;
    private String mRoomid;
    private final long mUserid;
    private String mSessionId = "";
    private String mStreamId;
    private boolean mUploadToPY;
    private int mInstitutionId;
    private String mGuid;
    private boolean mAudioPublished;
    private boolean mVideoPublished;
    private final List<String> mEvents = new ArrayList<>();

    public LogReport(Context context, String appId, String roomId, long userId) {
        mContext = context;
        mAppId = appId;
        mRoomid = roomId;
        mUserid = userId;
    }

    public long getmUserid() { return mUserid; }

    public String getRoomid() { return mRoomid; }

    public String getSessionId() { return mSessionId; }

    public void setRoomid(String roomId) { mRoomid = roomId; record("setRoomid", roomId); }

    public void setSessionId(String sessionId) { mSessionId = sessionId == null ? "" : sessionId; }

    public void setStreamId(String streamId) { mStreamId = streamId; record("setStreamId", streamId); }

    public void setUploadToPY(boolean upload) { mUploadToPY = upload; }

    public boolean isUploadToPY() { return mUploadToPY; }

    public void setLiveMode(int institutionId, String guid) {
        mInstitutionId = institutionId;
        mGuid = guid;
    }

    public void setAudioPublished(boolean published) { mAudioPublished = published; record("setAudioPublished", published); }

    public void setVideoPublished(boolean published) { mVideoPublished = published; record("setVideoPublished", published); }

    /** A line of the app's own RTC log. */
    public void uploadLog(int logLevel, String log) { record("uploadLog", logLevel, log); }

    /** The events kept so far, oldest first. */
    public synchronized List<String> getEvents() { return new ArrayList<>(mEvents); }

    synchronized void record(String event, Object... values) {
        JSONArray line = new JSONArray();
        line.put(System.currentTimeMillis()).put(mRoomid).put(mSessionId).put(mUserid).put(event);
        for (Object v : values) {
            line.put(v == null ? org.json.JSONObject.NULL : (v instanceof Number || v instanceof Boolean || v instanceof String) ? v : String.valueOf(v));
        }
        String text = line.toString();
        mEvents.add(text);
        if (mEvents.size() > MAX_EVENTS) {
            mEvents.remove(0);
        }
        if (mUploadToPY) {
            Logger.i("LogReport", text);
        }
    }

    public void LogLocalAudioSentBps(int a0) {
        record("LogLocalAudioSentBps", a0);
    }

    public void LogStartPublish(int a0) {
        record("LogStartPublish", a0);
    }

    public void LogStaticLocalAudioIn(int a0) {
        record("LogStaticLocalAudioIn", a0);
    }

    public void LogStaticLocalVideoIn(int a0, int a1, int a2) {
        record("LogStaticLocalVideoIn", a0, a1, a2);
    }

    public void LogStaticRemoteAudioIn(long a0, int a1) {
        record("LogStaticRemoteAudioIn", a0, a1);
    }

    public void LogStaticRemoteAudioIn(long a0, int a1, String a2) {
        record("LogStaticRemoteAudioIn", a0, a1, a2);
    }

    public void LogStaticRemoteAudioStats(com.midatec.omni.log.bean.LogAudioRemoteStatistics a0) {
        record("LogStaticRemoteAudioStats", a0);
    }

    public void LogStaticRemoteVideoIn(long a0, int a1) {
        record("LogStaticRemoteVideoIn", a0, a1);
    }

    public void LogStaticRemoteVideoIn(long a0, int a1, String a2) {
        record("LogStaticRemoteVideoIn", a0, a1, a2);
    }

    public void LogStaticRemoteVideoStats(com.midatec.omni.log.bean.LogVideoRemoteStatistics a0) {
        record("LogStaticRemoteVideoStats", a0);
    }

    public void LogStaticRemoteVideoTransportStats(com.midatec.omni.log.bean.LogVideoRemoteStatistics a0) {
        record("LogStaticRemoteVideoTransportStats", a0);
    }

    public void LogStaticUserAudioVolume(long a0, int a1) {
        record("LogStaticUserAudioVolume", a0, a1);
    }

    public void LogStatistics(Object a0) {
        record("LogStatistics", a0);
    }

    public void LogStatisticsMemoryStats(com.midatec.omni.log.bean.LogMemoryStatistics a0) {
        record("LogStatisticsMemoryStats", a0);
    }

    public void LogStopPlay(long a0, int a1) {
        record("LogStopPlay", a0, a1);
    }

    public void LogStopPublish(long a0, int a1) {
        record("LogStopPublish", a0, a1);
    }

    public void addDeviceInfo(String a0, String a1, Object a2) {
        record("addDeviceInfo", a0, a1, a2);
    }

    public void addDeviceInfo(String a0, String a1, String a2) {
        record("addDeviceInfo", a0, a1, a2);
    }

    public void addImportantEvents(String a0, String a1, Object a2, int a3) {
        record("addImportantEvents", a0, a1, a2, a3);
    }

    public void addImportantEvents(String a0, String a1, Object a2, long a3) {
        record("addImportantEvents", a0, a1, a2, a3);
    }

    public void addImportantEvents(String a0, String a1, String a2, int a3) {
        record("addImportantEvents", a0, a1, a2, a3);
    }

    public void addImportantEvents(String a0, String a1, String a2, long a3) {
        record("addImportantEvents", a0, a1, a2, a3);
    }

    public void appStateChanged(int a0) {
        record("appStateChanged", a0);
    }

    public void audioJitterRenderDelayEnd(long a0, long a1, String a2, long a3) {
        record("audioJitterRenderDelayEnd", a0, a1, a2, a3);
    }

    public void audioJitterRenderDelayStart(long a0, long a1, String a2) {
        record("audioJitterRenderDelayStart", a0, a1, a2);
    }

    public void deleteUser(long a0) {
        record("deleteUser", a0);
    }

    public void jitterRenderDelayEnd(long a0, long a1, String a2, long a3) {
        record("jitterRenderDelayEnd", a0, a1, a2, a3);
    }

    public void jitterRenderDelayStart(long a0, long a1, String a2) {
        record("jitterRenderDelayStart", a0, a1, a2);
    }

    public void joinRoom(int a0, long a1, int a2, String a3, int a4) {
        record("joinRoom", a0, a1, a2, a3, a4);
    }

    public void leaveRoom(String a0, long a1, int a2, String a3, long a4) {
        record("leaveRoom", a0, a1, a2, a3, a4);
    }

    public void roomDisconnect(String a0, long a1, int a2, String a3) {
        record("roomDisconnect", a0, a1, a2, a3);
    }

    public void roomReconnect(String a0, long a1, int a2, long a3, long a4, int a5) {
        record("roomReconnect", a0, a1, a2, a3, a4, a5);
    }

    public void setGateWayRttAndAppCpu(int a0, int a1) {
        record("setGateWayRttAndAppCpu", a0, a1);
    }

    public void setSubscribeAudio(long a0, boolean a1, String a2) {
        record("setSubscribeAudio", a0, a1, a2);
    }

    public void setSubscribeVideo(long a0, boolean a1, String a2) {
        record("setSubscribeVideo", a0, a1, a2);
    }
}
