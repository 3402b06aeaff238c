package com.midatec.omni;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ZegoEngine extends BaseRtcEngine {
    final long mUserID;
    private final HashMap<String, Size> mPlayVideoSizeMap;
    // 远端麦克风状态
    private final Map<String, Boolean> mRemoteMicState;
    // 远端视频状态
    private final Map<String, Boolean> mRemoteCameraState;
    private final HashMap<String, ZegoPlayStreamQuality> mPlayQualityMap;
    private final HashMap<String, ZegoPublishStreamQuality> mPublishQualityMap;
    private final HashMap<String, RTCEngine.ReportRtcStats> mRtcStatsMap;
    private final Handler mHandler;
    private final ZegoExpressEngine mExpressEngine;
    private final RTCEngine.IRtcEngineEventListener mRTCEventListener;
    private final LogReport mLogReport;
    boolean isCameraEnable;
    private String mRoomID;
    private long mRoomSessionId;
    private long mLoginRoomTimeStamp;
    private RTCEngine.RtcEngineEventObserver mObserver;
    public Map<String, ZegoChannel> mZegoChannelMap;
    private ZegoAudioChannel mAudioRecordChannel;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;
    private ZegoVideoConfig mZegoVideoConfig;
    private RTCEngine.RTC_ORIENTATION_MODE mOrientationMode;

    private final Map<Long, List<String>> mRoomUserIDStreamListMap;
    private boolean isLoginedRoom;
    private int mSetCameraCaptureWidth;
    private int mSetCameraCaptureHeight;
    @Override
    public int  setPreviewResolution(int width, int height) {
        ZegoLogger.i("ZGEngineWrapper", "setPreviewResolution %dx%d", width, height);
        if (mExpressEngine == null) return -1;
        if (width == mSetCameraCaptureWidth && height == mSetCameraCaptureHeight) {
            return 0;
        }
        mSetCameraCaptureWidth = width;
        mSetCameraCaptureHeight = height;
        resetCameraCapture();
        return 0;
    }

    /**
     * The camera is switched off before the config is applied and back on afterwards, but only if
     * isCameraEnable is set. The encode size is carried over from the current mZegoVideoConfig.
     */
    private void resetCameraCapture() {
        if (isCameraEnable)
            mExpressEngine.enableCamera(false);
        setVideoConfigWithOrientationMode(mSetCameraCaptureWidth, mSetCameraCaptureHeight,
                mZegoVideoConfig.encodeWidth,mZegoVideoConfig.encodeHeight, mOrientationMode);

        if (isCameraEnable)
            mExpressEngine.enableCamera(true);

    }

    /**
     * A positive angle turns the image counterclockwise, because Android's Matrix treats positive
     * degrees as clockwise. A new bitmap is returned with filtering on, and origin is left as it
     * is.
     */
    public Bitmap rotateBitmap(Bitmap origin, int angle) {
        ZegoLogger.d("ZGEngineWrapper","rotateBitmap %dx%d:", origin.getWidth(), origin.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(-angle);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(),
                origin.getHeight(), matrix, true);
    }

    /**
     * Encodes in memory at JPEG quality 100.
     */
    public byte[] bitmapToJPG(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * Events for mRoomID go to the engine listeners and to the log report. Any other room ID is
     * passed to its ZegoChannel, and rooms with no channel are ignored.
     */
    private void connectionStateChange(String roomID, RTCConnectionStateType type, String reason) {
        if (TextUtils.equals(roomID, mRoomID)) {
            callbackConnectionStateChange(type, reason);
            switch (type) {
                case RTCConnectionStateTypeConnected:
                    mLogReport.addImportantEvents("1", "3", reason, -1L);
                    break;
                case RTCConnectionStateTypeDisconnected:
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1", "4", reason, -1L);

                        mLogReport.roomDisconnect(mRoomID, mUserID, LOGErrorCode.LOG_Disconnected.value, reason);
                    }
                    break;
                case RTCConnectionStateTypeFailed:
                    if (mLogReport != null) {
                        mLogReport.addImportantEvents("1", "5", reason, -1L);
                    }
                    break;
                default:
                    break;
            }
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (null != channel) {
                channel.callbackConnectionStateChange(type, reason);
            }
        }
    }

    private void onLocalUserJoined(String roomID) {
        ZegoLogger.d("ZGEngineWrapper", "onLocalUserJoined roomID: " + roomID + ", mRoomID: " + mRoomID);
        if (TextUtils.equals(roomID, mRoomID)) {
            callbackLocalUserJoined();
            if (mLogReport != null) {
                mLogReport.setSessionId(String.valueOf(mRoomSessionId));
                // Join cost is the milliseconds since mLoginRoomTimeStamp, narrowed to int. A
                // stamp of 1000 and a current time of 1850 give 850.
                int costTime = (int) (System.currentTimeMillis() - mLoginRoomTimeStamp);
                mLogReport.joinRoom(costTime, mUserID, LOGErrorCode.LOG_Success.value, "joined room successfully", 0);
            }
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.callbackLocalUserJoined();
            }
        }
    }

    private void callbackRemoteMicStateUpdateIfNeed(
            String streamID, long uid, String businessStreamID, boolean isOutRoom, boolean isCreate, boolean isAvailable) {
        // Goes on only when exactly one of isOutRoom and isCreate is true. When both are true or
        // both are false, nothing happens.
        if (isOutRoom == isCreate) return;

        Boolean preStatus = mRemoteMicState.get(streamID);
        // A repeated state for the same stream is dropped. The first report for a stream has no
        // stored entry, so it always calls back.
        if (preStatus != null && preStatus == isAvailable) return;

        // Both the enable callback and the muted callback fire, with opposite flags.
        callbackOnUserEnableAudio(businessStreamID, uid, isAvailable);
        callbackDidAudioMuted(businessStreamID, uid, !isAvailable);
        // The state is stored under the raw streamID, while the callbacks carry businessStreamID.
        mRemoteMicState.put(streamID, isAvailable);
    }

    private void callbackRemoteCameraStateUpdateIfNeed(
            String streamID, long uid, String businessStreamID, boolean isOutRoom, boolean isCreate, boolean isAvailable) {
        if (isOutRoom == isCreate) return;

        Boolean preStatus = mRemoteCameraState.get(streamID);
        // The same de-duplication as the mic state, kept in a separate map so that camera and mic
        // changes don't mask each other.
        if (preStatus != null && preStatus == isAvailable) return;

        callbackOnUserEnableVideo(businessStreamID, uid, isAvailable);
        callbackDidVideoMuted(businessStreamID, uid, !isAvailable);
        mRemoteCameraState.put(streamID, isAvailable);
    }

    private void onLocalAudioStats(String streamId, ZegoPublishStreamQuality quality) {
        RTCEngine.LocalAudioStats localAudioStats = new RTCEngine.LocalAudioStats();
        localAudioStats.streamId = streamId;
        localAudioStats.audioFps = (int) quality.audioSendFPS;
        localAudioStats.rtt = quality.rtt;
        localAudioStats.sentBitrate = (int) quality.audioKBPS;
        // The fraction is scaled to percent and truncated, so 0.037 becomes 3.
        localAudioStats.txPacketLossRate = (int) (quality.packetLostRate * 100);
        // The sample rate is fixed at 48000 and not read from the quality data. The channel count
        // comes from mAudioRecordChannel.
        localAudioStats.sentSampleRate = 48000;
        localAudioStats.numChannels = mAudioRecordChannel.value();
        callbackOnLocalAudioStats(localAudioStats);
        if (mLogReport != null) {
            LogAudioLocalStatistics logAudioLocalStatistics =
                    new LogAudioLocalStatistics();
            logAudioLocalStatistics.audioLossRate = localAudioStats.txPacketLossRate;
            logAudioLocalStatistics.sentBitrate = localAudioStats.sentBitrate;
            logAudioLocalStatistics.aRtt = localAudioStats.rtt;
            logAudioLocalStatistics.uid = mUserID;
            LogCommonInfo.getInstance().LogStaticLocalAudioStats(String.valueOf(mUserID),
                    logAudioLocalStatistics);
        }
    }

    private void onLocalVideoStats(String streamId, ZegoPublishStreamQuality quality) {
        RTCEngine.LocalVideoStats localVideoStats = new RTCEngine.LocalVideoStats();
        localVideoStats.streamId = streamId;
        localVideoStats.captureFrameRate = (int) quality.videoCaptureFPS;
        localVideoStats.targetFrameRate = (int) quality.videoEncodeFPS;
        localVideoStats.sentFrameRate = (int) quality.videoSendFPS;
        localVideoStats.sentBitrate = (int) quality.videoKBPS;
        localVideoStats.rtt = quality.rtt;
        localVideoStats.packetLossRate = (int) (quality.packetLostRate * 100);
        if (mZegoVideoConfig != null) {
            localVideoStats.encodedFrameWidth = mZegoVideoConfig.encodeWidth;
            localVideoStats.encodedFrameHeight = mZegoVideoConfig.encodeHeight;
        } else {
            // When no video config is set, the encoded size is reported as 360x640.
            localVideoStats.encodedFrameWidth = 360;
            localVideoStats.encodedFrameHeight = 640;
        }
        callbackOnLocalVideoStats(localVideoStats);

        if (mLogReport != null) {
            LogVideoLocalStatistics logVideoLocalStatistics =
                    new LogVideoLocalStatistics();
            logVideoLocalStatistics.sentBitrate = localVideoStats.sentBitrate;
            logVideoLocalStatistics.videoTargetBps = mZegoVideoConfig.bitrate;
            logVideoLocalStatistics.sentFrameRate = localVideoStats.sentFrameRate;
            logVideoLocalStatistics.videoTargetFps = localVideoStats.targetFrameRate;
            logVideoLocalStatistics.videoEncoded = localVideoStats.sentFrameRate;
            logVideoLocalStatistics.mVideoLossRate = localVideoStats.packetLossRate;
            logVideoLocalStatistics.vRtt = localVideoStats.rtt;
            logVideoLocalStatistics.encodedFrameWidth = localVideoStats.encodedFrameWidth;
            logVideoLocalStatistics.encodedFrameHeight = localVideoStats.encodedFrameHeight;
            logVideoLocalStatistics.uid = mUserID;
            LogCommonInfo.getInstance().LogStaticLocalVideoStats(String.valueOf(mUserID),
                    logVideoLocalStatistics);
        }
    }

    private void onRemoteVideoStats(String streamID, ZegoPlayStreamQuality quality) {
        // Samples for streams that resolve to no user are dropped. A null zegoChannel means the
        // stream belongs to the main room.
        BusinessUserInfo info = getBusinessUserInfoByStreamID(streamID, false);
        if (info == null) return;
        ZegoChannel channel = info.zegoChannel;
        long uid = info.uid;
        String currentStreamID = getBusinessID(streamID);
        RTCEngine.RemoteVideoStats remoteVideoStats = new RTCEngine.RemoteVideoStats();
        remoteVideoStats.uid = uid;
        remoteVideoStats.streamId = currentStreamID;
        remoteVideoStats.packetLossRate = (int) (quality.packetLostRate * 100);
        remoteVideoStats.decoderOutputFrameRate = (int) quality.videoDecodeFPS;
        remoteVideoStats.rendererOutputFrameRate = (int) quality.videoRenderFPS;
        remoteVideoStats.delay = quality.delay;
        // Width and height keep their defaults when no size has been recorded for the stream.
        final Size size = mPlayVideoSizeMap.get(streamID);
        if (size != null) {
            remoteVideoStats.width = size.with;
            remoteVideoStats.height = size.height;
        }
        remoteVideoStats.receivedBitrate = (int) quality.videoKBPS;
        remoteVideoStats.avDiff = quality.avTimestampDiff;
        remoteVideoStats.rtt = quality.rtt;
        // Only the main room writes the log statistics. Channels get the callback only.
        if (channel == null) {
            callbackOnRemoteVideoStats(remoteVideoStats);
            if (mLogReport != null) {
                LogVideoRemoteStatistics logVideoRemoteStatistics =
                        new LogVideoRemoteStatistics();
                logVideoRemoteStatistics.uid = remoteVideoStats.uid;
                logVideoRemoteStatistics.width = remoteVideoStats.width;
                logVideoRemoteStatistics.height = remoteVideoStats.height;
                logVideoRemoteStatistics.receivedBitrate = remoteVideoStats.receivedBitrate;
                logVideoRemoteStatistics.decoderOutputFrameRate =
                        remoteVideoStats.decoderOutputFrameRate;
                logVideoRemoteStatistics.avDiff = remoteVideoStats.avDiff;
                logVideoRemoteStatistics.delay = remoteVideoStats.delay;
                logVideoRemoteStatistics.packetLossRate = remoteVideoStats.packetLossRate;
                logVideoRemoteStatistics.vRtt = remoteVideoStats.rtt;
                mLogReport.LogStaticRemoteVideoStats(logVideoRemoteStatistics);
                mLogReport.LogStaticRemoteVideoTransportStats(logVideoRemoteStatistics);
            }
        } else {
            channel.callbackOnRemoteVideoStats(remoteVideoStats);
        }
    }

    private void onRemoteAudioStats(String streamID, ZegoPlayStreamQuality quality) {
        BusinessUserInfo info = getBusinessUserInfoByStreamID(streamID, false);
        if (info == null) return;
        ZegoChannel channel = info.zegoChannel;
        long uid = info.uid;
        String currentStreamID = getBusinessID(streamID);
        RTCEngine.RemoteAudioStats remoteAudioStats = new RTCEngine.RemoteAudioStats();
        remoteAudioStats.uid = uid;
        remoteAudioStats.streamId = currentStreamID;
        remoteAudioStats.quality = quality.level.value();
        remoteAudioStats.audioLossRate = (int) (quality.packetLostRate * 100);
        remoteAudioStats.receivedBitrate = (int) quality.audioKBPS;
        remoteAudioStats.audioFps = (int) quality.audioRecvFPS;
        remoteAudioStats.avDiff = quality.avTimestampDiff;
        remoteAudioStats.rtt = quality.rtt;
        remoteAudioStats.receivedSampleRate = 48000;
        remoteAudioStats.numChannels = 1;

        RTCEngine.RTCAudioStats rtcAudioStats = new RTCEngine.RTCAudioStats();
        // RTCAudioStats takes an int uid, so the long uid is narrowed here.
        rtcAudioStats.uid = (int) uid;
        rtcAudioStats.streamId = currentStreamID;
        rtcAudioStats.jitterBufferDelay = quality.delay;
        rtcAudioStats.audioLossRate = (int) (quality.packetLostRate * 100);
        rtcAudioStats.networkTransportDelay = quality.peerToPeerDelay;

        // Only the main room receives RTCAudioStats and the log entry. Channels get the remote
        // audio stats alone.
        if (channel == null) {
            callbackOnRemoteAudioStats(remoteAudioStats);
            callbackOnAudioStats(rtcAudioStats);
            if (mLogReport != null) {
                LogAudioRemoteStatistics logAudioRemoteStatistics =
                        new LogAudioRemoteStatistics();
                logAudioRemoteStatistics.uid = remoteAudioStats.uid;
                logAudioRemoteStatistics.audioLossRate = remoteAudioStats.audioLossRate;
                logAudioRemoteStatistics.receivedBitrate = remoteAudioStats.receivedBitrate;
                logAudioRemoteStatistics.audioDecFps = remoteAudioStats.audioFps;
                logAudioRemoteStatistics.aRtt = remoteAudioStats.rtt;
                mLogReport.LogStaticRemoteAudioStats(logAudioRemoteStatistics);
            }
        } else {
            channel.callbackOnRemoteAudioStats(remoteAudioStats);
        }
    }

    private void remoteVideoStateChange(ZegoChannel channel, int uid, String streamID, int state) {
        if (channel == null) {
            callbackOnRemoteVideoStateChanged(streamID, uid, state);
        } else {
            channel.callbackOnRemoteVideoStateChanged(streamID, uid, state);
        }
    }

    /**
     * The same uid may be reported to the main room and to several channels in one call.
     */
    private void onRoomNetworkQuality(long uid, int txQuality, int rxQuality) {
        if (isUserInRoom(uid)) {
            callbackOnNetworkQuality(uid, txQuality, rxQuality);
        }
        for (String id : mZegoChannelMap.keySet()) {
            ZegoChannel channel = mZegoChannelMap.get(id);
            if (channel != null && channel.isUserInChannel(uid)) {
                channel.callbackOnNetworkQuality(uid, txQuality, rxQuality);
            }
        }
    }

    private boolean isUserInRoom(long uid) {
        // The local user counts as present only after login. Remote users count as present when
        // their uid has an entry in mRoomUserIDStreamListMap.
        return uid == mUserID ? isLoginedRoom : mRoomUserIDStreamListMap.containsKey(uid);
    }

    /**
     * Folds the per-stream quality samples for one room into that room's cached report, then sends
     * it to the main room listeners or to the matching channel. The report object is kept in
     * mRtcStatsMap across calls, so the byte totals keep growing, while the kbps sums, loss rates
     * and RTT are rebuilt from this call's samples.
     */
    private void reportRtcStats(String roomID) {
        RTCEngine.ReportRtcStats report = mRtcStatsMap.get(roomID);
        if (report == null) {
            report = new RTCEngine.ReportRtcStats();
            mRtcStatsMap.put(roomID, report);
        }
        // update publish stats
        int sendVideoKBPS = 0;
        int sendAudioKBPS = 0;
        double txPacketsLossRate = 0;
        int sendStreamCount = 0;
        int rttSum = 0;
        int rttCount = 0;
        // Entries are removed through the iterator while walking the map. Removing them through
        // the map itself here would throw ConcurrentModificationException. Each sample is counted
        // once, and samples of other rooms stay for their own call.
        Iterator<Map.Entry<String, ZegoPublishStreamQuality>> publishIter = mPublishQualityMap.entrySet().iterator();
        while (publishIter.hasNext()) {
            Map.Entry<String, ZegoPublishStreamQuality> entry = publishIter.next();
            String streamID = entry.getKey();
            String currentRoomID = getRoomIDByStreamID(streamID, true);
            if (currentRoomID.equals(roomID)) {
                ZegoPublishStreamQuality q = entry.getValue();
                // The byte totals add on top of the previous call's values, with the sum cast back
                // to int each time.
                report.txVideoBytes = (int) (report.txVideoBytes + q.videoSendBytes);
                report.txAudioBytes = (int) (report.txAudioBytes + q.audioSendBytes);
                sendVideoKBPS = (int) (sendVideoKBPS + q.videoKBPS);
                sendAudioKBPS = (int) (sendAudioKBPS + q.audioKBPS);
                // packetLostRate is a fraction, so it is scaled to percent before averaging. For
                // two streams at 0.02 and 0.06 the result is (2 + 6) / 2 = 4.
                txPacketsLossRate += q.packetLostRate * 100;
                ++sendStreamCount;
                rttSum += q.rtt;
                ++rttCount;
                publishIter.remove();
            }
        }
        // A zero sum leaves the previous kbps in place, so a room with no samples this round keeps
        // reporting its last rate.
        if (sendVideoKBPS != 0) {
            report.txVideoKBitRate = sendVideoKBPS;
        }
        if (sendAudioKBPS != 0) {
            report.txAudioKBitRate = sendAudioKBPS;
        }
        // Unlike the kbps fields, the loss rate is reset to 0 when the room has no publish
        // samples.
        if (sendStreamCount == 0) {
            report.txPacketsLostRate = 0;
        } else {
            report.txPacketsLostRate = txPacketsLossRate / sendStreamCount;
        }
        // update play stats
        int recvVideoKBPS = 0;
        int recvAudioKBPS = 0;
        double rxPacketsLossRate = 0;
        int recvStreamCount = 0;
        Iterator<Map.Entry<String, ZegoPlayStreamQuality>> playIter = mPlayQualityMap.entrySet().iterator();
        while (playIter.hasNext()) {
            Map.Entry<String, ZegoPlayStreamQuality> entry = playIter.next();
            String streamID = entry.getKey();
            String currentRoomID = getRoomIDByStreamID(streamID, false);
            if (currentRoomID.equals(roomID)) {
                ZegoPlayStreamQuality q = entry.getValue();
                report.rxVideoBytes = (int) (report.rxVideoBytes + q.videoRecvBytes);
                report.rxAudioBytes = (int) (report.rxAudioBytes + q.audioRecvBytes);
                recvVideoKBPS = (int) (recvVideoKBPS + q.videoKBPS);
                recvAudioKBPS = (int) (recvAudioKBPS + q.audioKBPS);
                rxPacketsLossRate += q.packetLostRate * 100;
                ++recvStreamCount;
                rttSum += q.rtt;
                ++rttCount;
                playIter.remove();
            }
        }
        if (recvVideoKBPS != 0) {
            report.rxVideoKBitRate = recvVideoKBPS;
        }
        if (recvAudioKBPS != 0) {
            report.rxAudioKBitRate = recvAudioKBPS;
        }
        if (recvStreamCount == 0) {
            report.rxPacketsLostRate = 0;
        } else {
            report.rxPacketsLostRate = rxPacketsLossRate / recvStreamCount;
        }
        // RTT is averaged over publish and play samples together, with integer division. For
        // example, 40, 61 and 50 give 151 / 3 = 50. lastmileDelay is set to the same value.
        report.gateWayRtt = rttCount == 0 ? 0 : rttSum / rttCount;
        report.lastmileDelay = report.gateWayRtt;
        // callback RTC stats
        if (TextUtils.equals(roomID, mRoomID)) {
            callbackReportRtcStats(report);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.callbackReportRtcStats(report);
            }
        }

        if (mLogReport != null) {
            mLogReport.LogLocalAudioSentBps(report.txAudioKBitRate);
            mLogReport.LogStatistics(report.lastmileDelay);
            mLogReport.setGateWayRttAndAppCpu(report.gateWayRtt, (int) (report.cpuAppUsage * 100));
        }
    }

    private void onLocalDeviceStateChange(int deviceType, int deviceState, boolean isVideo, boolean isAudio) {
        if (isVideo) {
            callbackOnLocalVideoStateChanged(deviceType, deviceState);
        }
        if (isAudio) {
            callbackOnLocalAudioStateChanged(deviceType, deviceState);
        }
    }

    /**
     * Listener calls are posted to mHandler, so they run later on that handler's thread rather
     * than inside this call. Both the plain and the extended listener are notified when set.
     */
    private void callbackDidOccurError(RTCEngine.RTCEngineErrorCode errorCode) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) {
                mRTCEventListener.didOccurError(errorCode);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.didOccurError(errorCode);
            }
        });
    }

    /**
     * The observer and the extended listener both receive the same data array.
     */
    private void callbackOnStreamMessage(long id, byte[] data) {
        mHandler.post(() -> {
            if (mObserver != null) {
                mObserver.onStreamMessage(id, data);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onStreamMessage(id, data);
            }
        });
    }

    /**
     * The plain listener gets only the uid, while the extended listener also gets the streamID.
     */
    private void callbackRemotefirstVideoRecvWithUid(long uid, String streamID) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) {
                mRTCEventListener.remotefirstVideoRecvWithUid(uid);
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.remotefirstVideoRecvWithUid(uid, streamID);
            }
        });
    }

    /**
     * Pairs a user id with its channel. A null channel stands for the main room.
     */
    private static class BusinessUserInfo {
        private final ZegoChannel zegoChannel;
        private final long uid;

        public BusinessUserInfo(ZegoChannel zegoChannel, long uid) {
            this.zegoChannel = zegoChannel;
            this.uid = uid;
        }
    }

    /**
     * The field with holds the width.
     */
    public final static class Size {
        public int with;
        public int height;
        public Size(int with, int height) {
            this.with = with;
            this.height = height;
        }
    }
}
