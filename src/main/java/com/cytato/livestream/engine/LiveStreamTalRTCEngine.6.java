package com.cytato.livestream.engine;
import android.os.Message;
import android.text.TextUtils;

import com.midatec.omni.RTCChannel;
import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livesdk.wrapper.talrtc.TalStreamInfoParser;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livestream.TalStreamStateHandler;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Engine over TalRTCEngineWrapperNew. The process* methods take a Message whose obj carries the
 * arguments, and run on the worker thread. Callbacks to liveStreamCallbacks are posted to the main
 * thread.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    /**
     * Static maps keyed by RTC channel name, the channel part of a parsed stream id; all instances
     * of this class share them.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, ChannelStatus> CHANNEL_CONNECTION_STATUS_MAPPING = new ConcurrentHashMap<>();

    // 支持RecordListener 记录
    private final RecordEventManager mRecordEventManager = new RecordEventManager();

    // worker线程，mTalEngine不要多线程使用
    private TalRTCEngineWrapperNew mTalEngine;
    /**
     * Empty means nothing is being pushed; record and side-info requests return early then.
     */
    private String mAVPushStreamIdInWorker = "";
    private boolean mIsReportTeacherFirstRemoteVideoRender;

    private final TalStreamStateHandler mTalStreamStateHandler;
    // 替换Pomelo运行方案
    private boolean mIsEnableReplacePomelo;
    private String mTeacherBusinessMainStreamId = "";
    /**
     * -1 means no teacher uid, so no joined or offline event matches the teacher branch.
     */
    private long mTeacherRtcUid = -1;

    private boolean mIsFrontCamera;
    /**
     * Remembered so the front camera can restore it after the rear camera forced mirroring off.
     */
    private boolean mLocalVideoMirror;

    private StringBuffer mAudioRecordStringBuffer;
    private boolean mIsAudioRecording;

    private static class AudioMixBean {
        public long mRtcUid;
        public String mBusinessStreamId;

        public AudioMixBean(long rtcUid, String businessStreamId) {
            mRtcUid = rtcUid;
            mBusinessStreamId = businessStreamId;
        }
    }

    private enum ChannelStatus {
        ConnectionConnected,//已经连接成功
        ConnectionFailed,//连接失败
        ConnectedConnecting//正在连接
    }


    /**
     * msg.obj is [channelName, rtcUid]. Publish success is reported only when the joined channel
     * is the channel part (group[0]) of the current push stream id, so joining a play-only channel
     * never reports a publish.
     */
    private void processCallBackForJoinChannelSuccess(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];
        String logExtra = "channelName: " + channelName + ", uid: " + rtcUid + ", currentPushStreamId: " + mAVPushStreamIdInWorker;
        callbackLogI(logExtra);

        // The status is set on join success, before the publish check and the state handler see
        // the join.
        CHANNEL_CONNECTION_STATUS_MAPPING.put(channelName, ChannelStatus.ConnectionConnected);
        // Read the push stream id once so the emptiness check and the parse see the same value;
        // the isEmpty test must come first so an empty id is never parsed.
        final String currentPushStreamId = mAVPushStreamIdInWorker;
        if (!TextUtils.isEmpty(currentPushStreamId) && TextUtils.equals(channelName, TalStreamInfoParser.parse(currentPushStreamId).group[0])) {
            onPublishSuccessInternal();
        }

        onReportLogEvent(new WCRLiveStreamEvent(1, channelName, 1, 0));
        mTalStreamStateHandler.receiveJoinChannelSuccessCallback(channelName);
    }

    private void processCallBackForUserJoined(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];

        // The teacher is matched by RTC uid in any channel. Both first-frame callbacks are raised
        // here with 0 as the last argument, at join time rather than on a decoded frame.
        if (rtcUid == mTeacherRtcUid) {
            // 老师流入房间，不区分老师在哪个session
            final String teacherStreamId = mTeacherBusinessMainStreamId;
            String logExtra = "Receive the teacher user joined, teacherId: " + mTeacherRtcUid + ", teacherStreamId: " + teacherStreamId + "    logTag: VIDEO_FIRST_FRAME";
            callbackLogI(logExtra);
            onRecvRemoteVideoFirstFrameInternal(channelName, rtcUid, teacherStreamId, 0);
            onRenderRemoteVideoFirstFrameInternal(channelName, rtcUid, teacherStreamId, 0);

            mIsReportTeacherFirstRemoteVideoRender = true;
            if (mIsEnableReplacePomelo) {
                // With no teacher stream id, return after the first-frame callbacks but before
                // onTeacherStreamJoined, since there is no business uid to parse.
                if (TextUtils.isEmpty(teacherStreamId)) {
                    return;
                }
                final String businessUid = TalStreamInfoParser.parse(teacherStreamId).group[1];
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread; the callback list may be null or hold null
                        // entries, which are skipped.
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onTeacherStreamJoined(businessUid);
                            }
                        }
                    }
                });
            }
        } else {
            // Non-teacher users are forwarded only when Pomelo is replaced or simulated users are
            // supported.
            boolean supportSimulatedUser = SDKConfig.TalSDKConfig.isSupportSimulatedUser();
            if (mIsEnableReplacePomelo || supportSimulatedUser){
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onUserJoined(channelName, rtcUid);
                            }
                        }
                    }
                });
            }

            //处理pomelo之前房间类
            if (!mIsEnableReplacePomelo) {
                String robotId = SDKConfig.TalSDKConfig.getRtcAigcRobotId();
                String uid = String.valueOf(rtcUid);
                callbackLogI("channelName: " + channelName + ", result: " + robotId + ", rtcUid: " + rtcUid);
                // The robot id is compared as a string to the decimal RTC uid; a null robot id
                // never matches. If simulated users are also enabled, the robot gets onUserJoined
                // from both this branch and the one above.
                if (uid.equals(robotId)) {
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                                for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                    if (callBack == null) {
                                        continue;
                                    }
                                    callBack.onUserJoined(channelName, rtcUid);
                                }
                            }
                        }
                    });
                    callbackLogI("mIsEnableReplacePomelo false，channelName: " + channelName + ", result: " + robotId + ", rtcUid: " + rtcUid);
                }
            }
        }
    }

    private void processCallBackForUserOffline(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String channelName = (String) objArr[0];
        long rtcUid = (long) objArr[1];

        // Mirror of the teacher-joined branch; the first-frame flag is reset so the next teacher
        // join reports again.
        if (rtcUid == mTeacherRtcUid) {
            // 老师流离开房间，不区分老师在哪个session
            final String teacherStreamId = mTeacherBusinessMainStreamId;
            String logExtra = "Receive the teacher user offline, teacherId: " + mTeacherRtcUid + ", teacherStreamId: " + teacherStreamId + ", isReportTeacherFirstRemoteVideoRender: " + mIsReportTeacherFirstRemoteVideoRender + "    logTag: VIDEO_FIRST_FRAME";
            callbackLogI(logExtra);

            mIsReportTeacherFirstRemoteVideoRender = false;
            if (mIsEnableReplacePomelo) {
                if (TextUtils.isEmpty(teacherStreamId)) {
                    return;
                }
                final String businessUid = TalStreamInfoParser.parse(teacherStreamId).group[1];
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onTeacherStreamOffline(businessUid);
                            }
                        }
                    }
                });
            }
        } else {
            boolean supportSimulatedUser = SDKConfig.TalSDKConfig.isSupportSimulatedUser();
            if (mIsEnableReplacePomelo || supportSimulatedUser){
                MainThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (liveStreamCallbacks != null && liveStreamCallbacks.size() > 0) {
                            for (ILiveStreamCallBack callBack : liveStreamCallbacks) {
                                if (callBack == null) {
                                    continue;
                                }
                                callBack.onUserOffline(channelName, rtcUid);
                            }
                        }
                    }
                });
            }
        }
    }

    private void processRestoreDefaultPushResolution() {
        workerLogI("");
        mTalEngine.restoreDefaultPushingResolution();
    }

    private void processSetVideoBitrate(Message msg) {
        int bitrate = (int) msg.obj;
        workerLogI("bitrate: " + bitrate);
        mTalEngine.setVideoTargetEncoderBitrate(bitrate);
    }

    private void processSetVideoDefaultBitrate() {
        workerLogI("");
        mTalEngine.setVideoDefaultBitrate();
    }

    private void processSetCameraPosition(Message msg) {
        // 0 means front; any other value means rear.
        int cameraPos = (int) msg.obj;// 0: FRONT
        workerLogI("cameraPos: " + cameraPos);
        boolean isFrontCamera = cameraPos == 0;
        // switchCamera toggles, so call it only when the requested side differs, and keep
        // mIsFrontCamera in step with the device.
        if (isFrontCamera != mIsFrontCamera) {
            mTalEngine.switchCamera();
            mIsFrontCamera = isFrontCamera;
        }
        // The rear camera forces mirroring off but leaves mLocalVideoMirror alone, so returning to
        // the front camera restores the user's choice.
        if (!isFrontCamera) {
            mTalEngine.setMirror(false);// 后置时，需要设置false
        } else {
            // 前置时，恢复原来的镜像状态
            mTalEngine.setMirror(mLocalVideoMirror);
        }
    }

    private void processSwitchCamera() {
        workerLogI("");
        // mIsFrontCamera is flipped unconditionally, so it tracks the side only if it started in
        // step with the device.
        mIsFrontCamera = !mIsFrontCamera;
        mTalEngine.switchCamera();
    }

    private void processSetAudioMixMode(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        int mixMode = (int) objArr[0];
        String[] businessStreamIds = (String[]) objArr[1];
        workerLogI("mixMode: " + mixMode + ", teacherBusinessMainStreamId: " + mTeacherBusinessMainStreamId + ", stream array: " + Arrays.toString(businessStreamIds));

        long[] rtcUids;
        String[] businessStreamIdArray;
        // Mode 0 sends empty arrays and returns before the final log, so the teacher stream is not
        // parsed.
        if (mixMode == 0) {
            rtcUids = new long[0];
            businessStreamIdArray = new String[0];
            mTalEngine.setAudioMixMode(mixMode, rtcUids, businessStreamIdArray);
            return;
        } else {
            // teacherRtcUid stays 0 when no teacher main stream id is set.
            long teacherRtcUid = 0;
            if (!TextUtils.isEmpty(mTeacherBusinessMainStreamId)) {
                String streamId = mTeacherBusinessMainStreamId;
                String businessUid = TalStreamInfoParser.parse(streamId).group[1];
                teacherRtcUid = realUidToRtcUid(businessUid);
            }
            List<AudioMixBean> list = buildAudioMixBeanList(businessStreamIds, teacherRtcUid, mTeacherBusinessMainStreamId);
            int size = list.size();
            // The two arrays are parallel: rtcUids[i] belongs to businessStreamIdArray[i], in list
            // order.
            rtcUids = new long[size];
            businessStreamIdArray = new String[size];
            if (size > 0) {
                int index = 0;
                for (AudioMixBean bean: list) {
                    rtcUids[index] = bean.mRtcUid;
                    businessStreamIdArray[index] = bean.mBusinessStreamId;
                    index++;
                }
            }
        }
        workerLogI("streamIdArray: " + Arrays.toString(businessStreamIdArray));
        mTalEngine.setAudioMixMode(mixMode, rtcUids, businessStreamIdArray);
    }

    private void processSetAudioPlayVolume(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        int volume = (int) objArr[1];

        // A stream with no play index (null or -1) is ignored without logging.
        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId + ", volume: " + volume);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            // The channel comes from the stream id's channel part; a missing channel is only
            // logged as a warning.
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                String businessUid = group[1];
                long rtcUid = realUidToRtcUid(businessUid);
                rtcChannel.setRemoteVolume(rtcUid, streamId, volume);
            }
        }
    }

    private void processSetAudioAllPlayVolume(Message msg) {
        int volume = (int) msg.obj;
        workerLogI("volume: " + volume);
        mTalEngine.setRemoteVolumeAll(volume);
    }

    private void processToggleScreenCasting(Message msg) {
        boolean enable = (boolean) msg.obj;
        workerLogI("enable: " + enable);
        mTalEngine.toggleScreenCasting(enable);
    }

    private void processSetPlayMode(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        int mode = (int) objArr[1];

        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId + ", mode: " + mode);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            String businessUid = group[1];
            long rtcUid = realUidToRtcUid(businessUid);
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                rtcChannel.setRemoteRenderMode(rtcUid, intToModeInEnum(mode), streamId);
            }
        }
    }

    /**
     * 开启服务器录制，录制结果通过{@link ILiveStreamEngine.RecordListener}回调
     * @param msg obj 为 [recordUrl, recordListener]
     */
    private void processStartServerRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String recordUrl = (String) objArr[0];
        ILiveStreamEngine.RecordListener recordListener = (ILiveStreamEngine.RecordListener) objArr[1];
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener + ", currentPushStreamId: " + currentPushStreamId);
        // Recording needs an active push stream; with none, the request is dropped after logging.
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        // A URL can be recorded only once; duplicates are rejected before anything is sent to the
        // engine.
        if (recordUrls.contains(recordUrl)) {
            workerLogW("Operation invalid, Already contain this url! recordUrl: " + recordUrl);
            return;
        }

        // The URL is tracked before the engine is asked to publish to it.
        recordUrls.add(recordUrl);

        mTalEngine.addPublishStreamUrl(recordUrl);
        mRecordEventManager.addListener(recordUrl, recordListener);
    }

    private void processStopServerRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String recordUrl = (String) objArr[0];
        ILiveStreamEngine.RecordListener recordListener = (ILiveStreamEngine.RecordListener) objArr[1];
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener + ", currentPushStreamId: " + currentPushStreamId);


        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        // Only URLs added by startServerRecord can be stopped.
        if (!recordUrls.contains(recordUrl)) {
            workerLogW("Operation invalid, Doesn't contain this url! recordUrl: " + recordUrl);
            return;
        }

        recordUrls.remove(recordUrl);

        mTalEngine.removePublishStreamUrl(recordUrl);
        mRecordEventManager.addListener(recordUrl, recordListener);
    }

    private void processStopAllServerRecord() {
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("size: " + recordUrls.size() + ", currentPushStreamId: " + currentPushStreamId);
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        if (!recordUrls.isEmpty()) {
            for (String recordUrl: recordUrls) {
                stopServerRecord(recordUrl, null);
            }
            recordUrls.clear();
        }
    }


    private void processSendMediaSideInfo(Message msg) {
        String content = (String) msg.obj;
        String currentPushStreamId = mAVPushStreamIdInWorker;
        workerLogI("content: " + content + ", currentPushStreamId: " + currentPushStreamId);
        // Side info is sent only while pushing, on the push stream's own channel.
        if (TextUtils.isEmpty(currentPushStreamId)) {
            return;
        }
        String[] group = TalStreamInfoParser.parse(currentPushStreamId).group;
        String channelName = group[0];
        String businessUid = group[1];
        long rtcUid = realUidToRtcUid(businessUid);
        String logExtra = "channel = " + channelName + ", businessUid = " + businessUid + ", rtcUid = " + rtcUid;
        RTCChannel channel = CHANNEL_MAPPING.get(channelName);
        if (channel == null) {
            workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + channelName);
            return;
        }
        workerLogI(logExtra);
        // content must be non-null; it is encoded as UTF-8 and sent with the current wall-clock
        // millis. A negative return is only logged.
        byte[] messageBytes = content.getBytes(StandardCharsets.UTF_8);

        int ret = channel.sendStreamMessage(System.currentTimeMillis(), messageBytes);
        if (ret < 0) {
            workerLogW("ret: " + ret);
        }
    }


    private void processSetMirrorMode(Message msg) {
        int mode = (int) msg.obj;
        workerLogI("mirrorMode: " + mode);
        // mode is a bit set: bit 0 sets local mirror, bit 1 sets remote mirror. For example, 3
        // sets both, 2 sets remote only and 0 clears both. Only the local flag is kept for camera
        // switches.
        boolean localMirror = (mode & 0x1) == 1;
        mLocalVideoMirror = localMirror;
        mTalEngine.setMirror(localMirror);
        boolean remoteMirror = (mode & 0x2) == 2;
        mTalEngine.setRemoteMirror(remoteMirror);
    }

    private void processEnableSelectAudioRecord(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        boolean enable = (boolean) objArr[0];
        int sampleRate = (int) objArr[1];
        int channelCount = (int) objArr[2];
        workerLogI2("enable: " + enable + ", sampleRate: " + sampleRate + ", channels: " + channelCount);

        if (enable) {
            // Enabling twice, or disabling when not recording, is a no-op, guarded by
            // mIsAudioRecording.
            if (mIsAudioRecording) {
                return;
            }
            mIsAudioRecording = true;
            mTalEngine.enableLocalAudioWithRef(mAVPushStreamIdInWorker, true);
            // 开启采集回调前先设置音频参数
            mAudioRecordStringBuffer = new StringBuffer();
            mTalEngine.setRecordingAudioParameters(sampleRate, channelCount);
            mTalEngine.enableLocalCapturingAudioDataCallback(this::onAudioRecordCallback);
        } else {
            if (!mIsAudioRecording) {
                return;
            }
            mIsAudioRecording = false;
            mTalEngine.enableLocalAudioWithRef(mAVPushStreamIdInWorker, false);
            String stringBuffer = "";
            // Any exception while reading the buffer is swallowed; the log then shows an empty
            // string.
            try {
                stringBuffer = mAudioRecordStringBuffer.toString();
                mAudioRecordStringBuffer = null;

            } catch (Exception e) {
            }
            // The capture callback is cleared after local audio is disabled, the reverse of the
            // start order.
            mTalEngine.enableLocalCapturingAudioDataCallback(null);
            workerLogI2("audioRecordDataStatusStr: " + stringBuffer);
        }
    }

    private void processSetAudioPostCallBack(Message msg) {
        IMiracastAudioPostpCallback iMiracastAudioPostpCallback = (IMiracastAudioPostpCallback) msg.obj;
        workerLogI("callback: " + iMiracastAudioPostpCallback);
        mTalEngine.setAudioPostCallBack(iMiracastAudioPostpCallback);
    }

    private void processEnablePostP(Message msg) {
        Object[] objArr = (Object[]) msg.obj;
        String streamId = (String) objArr[0];
        boolean enable = (boolean) objArr[1];

        long rtcUid = 0;
        // An empty stream id leaves rtcUid at 0 for enablePostp.
        if (!TextUtils.isEmpty(streamId)) {
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String businessUid = group[1];
            rtcUid = realUidToRtcUid(businessUid);
        }
        mTalEngine.enablePostp(rtcUid, enable);
    }

    private void processSetCaptureVideoDataCallBack(Message msg) {
        ICaptureVideoDataCallback iCaptureVideoDataCallback = (ICaptureVideoDataCallback) msg.obj;
        workerLogI("processSetCaptureVideoDataCallBack callback: " + iCaptureVideoDataCallback);
        mTalEngine.setCaptureVideoDataCallback(iCaptureVideoDataCallback);
    }

    private void processEnableCaptureVideoData(Message msg) {
        Boolean enable = (Boolean) msg.obj;
        workerLogI("processEnableCaptureVideoData enable: " + enable);
        mTalEngine.enableCaptureVideoDataCallback(enable);
    }

    private void processTakeLocalViewSnapshot() {
        workerLogI("");
        mTalEngine.takeLocalViewSnapshot();
    }

    private void processTakeRemoteViewSnapshot(Message msg) {
        String streamId = (String) msg.obj;
        Integer playIndex = getPlayIndex(streamId);
        if (playIndex != null && playIndex != -1) {
            workerLogI("streamId: " + streamId);
            String[] group = TalStreamInfoParser.parse(streamId).group;
            String rtcChannelName = group[0];
            String businessUid = group[1];
            long rtcUid = realUidToRtcUid(businessUid);
            RTCChannel rtcChannel = CHANNEL_MAPPING.get(rtcChannelName);
            if (rtcChannel == null) {
                workerLogW("Operation invalid! RTCChannel is null! rtcChannelName: " + rtcChannelName);
            } else {
                rtcChannel.takeRemoteViewSnapshot(rtcUid, streamId);
            }
        }
    }

    /**
     * These AIGC handlers do nothing while mTalEngine is unset.
     */
    private void processStartAigc(Message msg){
        AigcConfig aigcConfig = (AigcConfig) msg.obj;
        if (mTalEngine != null){
            mTalEngine.startAigcTask(aigcConfig);
        }
    }

    private void processSendAigcMessageAigcTask(Message msg){
        AigcMessageInfo aigcConfig = (AigcMessageInfo) msg.obj;
        if (mTalEngine != null){
            mTalEngine.sendAigcMessageAigcTask(aigcConfig);
        }
    }

    private void processStopAigc(){
        if (mTalEngine != null){
            mTalEngine.stopAigcTask();
        }
    }


}
