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

    public void LogLocalAudioSentBps(int kbitRate) {
        record("LogLocalAudioSentBps", kbitRate);
    }

    public void LogStartPublish(int mediaType) {
        record("LogStartPublish", mediaType);
    }

    public void LogStaticLocalAudioIn(int timeCost) {
        record("LogStaticLocalAudioIn", timeCost);
    }

    public void LogStaticLocalVideoIn(int timeCost, int a1, int a2) {
        record("LogStaticLocalVideoIn", timeCost, a1, a2);
    }

    public void LogStaticRemoteAudioIn(long uid, int timeCost) {
        record("LogStaticRemoteAudioIn", uid, timeCost);
    }

    public void LogStaticRemoteAudioIn(long uid, int timeCost, String mediaId) {
        record("LogStaticRemoteAudioIn", uid, timeCost, mediaId);
    }

    public void LogStaticRemoteAudioStats(com.midatec.omni.log.bean.LogAudioRemoteStatistics statistics) {
        record("LogStaticRemoteAudioStats", statistics);
    }

    public void LogStaticRemoteVideoIn(long uid, int timeCost) {
        record("LogStaticRemoteVideoIn", uid, timeCost);
    }

    public void LogStaticRemoteVideoIn(long uid, int timeCost, String mediaId) {
        record("LogStaticRemoteVideoIn", uid, timeCost, mediaId);
    }

    public void LogStaticRemoteVideoStats(com.midatec.omni.log.bean.LogVideoRemoteStatistics statistics) {
        record("LogStaticRemoteVideoStats", statistics);
    }

    public void LogStaticRemoteVideoTransportStats(com.midatec.omni.log.bean.LogVideoRemoteStatistics statistics) {
        record("LogStaticRemoteVideoTransportStats", statistics);
    }

    public void LogStaticUserAudioVolume(long uid, int volume) {
        record("LogStaticUserAudioVolume", uid, volume);
    }

    public void LogStatistics(Object a0) {
        record("LogStatistics", a0);
    }

    public void LogStatisticsMemoryStats(com.midatec.omni.log.bean.LogMemoryStatistics statistics) {
        record("LogStatisticsMemoryStats", statistics);
    }

    public void LogStopPlay(long uid, int mediaType) {
        record("LogStopPlay", uid, mediaType);
    }

    public void LogStopPublish(long uid, int mediaType) {
        record("LogStopPublish", uid, mediaType);
    }

    public void addDeviceInfo(String category, String state, Object detail) {
        record("addDeviceInfo", category, state, detail);
    }

    public void addDeviceInfo(String category, String state, String detail) {
        record("addDeviceInfo", category, state, detail);
    }

    public void addImportantEvents(String category, String event, Object detail, int uid) {
        record("addImportantEvents", category, event, detail, uid);
    }

    public void addImportantEvents(String category, String event, Object detail, long uid) {
        record("addImportantEvents", category, event, detail, uid);
    }

    public void addImportantEvents(String category, String event, String detail, int uid) {
        record("addImportantEvents", category, event, detail, uid);
    }

    public void addImportantEvents(String category, String event, String detail, long uid) {
        record("addImportantEvents", category, event, detail, uid);
    }

    public void appStateChanged(int state) {
        record("appStateChanged", state);
    }

    public void audioJitterRenderDelayEnd(long timestamp, long uid, String renderViewId, long frameCounter) {
        record("audioJitterRenderDelayEnd", timestamp, uid, renderViewId, frameCounter);
    }

    public void audioJitterRenderDelayStart(long timestamp, long uid, String renderViewId) {
        record("audioJitterRenderDelayStart", timestamp, uid, renderViewId);
    }

    public void deleteUser(long uid) {
        record("deleteUser", uid);
    }

    public void jitterRenderDelayEnd(long timestamp, long uid, String renderViewId, long frameCounter) {
        record("jitterRenderDelayEnd", timestamp, uid, renderViewId, frameCounter);
    }

    public void jitterRenderDelayStart(long timestamp, long uid, String renderViewId) {
        record("jitterRenderDelayStart", timestamp, uid, renderViewId);
    }

    public void joinRoom(int costTime, long uid, int errorCode, String message, int a4) {
        record("joinRoom", costTime, uid, errorCode, message, a4);
    }

    public void leaveRoom(String roomId, long uid, int errorCode, String message, long costTime) {
        record("leaveRoom", roomId, uid, errorCode, message, costTime);
    }

    public void roomDisconnect(String roomId, long uid, int errorCode, String reason) {
        record("roomDisconnect", roomId, uid, errorCode, reason);
    }

    public void roomReconnect(String roomId, long uid, int errorCode, long startTime, long endTime, int reconnectCount) {
        record("roomReconnect", roomId, uid, errorCode, startTime, endTime, reconnectCount);
    }

    public void setGateWayRttAndAppCpu(int gateWayRtt, int cpuAppUsage) {
        record("setGateWayRttAndAppCpu", gateWayRtt, cpuAppUsage);
    }

    public void setSubscribeAudio(long uid, boolean subscribed, String mediaId) {
        record("setSubscribeAudio", uid, subscribed, mediaId);
    }

    public void setSubscribeVideo(long uid, boolean subscribed, String mediaId) {
        record("setSubscribeVideo", uid, subscribed, mediaId);
    }
}
