package com.midatec.omni;
import android.graphics.Bitmap;
import android.os.Handler;
import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogReport;

/**
 * Engine wrapper that turns engine events into listener calls. Each callback posts its work to
 * mHandler, so listeners run on that handler's thread rather than the caller's. Each posted task
 * reads the listener fields when it runs, not when it was posted. A listener that is set or
 * cleared in between is therefore the one that gets, or misses, the call.
 */
public class ZegoEngine extends BaseRtcEngine {
    private final LogReport mLogReport;
    final long mUserID;
    private final Handler mHandler;
    private RTCEngine.RtcEngineEventObserver mObserver;
    private String mRoomID;
    private final RTCEngine.IRtcEngineEventListener mRTCEventListener;
    private RTCEngine.IRTCEngineEventListenerEx mRTCEventListenerEx;

    private void callbackRemotefirstAudioRecvWithUid(long uid, String businessId) {
        mHandler.post(() -> {
            // The basic listener gets only the uid. The extended listener also gets businessId.
            if (mRTCEventListener != null) { mRTCEventListener.remotefirstAudioRecvWithUid(uid); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.remotefirstAudioRecvWithUid(uid, businessId); }
        });
    }

    private void callbackRemoteUserJoinWitnUid(long uid) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.remoteUserJoinWitnUid(uid); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.remoteUserJoinWitnUid(uid); }
        });
    }

    private void callbackDidOfflineOfUid(long uid, int reason) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didOfflineOfUid(uid); }
            // The extended listener gets both overloads, the one without reason first. The
            // observer is notified after both.
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.didOfflineOfUid(uid);
                mRTCEventListenerEx.didOfflineOfUid(uid, reason);
            }

            if (mObserver != null) { mObserver.didOfflineOfUid(uid, reason); }
        });
    }

    private void callbackDidAudioMuted(String businessId, long uid, boolean mute) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didAudioMuted(uid, mute); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.didAudioMuted(uid, businessId, mute); }
        });
    }

    private void callbackOnUserEnableAudio(String businessId, long uid, boolean enable) {
        // The log line is written at once on the caller's thread. Only the extended listener is
        // notified.
        ZegoLogger.d("ZGEngineWrapper", "callbackOnUserEnableAudio mRoomID: " + mRoomID + ", businessId: " + businessId + ", " +
                "uid: " + uid + ", enable: " + enable);
        mHandler.post(() -> {
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onUserEnableAudio(uid, businessId, enable); }
        });
    }

    private void callbackOnUserEnableVideo(String businessId, long uid, boolean enable) {
        ZegoLogger.d("ZGEngineWrapper", "callbackOnUserEnableVideo mRoomID: " + mRoomID + ", businessId: " + businessId + "," +
                " uid: " + uid + ", enable: " + enable);
        mHandler.post(() -> {
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onUserEnableVideo(uid, businessId, enable); }
        });
    }

    private void callbackDidVideoMuted(String businessId, long uid, boolean mute) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.didVideoMuted(uid, mute); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.didVideoMuted(uid, mute, businessId); }
        });
    }

    private void callbackOnLocalAudioStats(RTCEngine.LocalAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalAudioStats(statistics); }
        });
    }

    private void callbackOnLocalVideoStats(RTCEngine.LocalVideoStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalVideoStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalVideoStats(statistics); }
        });
    }

    private void callbackOnRemoteVideoStats(RTCEngine.RemoteVideoStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onRemoteVideoStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteVideoStats(statistics); }
        });
    }

    private void callbackOnRemoteAudioStats(RTCEngine.RemoteAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onRemoteAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteAudioStats(statistics); }
        });
    }

    private void callbackOnAudioStats(RTCEngine.RTCAudioStats statistics) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onAudioStats(statistics); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onAudioStats(statistics); }
        });
    }

    private void callbackOnRemoteVideoStateChanged(String businessId, long uid, int state) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.onRemoteVideoStateChanged(uid, state); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onRemoteVideoStateChanged(uid, state, businessId); }
        });
    }

    private void callbackOnLocalVideoStateChanged(int state, int error) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalVideoStateChanged(state, error); }
            // Local video has no business id, so the extended listener always gets an empty string
            // here.
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalVideoStateChanged(state, error, ""); }
        });
    }

    private void callbackOnLocalAudioStateChanged(int state, int error) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onLocalAudioStateChanged(state, error); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLocalAudioStateChanged(state, error); }
        });
    }

    private void callbackOnNetworkQuality(long uid, int txQuality, int rxQuality) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onNetworkQuality(uid, txQuality, rxQuality);  }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onNetworkQuality(uid, txQuality, rxQuality);
            }
        });
    }

    /**
     * A null channel routes the event to this engine's own listeners, and a non-null channel
     * routes it to that channel's. The int streamID is widened to the long uid parameter.
     */
    private void audioBufferingStateChanged(ZegoChannel channel, int streamID, String streamType, int state) {
        if (channel == null) {
            callbackOnAudioBufferingStateChanged(streamID, state, streamType);
        } else {
            channel.callbackOnAudioBufferingStateChanged(streamID, state, streamType);
        }
    }

    private void videoBufferingStateChanged(ZegoChannel channel, int streamID, String streamType, int state) {
        if (channel == null) {
            callbackOnVideoBufferingStateChanged(streamID, state, streamType);
        } else {
            channel.callbackOnVideoBufferingStateChanged(streamID, state, streamType);
        }
    }

    private void callbackOnVideoBufferingStateChanged(long uid, int state, String businessId) {
        mHandler.post(() -> {
            // The timestamp is taken when the posted task runs, not when the engine raised the
            // event, so it can lag by the handler's queue delay. Both listeners receive the same
            // value.
            long currentTimeStamp = System.currentTimeMillis();

            if (mObserver != null) {
                mObserver.onVideoBufferingStateChanged(uid, state, currentTimeStamp);
            }

            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onVideoBufferingStateChanged(uid, state, currentTimeStamp, businessId);
            }
        });
    }

    private void callbackOnAudioBufferingStateChanged(long uid, int state, String businessId) {
        mHandler.post(() -> {
            // Only the extended listener is told of audio buffering changes. The observer gets no
            // audio counterpart to the video call.
            long currentTimeStamp = System.currentTimeMillis();

            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onAudioBufferingStateChanged(uid, businessId, state, currentTimeStamp);
            }
        });
    }

    private void callbackReportRtcStats(RTCEngine.ReportRtcStats stats) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.reportRtcStats(stats); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.reportRtcStats(stats); }
        });
    }

    private void callbackLocalUserJoined() {
        mHandler.post(() -> {
            // Reports this engine's own mUserID. The event itself carries no uid.
            if (mRTCEventListener != null) { mRTCEventListener.localUserJoindWithUid(mUserID); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.localUserJoindWithUid(mUserID); }
        });
    }

    private void callbackOnLeaveChannel() {
        mHandler.post(() -> {
            // Unlike most callbacks here, the extended listener is told before the observer.
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onLeaveChannel(); }
            if (mObserver != null) { mObserver.onLeaveChannel(); }
        });
    }

    private void callbackConnectionStateChange(RTCConnectionStateType state, String channelId) {
        // reset(false) runs at once on the caller's thread, before the notification is posted.
        // Listeners told of Failed or Disconnected therefore always see the engine already reset.
        // Other states leave the engine untouched.
        if (state == RTCConnectionStateType.RTCConnectionStateTypeFailed || state == RTCConnectionStateType.RTCConnectionStateTypeDisconnected) {
            reset(false);
        }
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.connectionChangedToState(state, channelId); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.connectionChangedToState(state, channelId); }
        });
    }
    private void callbackEngineChangeNotify() {
        mHandler.post(() -> {
            if (mObserver != null) {
                mObserver.onEngineChangeNotify();
            }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.onEngineChangeNotify();
            }
        });
    }

    private void callbackMusicState(int state, int reason) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPlayMusicSateChanged(state, reason); }
            if (mRTCEventListenerEx != null) mRTCEventListenerEx.onPlayMusicSateChanged(state, reason);
        });
    }

    private void callbackReportAudioVolumeOfSpeaker(String businessId, long uid, int total_volume) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.reportAudioVolumeOfSpeaker(uid, total_volume); }
            if (mRTCEventListenerEx != null) {
                mRTCEventListenerEx.reportAudioVolumeOfSpeaker(uid, businessId, total_volume);
                // The extended listener gets two overloads, the second carrying mRoomID. mRoomID
                // is read when the task runs, so a room change between post and run shows the new
                // value.
                mRTCEventListenerEx.reportAudioVolumeOfSpeaker(mRoomID, uid, businessId, total_volume);
            }
            if (mObserver != null) {
                mObserver.reportAudioVolumeOfSpeaker(mRoomID, uid, total_volume);
            }
        });
    }

    private void callbackOnTakeLocalViewSnapshot(Bitmap bitmap) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onTakeLocalViewSnapshot(bitmap); }
            // Local snapshots carry no business id, so an empty string is always passed.
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onTakeLocalViewSnapshot(bitmap, ""); }
        });
    }

    private void callbackOnTakeRemoteViewSnapshot(String businessId, long uid, Bitmap bitmap) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onTakeRemoteViewSnapshot(uid, bitmap); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onTakeRemoteViewSnapshot(uid, bitmap, businessId); }
        });
    }

    private void callbackOnCaptureVideoSize(String businessId, int width, int height) {
        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onCaptureVideoSize(width, height); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onCaptureVideoSize(width, height, businessId); }
        });
    }

    private void callbackOnOnceLastMileQuality(RTCEngine.RTC_LASTMILE_QUALITY quality) {
        mHandler.post(() -> {
            if (mRTCEventListener != null) { mRTCEventListener.onOnceLastMileQuality(quality); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onOnceLastMileQuality(quality); }
        });
    }

    private void publishAudioStateChanged(ZegoChannel channel, String streamType, int state, int errcode) {
        if (channel == null) {
            callbackOnPublishAudioStateChanged(state, errcode, streamType);
        } else {
            channel.callbackOnPublishAudioStateChanged(state, errcode, streamType);
        }
    }

    private void publishVideoStateChanged(ZegoChannel channel, String streamType, int state, int errcode) {
        if (channel == null) {
            callbackOnPublishVideoStateChanged(state, errcode, streamType);
        } else {
            channel.callbackOnPublishVideoStateChanged(state, errcode, streamType);
        }
    }

    private void callbackOnPublishAudioStateChanged(int state, int errcode, String businessId) {
        if (mLogReport != null) {
            // Only this exact state/errcode pair logs the audio input and publish start and marks
            // audio as published. Every other pair, including errors, clears the published flag.
            // These log updates happen at once, ahead of the posted listener calls.
            if (state == 2 && errcode == 3) {
                mLogReport.LogStaticLocalAudioIn(-1);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                mLogReport.setAudioPublished(true);

            } else {
                mLogReport.setAudioPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPublishAudioStateChanged(state, errcode); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onPublishAudioStateChanged(businessId, state, errcode); }
        });
    }

    private void callbackOnPublishVideoStateChanged(int state, int errcode, String businessId) {
        if (mLogReport != null) {
            // Same rule as the audio path. Only this state/errcode pair logs and marks video as
            // published, and any other pair clears the flag before listeners are told.
            if (state == 2 && errcode == 3) {
                mLogReport.LogStaticLocalVideoIn(-1, 0, 0);
                mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                mLogReport.setVideoPublished(true);

            } else {
                mLogReport.setVideoPublished(false);
            }
        }

        mHandler.post(() -> {
            if (mObserver != null) { mObserver.onPublishVideoStateChanged(state, errcode); }
            if (mRTCEventListenerEx != null) { mRTCEventListenerEx.onPublishVideoStateChanged(state, errcode, businessId); }
        });
    }

    /**
     * Same routing as the buffering helpers. A null channel notifies this engine's listeners, and
     * a non-null one notifies the channel's.
     */
    private void subscribeAudioStateChanged(ZegoChannel channel, int streamID, int state, int errcode, String streamType) {
        if (channel == null) {
            callbackOnSubscribeAudioStateChanged(streamID, state, errcode, streamType);
        } else {
            channel.callbackOnSubscribeAudioStateChanged(streamID, state, errcode, streamType);
        }
    }
}
