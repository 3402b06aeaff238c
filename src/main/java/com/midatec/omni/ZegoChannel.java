/*
 * Runs one RTC channel (a room) on top of the Express engine: it logs into the room, publishes the
 * local stream once the channel is a broadcaster with some local media unmuted, and tracks remote
 * streams per user from room stream updates. Per-stream mute choices, mute-all flags and defaults
 * are folded into an effective mute state, and checkMuteStatus uses that state to start or stop
 * playback. Most state lives in maps keyed by stream ID, which is built from channel, uid and
 * business ID. Role, local mute flags and the channel map are shared with the owning ZegoEngine,
 * so several channels can refuse each other's changes. Listener callbacks are posted to the main
 * looper, while login, publish and mute decisions run on the calling thread.
 */
package com.midatec.omni;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import com.midatec.omni.utils.CommonUtils;
import com.midatec.omni.utils.DataUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZegoChannel extends BaseRTCChannel {
    private final String TAG = "ZegoChannel";
    /**
     * Owning engine wrapper; it supplies the user ID, the engine-wide role and mute flags, the map
     * of all channels, and the login, logout and stream-extra-info helpers that this channel
     * calls.
     */
    private final ZegoEngine mZegoEngine;
    /**
     * Taken once from ZegoExpressEngine.getEngine() at construction; most methods guard against it
     * being null and do nothing in that case.
     */
    private final ZegoExpressEngine mExpressEngine;
    private final String mChannelId;
    private LogReport mLogReport;
    /**
     * True from startPublishInner until stopPublishInner; it stops a second start or stop, and
     * isLocalStreamID reads it to tell whether the local stream is live.
     */
    boolean isPublishing;
    /**
     * Copied from the engine in joinChannelInner; until then it is 0, which also feeds into the
     * publish stream ID.
     */
    private long mUserID;
    /**
     * Reset to 0 by reset(); its value is reported by getChannelCallId and written to the log as
     * the session ID when the local user joins.
     */
    public long mRoomSessionId;
    /**
     * Set true as soon as login is requested, not when the room confirms it; publishing is only
     * started while it is true.
     */
    private boolean isLoginedRoom;
    /**
     * Taken just before login so callbackLocalUserJoined can report how long joining took.
     */
    private long mLoginRoomTimeStamp;


    /**
     * Business ID part of the publish stream ID; only updateBusinessID changes it, and only when a
     * medium is being unmuted.
     */
    private String mLocalBusinessId = null;
    private String mPublishStreamID;
    /**
     * Channels start as audience, so nothing is published until setRole makes this channel a
     * broadcaster.
     */
    public RTCEngine.RTCRole mRole = RTCEngine.RTCRole.RTCRoleAudience;

    /**
     * Canvases are created lazily by setRemotePlayingView and setRemoteRenderMode, so a view or
     * render mode set before the stream exists is used when checkMuteStatus later starts playback.
     */
    private final Map<String, ZegoCanvas> mRemoteCanvasMap = new HashMap<>();

    /**
     * Remote uid to the stream IDs it has in this room; a uid is a key only while it has at least
     * one stream, and that is what counts as the user being in the channel.
     */
    final Map<Long, List<String>> mRoomUserIDStreamListMap = new HashMap<>();
    /**
     * Requested big or small video per stream; startPlayingStream applies it before playback
     * starts, and setRemoteVideoStreamType applies it at once if the stream is already playing.
     */
    private final Map<String, ZegoVideoStreamType> mPlayStreamTypeMap = new HashMap<>();
    //playing 状态的最后一次播流时间（状态变更需要更新）
    private final Map<String, Long> mPlayStreamTimeMap = new HashMap<>();
    //远端摄像头和麦克风状态
    private final Map<String, ZegoEngine.StreamExtraInfoObj> mRemoteStreamExtraInfo = new HashMap<>();
    /**
     * Last mic state reported per stream; callbacks fire only when a stream's state differs from
     * this or has not been reported yet.
     */
    private final Map<String, Boolean> mRemoteMicState = new HashMap<>();
    /**
     * Same as the mic map, for camera state.
     */
    private final Map<String, Boolean> mRemoteCameraState = new HashMap<>();

    //用户设置
    private boolean isMuteAllRemoteAudio;
    /**
     * Mute-all flags take priority over per-stream choices and defaults in muteRemoteVideoInner
     * and muteRemoteAudioInner.
     */
    private boolean isMuteAllRemoteVideo;
    /**
     * Explicit per-stream choices made by muteRemoteAudio and muteRemoteVideo; they are kept even
     * when a mute-all flag overrides them, and take effect again once it is cleared.
     */
    private final Map<String, Boolean> mMutePlayAudioList = new HashMap<>();
    private final Map<String, Boolean> mMutePlayVideoList = new HashMap<>();
    /**
     * Remembered playback volume per stream, applied again each time playback of that stream
     * starts.
     */
    private final Map<String, Integer> mPlayVolumeMap = new HashMap<>();
    /**
     * Effective audio mute per stream as last pushed to the engine; a missing entry is read as
     * muted by isStreamAudioMuted, so a stream is never played before it has been evaluated.
     */
    final Map<String, Boolean> mMutePlayAudioInnerList = new HashMap<>();
    /**
     * Effective video mute per stream; a missing entry counts as muted, as for audio.
     */
    final Map<String, Boolean> mMutePlayVideoInnerList = new HashMap<>();
    //默认设置
    private boolean isDefaultMuteAllRemoteAudio = true;
    /**
     * Used only for streams with no explicit choice, and only when the caller asks for defaults:
     * on stream add and on mute-all changes.
     */
    private boolean isDefaultMuteAllRemoteVideo = true;

    /**
     * Local mute flags for this channel; publishing needs at least one of them to be false, and
     * isOtherNotMute reads them from other channels.
     */
    public boolean isMuteLocalAudio;
    public boolean isMuteLocalVideo;

    /**
     * Bound to the main looper, so every listener and log callback below runs on the main thread,
     * after the state change that caused it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RTCChannel.IRTCChannelEventListener mChannelEventListener;
    private RTCChannel.IRTCChannelEventListenerEx mChannelEventListenerEx;

    private long mLogoutRoomTimeStamp;

    /**
     * Guards both timestamp maps below, which handleStreamMessage writes and getTimestamp reads,
     * possibly from different threads.
     */
    public final Object mTimestampRecLock = new Object();
    /**
     * Per remote uid (cast to int), the timestamp carried in the last 24-byte timestamp message.
     */
    public HashMap<Integer, Long> mMetadataRecTimestampMap = new HashMap<>();
    /**
     * Per remote uid, local wall-clock time when that timestamp message arrived.
     */
    public HashMap<Integer, Long> mRecTimestampMap = new HashMap<>();

    /**
     * Local audio and video start muted, so a new channel publishes nothing even after it becomes
     * a broadcaster and logs in.
     */
    public ZegoChannel(ZegoEngine zegoEngine, String channelId) {
        mZegoEngine = zegoEngine;
        mExpressEngine = ZegoExpressEngine.getEngine();
        mChannelId = channelId;
        isMuteLocalAudio = true;
        isMuteLocalVideo = true;
    }

    @Override
    public int setRole(RTCEngine.RTCRole role) {
        ZegoEngine.ZegoLogger.i(TAG, "setRole: %s, currentRole: %s", role, mRole);
        if (role == mRole) {
            return 0;
        }

        if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
            if (mZegoEngine.mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                return -5;
            }

            for (Map.Entry<String, ZegoChannel> entry : mZegoEngine.mZegoChannelMap.entrySet()) {
                if (!entry.getKey().equals(mChannelId) && entry.getValue().mRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                    return -5;
                }
            }
            // The role is stored before startPublishIfNeed, because that method checks mRole and
            // would otherwise skip publishing.
            mRole = role;
            startPublishIfNeed();

            if (mLogReport != null) {
                mLogReport.setVideoPublished(true);
                mLogReport.setAudioPublished(true);
            }

        } else {
            // Refuses to drop to audience while a local medium is still unmuted; the caller must
            // mute both before the role change stops the publish stream.
            if (mRole == RTCEngine.RTCRole.RTCRoleBroadcaster && (!isMuteLocalVideo || !isMuteLocalAudio)) {
                return -5;
            }

            mRole = role;
            stopPublishInner();

            if (mLogReport != null) {
                mLogReport.setVideoPublished(false);
                mLogReport.setAudioPublished(false);
            }
        }
        return 0;
    }

    /**
     * Publishing starts only when all three hold: the room login was requested, at least one local
     * medium is unmuted, and the role is broadcaster; setRole, joinChannelInner and both local
     * mute methods call it after changing one of these.
     */
    private void startPublishIfNeed() {
        ZegoEngine.ZegoLogger.d(TAG, "startPublishIfNeed isLoginedRoom: " + isLoginedRoom
                + ", isMuteLocalAudio: " + isMuteLocalAudio
                + ", isMuteLocalVideo: " + isMuteLocalVideo
                + ", mRole: " + mRole);
        if (!isLoginedRoom || (isMuteLocalAudio && isMuteLocalVideo) || mRole != RTCEngine.RTCRole.RTCRoleBroadcaster) {
            return;
        }

        startPublishInner();
    }

    /**
     * The flag is set before any engine call so that re-entry is a no-op. Locally muted media are
     * muted on the publish stream before it starts, and the stream extra info is updated with this
     * channel before startPublishingStream.
     */
    private void startPublishInner() {
        if (mExpressEngine == null || isPublishing) {
            return;
        }

        isPublishing = true;
        // The stream ID is fixed when publishing starts; a later change to mLocalBusinessId only
        // takes effect after a stop and restart, which updateBusinessID arranges.
        mPublishStreamID = getPublishStreamID();
        if (isMuteLocalAudio){
            mExpressEngine.mutePublishStreamAudio(true);
        }
        if (isMuteLocalVideo){
            mExpressEngine.mutePublishStreamVideo(true);
        }
        mZegoEngine.updateStreamExtraInfo(this);
        ZegoPublisherConfig publisherConfig = new ZegoPublisherConfig();
        publisherConfig.roomID = mChannelId;
        mExpressEngine.startPublishingStream(mPublishStreamID, publisherConfig, ZegoPublishChannel.MAIN);
    }

    /**
     * Local and remote stream IDs come from the same genStreamID call, so a remote stream ID can
     * be rebuilt from uid and business ID, as getRemoteStreamIDFromBusiness does.
     */
    private String getPublishStreamID() {
        return ZegoEngine.genStreamID(mChannelId, mUserID, mLocalBusinessId);
    }

    /**
     * Clears the flag before stopping, so a later startPublishInner can restart with a new stream
     * ID.
     */
    private void stopPublishInner() {
        if (mExpressEngine == null || !isPublishing) {
            return;
        }

        isPublishing = false;
        mExpressEngine.stopPublishingStream();
    }

    @Override
    protected void setLogReport(LogReport logReport) {
        ZegoEngine.ZegoLogger.i(TAG, "setLogReport");
        super.setLogReport(logReport);
        // A copy is kept here as well as in the base class, because the callbacks below log
        // through mLogReport.
        mLogReport = logReport;
    }

    @Override
    protected void joinChannel(String rtcToken, long userId) {
        ZegoEngine.ZegoLogger.i(TAG, "joinChannel uid: %d, token: %s, mUserID: %d", userId, rtcToken, mZegoEngine.mUserID);
        joinChannelInner(mChannelId, mZegoEngine.mUserID, rtcToken);
    }

    /**
     * The local uid counts as present once login was requested; a remote uid counts only while it
     * has at least one stream in this room.
     */
    boolean isUserInChannel(long uid) {
        return uid == mUserID ? isLoginedRoom : mRoomUserIDStreamListMap.containsKey(uid);
    }

    boolean isLocalStreamID(String streamID) {
        // Only a stream this channel is publishing right now matches; after stopPublishInner the
        // old ID no longer does.
        return isPublishing && streamID.equals(mPublishStreamID);
    }

    /**
     * A repeated join while already logged in does nothing. The state is marked before the login
     * request, so startPublishIfNeed can begin publishing straight after it if this channel is
     * already a broadcaster with unmuted media.
     */
    private void joinChannelInner(String roomID, long userID, String rtcToken) {
        if (mExpressEngine == null || isLoginedRoom) {
            return;
        }

        mUserID = userID;
        isLoginedRoom = true;

        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.token = rtcToken;
        mLoginRoomTimeStamp = System.currentTimeMillis();

        mZegoEngine.loginRoomInner(roomID, userID, rtcToken);

        startPublishIfNeed();

        // Registered here and removed in leaveChannelInner, so app state changes reach the log
        // only while the channel is joined.
        mZegoEngine.addActivityStateCallback(mActivityStateCallback);
    }

    /**
     * Clears all per-session state and restores the defaults: mute-all flags become false, default
     * mutes become true. Role, local mute flags, business ID and listeners are kept. It is called
     * on leave and when the connection fails or disconnects.
     */
    private void reset(){
        isPublishing = false;
        isLoginedRoom = false;
        mRoomSessionId = 0;
        isMuteAllRemoteAudio = false;
        isMuteAllRemoteVideo = false;
        isDefaultMuteAllRemoteAudio = true;
        isDefaultMuteAllRemoteVideo = true;
        mMutePlayAudioList.clear();
        mMutePlayVideoList.clear();
        mPlayVolumeMap.clear();
        mMutePlayAudioInnerList.clear();
        mMutePlayVideoInnerList.clear();
        mRemoteStreamExtraInfo.clear();
        mRemoteMicState.clear();
        mRemoteCameraState.clear();
        mRecTimestampMap.clear();
        mMetadataRecTimestampMap.clear();
        mRemoteCanvasMap.clear();
        mRoomUserIDStreamListMap.clear();
        mPlayStreamTimeMap.clear();
        mPlayStreamTypeMap.clear();
    }

    /**
     * Does nothing unless login was requested. The logout time is taken first so the leave
     * callback can report its duration; reset runs after logout, and the leave callback is posted
     * last.
     */
    private void leaveChannelInner() {
        if (mExpressEngine == null || !isLoginedRoom) {
            return;
        }
        mLogoutRoomTimeStamp = System.currentTimeMillis();
        mZegoEngine.logoutRoomInner(mChannelId);
        reset();
        mZegoEngine.removeActivityStateCallback(mActivityStateCallback);
        callbackOnLeaveChannel();
    }

    @Override
    protected void leaveChannel() {
        ZegoEngine.ZegoLogger.i(TAG, "leaveChannel");
        leaveChannelInner();
    }

    @Override
    protected void setEventListener(RTCChannel.IRTCChannelEventListener listener) {
        ZegoEngine.ZegoLogger.i(TAG, "setEventListener listener: " + listener);
        mChannelEventListener = listener;
    }

    @Override
    protected void setEventListenerEx(RTCChannel.IRTCChannelEventListenerEx listener) {
        ZegoEngine.ZegoLogger.i(TAG, "setEventListenerEx: " + listener);
        mChannelEventListenerEx = listener;
    }

    /**
     * View overload with no result; it behaves the same as the TextureView overload below.
     */
    public void setupRemoteVideo(long uid, View view, String businessId) {
        setRemotePlayingView(view, uid, businessId);
    }

    @Override
    public int setupRemoteVideo(long uid, TextureView view, String businessId) {
        setRemotePlayingView(view, uid, businessId);
        return 0;
    }

    private boolean containsPlayingStream(String streamID) {
        return mPlayStreamTimeMap.containsKey(streamID);
    }

    /**
     * Linear scan over all users' stream lists; returns -1 when no user in this room owns the
     * stream.
     */
    long getRemoteUIDByStreamID(String streamID) {
        for (Map.Entry<Long, List<String>> userStreamList : mRoomUserIDStreamListMap.entrySet()) {
            if (userStreamList.getValue().contains(streamID)) return userStreamList.getKey();
        }
        return -1;
    }

    private boolean isStreamIDInChannel(String streamID) {
        return getRemoteUIDByStreamID(streamID) != -1;
    }

    private String getRemoteStreamIDFromBusiness(long uid, String businessID) {
        return ZegoEngine.genStreamID(mChannelId, uid, businessID);
    }

    /**
     * The canvas is stored even when the stream is not playing yet. If it is playing, the engine
     * canvas is updated at once; otherwise startPlayingStream uses the stored canvas later.
     */
    private void setRemotePlayingView(View view, long uid, String businessId) {
        ZegoEngine.ZegoLogger.i(TAG, "setupRemoteVideo uid: " + uid + ", view: " + view + ", businessId: " + businessId + ", mChannelId: " + mChannelId);
        String streamID = getRemoteStreamIDFromBusiness(uid, businessId);
        ZegoCanvas playCanvas = mRemoteCanvasMap.get(streamID);
        if (playCanvas == null) {
            playCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(streamID, playCanvas);
        }

        playCanvas.view = view;

        if (containsPlayingStream(streamID)) {
            mExpressEngine.updatePlayingCanvas(streamID, playCanvas);
        }
    }

    /**
     * Null counts as muted, so a stream with no evaluated state is treated as fully muted and is
     * not played.
     */
    private boolean isStreamVideoMuted(String streamID) {
        Boolean isMuted = mMutePlayVideoInnerList.get(streamID);
        return isMuted == null || isMuted;
    }

    private boolean isStreamAudioMuted(String streamID) {
        Boolean isMuted = mMutePlayAudioInnerList.get(streamID);
        return isMuted == null || isMuted;
    }

    /**
     * Decides playback from the effective mute state. When audio and video are both muted, a
     * playing stream is stopped and the mic and camera state from its extra info is reported with
     * isPlaying false. Otherwise the stream is started if it belongs to a user in this room and is
     * not already playing. For example, audio explicitly unmuted and video never evaluated gives
     * isMuteVideo true, so playback starts with video muted.
     */
    private void checkMuteStatus(String streamID) {
        boolean isMuteAudio = isStreamAudioMuted(streamID);
        boolean isMuteVideo = isStreamVideoMuted(streamID);
        if (isMuteAudio && isMuteVideo) {
            if (mPlayStreamTimeMap.containsKey(streamID)) {
                stopPlayingStream(streamID);
                ZegoEngine.StreamExtraInfoObj extraInfoObj = mRemoteStreamExtraInfo.get(streamID);
                if (extraInfoObj != null) {
                    long remoteUid = getRemoteUIDByStreamID(streamID);
                    if (remoteUid != -1) {
                        String businessId = ZegoEngine.getBusinessID(streamID);
                        // Passing isPlaying false with isDelay true passes the gate in the state
                        // helper, so the extra-info state replaces the live device state once
                        // playback has stopped.
                        callbackRemoteMicStateUpdateIfNeed(streamID, remoteUid, businessId, false, true, extraInfoObj.micState);
                        callbackRemoteCameraStateUpdateIfNeed(streamID, remoteUid, businessId, false, true, extraInfoObj.cameraState);
                    }
                }
            }
        } else {
            // A stream that is already playing is left alone here; its per-medium mute has already
            // been pushed to the engine by muteRemote*Inner.
            if (isStreamIDInChannel(streamID) && !mPlayStreamTimeMap.containsKey(streamID)) {
                startPlayingStream(streamID, mRemoteCanvasMap.get(streamID), isMuteAudio, isMuteVideo);
            }
        }
    }

    /**
     * Order matters: the video stream type must be set before playback starts, the start time is
     * recorded right after the engine call for first-frame latency, and volume and mute flags are
     * applied to the stream once it is playing.
     */
    private void startPlayingStream(String streamID, ZegoCanvas playCanvas, boolean mutedAudio, boolean mutedVideo) {
        if (mExpressEngine == null) {
            return;
        }

        if (mPlayStreamTypeMap.containsKey(streamID)) {
            ZegoVideoStreamType streamType = mPlayStreamTypeMap.get(streamID);
            mExpressEngine.setPlayStreamVideoType(streamID, streamType);
        }

        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = mChannelId;
        mExpressEngine.startPlayingStream(streamID, playCanvas, config);
        mPlayStreamTimeMap.put(streamID, System.currentTimeMillis());

        Integer volume = mPlayVolumeMap.get(streamID);
        if (volume != null) {
            mExpressEngine.setPlayVolume(streamID, volume);
        }

        mExpressEngine.mutePlayStreamAudio(streamID, mutedAudio);
        mExpressEngine.mutePlayStreamVideo(streamID, mutedVideo);
    }

    @Override
    protected void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode renderMode, String businessID) {
        ZegoEngine.ZegoLogger.i(TAG, "setRemoteRenderMode uid:%d mode:%s businessId:%s", uid, renderMode, businessID);
        String streamID = getRemoteStreamIDFromBusiness(uid, businessID);
        ZegoCanvas playCanvas = mRemoteCanvasMap.get(streamID);
        if (playCanvas == null) {
            playCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(streamID, playCanvas);
        }

        if (renderMode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            playCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else if (renderMode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            playCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }

        if (containsPlayingStream(streamID)) {
            mExpressEngine.updatePlayingCanvas(streamID, playCanvas);
        }
    }

    /**
     * Removing the entry makes containsPlayingStream false, which checkMuteStatus and the state
     * helpers rely on.
     */
    private void stopPlayingStream(String streamID) {
        if (mExpressEngine == null) {
            return;
        }

        mExpressEngine.stopPlayingStream(streamID);
        mPlayStreamTimeMap.remove(streamID);
    }

    @Override
    protected String getChannelId() {
        return mChannelId;
    }

    /**
     * True when the engine's own local audio or video is unmuted, or when any other channel has
     * either unmuted. The local mute methods use it so that local media can be unmuted in only one
     * place at a time; with no engine it returns false.
     */
    private boolean isOtherNotMute() {
        if (mZegoEngine == null) {
            return false;
        }
        if (!mZegoEngine.isMuteLocalAudio || !mZegoEngine.isMuteLocalVideo) {
            return true;
        }

        for (Map.Entry<String, ZegoChannel> entry : mZegoEngine.mZegoChannelMap.entrySet()) {
            if (!entry.getKey().equals(mChannelId) && (!entry.getValue().isMuteLocalAudio || !entry.getValue().isMuteLocalVideo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int muteLocalVideo(String businessId, boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "muteLocalVideo businessId:%s mute:%b", businessId, mute);
        if (mExpressEngine == null) {
            return 0;
        }

        if (isMuteLocalVideo == mute) {
            return 0;
        }

        if (isOtherNotMute()) {
            return -5;
        }

        // Runs before isMuteLocalVideo changes, because updateBusinessID checks whether both media
        // were muted before this call.
        updateBusinessID(businessId, mute);
        isMuteLocalVideo = mute;
        mExpressEngine.mutePublishStreamVideo(mute);
        if (isPublishing) {
            mZegoEngine.updateStreamExtraInfo(this);
        }
        startPublishIfNeed();

        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPublish(mLogReport.getmUserid(), LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3",
                        "5",
                        null,
                        -1
                );
            } else {
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.addImportantEvents("3",
                        "7",
                        null,
                        -1
                );
            }
        }
        return 0;
    }

    @Override
    public int muteLocalAudio(String businessId, boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "muteLocalAudio businessId:%s mute:%b", businessId, mute);
        if (mExpressEngine == null) {
            return 0;
        }

        if (isMuteLocalAudio == mute) {
            return 0;
        }

        if (isOtherNotMute()) {
            return -5;
        }

        updateBusinessID(businessId, mute);
        isMuteLocalAudio = mute;
        mExpressEngine.mutePublishStreamAudio(!(mZegoEngine.isAudioEnable && !isMuteLocalAudio));
        if (isPublishing) {
            mZegoEngine.updateStreamExtraInfo(this);
        }
        startPublishIfNeed();

        if (mLogReport != null) {
            if (mute) {
                mLogReport.LogStopPublish(mLogReport.getmUserid(), LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3",
                        "6",
                        null,
                        -1
                );
            } else {
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.addImportantEvents("3",
                        "8",
                        null,
                        -1
                );
            }
        }
        return 0;
    }

    /**
     * Only unmute calls change the ID. When not publishing, the new ID is taken as is. When
     * publishing with both media muted, publishing is stopped first so startPublishIfNeed restarts
     * under the new ID. When publishing with one medium live, the old ID is kept, so a second
     * medium joins the existing stream.
     */
    private void updateBusinessID(String businessID, boolean isMuteMedia) {
        ZegoEngine.ZegoLogger.d(TAG, "updateBusinessID businessId: " + businessID
                + ", isMute: " + isMuteMedia
                + ", isMuteLocalAudio: " + isMuteLocalAudio
                + ", isMuteLocalVideo: " + isMuteLocalVideo
                + ", isPublishing: " + isPublishing);
        if (isMuteMedia) {
            return;
        }

        if (!isPublishing) {
            mLocalBusinessId = businessID;
        } else if (isMuteLocalAudio && isMuteLocalVideo) {
            stopPublishInner();
            mLocalBusinessId = businessID;
        }
    }

    /**
     * Priority is mute-all, then the explicit per-stream choice, then the default, which is used
     * only when isUseDefault is set. If none of these applies, neither the engine nor the
     * effective map is changed.
     */
    private void muteRemoteVideoInner(String streamID, boolean isUseDefault) {
        if(mExpressEngine == null){
            return;
        }

        Boolean isMuted;
        if (isMuteAllRemoteVideo) {
            isMuted = true;
        } else {
            isMuted = mMutePlayVideoList.get(streamID);
            if (isMuted == null && isUseDefault) {
                isMuted = isDefaultMuteAllRemoteVideo;
            }
        }
        if (isMuted != null) {
            mExpressEngine.mutePlayStreamVideo(streamID, isMuted);
            mMutePlayVideoInnerList.put(streamID, isMuted);
        }
    }

    private void muteRemoteAudioInner(String streamID, boolean isUseDefault) {
        if(mExpressEngine == null){
            return;
        }

        Boolean isMuted;
        if (isMuteAllRemoteAudio) {
            isMuted = true;
        } else {
            isMuted = mMutePlayAudioList.get(streamID);
            if (isMuted == null && isUseDefault) {
                isMuted = isDefaultMuteAllRemoteAudio;
            }
        }
        if (isMuted != null) {
            mExpressEngine.mutePlayStreamAudio(streamID, isMuted);
            mMutePlayAudioInnerList.put(streamID, isMuted);
        }
    }

    @Override
    protected void muteRemoteVideo(long uid, boolean mute, String businessId) {
        ZegoEngine.ZegoLogger.i(TAG, "muteRemoteVideo uid:" + uid + ", mute: " + mute + ", businessID: " + businessId);
        String streamID = getRemoteStreamIDFromBusiness(uid, businessId);
        mMutePlayVideoList.put(streamID, mute);
        muteRemoteVideoInner(streamID, false);
        checkMuteStatus(streamID);

        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3",
                        "9",
                        null,
                        uid
                );
            } else {
                mLogReport.addImportantEvents("3",
                        "11",
                        null,
                        uid
                );
            }
        }
    }

    @Override
    public void muteRemoteAudio(long uid, String businessId, boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "muteRemoteAudio uid:" + uid + ", mute: " + mute + ", businessID: " + businessId);
        String streamID = getRemoteStreamIDFromBusiness(uid, businessId);
        mMutePlayAudioList.put(streamID, mute);
        muteRemoteAudioInner(streamID, false);
        checkMuteStatus(streamID);

        if (mLogReport != null) {
            if (mute) {
                mLogReport.addImportantEvents("3",
                        "10",
                        null,
                        uid
                );
            } else {
                mLogReport.addImportantEvents("3",
                        "12",
                        null,
                        uid
                );
            }
        }
    }

    @Override
    protected void destroy() {
        ZegoEngine.ZegoLogger.e(TAG, "destroy");
        leaveChannelInner();
    }

    /**
     * Updates for other rooms are ignored. On ADD, the stream is recorded before muting and
     * checkMuteStatus, because checkMuteStatus only starts streams whose owner is found in the
     * room. The user-join callback fires only for a uid's first stream. On DELETE, a uid is
     * reported offline when its last stream goes, after playback and the per-stream state have
     * been removed.
     */
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
        if (roomID.equals(mChannelId)) {
            for (ZegoStream stream : streamList) {
                ZegoEngine.ZegoLogger.d(TAG, "onRoomStreamUpdate roomID: " + roomID
                        + ", updateType: " + updateType
                        + ", streamID: " + stream.streamID
                        + ", userID: " + stream.user.userID);

                // The room's user ID string is turned into the numeric uid used as the key of the
                // user map.
                long uid = ZegoEngine.getUIDByZegoUserID(stream.user.userID);
                boolean isOfflineUser = false;
                if (updateType == ZegoUpdateType.ADD) {
                    List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                    if (userStreamList == null) {
                        isOfflineUser = true;
                        userStreamList = new ArrayList<>();
                        mRoomUserIDStreamListMap.put(uid, userStreamList);
                    }
                    userStreamList.add(stream.streamID);
                    muteRemoteVideoInner(stream.streamID, true);
                    muteRemoteAudioInner(stream.streamID, true);
                    checkMuteStatus(stream.streamID);
                    if (isOfflineUser) {
                        callbackRemoteUserJoinWitnUid(uid);
                    }
                    // Extra info is handled after the playback decision, so the state helpers see
                    // whether the new stream is actually playing.
                    streamExtraInfoUpdate(stream.streamID, stream.extraInfo);
                } else {
                    List<String> userStreamList = mRoomUserIDStreamListMap.get(uid);
                    if (userStreamList != null) {
                        userStreamList.remove(stream.streamID);
                        isOfflineUser = userStreamList.isEmpty();
                        if (isOfflineUser) {
                            mRoomUserIDStreamListMap.remove(uid);
                        }
                    } else {
                        // A DELETE for an unknown uid is only logged; playback and state for the
                        // stream are still cleared below.
                        ZegoEngine.ZegoLogger.e(TAG, "onRoomStreamUpdate ZegoUpdateType.DELETE userStreamList == null, uid: " + uid);
                    }
                    stopPlayingStream(stream.streamID);
                    mRemoteStreamExtraInfo.remove(stream.streamID);
                    mRemoteMicState.remove(stream.streamID);
                    mRemoteCameraState.remove(stream.streamID);

                    if (isOfflineUser) {
                        callbackDidOfflineOfUid(uid, mZegoEngine.convertUserOfflineCode(stream.streamID, extendedData));
                    }
                }
            }
        }
    }

    /**
     * The room ID is not compared here; a stream from another room still has its extra info
     * stored, but no state callback fires because its owner is not found in this channel's user
     * map.
     */
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
        for (ZegoStream stream : streamList) {
            streamExtraInfoUpdate(stream.streamID, stream.extraInfo);
        }
    }

    /**
     * The parsed object is stored even when null. States from extra info are passed with isDelay
     * true, so they are reported only while the stream is not playing; live device events cover
     * the playing case.
     */
    private void streamExtraInfoUpdate(String streamID, String extraInfo) {
        ZegoEngine.StreamExtraInfoObj obj = ZegoEngine.parseStreamExtraInfoObj(extraInfo);
        mRemoteStreamExtraInfo.put(streamID, obj);
        if (obj != null) {
            long remoteUid = getRemoteUIDByStreamID(streamID);
            if (remoteUid != -1) {
                String businessId = ZegoEngine.getBusinessID(streamID);
                boolean isPlaying = containsPlayingStream(streamID);
                callbackRemoteMicStateUpdateIfNeed(streamID, remoteUid, businessId, isPlaying, true, obj.micState);
                callbackRemoteCameraStateUpdateIfNeed(streamID, remoteUid, businessId, isPlaying, true, obj.cameraState);
            }
        }
    }

    /**
     * Estimates the sender's current timestamp as the last received timestamp plus the local time
     * elapsed since it arrived. Example: timestamp 1000 received at 5000, called at 5200, gives
     * 1200. Returns 0 when either value is missing or zero.
     */
    @Override
    protected long getTimestamp(int uid, String sessionID) {
        synchronized (mTimestampRecLock){
            Long metadataTimestamp = mMetadataRecTimestampMap.get(uid);
            Long recTimestamp =  mRecTimestampMap.get(uid);
            if (metadataTimestamp == null || recTimestamp == null || metadataTimestamp == 0 || recTimestamp == 0){
                return 0;
            }
            return metadataTimestamp + System.currentTimeMillis() - recTimestamp;
        }
    }

    @Override
    public int setRemoteVideoStreamType(long uid, int streamType, String businessId) {
        ZegoEngine.ZegoLogger.i(TAG, "setRemoteVideoStreamType uid:%d streamType:%d businessId:%s", uid, streamType, businessId);
        if (mExpressEngine == null) {
            return -1;
        }
        String streamID = getRemoteStreamIDFromBusiness(uid, businessId);
        ZegoVideoStreamType videoStreamType = streamType == 0 ? ZegoVideoStreamType.DEFAULT : ZegoVideoStreamType.SMALL;
        mPlayStreamTypeMap.put(streamID, videoStreamType);
        if (containsPlayingStream(streamID)) {
            mExpressEngine.setPlayStreamVideoType(streamID, videoStreamType);
        }
        return 0;
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "muteAllRemoteVideo mute: " + mute + ", isMuteAllRemoteVideo: " + isMuteAllRemoteVideo);
        if (isMuteAllRemoteVideo == mute) {
            return;
        }
        isMuteAllRemoteVideo = mute;
        if (mExpressEngine == null) {
            return;
        }

        for (List<String> value : mRoomUserIDStreamListMap.values()) {
            for (String streamID : value) {
                muteRemoteVideoInner(streamID, true);
                checkMuteStatus(streamID);
            }
        }

    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "muteAllRemoteAudio mute: " + mute + ", isMuteAllRemoteAudio: " + isMuteAllRemoteAudio);
        if (isMuteAllRemoteAudio == mute) {
            return;
        }
        isMuteAllRemoteAudio = mute;
        if (mExpressEngine == null) {
            return;
        }

        for (List<String> value : mRoomUserIDStreamListMap.values()) {
            for (String streamID : value) {
                muteRemoteAudioInner(streamID, true);
                checkMuteStatus(streamID);
            }
        }
    }

    /**
     * Applied to the engine at once and remembered, so startPlayingStream sets it again when this
     * stream starts or restarts; the volume is passed through without range checks.
     */
    public void setVolume(String streamID, int volume) {
        ZegoEngine.ZegoLogger.i(TAG, "setVolume streamID:%s volume:%d", streamID, volume);
        if (mExpressEngine == null) {
            return;
        }
        mExpressEngine.setPlayVolume(streamID, volume);
        mPlayVolumeMap.put(streamID, volume);
    }

    @Override
    public int applyRemoteStreamSubscribeAdvice(long uid, int advice, String businessId) {
        return super.applyRemoteStreamSubscribeAdvice(uid, advice, businessId);
    }

    @Override
    public int takeRemoteViewSnapshot(long uid, String businessId) {
        ZegoEngine.ZegoLogger.i(TAG, "takeRemoteViewSnapshot uid:%d businessId:%s", uid, businessId);
        String streamID = getRemoteStreamIDFromBusiness(uid, businessId);
        mZegoEngine.takeRemoteViewSnapshotInner(streamID, mChannelId, uid, businessId);
        return 0;
    }

    @Override
    public int sendStreamMessage(long uid, byte[] data) {
        return mZegoEngine.sendSEIInner(uid, data);
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "setDefaultMuteAllRemoteAudioStreams:%b", mute);
        isDefaultMuteAllRemoteAudio = mute;
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        ZegoEngine.ZegoLogger.i(TAG, "setDefaultMuteAllRemoteVideoStreams:%b", mute);
        isDefaultMuteAllRemoteVideo = mute;
        return 0;
    }

    /**
     * The app memory figure is multiplied by 1024 and truncated to an int, so 12.5 becomes 12800;
     * the two usage ratios are copied unchanged.
     */
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus performanceStatus) {
        if (mLogReport != null) {
            LogMemoryStatistics memoryStatistics = new LogMemoryStatistics();
            memoryStatistics.memoryAppUsageInKbytes = (int) (performanceStatus.memoryUsedApp * 1024);
            memoryStatistics.memoryAppUsageRatio = performanceStatus.memoryUsageApp;
            memoryStatistics.memoryTotalUsageRatio = performanceStatus.memoryUsageSystem;
            mLogReport.LogStatisticsMemoryStats(memoryStatistics);
        }
    }

    @Override
    public String getChannelCallId() {
        ZegoEngine.ZegoLogger.i(TAG, "getChannelCallId:%d", mRoomSessionId);
        return String.valueOf(mRoomSessionId);
    }

    /**
     * A message of exactly 24 bytes that passes isTSMsg is a timestamp message: the 8 bytes from
     * offset 16 are stored with the local arrival time, under the lock. A longer message that
     * passes isIRCMsg has its first 24 bytes dropped and the rest delivered; a 30-byte message
     * yields a 6-byte payload. Anything else is dropped.
     */
    void handleStreamMessage(long uid, byte[] data) {
        if (data.length == 24 && CommonUtils.isTSMsg(data)) {
            synchronized (mTimestampRecLock){
                mMetadataRecTimestampMap.put((int)uid, DataUtils.longFrom8Bytes(data,16,false));
                mRecTimestampMap.put((int)uid, System.currentTimeMillis());
            }

        } else if (data.length > 24 && CommonUtils.isIRCMsg(data)) {
            byte[] cmd = new byte[data.length - 24];
            System.arraycopy(data, 24, cmd, 0, cmd.length);
            callbackOnStreamMessage(uid, cmd);
        }
    }

    /**
     * Forwards app activity state to the log; it is registered on join and removed on leave.
     */
    private final BaseRtcEngine.IActivityStateCallback mActivityStateCallback = new BaseRtcEngine.IActivityStateCallback() {
        @Override
        public void onState(int state) {
            if(mLogReport != null){
                mLogReport.appStateChanged(state);
            }
        }
    };

    /**
     * Each listener gets both overloads, with and without the channel ID.
     */
    public void callbackOnStreamMessage(long uid, byte[] streamMsg) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onStreamMessage(uid, streamMsg);
                mChannelEventListener.onStreamMessage(mChannelId, uid, streamMsg);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onStreamMessage(uid, streamMsg);
                mChannelEventListenerEx.onStreamMessage(mChannelId, uid, streamMsg);
            }
        });
    }

    /**
     * Reports the first video frame. When the stream is still marked as playing at dispatch, the
     * time since playback started is logged as latency; if it has stopped meanwhile, no latency is
     * logged.
     */
    public void callbackRemotefirstVideoRecvWithUid(long uid, String streamID, String businessID) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.remotefirstVideoRecvWithUid(mChannelId, uid);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.remotefirstVideoRecvWithUid(mChannelId, uid, businessID);
            }

            if (mLogReport != null) {
                mLogReport.addImportantEvents("2",
                        "1",
                        null,
                        uid
                );

                //给app报告从拉流开始到第一帧收到的时间
                Long playStartTime = mPlayStreamTimeMap.get(streamID);
                if (playStartTime != null) {
                    int timeCost = (int) (System.currentTimeMillis() - playStartTime);
                    mLogReport.LogStaticRemoteVideoIn(uid, timeCost);
                }
            }
        });
    }

    /**
     * Same as the video case, for the first audio frame; the extended listener receives the stream
     * ID as its last argument.
     */
    public void callbackRemotefirstAudioRecvWithUid(long uid, String streamID) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.remotefirstAudioRecvWithUid(mChannelId, uid);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.remotefirstAudioRecvWithUid(mChannelId, uid, streamID);
            }

            if (mLogReport != null) {
                mLogReport.addImportantEvents("2",
                        "2",
                        null,
                        uid
                );

                //给app报告从拉流开始到第一帧收到的时间
                Long playStartTime = mPlayStreamTimeMap.get(streamID);
                if (playStartTime != null) {
                    int timeCost = (int) (System.currentTimeMillis() - playStartTime);
                    mLogReport.LogStaticRemoteAudioIn(uid, timeCost);
                }
            }
        });
    }

    /**
     * Called only when a uid's first stream is added.
     */
    public void callbackRemoteUserJoinWitnUid(long uid) {
        ZegoEngine.ZegoLogger.d(TAG, "callbackRemoteUserJoinWitnUid channel:%s, uid:%d", mChannelId, uid);
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.remoteUserJoinWithUid(mChannelId, uid);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.remoteUserJoinWithUid(mChannelId, uid);
            }
        });
    }

    /**
     * Both listener overloads fire; the log then drops the user.
     */
    public void callbackDidOfflineOfUid(long uid, int reason) {
        ZegoEngine.ZegoLogger.d(TAG, "callbackDidOfflineOfUid channel:%s, uid:%d, reason:%d", mChannelId, uid, reason);
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.didOfflineOfUid(mChannelId, uid);
                mChannelEventListener.didOfflineOfUid(mChannelId, uid, reason);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.didOfflineOfUid(mChannelId, uid);
                mChannelEventListenerEx.didOfflineOfUid(mChannelId, uid, reason);
            }
            if (mLogReport != null) {
                mLogReport.deleteUser(uid);
            }
        });
    }

    /**
     * Live device events use isDelay false, so they are reported only while the stream is playing.
     */
    void remoteMicStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState deviceState) {
        boolean isPlaying = containsPlayingStream(streamID);
        callbackRemoteMicStateUpdateIfNeed(streamID, uid, businessId, isPlaying, false, deviceState == ZegoRemoteDeviceState.OPEN);
    }

    void remoteCameraStateUpdate(String streamID, long uid, String businessId, ZegoRemoteDeviceState deviceState) {
        boolean isPlaying = containsPlayingStream(streamID);
        callbackRemoteCameraStateUpdateIfNeed(streamID, uid, businessId, isPlaying, false, deviceState == ZegoRemoteDeviceState.OPEN);
    }

    /**
     * isPlaying equal to isDelay means the other source is in charge: live events (isDelay false)
     * count only while playing, and extra-info states (isDelay true) only while not playing. A
     * state is reported only when it differs from the last one stored for the stream or none is
     * stored; listeners then get both enable and muted, with the flag inverted for muted.
     */
    private void callbackRemoteMicStateUpdateIfNeed(String streamID, long uid, String businessId, boolean isPlaying, boolean isDelay, boolean isOpen) {
        if (isPlaying == isDelay) {
            return;
        }
        Boolean oldState = mRemoteMicState.get(streamID);
        if (oldState == null || oldState != isOpen) {
            callbackOnUserEnableAudio(businessId, uid, isOpen);
            callbackDidAudioMuted(businessId, uid, !isOpen);
            mRemoteMicState.put(streamID, isOpen);
        }
    }

    /**
     * Same gating and de-duplication as the mic helper, applied to camera state and the video
     * callbacks.
     */
    private void callbackRemoteCameraStateUpdateIfNeed(String streamID, long uid, String businessId, boolean isPlaying, boolean isDelay, boolean isOpen) {
        if (isPlaying == isDelay) {
            return;
        }
        Boolean oldState = mRemoteCameraState.get(streamID);
        if (oldState == null || oldState != isOpen) {
            callbackOnUserEnableVideo(businessId, uid, isOpen);
            callbackDidVideoMuted(businessId, uid, !isOpen);
            mRemoteCameraState.put(streamID, isOpen);
        }
    }

    /**
     * The basic listener gets no business ID; the extended one does.
     */
    public void callbackDidAudioMuted(String businessID, long uid, boolean muted) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.didAudioMuted(mChannelId, uid, muted);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.didAudioMuted(mChannelId, uid, businessID, muted);
            }
        });

    }

    /**
     * Only the extended listener has this event.
     */
    public void callbackOnUserEnableAudio(String businessID, long uid, boolean enable) {
        ZegoEngine.ZegoLogger.d(TAG, "callbackOnUserEnableAudio mChannelId: " + mChannelId
                + ", businessID: " + businessID
                + ", uid: " + uid
                + ", enable: " + enable);
        mHandler.post(() -> {
            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onUserEnableAudio(mChannelId, uid, businessID, enable);
            }
        });
    }

    /**
     * Only the extended listener has this event.
     */
    public void callbackOnUserEnableVideo(String businessID, long uid, boolean enable) {
        ZegoEngine.ZegoLogger.d(TAG, "callbackOnUserEnableVideo mChannelId: " + mChannelId
                + ", businessID: " + businessID
                + ", uid: " + uid
                + ", enable: " + enable);
        mHandler.post(() -> {
            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onUserEnableVideo(mChannelId, uid, businessID, enable);
            }
        });
    }

    public void callbackDidVideoMuted(String businessID, long uid, boolean muted) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.didVideoMuted(mChannelId, uid, muted);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.didVideoMuted(mChannelId, uid, businessID, muted);
            }
        });

    }

    /**
     * The extended listener also receives the stream ID.
     */
    public void callbackOnVideoSizeChanged(String streamID, long uid, int width, int heigh, int elapsed) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onVideoSizeChanged(mChannelId, uid, width, heigh, elapsed);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onVideoSizeChanged(mChannelId, uid, streamID, width, heigh, elapsed);
            }
        });
    }

    public void callbackOnNetworkQuality(long uid, int txQuality, int rxQuality) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onNetworkQuality(mChannelId, uid, txQuality, rxQuality);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onNetworkQuality(mChannelId, uid, txQuality, rxQuality);
            }
        });
    }

    /**
     * The timestamp is taken on the main thread when the task runs, not when the event arrived;
     * only the extended listener is notified.
     */
    public void callbackOnAudioBufferingStateChanged(long uid, int state, String streamID) {
        mHandler.post(() -> {
            long timestamp = System.currentTimeMillis();

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onAudioBufferingStateChanged(mChannelId, uid, streamID, state, timestamp);
            }
        });
    }

    /**
     * Both listeners get both overloads; the shared timestamp is taken when the task runs.
     */
    public void callbackOnVideoBufferingStateChanged(long uid, int state, String streamID) {
        mHandler.post(() -> {
            long timestamp = System.currentTimeMillis();
            if (mChannelEventListener != null) {
                mChannelEventListener.onVideoBufferingStateChanged(uid, state, timestamp);
                mChannelEventListener.onVideoBufferingStateChanged(mChannelId, uid, state, timestamp);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onVideoBufferingStateChanged(uid, state, timestamp);
                mChannelEventListenerEx.onVideoBufferingStateChanged(mChannelId, uid, streamID, state, timestamp);
            }
        });
    }

    public void callbackOnRemoteVideoStateChanged(String streamID, long uid, int state) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onRemoteVideoStateChanged(mChannelId, uid, state);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onRemoteVideoStateChanged(mChannelId, uid, streamID, state);
            }
        });
    }

    /**
     * cpuAppUsage (an int) is multiplied by 100 before logging.
     */
    public void callbackReportRtcStats(RTCEngine.ReportRtcStats reportRtcStats) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.reportRtcStats(mChannelId, reportRtcStats);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.reportRtcStats(mChannelId, reportRtcStats);
            }
            // Gateway RTT is logged together with the scaled CPU value.
            if (mLogReport != null) {
                mLogReport.setGateWayRttAndAppCpu(reportRtcStats.gateWayRtt, reportRtcStats.cpuAppUsage * 100);
            }
        });
    }

    /**
     * Listener fields are copied into one log bean, which is passed to both the video stats log
     * and the transport stats log.
     */
    public void callbackOnRemoteVideoStats(RTCEngine.RemoteVideoStats remoteVideoStats) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onRemoteVideoStats(mChannelId, remoteVideoStats);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onRemoteVideoStats(mChannelId, remoteVideoStats);
            }
            if (mLogReport != null) {
                LogVideoRemoteStatistics videoRemoteStatistics = new LogVideoRemoteStatistics();
                videoRemoteStatistics.uid = remoteVideoStats.uid;
                videoRemoteStatistics.width = remoteVideoStats.width;
                videoRemoteStatistics.height = remoteVideoStats.height;
                videoRemoteStatistics.receivedBitrate = remoteVideoStats.receivedBitrate;
                videoRemoteStatistics.decoderOutputFrameRate = remoteVideoStats.decoderOutputFrameRate;
                videoRemoteStatistics.avDiff = remoteVideoStats.avDiff;
                videoRemoteStatistics.delay = remoteVideoStats.delay;
                videoRemoteStatistics.packetLossRate = remoteVideoStats.packetLossRate;
                videoRemoteStatistics.vRtt = remoteVideoStats.rtt;
                mLogReport.LogStaticRemoteVideoStats(videoRemoteStatistics);
                mLogReport.LogStaticRemoteVideoTransportStats(videoRemoteStatistics);

            }

        });
    }

    /**
     * Only uid, loss rate, bitrate and RTT are copied into the log bean.
     */
    public void callbackOnRemoteAudioStats(RTCEngine.RemoteAudioStats remoteAudioStats) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onRemoteAudioStats(mChannelId, remoteAudioStats);
            }
            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onRemoteAudioStats(mChannelId, remoteAudioStats);
            }
            if (mLogReport != null) {
                LogAudioRemoteStatistics audioRemoteStatistics = new LogAudioRemoteStatistics();
                audioRemoteStatistics.uid = remoteAudioStats.uid;
                audioRemoteStatistics.audioLossRate = remoteAudioStats.audioLossRate;
                audioRemoteStatistics.receivedBitrate = remoteAudioStats.receivedBitrate;
                audioRemoteStatistics.aRtt = remoteAudioStats.rtt;
                mLogReport.LogStaticRemoteAudioStats(audioRemoteStatistics);
            }
        });

    }

    /**
     * Join time is measured from mLoginRoomTimeStamp to when the posted task runs, and the session
     * ID logged is whatever mRoomSessionId holds at that moment.
     */
    public void callbackLocalUserJoined() {
        ZegoEngine.ZegoLogger.d(TAG, "callbackLocalUserJoined mChannelId: " + mChannelId
                + ", mChannelEventListener: " + mChannelEventListener
                + ", mChannelEventListener: " + mChannelEventListenerEx);
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.localUserJoinedWithUid(mChannelId, mUserID);// 用户加入房间的的回调
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.localUserJoinedWithUid(mChannelId, mUserID);// 用户加入房间的的回调
            }

            if (mLogReport != null) {
                mLogReport.setSessionId(String.valueOf(mRoomSessionId));
                int timecost = (int)(System.currentTimeMillis() - mLoginRoomTimeStamp);
                mLogReport.joinRoom(timecost, mUserID, LOGErrorCode.LOG_Success.value, "joined room successfully", 0);
            }
        });
    }

    /**
     * Runs after reset(), so state such as mRoomSessionId is already cleared; mLogoutRoomTimeStamp
     * is not touched by reset and still gives the leave duration.
     */
    private void callbackOnLeaveChannel() {
        ZegoEngine.ZegoLogger.d(TAG, "callbackOnLeaveChannel mChannelId: " + mChannelId
                + ", mChannelEventListener: " + mChannelEventListener
                + ", mChannelEventListener: " + mChannelEventListenerEx);
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onLeaveChannel(mChannelId);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onLeaveChannel(mChannelId);
            }

            if (mLogReport != null) {
                long timecost = System.currentTimeMillis() - mLogoutRoomTimeStamp;
                mLogReport.leaveRoom(mChannelId, mLogReport.getmUserid(), LOGErrorCode.LOG_Success.value, "LeaveRoom bye bye", timecost);
            }
        });
    }

    /**
     * On failed or disconnected, state is reset at once, before the listeners are notified, so
     * isLoginedRoom becomes false and a later join logs in again. This path does not call logout
     * or remove the activity callback. Other states only notify listeners and the log.
     */
    public void callbackConnectionStateChange(RTCConnectionStateType state, String description) {
        if (state == RTCConnectionStateType.RTCConnectionStateTypeFailed || state == RTCConnectionStateType.RTCConnectionStateTypeDisconnected) {
            reset();
        }

        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.connectionChangedToState(mChannelId, state, description);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.connectionChangedToState(mChannelId, state, description);
            }
            switch (state) {
                case RTCConnectionStateTypeConnecting:
                    // 房间状态回调为CONNECTING，回调给log
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1",
                                "4",
                                "connecting",
                                -1
                        );
                    }
                    break;
                case RTCConnectionStateTypeConnected:
                    // 房间状态回调为CONNECTED，回调给log
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1",
                                "3",
                                description,
                                -1
                        );
                    }
                    break;
                case RTCConnectionStateTypeDisconnected:
                    // 房间状态回调为DISCONNECTED，回调给log
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1",
                                "2",
                                description,
                                -1
                        );
                    }
                    break;
                case RTCConnectionStateTypeFailed:
                    // 房间状态回调为FAILED，回调给log
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1",
                                "5",
                                description,
                                -1
                        );
                    }
                    break;
            }
        });
    }

    public void callbackOnTakeRemoteViewSnapshot(String streamID, long uid, Bitmap bitmap) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onTakeRemoteViewSnapshot(mChannelId, uid, bitmap);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onTakeRemoteViewSnapshot(mChannelId, uid, streamID, bitmap);
            }
        });
    }

    /**
     * The room ID is forwarded as given rather than this channel's ID.
     */
    public void callbackOnChannelMediaRelayStateChanged(String roomId, int state, int code) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onChannelMediaRelayStateChanged(roomId, state, code);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onChannelMediaRelayStateChanged(roomId, state, code);
            }
        });
    }

    /**
     * Log updates run at once on the calling thread: a change from state 2 to 3 logs local audio
     * as started and published, and any other change marks audio as unpublished. Listeners are
     * notified afterwards on the main thread.
     */
    public void callbackOnPublishAudioStateChanged(int oldState, int newState, String streamID) {
        if (mLogReport != null) {
            if (oldState == 2 && newState == 3) {
                mLogReport.LogStaticLocalAudioIn(-1);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.setAudioPublished(true);
            } else {
                mLogReport.setAudioPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onPublishAudioStateChanged(mChannelId, oldState, newState);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onPublishAudioStateChanged(mChannelId, streamID, oldState, newState);
            }
        });
    }

    /**
     * Same as the audio case, for video; the local video-in log gets -1 with zero size values.
     */
    public void callbackOnPublishVideoStateChanged(int oldState, int newState, String streamID) {
        if (mLogReport != null) {
            if (oldState == 2 && newState == 3) {
                mLogReport.LogStaticLocalVideoIn(-1, 0, 0);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.setVideoPublished(true);
            } else {
                mLogReport.setVideoPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onPublishVideoStateChanged(mChannelId, oldState, newState);
            }
            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onPublishVideoStateChanged(mChannelId, streamID, oldState, newState);
            }
        });
    }

    /**
     * The extended listener receives the stream ID between the old and new state.
     */
    public void callbackOnSubscribeAudioStateChanged(int oldState, int newState, int err, String streamID) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onSubscribeAudioStateChanged(mChannelId, oldState, newState, err);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onSubscribeAudioStateChanged(mChannelId, oldState, streamID, newState, err);
            }
        });
    }

    public void callbackOnSubscribeVideoStateChanged(int oldState, int newState, int err, String streamID) {
        mHandler.post(() -> {
            if (mChannelEventListener != null) {
                mChannelEventListener.onSubscribeVideoStateChanged(mChannelId, oldState, newState, err);
            }

            if (mChannelEventListenerEx != null) {
                mChannelEventListenerEx.onSubscribeVideoStateChanged(mChannelId, oldState, streamID, newState, err);
            }
        });
    }


    /**
     * Media relay is not supported here: all three relay methods return 0 without doing anything.
     */
    @Override
    protected int startChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration configuration) {
        return 0;
    }

    @Override
    protected int stopChannelMediaRelay() {
        return 0;
    }

    @Override
    protected int updateChannelMediaRelay(RTCEngine.RTCChannelMediaRelayConfiguration configuration) {
        return 0;
    }
}
