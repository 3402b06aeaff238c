package com.cytato.livestream.engine;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.wrapper.talrtc.TalGlobalHolder;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelEventListener;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamAudioMuteRecord;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livestream.TalStreamStateHandler;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TalRTCEngine 封装
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    private static final String VERSION = SDKConfig.TalSDKConfig.wcrAARVersionName;

    /**
     * These static maps are shared by all instances and are emptied together in
     * executeLeaveChannel.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<Long, String> USER_ID_MAPPING = new ConcurrentHashMap<>();

    // 音频禁音记录表（主流 / 辅流）
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> MAIN_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, TalStreamAudioMuteRecord> AUX_MUTED_AUDIO_RECORD_MAPPING = new ConcurrentHashMap<>();

    private enum ChannelStatus {
        ConnectionConnected, ConnectionFailed, ConnectedConnecting
    }

    // 业务相关账号
    private String mInstitutionID;
    private long mLocalUid;

    // RTC 相关
    private TalRTCChannelWrapper mTalChannel;

    private boolean mIsEngineRoleAudience;
    private boolean mIsAudioLocalMutedInWorker;
    private boolean mIsFrontCamera, mLocalVideoMirror;
    private boolean mIsAudioRecording;

    private final RecordEventManager mRecordEventManager = new RecordEventManager();

    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();

    /**
     * Pool of free play indexes. VIP streams return their index here.
     */
    private final List<Integer> mPlayIndexList = new ArrayList<>();
    // 流灵活拉流用于保存 VIP 流
    private final CopyOnWriteArrayList<String> mPlayVipStreamList = new CopyOnWriteArrayList<>();

    private TalRTCEngineWrapperNew mTalEngine;
    private String mPushStreamId;
    private String mAVPushStreamIdInWorker = "";

    private String mTeacherBusinessMainStreamId = "";
    private long mTeacherRtcUid = -1;

    private boolean mIsReportTeacherFirstRemoteVideoRender;

    private final TalRTCChannelEventListener mRtcChannelEventListener;
    private final TalStreamStateHandler mTalStreamStateHandler;

    /**
     * msg.obj is an array holding the channel name, the connection state and the failure reason,
     * in that order.
     */
    private void processCallBackConnectStateChanged(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String rtcChannelName = (String) objs[0];
        RTCConnectionStateType state = (RTCConnectionStateType) objs[1];
        String failedReason = (String) objs[2];
        callbackLogI("rtcChannelName: " + rtcChannelName + ", state: " + state + ", reason: " + failedReason);
        if (state == RTCConnectionStateType.RTCConnectionStateTypeFailed) {
            // The failed status is stored before the streams are stopped and before the error is
            // raised.
            CHANNEL_CONNECTION_STATUS_MAPPING.put(rtcChannelName, ChannelStatus.ConnectionFailed);
            // 通知相应流停止推拉流
            List<String> streamIds = getAllCachedStreamIds();
            for (String businessStreamId : streamIds) {
                TalStreamInfoParser.StreamParseInfo info = TalStreamInfoParser.parse(businessStreamId);
                final String channelName = info.group[0];
                callbackLogI("businessStreamId: " + businessStreamId + ", businessChannelName: " + channelName + ", businessUid: " + info.group[1]);
                // The push stream check comes first and ignores the channel, so the local push
                // stops on any channel failure. Remote plays stop only when their stream belongs
                // to the failed channel. Both stops pass reason 3.
                if (TextUtils.equals(mPushStreamId, businessStreamId)) {
                    onPublishStopInternal(businessStreamId, 3);
                } else if (TextUtils.equals(rtcChannelName, channelName)) {
                    onPlayStopInternal(businessStreamId, 3);
                }
            }
            onErrorInternal(6, "talrtc 直播遇到严重问题");

            // The failure reason text is mapped in two steps: first to an intermediate code, then
            // shifted to the reported code. For example "invalid app id" becomes 0 and then 1,
            // "join failed" becomes 4 and then 5, and "token expired" becomes 3 and then 4. Any
            // unlisted reason ends as 0, and then no event is reported.
            int code;
            switch (failedReason) {
                case "invalid channel name":
                    code = 1;
                    break;
                case "invalid app id":
                    code = 0;
                    break;
                case "join failed":
                    code = 4;
                    break;
                case "invalid token":
                    code = 2;
                    break;
                case "token expired":
                    code = 3;
                    break;
                default:
                    code = -1;
            }
            switch (code) {
                case 0:
                    code = 1;
                    break;
                case 1:
                    code = 2;
                    break;
                case 4:
                    code = 5;
                    break;
                case 2:
                    code = 3;
                    break;
                case 3:
                    code = 4;
                    break;
                default:
                    code = 0;
            }

            if (code != 0) {
                onReportLogEvent(new WCRLiveStreamEvent(1,
                        rtcChannelName, 0, code));
            }
        }
    }

    private void processCallBackAudioReceiveFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        // The key has the form channel_uid, matching the keys written in executeStartPlay. For
        // example channel "c1" with uid 42 gives "c1_42".
        String streamKey = channelId + "_" + uid;
        List<String> validStreamIds = TalStreamInfoParser.getValidAudioStreamIds(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, MAIN_MUTED_AUDIO_RECORD_MAPPING, AUX_MUTED_AUDIO_RECORD_MAPPING, streamKey);
        if (validStreamIds.size() == 0) {
            callbackLogE("validStreamIds is empty! streamKey: " + streamKey);
            return;
        }
        // One SDK first frame can fan out to several business ids, for example both the main and
        // the aux stream mapped to the same key.
        for (String validStreamId : validStreamIds) {
            callbackLogI("validStreamId: " + validStreamId);
            onRecvRemoteAudioFirstFrameInternal(channelId, uid, validStreamId, 0);
        }
    }

    /**
     * msg.obj slots 1 to 3 hold the channel, the business stream id and the muted flag. Listeners
     * are called on the main thread, and null entries are skipped.
     */
    private void processCallbackAudioMuteState(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        final String rtcChannelName = (String) objs[1];
        final String businessStreamId = (String) objs[2];
        final boolean muted = (boolean) objs[3];
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onRemoteAudioMuted(rtcChannelName, businessStreamId, muted);
                }
            }
        });
    }

    /**
     * When the uid is the teacher's, the important user setting is applied again after the channel
     * has handled the event.
     */
    private void processCallBackAudioDeviceEnable(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String rtcChannelName = (String) objs[0];
        long uid = (long) objs[1];
        String pushStreamId = (String) objs[2];
        boolean muted = (boolean) objs[3];
        if (mTalChannel != null) {
            mTalChannel.handleCallBackForUserEnableAudio(rtcChannelName, uid, pushStreamId, muted);
        }
        if (uid == mTeacherRtcUid) {
            trySetImportantUserInternalForTeacher();
        }
    }

    private void processCallBackVideoReceiveFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        String streamKey = channelId + "_" + uid;
        String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, streamId, channelId + "_" + uid);
        if (TextUtils.isEmpty(businessStreamId)) {
            callbackLogE("Business streamId is empty! streamKey: " + streamKey);
        }
    }

    private void processCallBackVideoRenderFirstFrame(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String channelId = (String) objs[0];
        long uid = (long) objs[1];
        String streamId = (String) objs[2];
        callbackLogI("channelId: " + channelId + ", uid: " + uid + ", streamId: " + streamId);
        String streamKey = channelId + "_" + uid;
        String businessStreamId = TalStreamInfoParser.getBusinessStreamIdFromSDKStreamId(CHANNEL_ID_RTC_UID_MAPPING, CHANNEL_ID_RTC_UID_MAPPING_AUX, streamId, streamKey);
        if (TextUtils.isEmpty(businessStreamId)) {
            callbackLogE("Business streamId is empty! streamKey: " + streamKey);
            return;
        }
        onRenderRemoteVideoFirstFrameInternal(channelId, uid, businessStreamId, 0);
    }

    private void processCallbackVideoMuteState(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        final String rtcChannelName = (String) objs[1];
        final String businessStreamId = (String) objs[2];
        final boolean muted = (boolean) objs[3];
        MainThreadExecutor.getInstance().execute(() -> {
            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onRemoteVideoMuted(rtcChannelName, businessStreamId, muted);
                }
            }
        });
    }

    /**
     * Slot 2 of msg.obj holds the stream id and slot 4 holds the new subscribe state.
     */
    private void processCallbackOnSubscribeAudioChange(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String streamId = (String) objs[2];
        int newState = (int) objs[4];
        mTalStreamStateHandler.receiveAudioSubscribeStateCallback(streamId, newState);
    }

    private void processCallbackOnSubscribeVideoChange(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        String streamId = (String) objs[2];
        int newState = (int) objs[4];
        mTalStreamStateHandler.receiveVideoSubscribeStateCallback(streamId, newState);
    }

    /**
     * @param isBroadcaster 作为主播还是观众加入频道
     */
    private boolean createChannelWhenEmpty(String channelId, boolean isBroadcaster) {
        // A mLocalUid of 0 means not initialised. executeLeaveChannel resets it to 0, so no
        // channel can be created after leaving until a new uid is set.
        if (mLocalUid == 0) {
            logE("RTC isn't initialized yet! params list, channelName: " + channelId + ", listener: " + mRtcChannelEventListener + ", version: " + VERSION);
            return false;
        }

        final long rtcUid = mLocalUid;
        final String businessUid = rtcUidToRealUid(rtcUid);
        RTCChannel channel = CHANNEL_MAPPING.get(channelId);
        if (channel == null) {
            channel = mTalEngine.createChannel(channelId, isBroadcaster, mRtcChannelEventListener);
            if (channel == null) {
                logE("Failed to create a channel object. "
                        + "params list, channelName: " + channelId
                        + ", rtcUid: " + rtcUid
                        + ", businessUid: " + businessUid
                        + ", listener = " + mRtcChannelEventListener
                        + ", version: " + VERSION);
                return false;
            }
            String pushStreamId = mAVPushStreamIdInWorker;
            // A default push id is built only when the stored id is the empty string, not null,
            // and the config enables it. For example institution "i1", channel "c1" and uid 42
            // give "i1_c1_42_1".
            if (pushStreamId != null && pushStreamId.equals("") && SDKConfig.TalSDKConfig.getEnableDefaultStreamId()) {
                pushStreamId = mInstitutionID + "_" + channelId + "_" + mLocalUid + "_" + 1;
                logI("Succeed in creating a channel object. , pushStreamId: " + pushStreamId + ", channelObj: " + channel);
            }
            logI("Succeed in creating a channel object. "
                    + "params list, channelName: " + channelId
                    + ", rtcUid: " + rtcUid
                    + ", businessUid: " + businessUid
                    + ", pushStreamId: " + pushStreamId
                    + ", channelObj: " + channel
                    + ", listener: " + mRtcChannelEventListener
                    + ", version: " + VERSION);
            CHANNEL_MAPPING.put(channelId, channel);

            // The engine-wide local stream is muted and the engine is switched to audience only
            // once, guarded by mIsEngineRoleAudience. Publishing then happens per channel as
            // broadcaster. Local audio keeps the worker's mute state, while video is unmuted.
            if (isBroadcaster) {
                if (!mIsEngineRoleAudience) {
                    mTalEngine.muteLocalAudio(pushStreamId, true);
                    mTalEngine.muteLocalVideo(pushStreamId, true);
                    mTalEngine.setRole(RTCEngine.RTCRole.RTCRoleAudience);
                    mIsEngineRoleAudience = true;
                }
                channel.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
                channel.muteLocalAudio(pushStreamId, mIsAudioLocalMutedInWorker);
                channel.muteLocalVideo(pushStreamId, false);
            } else {
                channel.setRole(RTCEngine.RTCRole.RTCRoleAudience);
            }

            // Every remote stream starts muted, so nothing is received until executeStartPlay
            // unmutes it for a given stream.
            channel.setDefaultMuteAllRemoteAudioStreams(true);
            channel.setDefaultMuteAllRemoteVideoStreams(true);
            channel.joinChannel();
            return true;
        }

        // 频道已存在
        return false;
    }

    private void executeLeaveChannel() {
        logI("Channel size = " + CHANNEL_MAPPING.size());
        mRecordEventManager.reset();
        // Each channel leaves before it is destroyed. The map is cleared only after the loop has
        // finished.
        for (Map.Entry<String, RTCChannel> entry : CHANNEL_MAPPING.entrySet()) {
            String channelName = entry.getKey();
            RTCChannel obj = entry.getValue();
            logI("Destroy channel: " + channelName + ", obj: " + obj);
            obj.leaveChannel();
            obj.destroy();
        }
        // These maps are static, so clearing them affects every instance of this class.
        CHANNEL_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING.clear();
        CHANNEL_ID_RTC_UID_MAPPING_AUX.clear();

        MAIN_MUTED_AUDIO_RECORD_MAPPING.clear();
        AUX_MUTED_AUDIO_RECORD_MAPPING.clear();

        USER_ID_MAPPING.clear();
        CHANNEL_CONNECTION_STATUS_MAPPING.clear();

        mLocalUid = 0;
        mTeacherBusinessMainStreamId = "";
        mTeacherRtcUid = -1;
        // Camera and mirror state return to their defaults of front camera and mirrored.
        mIsFrontCamera = true;
        mLocalVideoMirror = true;
        mIsAudioRecording = false;
    }

    private void executeStartPlay(String businessStreamId, final SurfaceView mainRenderView, final TextureView textureView,
                                  final RTCEngine.RTCVideoRenderMode mode, final String role) {
        // Teacher and assistant streams are kept in the VIP list, with no duplicates. Any play
        // index they already hold is returned to mPlayIndexList before getPlayIndex runs again. An
        // index of -1 is never returned to the list.
        if (role != null && (role.equals("teacher") || role.equals("assistant"))) {
            if (!mPlayVipStreamList.contains(businessStreamId)) {
                mPlayVipStreamList.add(businessStreamId);
                logI("添加 VIP 流: " + businessStreamId + ", 集合: " + mPlayVipStreamList);
            }
            if (mPlayerStreamIdToIndexMap.containsKey(businessStreamId)) {
                Integer reclaimedIndex = mPlayerStreamIdToIndexMap.remove(businessStreamId);
                if (reclaimedIndex != null && reclaimedIndex != -1) {
                    mPlayIndexList.add(reclaimedIndex);
                    logI("回收 VIP 流: " + businessStreamId);
                }
            }
        }
        Integer index = getPlayIndex(businessStreamId);
        // A null or -1 index means no play slot is free. The play is then abandoned with error 9
        // before any channel work is done.
        if (index == null || index == -1) {
            onErrorInternal(9, "talrtc have no enough index for play");
            return;
        }

        // A SurfaceView takes precedence over a TextureView. With neither, the stream is played
        // audio only.
        View renderView = null;
        if (mainRenderView != null) {
            renderView = mainRenderView;
        } else if (textureView != null) {
            renderView = textureView;
        }

        TalStreamInfoParser.StreamParseInfo info = TalStreamInfoParser.parse(businessStreamId);
        final String rtcChannelName = info.group[0];
        final long rtcUid = realUidToRtcUid(info.group[1]);
        // The return value is ignored on purpose. False also means the channel already exists, so
        // success is judged by reading CHANNEL_MAPPING again.
        createChannelWhenEmpty(rtcChannelName, false);
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
        if (channel == null) {
            handleException("Failed to create rtc channel! rtcChannelName: " + rtcChannelName);
            return;
        }

        // Main and aux streams of the same user share the key channel_uid, so they are kept in
        // separate maps.
        if (info.isMain) {
            CHANNEL_ID_RTC_UID_MAPPING.put(rtcChannelName + "_" + rtcUid, businessStreamId);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.put(rtcChannelName + "_" + rtcUid, businessStreamId);
        }

        // The teacher's uid is remembered so that later audio enable callbacks for that uid can
        // reapply the important user setting. A value of -1 means no teacher is known.
        if ("teacher".equals(role) && TalStreamInfoParser.isMain(businessStreamId)) {
            mTeacherBusinessMainStreamId = businessStreamId;
            mTeacherRtcUid = rtcUid;
            trySetImportantUserInternalForTeacher();
        }

        if (renderView != null) {
            channel.setupRemoteVideo(renderView, rtcUid, businessStreamId);
        }

        final boolean isAudioOnly = renderView == null;

        // The audio mute record is always added. The video record is added only when a view is
        // rendered, and is removed for audio only.
        mTalStreamStateHandler.addRecordAudioMuteRemoteStream(businessStreamId);
        if (isAudioOnly) {
            mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(businessStreamId);
        } else {
            mTalStreamStateHandler.addRecordVideoMuteRemoteStream(businessStreamId);
        }

        channel.setRemoteRenderMode(rtcUid, mode, businessStreamId);
        // Audio is always unmuted here. Video stays muted when there is no view.
        mTalChannel.muteRemoteAudio(channel, businessStreamId, rtcChannelName, rtcUid, false);
        channel.muteRemoteVideo(rtcUid, isAudioOnly, businessStreamId);

        // The report for the teacher main stream is held back until TalGlobalHolder knows the
        // remote user. Once it has been reported, the flag stays set and later plays of that
        // stream report at once.
        boolean shouldReport = true;
        if ("teacher".equals(role) && TalStreamInfoParser.isMain(businessStreamId)) {
            // 老师主流首次播放时，只有已知该远端用户才上报播放成功
            logI("Starting play teacher video, isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender + "    logTag: VIDEO_FIRST_FRAME");
            if (!mIsReportTeacherFirstRemoteVideoRender) {
                if (TalGlobalHolder.getInstance().getRtcUser(rtcChannelName, rtcUid) == null) {
                    shouldReport = false;
                } else {
                    mIsReportTeacherFirstRemoteVideoRender = true;
                    shouldReport = true;
                }
            }
        }
        if (shouldReport) {
            onPlaySuccessInternal(rtcChannelName, rtcUid, businessStreamId);
        }
    }

    private void pauseAllVideoPlayInternal(boolean pause, Map.Entry<String, String> entry) {
        if (mTalEngine == null) {
            return;
        }
        String rtcInfo = entry.getKey();
        String streamId = entry.getValue();

        if (!TextUtils.isEmpty(rtcInfo) && !TextUtils.isEmpty(streamId)) {
            final String info = entry.getKey();
            // The key has the form channel_uid, as built in executeStartPlay. For example "c1_42"
            // gives channel "c1" and uid 42.
            final String rtcChannelName = info.split("_")[0];
            final long rtcUid = Long.parseLong(info.split("_")[1]);
            String businessStreamId = entry.getValue();

            String pushResultInfo = "businessStreamId: "+entry.getValue()+", rtcChannelName: "+rtcChannelName+", rtcUid: "+rtcUid+", pause: "+pause+"    logTag: PULL_RESULT_WATCH";
            // A uid of 0 is treated as missing.
            if (!TextUtils.isEmpty(rtcChannelName) && rtcUid != 0) {
                final RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
                if (channel == null) {
                    workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
                    return;
                }

                logI(pushResultInfo);

                // Pausing drops the stream from the video mute record, and resuming adds it back,
                // before the SDK mute is toggled.
                if (pause) {
                    mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(businessStreamId);
                } else {
                    mTalStreamStateHandler.addRecordVideoMuteRemoteStream(businessStreamId);
                }
                channel.muteRemoteVideo(rtcUid, pause, businessStreamId);
                
            } else {
                logW("Failed to pause video stream, because rtc channel name or uid is null! " + pushResultInfo);
            }

        }
    }

    private void pauseAllAudioPlayInternal(boolean pause, Map.Entry<String, String> entry) {
        if (mTalEngine == null) {
            return;
        }
        String rtcInfo = entry.getKey();
        String streamId = entry.getValue();

        if (!TextUtils.isEmpty(rtcInfo) && !TextUtils.isEmpty(streamId)) {

            final String[] infoArray = entry.getKey().split("_");
            final String rtcChannelName;
            final long rtcUid;

            if (infoArray != null) {
                rtcChannelName = infoArray[0];
                rtcUid = Long.parseLong(infoArray[1]);
            } else {
                rtcChannelName = "";
                rtcUid = 0;
            }

            String businessStreamId = streamId;
            String pushResultInfo = "businessStreamId: "+entry.getValue()+", rtcChannelName: "+rtcChannelName+", rtcUid: "+rtcUid+", pause: "+pause+"    logTag: PULL_RESULT_WATCH";
            if (!TextUtils.isEmpty(rtcChannelName) && rtcUid != 0) {
                RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
                if (channel == null) {
                    handleException("WORKING Operation invalid! RTCChannel is null! channelName: " + rtcChannelName);
                    return;
                }

                logI(pushResultInfo);

                // The audio mute record follows the pause state in the same way as video does.
                if (pause) {
                    mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
                } else {
                    mTalStreamStateHandler.addRecordAudioMuteRemoteStream(streamId);
                }
                mTalChannel.muteRemoteAudio(channel, businessStreamId, rtcChannelName, rtcUid, pause);
            } else {
                logW("Failed to pause audio stream, because rtc channel name or uid is null! " + pushResultInfo);
            }

        }
    }
}
