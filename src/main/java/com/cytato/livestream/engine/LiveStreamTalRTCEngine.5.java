package com.cytato.livestream.engine;

import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.midatec.omni.RTCChannel;
import com.midatec.omni.RTCEngine;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livestream.TalStreamStateHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles the worker's messages for one TalRTC engine. Each process method unpacks Message.obj in
 * the layout its sender uses.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {
    
    private TalRTCEngineWrapperNew mTalEngine;
    private TalRTCChannelWrapper mTalChannel;
    private final TalStreamStateHandler mTalStreamStateHandler;
    private boolean mIsEngineRoleAudience;
    private String mPushStreamId;
    private final Map<String, Integer> mPlayerStreamIdToIndexMap = new ConcurrentHashMap<>();
    private final List<Integer> mPlayIndexList = new ArrayList<>();//可用的index
    private String mAVPushStreamIdInWorker = "";
    private String mTeacherBusinessMainStreamId = "";
    private boolean mIsVideoLocalPushedWorker;
    private boolean mIsAudioLocalMutedInWorker;
    private boolean mIsReportTeacherFirstRemoteVideoRender;

    /**
     * These maps are static, so every engine instance in the process shares channels, their
     * connection state and the uid-to-stream lookups.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> CHANNEL_ID_RTC_UID_MAPPING_AUX = new ConcurrentHashMap<>();

    /**
     * Only ConnectionConnected is compared against in this file.
     */
    private enum ChannelStatus
    {
        ConnectionConnected,
        ConnectionFailed,
        ConnectedConnecting,
    }

    private void processStartPushStream(Message msg) {
        String streamId = (String) msg.obj;
        workerLogI("streamId: " + streamId + ", currentPushStreamId: " + mAVPushStreamIdInWorker + ", currentIsVideoLocalPushedWorker: " + mIsVideoLocalPushedWorker);
        // parse stream id
        TalStreamInfoParser.StreamParseInfo streamParseInfo = TalStreamInfoParser.parse(streamId);
        // group[0] is the rtc channel name and group[1] is the business uid. The uid is converted
        // before it is used in channel calls or map keys.
        String rtcChannelName = streamParseInfo.group[0];
        String realUid = streamParseInfo.group[1];
        long rtcUid = realUidToRtcUid(realUid);
        // duplicated
        if (!TextUtils.isEmpty(mAVPushStreamIdInWorker)) return;
        // The push id is recorded before the channel is looked up, so a second start returns early
        // even if this one then fails to get a channel. Only one push stream is held at a time.
        mAVPushStreamIdInWorker = streamId;

        boolean isChannelExist = createChannelWhenEmpty(rtcChannelName, true);
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == channel) {
            handleException("Failed to create rtc channel! rtcChannelName: " + rtcChannelName);
            return;
        }

        ChannelStatus connectionStatus = CHANNEL_CONNECTION_STATUS_MAPPING.get(rtcChannelName);
        boolean ifChannelAlreadyConnected = ChannelStatus.ConnectionConnected == connectionStatus;

        // enable local audio
        mTalEngine.enableLocalAudioWithRef(streamId, true);
        // enable local video
        mTalEngine.enableLocalVideo(streamId, mIsVideoLocalPushedWorker);

        if (streamParseInfo.isMain) {
            // Key is channel name, "_", then rtc uid, e.g. "room1" and 123 give "room1_123". Main
            // and aux streams use separate maps, so both can be held for the same key.
            CHANNEL_ID_RTC_UID_MAPPING.put(rtcChannelName + "_" + rtcUid, streamId);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.put(rtcChannelName + "_" + rtcUid, streamId);
        }
        // 推流时频道切换为主播角色，引擎默认角色为观众
        int roleRet = -1, audioRet = -1, videoRet = -1;
        // Only a channel created by this call is switched to broadcaster. When the channel already
        // existed, its role and mute state are left as they were, and roleRet, audioRet and
        // videoRet stay -1 in the log.
        if (!isChannelExist) {
            // The engine-wide role is lowered to audience once per instance, and
            // mIsEngineRoleAudience keeps it from being repeated. Local audio and video are muted
            // first, so nothing is sent while the role changes.
            if (!mIsEngineRoleAudience) {
                // 修改默认角色之前，要保证所有流不发流
                mTalEngine.muteLocalAudio(streamId, true);
                mTalEngine.muteLocalVideo(streamId, true);
                mTalEngine.setRole(RTCEngine.RTCRole.RTCRoleAudience);
                mIsEngineRoleAudience = true;
            }
            // 修改主播角色
            roleRet = channel.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
            // audio
            audioRet = channel.muteLocalAudio(streamId, mIsAudioLocalMutedInWorker);
            // video
            videoRet = channel.muteLocalVideo(streamId, false);
        }
        workerLogI("roleRet: " + roleRet + ", audioRet: " + audioRet + ", videoRet: " + videoRet + ", ifChannelAlreadyConnected: " + ifChannelAlreadyConnected);
        // A connected channel fires no new connection callback, so success is reported here.
        // Otherwise the report waits for that callback.
        if (ifChannelAlreadyConnected) {
            // 频道已连接时不会再收到连接回调，直接通知推流成功
            onPublishSuccessInternal();
        }
    }

    private void processStopPushStream() {
        final String streamId = mAVPushStreamIdInWorker;
        workerLogI("currentPushStreamId: " + streamId);
        if (TextUtils.isEmpty(streamId)) return;

        // The push id is cleared before the channel lookup, so a new start can proceed even when
        // the channel is missing and nothing below runs.
        mAVPushStreamIdInWorker = "";
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);

        if (null == channel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }

        // Local capture is switched off before the channel mutes and role change.
        mTalEngine.enableLocalAudioWithRef(streamId, false);
        // enable local video
        mTalEngine.enableLocalVideo(streamId, false);

        final int audioRet = channel.muteLocalAudio(streamId, true);
        final int videoRet = channel.muteLocalVideo(streamId, true);
        // Audio and video are muted before the channel goes back to audience, which reverses the
        // order used when publishing.
        final int roleRet = channel.setRole(RTCEngine.RTCRole.RTCRoleAudience);
        workerLogI("audioRet: " + audioRet + ", videoRet: " + videoRet + ", roleRet: " + roleRet);

        onPublishStopInternal(streamId, 0);

    }

    private void processStartPlay1(Message msg) {
        // obj layout is streamId, SurfaceView, mode as int, actorType. The texture argument to
        // executeStartPlay is null.
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        SurfaceView mSrSvPlayView = (SurfaceView) data[1];
        int mode = (int) data[2];
        String actorType = (String) data[3];
        workerLogI("streamId: " + streamId + ", playView: " + mSrSvPlayView + ", mode: " + mode + ", actorType: " + actorType + "    logTag: PULL_RESULT_WATCH");
        executeStartPlay(streamId, mSrSvPlayView, null, intToModeInEnum(mode), actorType);
    }

    private void processStartPlay2(Message msg) {
        // Same layout as processStartPlay1, but with a TextureView. The surface argument is null.
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView mSrSvPlayView = (TextureView) data[1];
        int mode = (int) data[2];
        String actorType = (String) data[3];
        workerLogI("streamId: " + streamId + ", playView: " + mSrSvPlayView + ", mode: " + mode + ", actorType: " + actorType + "    logTag: PULL_RESULT_WATCH");
        executeStartPlay(streamId, null, mSrSvPlayView, intToModeInEnum(mode), actorType);
    }
    
    private void processStopPlay(Message msg) {
        String streamId = (String) msg.obj;
        int indexPlay = getPlayIndex(streamId);
        // Indexes -1 and 10000 are never put back into mPlayIndexList. Any other index is removed
        // from the map and freed for reuse by a later play.
        if (-1 != indexPlay && 10000 != indexPlay) {
            mPlayerStreamIdToIndexMap.remove(streamId);
            mPlayIndexList.add(indexPlay);
            logI("talrtc destroy streamId-playId mapping, streamId:" + streamId + ", index:" + indexPlay + ", map size: " + mPlayerStreamIdToIndexMap.size());
        }
        TalStreamInfoParser.StreamParseInfo streamParseInfo = TalStreamInfoParser.parse(streamId);
        String[] streamIdArray = streamParseInfo.group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        String msgString = "streamId: " + streamId + ", rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        RTCChannel channel = CHANNEL_MAPPING.get(rtcChannelName);

        if (null == channel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        workerLogI(msgString);

        // The stream is removed from the main or aux map depending on how the id parses. This
        // stops the pause-all loops from reaching it.
        if (streamParseInfo.isMain) {
            CHANNEL_ID_RTC_UID_MAPPING.remove(rtcChannelName + "_" + rtcUid);
        } else {
            CHANNEL_ID_RTC_UID_MAPPING_AUX.remove(rtcChannelName + "_" + rtcUid);
        }
        mTalChannel.muteRemoteAudio(channel,streamId, rtcChannelName, rtcUid, true);
        channel.muteRemoteVideo(rtcUid, true, streamId);

        // 即使取消订阅时，也要回调远端流停止事件
        onPlayStopInternal(streamId, 0);
        // 删掉该流的丢包打印控制逻辑
        mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
        mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(streamId);
        onReportLogEvent(new WCRLiveStreamEvent(2, streamId, 1, "audio"));
        onReportLogEvent(new WCRLiveStreamEvent(2, streamId, 1, "video"));
    }

    private void processPauseAudioPush(Message msg) {
        boolean paused = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("paused: " + paused + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == paused) return;
        mIsAudioLocalMutedInWorker = paused;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, paused);
    }

    private void processPauseAudioPlay(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        boolean paused = (boolean) data[1];
        //判断能否pause某个流，未找到对应的player则返回错误，不通知引擎
        Integer indexPlay = getPlayIndexOnly(streamId);
        // A null or -1 index means no player is registered for the stream. Error 5 is reported and
        // the engine is left untouched.
        if (null == indexPlay || -1 == indexPlay) {
            onErrorInternal(5, "pauseAudioPlay can not find the player for stream id");
            return;
        }
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        String msgString = "streamId: " + streamId + ", paused: " + paused + ", rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! " + msgString);
            return;
        }
        workerLogI(msgString);
        if (paused) {
            // 不需要拉流，那么不记录丢包，将stream从异常统计的set中删除
            mTalStreamStateHandler.removeRecordAudioMuteRemoteStream(streamId);
        } else {
            // 需要拉流，那么记录丢包，将stream加入到异常统计的set中
            mTalStreamStateHandler.addRecordAudioMuteRemoteStream(streamId);
        }
        // Bookkeeping for loss statistics is updated before the remote audio mute is applied.
        mTalChannel.muteRemoteAudio(rtcChannel, streamId, rtcChannelName, rtcUid, paused);

        // 取消暂停时补发音频首帧回调
        if (!paused) {
            // Unpausing fires no first-frame event by itself, so one is sent here with the same
            // 100L argument used for video.
            onRecvRemoteAudioFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
        }
    }

    private void processPauseAllAudioPlay(Message msg) {
        boolean paused = (boolean) msg.obj;
        workerLogI("paused: " + paused);
        // Iterating a ConcurrentHashMap never throws ConcurrentModificationException. Entries
        // changed during the loop may or may not be seen.
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING.entrySet()) {
            pauseAllAudioPlayInternal(paused, entry);
        }
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING_AUX.entrySet()) {
            pauseAllAudioPlayInternal(paused, entry);
        }
    }

    private void processPauseAllVideoPlay(Message msg) {
        boolean paused = (boolean) msg.obj;
        workerLogI("paused: " + paused);
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING.entrySet()) {
            pauseAllVideoPlayInternal(paused, entry);
        }
        for (Map.Entry<String, String> entry : CHANNEL_ID_RTC_UID_MAPPING_AUX.entrySet()) {
            pauseAllVideoPlayInternal(paused, entry);
        }
    }

    /**
     * This uses enableLocalAudio rather than enableLocalAudioWithRef, and it does not change
     * mIsVideoLocalPushedWorker or mIsAudioLocalMutedInWorker.
     */
    private void processPauseAVPush() {
        workerLogI("");
        String streamId = mAVPushStreamIdInWorker;
        // not pushing
        if (TextUtils.isEmpty(streamId)) return;
        // pause
        mTalEngine.enableLocalAudio(streamId, false);
        mTalEngine.enableLocalVideo(streamId, false);
    }

    private void processResumeAVPush() {
        workerLogI("");
        String streamId = mAVPushStreamIdInWorker;
        // not pushing
        if (TextUtils.isEmpty(streamId)) return;
        // resume
        mTalEngine.enableLocalAudio(streamId, true);
        mTalEngine.enableLocalVideo(streamId, true);
    }

    private void processPauseVideoPush(Message msg) {
        boolean paused = (boolean) msg.obj;
        boolean currentIsVideoLocalPushed = mIsVideoLocalPushedWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("paused: " + paused + ", currentIsVideoLocalPushedWorker: " + currentIsVideoLocalPushed + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsVideoLocalPushed == !paused) return;
        mIsVideoLocalPushedWorker = !paused;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        mTalEngine.enableLocalVideo(currentPushStreamId, !paused);
        // in case re-publish success, re-notify sdk if local video resume
        if (!paused && ChannelStatus.ConnectionConnected == CHANNEL_CONNECTION_STATUS_MAPPING.get(rtcChannelName)) {
            onPublishSuccessInternal();
        }
    }

    private void processPauseVideoPlay(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        boolean paused = (boolean) data[1];
        //判断能否pause某个流，未找到对应的player则返回错误，不通知引擎
        Integer indexPlay = getPlayIndexOnly(streamId);
        if (null == indexPlay || -1 == indexPlay) {
            onErrorInternal(5, "pauseVideoPlay can not find the player for stream id");
            return;
        }
        String[] streamIdArray = TalStreamInfoParser.parse(streamId).group;
        String rtcChannelName = streamIdArray[0];
        String realUid = streamIdArray[1];
        long rtcUid = realUidToRtcUid(realUid);
        String msgString = "streamId: " + streamId + ", paused: " + paused + "rtcChannelName: " + rtcChannelName + ", businessUid: " + realUid + ", rtcUid: " + rtcUid + "    logTag: PULL_RESULT_WATCH";
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! " + msgString);
            return;
        }
        workerLogI(msgString);
        // 新增统计丢包
        if (paused) {
            // 不需要拉流。不记录丢包，将stream从异常统计的set中删除
            mTalStreamStateHandler.removeRecordVideoMuteRemoteStream(streamId);
        } else {
            // 需要拉流。记录丢包，将stream加入到异常统计的set中
            mTalStreamStateHandler.addRecordVideoMuteRemoteStream(streamId);
        }
        rtcChannel.muteRemoteVideo(rtcUid, paused, streamId);
        if (!paused) {
            if (streamId.equals(mTeacherBusinessMainStreamId)) {
                workerLogI("VIDEO_FIRST_FRAME Resume teacher video stream, teacherMainStreamId: " + streamId
                        + ", isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender);
            }
            // 老师主流的首次视频渲染尚未上报时，不补发首帧回调
            if (!streamId.equals(mTeacherBusinessMainStreamId) || mIsReportTeacherFirstRemoteVideoRender) {
                // 取消暂停时补发视频首帧回调
                onRecvRemoteVideoFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
                onRenderRemoteVideoFirstFrameInternal(rtcChannelName, rtcUid, streamId, 100L);
            }
        }
    }


    private void processEnableMicrophone(Message msg) {
        boolean openOrClose = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("openOrClose: " + openOrClose + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == !openOrClose) return;
        mIsAudioLocalMutedInWorker = !openOrClose;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, !openOrClose);
    }

    private void processMuteStreamAudio(Message msg) {
        boolean muted = (boolean) msg.obj;
        boolean currentIsAudioLocalMuted = mIsAudioLocalMutedInWorker;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        logI("muted: " + muted + ", currentIsAudioLocalMuted: " + currentIsAudioLocalMuted + ", currentPushStreamId: " + currentPushStreamId);
        // duplicated
        if (currentIsAudioLocalMuted == muted) return;
        mIsAudioLocalMutedInWorker = muted;
        // not pushing
        if (TextUtils.isEmpty(currentPushStreamId)) return;
        // obtain rtc channel
        String[] streamIdArray = TalStreamInfoParser.parse(currentPushStreamId).group;
        String rtcChannelName = streamIdArray[0];
        RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
        if (null == rtcChannel) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            return;
        }
        // pause
        rtcChannel.muteLocalAudio(currentPushStreamId, muted);
    }

    private void processStartPreview1(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        FrameLayout preView = (FrameLayout) data[1];
        workerLogI("streamId: " + streamId + ", preView: " + preView);
        // streamId is only logged here. This overload always previews in mode 0.
        executeStartPreview(preView, 0);
    }

    private void processStartPreview2(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView preView = (TextureView) data[1];
        workerLogI("streamId: " + streamId + ", preview: " + preView);
        executeStartPreview(preView, 0);
    }

    private void processStartPreview3(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        TextureView preView = (TextureView) data[1];
        int mode = (int) data[2];
        workerLogI("streamId: " + streamId + ", preview: " + preView + ", mode: " + mode);
        executeStartPreview(preView, mode);
    }

    private void processStartPreview4(Message msg) {
        Object[] data = (Object[]) msg.obj;
        String streamId = (String) data[0];
        SurfaceView preView = (SurfaceView) data[1];
        int mode = (int) data[2];
        workerLogI("streamId: " + streamId + ", preview: " + preView + ", mode: " + mode);
        executeStartPreview(preView, mode);
    }

    private void processStopPreview() {
        workerLogI("");
        // When nothing is being pushed, the id passed here is the empty string.
        mTalEngine.stopPreview(mAVPushStreamIdInWorker);
    }

    private void processSetPreviewResolution(Message msg) {
        Object[] data = (Object[]) msg.obj;
        int width = (int) data[0];
        int height = (int) data[1];
        workerLogI("width: " + width + ", height: " + height);
        // 设置预览分辨率后，主动调用一次enableLocalVideo(true)
        mTalEngine.setPreviewResolution(width, height);
        // Video is re-enabled here whatever mIsVideoLocalPushedWorker holds. The call passes
        // mPushStreamId, not mAVPushStreamIdInWorker.
        mTalEngine.enableLocalVideo(mPushStreamId, true);
    }

    private void processRestoreDefaultPreviewResolution() {
        workerLogI("");
        // 恢复默认预览分辨率后，主动调用一次enableLocalVideo(true)
        mTalEngine.restoreDefaultPreviewResolution();
        mTalEngine.enableLocalVideo(mPushStreamId, true);
    }

    private void processSetPushResolution(Message msg) {
        Object[] data = (Object[]) msg.obj;
        int width = (int) data[0];
        int height = (int) data[1];
        workerLogI("width: " + width + ", height: " + height);
        mTalEngine.setPushingResolution(width, height);
    }
}
