/*
 * Bridges one RTC SDK room to the BaseRTCChannel interface in both directions. App calls such as
 * join, leave, role, mute, render setup and snapshots become RTCRoom and RTCVideo calls. The room
 * event handler turns SDK callbacks into calls on two optional channel listeners and into
 * LogReport records. setRTCRoom and setEngine must run before joinChannel, because only they
 * supply the room, install its event handler and provide the engine. Stream ids tie both
 * directions together: storeStreamId and getStreamId keep maps from room/uid/kind keys to ids and
 * from ids to a main or screen type, and most callbacks resolve their stream id through them. Role
 * and publish requests made before the join callback are stored and then applied when the room
 * reports a completed join.
 */
package com.midatec.omni;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import com.midatec.omni.listener.RTCConnectionStateType;
import com.midatec.omni.listener.RtcConnectReason;
import com.midatec.omni.log.LOGErrorCode;
import com.midatec.omni.log.LOGMediaType;
import com.midatec.omni.log.LogCommonInfo;
import com.midatec.omni.log.LogReport;
import com.midatec.omni.log.bean.LogAudioLocalStatistics;
import com.midatec.omni.log.bean.LogAudioRemoteStatistics;
import com.midatec.omni.log.bean.LogMemoryStatistics;
import com.midatec.omni.log.bean.LogVideoLocalStatistics;
import com.midatec.omni.log.bean.LogVideoRemoteStatistics;
import com.midatec.omni.logger.Logger;
import com.midatec.omni.utils.CommonUtils;
import com.midatec.omni.utils.DataUtils;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCStream;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.AVSyncState;
import com.ss.bytertc.engine.data.PublishState;
import com.ss.bytertc.engine.data.PublishStateChangeReason;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.SubscribeState;
import com.ss.bytertc.engine.data.SubscribeStateChangeReason;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.ConnectionState;
import com.ss.bytertc.engine.type.LocalStreamStats;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.type.RemoteStreamStats;
import com.ss.bytertc.engine.type.StreamRemoveReason;
import com.ss.bytertc.engine.video.ISnapshotResultCallback;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VolcChannel extends BaseRTCChannel {
  /**
   * Room this channel drives. It is set by setRTCRoom and cleared by destroy, so each room call
   * below is guarded by a null check and is skipped once the room is gone.
   */
  private RTCRoom mRTCRoom = null;
  private String mChannelId = null;
  /**
   * Live id placed into the local user's join extra info under the "liveId" key.
   */
  private String mPlanId = null;
  /**
   * Engine-wide video object used for remote canvases, render mode updates and snapshots; assigned
   * by setEngine.
   */
  private RTCVideo mRTCVideo = null;
    /**
     * Engine wrapper used for the org id prefix of stream ids, activity callbacks, system stats
     * and engine-level listeners; many paths fall back when it is null.
     */
    private VolcEngine mVolcEngine = null;

  /**
   * Call id read from the room on a successful join and returned by getChannelCallId; it stays
   * empty until that join callback runs.
   */
  private String mSessionId = "";
  /**
   * Requested role. setRole stores it even before the join so the join callback can make a
   * broadcaster visible.
   */
  private RTCEngine.RTCRole mCurrentRole = RTCEngine.RTCRole.RTCRoleAudience;
  /**
   * Set true only by the join callback when join_type is 0, and reset by joinChannel and
   * leaveChannel. It gates whether setRole acts now and whether local publish requests are also
   * remembered for replay.
   */
  private boolean isJoinedRoom = false;
  /**
   * Set by muteLocalAudio and muteLocalVideo while not joined; when true at join time the callback
   * publishes that media again. Only leaveChannel or a later unjoined mute call clears them.
   */
  private boolean mDelayPubAudio = false;
  private boolean mDelayPubVideo = false;
    /**
     * Handler on the main looper used to deliver room stats reports to the listeners.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
  private LogReport mLogReport;
  /**
   * Counts onRoomStats calls so that only every 60th one is written to the log.
   */
  private int onRoomStatsLogIndex = 0;
  int mLocalRenderMode = 1;
  /**
   * Render mode per uid, 1 or 2, written by setRemoteRenderMode and read by setupRemoteVideo. It
   * is keyed by uid only, so a user's main and screen streams share one mode.
   */
  Map<Long, Integer> mRemoteRenderModeMap = new HashMap<>();
  /**
   * Both default-mute flags are read only in joinChannel, so changing them after joining does not
   * alter the room config already sent.
   */
  private boolean mDefaultMuteAllVideoStream = false;
  private boolean mDefaultMuteAllAudioStream = false;
  /**
   * Start time of the most recent leaveChannel, used for the duration passed to
   * LogReport.leaveRoom.
   */
  private long mLeaveChannelStartTime;

  /**
   * Basic listener; it receives events without stream ids.
   */
  private RTCChannel.IRTCChannelEventListener mListener;
  /**
   * Extended listener; it receives the same events with stream ids, plus messages, snapshots and
   * enable callbacks that the basic listener does not get.
   */
  private RTCChannel.IRTCChannelEventListenerEx mListenerEx;

  /**
   * Installs the room and routes its events to mRTCRoomEventHandler. joinChannel returns early
   * until this has run.
   */
  protected void setRTCRoom(RTCRoom room, String channelId, String planId) {
    mRTCRoom = room;
    mChannelId = channelId;
    mPlanId = planId;
    room.setRTCRoomEventHandler(mRTCRoomEventHandler);

        Logger.i("VolcChannel setRTCRoom room = " + room);
  }

    /**
     * Supplies the video engine and its wrapper. Without the wrapper, parseOrgId returns "default"
     * and activity callbacks are not registered.
     */
    protected void setEngine(RTCVideo engine, VolcEngine volcEngineImpl) {
    mRTCVideo = engine;
        mVolcEngine = volcEngineImpl;
  }

  @Override
  protected void joinChannel(String token, long uid) {
    // Without a room nothing is joined, and mUserId keeps its earlier value.
    if (mRTCRoom == null) {
            Logger.i("VolcChannel joinChannel token = " + (TextUtils.isEmpty(token) ? "" : "***") + ", uid:" + uid
                    + " failed, mRTCRoom is null");
      return;
    }

    // Stored for local publish, stats and stream id lookups, which all read it instead of taking a
    // uid.
    mUserId = uid;
    // Fetches or builds the local main stream id and stores it as type main, so peers can see it
    // in the extra info. Example: no engine, channel "r1", uid 42 and no stored extra info give
    // "default_r1_42_1".
    String streamId = getStreamId(uid, true);
    String extraInfo = "";
    // If building the JSON throws, extraInfo stays empty and the join still goes ahead with that
    // empty string.
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("mainStream", streamId);
      jsonObject.put("liveId", mPlanId);
      extraInfo = jsonObject.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Cleared before joinRoom, so role and publish calls made before the join callback are
    // deferred instead of applied.
    isJoinedRoom = false;
    // The user always enters invisible. Visibility is turned on later only for a broadcaster, by
    // setRole or by the join callback.
    mRTCRoom.setUserVisibility(false);
    UserInfo userInfo = new UserInfo(String.valueOf(uid), extraInfo);
    // The last two flags are the inverses of the default-mute settings, so
    // setDefaultMuteAllRemoteAudioStreams and setDefaultMuteAllRemoteVideoStreams only affect this
    // room when called before joining.
    RTCRoomConfig rtcRoomConfig =
        new RTCRoomConfig(
            ChannelProfile.CHANNEL_PROFILE_INTERACTIVE_PODCAST,
            false,
            false,
                !mDefaultMuteAllAudioStream,
                !mDefaultMuteAllVideoStream
        );

      // The return code is only logged. Success is reported later through onRoomStateChanged,
      // where isJoinedRoom is set.
      int result = mRTCRoom.joinRoom(token, userInfo, rtcRoomConfig);
        Logger.i("VolcChannel joinChannel token = " + (TextUtils.isEmpty(token) ? "" : "***") + ", uid:" + uid
                + " -> RTCRoom.joinRoom width result:" + result + ", extraInfo:" + extraInfo);
      // Registers for app activity state changes so they reach LogReport; leaveChannel removes the
      // same callback object.
      if(mVolcEngine != null) {
          mVolcEngine.addActivityStateCallback(mActivityStateCallback);
      }
  }

  @Override
  protected void leaveChannel() {
      // The start time is taken here and the duration is computed at the LogReport call, so the
      // reported span covers leaveRoom and the flag resets in between.
      mLeaveChannelStartTime = System.currentTimeMillis();
      // Clearing the join flag and both delay flags keeps a later join callback from replaying
      // publish requests made in this session.
      isJoinedRoom = false;
    mDelayPubAudio = false;
    mDelayPubVideo = false;
    if (mRTCRoom != null) {
      mRTCRoom.leaveRoom();
    }
    if (mLogReport != null) {
        mLogReport.leaveRoom(mChannelId, mLogReport.getmUserid(), LOGErrorCode.LOG_Success.value,
                "LeaveRoom bye bye", System.currentTimeMillis() - mLeaveChannelStartTime);
    }
      if(mVolcEngine != null) {
          mVolcEngine.removeActivityStateCallback(mActivityStateCallback);
      }
      Logger.i("VolcChannel leaveChannel  -> RTCRoom.leaveRoom()");
  }

  @Override
  protected void setEventListener(RTCChannel.IRTCChannelEventListener listener) {
    mListener = listener;
      Logger.i("VolcChannel setEventListener listener = " + listener);
  }

  @Override
  protected void setEventListenerEx(RTCChannel.IRTCChannelEventListenerEx listener) {
    mListenerEx = listener;
      Logger.i("VolcChannel setEventListenerEx listenerEx = " + listener);
  }

  @Override
  protected void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode renderMode, String streamId) {
    // Fit maps to 2. Hidden and any other mode map to 1. For example, RTCVideoRenderModeFit stores
    // 2 for this uid, and a later Hidden call stores 1 again.
    int targetRenderMode = 1;

    if (renderMode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
      targetRenderMode = 1;
    } else if (renderMode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
      targetRenderMode = 2;
    }

    // isMainStream uses the stored type for this id, or its underscore part count when the id is
    // unknown, to choose the main or screen index.
    com.ss.bytertc.engine.data.StreamIndex streamIndex = isMainStream(streamId)
            ? com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN
            : com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_SCREEN;
    // Without the engine only the map below is updated, and the mode takes effect when
    // setupRemoteVideo later builds a canvas.
    if (mRTCVideo != null) {
      RemoteStreamKey streamKey = new RemoteStreamKey(mChannelId, String.valueOf(uid), streamIndex);
      mRTCVideo.updateRemoteStreamVideoCanvas(streamKey, targetRenderMode, 0);
    }

    mRemoteRenderModeMap.put(uid, targetRenderMode);

    Logger.i("VolcChannel setRemoteRenderMode  mode:"
            + renderMode.getValue()
            + ", uid:"
            + uid
            + " -> RTCVideo.updateRemoteStreamVideoCanvas"
            + " targetMode:"
            + targetRenderMode);
  }

  @Override
  protected String getChannelId() {
      Logger.i("VolcChannel getChannelId mChannelId = " + mChannelId);
    return mChannelId;
  }

  @Override
  public int sendStreamMessage(long uid, byte[] str) {
    return super.sendStreamMessage(uid, str);
  }

  @Override
  protected void setLogReport(LogReport logReport) {
    // The base class and this class each keep the reference; the local field is the one read by
    // the code in this class.
    super.setLogReport(logReport);
    mLogReport = logReport;
      Logger.i("VolcChannel setLogReport logReport = " + logReport);
  }

  @Override
  protected void muteRemoteVideo(long uid, boolean mute, String streamId) {
    // Recording the id first lets isMainStream classify it and lets callbacks map it back to this
    // uid.
    storeStreamId(mChannelId, uid, streamId);

    if (mRTCRoom != null) {
      // The subscribe flag is the inverse of mute, so muting removes the subscription to the main
      // or screen video rather than pausing it.
      if(isMainStream(streamId)) {
        mRTCRoom.subscribeStreamVideo(String.valueOf(uid), !mute);
      }else {
        mRTCRoom.subscribeScreenVideo(String.valueOf(uid), !mute);
      }
    }
    // On unmute the current time is stored under the stream id. The first-frame callback later
    // removes it and reports the delay, for example 1000 stored and a frame at 1350 give 350 ms.
    if (mLogReport != null) {
      if (mute) {
        mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_VIDEO.value);
        mLogReport.addImportantEvents("3", "9", null, uid);
      } else {
        mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
        mLogReport.addImportantEvents("3", "11", null, uid);
      }
    }
      Logger.i("VolcChannel muteRemoteVideo mute = " + mute + ", uid:" + uid + ", streamId:" + streamId + " -> ");
  }

  @Override
  protected void muteRemoteAudio(long uid, String streamId, boolean mute) {
    // Audio counterpart of muteRemoteVideo: the stream id is stored first, then the main or screen
    // audio subscription is set to the inverse of mute.
    storeStreamId(mChannelId, uid, streamId);

    if (mRTCRoom != null) {
      if(isMainStream(streamId)) {
        mRTCRoom.subscribeStreamAudio(String.valueOf(uid), !mute);
      }else {
        mRTCRoom.subscribeScreenAudio(String.valueOf(uid), !mute);
      }
    }
    if (mLogReport != null) {
      if (mute) {
        mLogReport.LogStopPlay(uid, LOGMediaType.LOG_MEDIA_AUDIO.value);
        mLogReport.addImportantEvents("3", "10", null, uid);
      } else {
        // Start time for the first-audio delay that remotefirstAudioRecvWithUid reports.
        mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
        mLogReport.addImportantEvents("3", "12", null, uid);
      }
    }

      Logger.i("VolcChannel muteRemoteAudio mute = " + mute + ", uid:" + uid);
  }

  @Override
  public void muteAllRemoteVideo(boolean mute) {
    // Pausing keeps the subscriptions and resuming restores them. This differs from
    // muteRemoteVideo, which changes the subscription itself.
    if (mRTCRoom != null) {
      if (mute) {
        mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
      } else {
        mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.VIDEO);
      }
    }

    if (mLogReport != null) {
      if (mute) {
        mLogReport.addImportantEvents("3", "1", null, -1L);
      } else {
        mLogReport.addImportantEvents("3", "3", null, -1L);
      }
    }
      Logger.i("VolcChannel muteAllRemoteVideo mute = " + mute + (mute ? " -> RTCRoom.pauseAllSubscribedStream" : " -> RTCRoom.resumeAllSubscribedStream"));
  }

  @Override
  public void muteAllRemoteAudio(boolean mute) {
    // Audio counterpart of muteAllRemoteVideo; it pauses or resumes the audio of all subscribed
    // streams without unsubscribing.
    if (mRTCRoom != null) {
      if (mute) {
        mRTCRoom.pauseAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
      } else {
        mRTCRoom.resumeAllSubscribedStream(PauseResumeControlMediaType.AUDIO);
      }
    }

    if (mLogReport != null) {
      if (mute) {
        mLogReport.addImportantEvents("3", "2", null, -1L);
      } else {
        mLogReport.addImportantEvents("3", "4", null, -1L);
      }
    }
      Logger.i("VolcChannel muteAllRemoteAudio mute = " + mute + (mute ? " ->mRTCRoom.pauseAllSubscribedStream" : " ->mRTCRoom.resumeAllSubscribedStream"));
  }

  @Override
  protected void destroy() {
    // Releases the room and drops the reference, so later calls such as joinChannel or the mute
    // methods skip their room work.
    if (mRTCRoom != null) {
      mRTCRoom.destroy();
      mRTCRoom = null;
        Logger.i("VolcChannel destroy  -> RTCRoom.destroy");
    }
  }

  @Override
  public int setRole(RTCEngine.RTCRole role) {
      Logger.i("VolcChannel setRole role:" + role);

    // A null role returns -1 and leaves the stored role unchanged.
    if (role == null) {
        Logger.i("VolcChannel setRole role is null ");
      return -1;
    }

    // The role is stored before the join check so that the join callback can apply it.
    mCurrentRole = role;
    // Before the join completes this returns 0 and changes nothing now. At join time only a
    // broadcaster role is applied, because the user already joined invisible.
    if(isJoinedRoom == false) {
        Logger.i("VolcChannel 'setRole' no joined room ");
      return 0;
    }

    int ret = 0;
    if (mRTCRoom != null) {
      // Broadcasters become visible and audience members invisible; any other role value leaves
      // visibility unchanged.
      if (role == RTCEngine.RTCRole.RTCRoleBroadcaster) {
        mRTCRoom.setUserVisibility(true);
      } else if (role == RTCEngine.RTCRole.RTCRoleAudience) {
        mRTCRoom.setUserVisibility(false);
      }
    } else {
      // -10 is returned when joined but the room reference is null, for example after destroy.
      ret = -10;
    }

      Logger.i("VolcChannel setRole role = " + role + " -> RTCRoom.setUserVisibility");
    return ret;
  }

  @Override
  protected int muteLocalAudio(String streamId, boolean enable) {
    // enable true turns local audio publishing off, because each publish call below receives
    // !enable.
    storeStreamId(mChannelId, mUserId, streamId);

      // Called for its effect of building and storing the local main stream id when none is stored
      // yet.
      getStreamId(mUserId, true);

    int ret = 0;
    if (mRTCRoom != null) {
      // 未进房时先记录，进房后再发布
      if (!isJoinedRoom) {
        // Assigning the flag also clears any earlier deferral when this call turns publishing off.
        mDelayPubAudio = !enable;
      }

        if(mVolcEngine != null) {
            // Passes the same publish flag to the engine's enablePlaybackPost before publishing.
            mVolcEngine.enablePlaybackPost(!enable);
        }
      // Called even before joining; when mDelayPubAudio is set, the join callback calls it again.
      mRTCRoom.publishStreamAudio(!enable);

      if (mLogReport != null) {
        if (enable) {
          mLogReport.addImportantEvents("3", "6", null, -1L);
        } else {
          mLogReport.addImportantEvents("3", "8", null, -1L);
        }
      }

      // When publishing starts, the time is stored under the stream id so
      // onAudioPublishStateChanged can log the delay until PUBLISHED. For example, 2000 stored and
      // PUBLISHED at 2300 give 300.
      if (mLogReport != null) {
        mLogReport.setStreamId(streamId);
        if (enable) {
          mLogReport.LogStopPublish(mUserId, LOGMediaType.LOG_MEDIA_AUDIO.value);
        } else {
          mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
          mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
        }
      }
    }

    Logger.i("VolcChannel muteLocalAudio enable:" + enable + (enable ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream") + ", streamId:" + streamId);
    // Always 0, with or without a room.
    return ret;
  }

  @Override
  protected int muteLocalVideo(String streamId, boolean enable) {
    // Same pattern as muteLocalAudio without the playback call: enable true unpublishes video, and
    // a request made before joining is remembered for replay.
    storeStreamId(mChannelId, mUserId, streamId);

    if (mRTCRoom != null) {
      if (mLogReport != null) {
        if (enable) {
          mLogReport.addImportantEvents("3", "5", null, -1L);
        } else {
          mLogReport.addImportantEvents("3", "7", null, -1L);
        }
      }

      // 未进房时先记录，进房后再发布
      if (!isJoinedRoom) {
        mDelayPubVideo = !enable;
      }
      // Publishes when enable is false, and is called even before the join.
      mRTCRoom.publishStreamVideo(!enable);

      if (mLogReport != null) {
        mLogReport.setStreamId(streamId);
        if (enable) {
          mLogReport.LogStopPublish(mUserId, LOGMediaType.LOG_MEDIA_VIDEO.value);
        } else {
          mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
          mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
        }
      }
    }

      Logger.i("VolcChannel muteLocalVideo enable:" + enable + (enable ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream") + ", streamId:" + streamId);
    // Always returns 0, with or without a room.
    return 0;
  }

  @Override
  public int setupRemoteVideo(long uid, TextureView renderView, String streamId) {
    // Returns -1 without an engine and 0 otherwise, whatever the SDK does with the canvas.
    int ret = 0;
    if (mRTCVideo != null) {
      VideoCanvas canvas = new VideoCanvas();
      // Uses the mode set by setRemoteRenderMode for this uid, or 1 when none was set.
      if(mRemoteRenderModeMap.containsKey(uid)) {
        canvas.renderMode = mRemoteRenderModeMap.get(uid);
      }else {
        canvas.renderMode = 1;
      }
      canvas.renderView = renderView;
      // Main or screen index comes from isMainStream, so the id must be the stored one or follow
      // the 4/5-part naming.
      boolean mainStream = isMainStream(streamId);
      RemoteStreamKey streamKey = new RemoteStreamKey(mChannelId, String.valueOf(uid), mainStream
              ? com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN
              : com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_SCREEN);
      mRTCVideo.setRemoteVideoCanvas(streamKey, canvas);

        Logger.i("VolcChannel setupRemoteVideo uid = " + uid + " -> RTCVideo.setRemoteVideoCanvas, streamID:"
                + streamId + ", isMainStream:" + mainStream + ", channelId:" + mChannelId);
    } else {
      ret = -1;
    }
    return ret;
  }

  @Override
  public String getChannelCallId() {
    return mSessionId;
  }

  @Override
  public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
    mDefaultMuteAllAudioStream = mute;
    return 0;
  }

  @Override
  public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
    mDefaultMuteAllVideoStream = mute;
    return 0;
  }

  @Override
  public int takeRemoteViewSnapshot(long uid, String streamId) {
    // setEngine must have run first. The SDK's task id is returned truncated to int, and the image
    // arrives later in mSnapshotResultCallback.
    boolean mainStream = isMainStream(streamId);
    RemoteStreamKey streamKey = new RemoteStreamKey(mChannelId, String.valueOf(uid), mainStream
            ? com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN
            : com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_SCREEN);
        long ret = mRTCVideo.takeRemoteSnapshot(streamKey, mSnapshotResultCallback);

        Logger.i("VolcChannel takeRemoteViewSnapshot  result:"
                + ret + ", roomId:" + mChannelId + ", uid:" + uid + ", streamId:" + streamId);
    return (int) ret;
  }

    /**
     * Records a non-empty stream id under the key roomId_uid_type, where type 0 is main and 1 is
     * screen, and maps the id back to its type and uid. The type comes from the number of
     * '_'-separated parts: 5 parts means screen, and 4 or any other count means main. Example:
     * room "r1", uid 42 and id "o_r1_a_L_1" have 5 parts, so key "r1_42_1" maps to the id and its
     * type is 1. Empty or null ids return without change.
     */
    private void storeStreamId(String roomId, long uid, String streamId) {
        if(TextUtils.isEmpty(streamId)){
            return;
        }

        // Holds the most recently stored id, whichever user it belongs to.
        mStreamId = streamId;
        String preKey = roomId + "_" + uid;
        String key;
        if (streamId == null || TextUtils.isEmpty(streamId)) {
            key = preKey + "_0";
            mStreamId = String.valueOf(uid);
            mUid2StreamIdMap.put(key, streamId);
            mStreamId2TypeMap.put(streamId, 0);
            Logger.i("VolcChannel storeStreamId  1 streamId:" + streamId + ", key:" + key);
        } else {
            // 4 段为主流，5 段为屏幕共享流
            String[] array = streamId.split("_");
            if (array.length == 4) {
                key = preKey + "_0";
                mUid2StreamIdMap.put(key, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            } else if (array.length == 5) {
                key = preKey + "_1";
                mUid2StreamIdMap.put(key, streamId);
                mStreamId2TypeMap.put(streamId, 1);
            } else {
                key = preKey + "_0";
                mUid2StreamIdMap.put(key, streamId);
                mStreamId2TypeMap.put(streamId, 0);
            }
            Logger.i("VolcChannel storeStreamId  2 streamId:" + streamId + ", key:" + key);
        }
        // The reverse map keeps the uid as text.
        mStreamId2UidMap.put(streamId, String.valueOf(uid));
    }

  /**
   * Returns true for a main stream. A stored type wins; otherwise the id is classified by part
   * count without being stored. Null or empty ids count as main. Example: an unknown "a_b_c_d_e"
   * has 5 parts, so it is a screen stream and false is returned.
   */
  private boolean isMainStream(String streamId) {
    Integer streamType = mStreamId2TypeMap.get(streamId);

    if (streamType == null) {
        Logger.i("VolcEngine isMainStream, cannot find from mStreamId2TypeMap:" + streamId);
      streamType = 0;
      if (streamId == null || TextUtils.isEmpty(streamId)) {
        streamType = 0;
      } else {
        String[] array = streamId.split("_");
        if (array.length == 4) {
          streamType = 0;
        } else if (array.length == 5) {
          streamType = 1;
        } else {
          streamType = 0;
        }
      }

        Logger.i("VolcEngine isMainStream:" + streamId + ", type:" + streamType);
    }

    return streamType == null || streamType == 0;
  }

    /**
     * Reads accountId from the extra info a remote user sent at join, which onUserJoined stores.
     * It falls back to the uid as text when there is no info, no such key, or JSON that fails to
     * parse.
     */
    private String parseAccountId(long uid){
        String extraInfo = mUserInfoMap.get(String.valueOf(uid));
        if(TextUtils.isEmpty(extraInfo)) {
            return String.valueOf(uid);
        }

        try{
            JSONObject jsonObject = new JSONObject(extraInfo);
            if(jsonObject.has("accountId")) {
                return jsonObject.optString("accountId", String.valueOf(uid));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(uid);
    }

    /**
     * Same lookup as parseAccountId but for the liveId key; it is used only when building screen
     * stream ids.
     */
    private String parseLiveId(long uid){
        String extraInfo = mUserInfoMap.get(String.valueOf(uid));
        if(TextUtils.isEmpty(extraInfo)) {
            return String.valueOf(uid);
        }

        try{
            JSONObject jsonObject = new JSONObject(extraInfo);
            if(jsonObject.has("liveId")) {
                return jsonObject.optString("liveId", String.valueOf(uid));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(uid);
    }

    /**
     * Org id prefix for generated stream ids; "default" when no engine wrapper is set.
     */
    private String parseOrgId(){
        if(mVolcEngine == null) {
            return "default";
        }
        return mVolcEngine.parseOrgId();
    }

  /**
   * Returns the stored stream id for a uid's main stream (enable true) or screen stream (false),
   * and builds and stores one when none exists. Built ids are org_channel_account_1 for main and
   * org_channel_account_live_1 for screen, which split into 4 and 5 parts when no piece contains
   * '_'. Example: no engine, channel "r1" and uid 42 without extra info give "default_r1_42_1" and
   * "default_r1_42_42_1".
   */
  public String getStreamId(long uid, boolean enable) {
    // The key has the same form storeStreamId writes, such as "r1_42_0" for uid 42's main stream.
    String key = mChannelId + "_" + uid + "_" + (enable ? 0 : 1);
    String streamId = mUid2StreamIdMap.get(key);
    if (TextUtils.isEmpty(streamId)) {
        if(enable) {
            streamId = parseOrgId() + "_" + mChannelId + "_" + parseAccountId(uid) + "_" + 1;
        }else {
            streamId = parseOrgId() + "_" + mChannelId + "_" + parseAccountId(uid) + "_"
                    + parseLiveId(uid) + "_1";
        }
      // Storing the built id makes later lookups return the same id and records its main or screen
      // type.
      storeStreamId(mChannelId, uid, streamId);
        Logger.i("VolcChannel getStreamId  uid:" + uid + ", mainStream:" + enable + ", map:" + mUid2StreamIdMap + ", streamId:" + streamId);
    }

    return streamId;
  }

  /**
   * Joins uid and stream id with a colon; for example, 42 and "default_r1_42_1" give
   * "42:default_r1_42_1".
   */
  public String getMediaId(long uid, String streamId){
    return uid + ":" + streamId;
  }

  private String mStreamId;

  /**
   * Local user id set by joinChannel and used for local stream ids, publish logs and local stats.
   */
  private long mUserId;
  /**
   * Key roomId_uid_type to stream id, written only by storeStreamId.
   */
  private Map<String, String> mUid2StreamIdMap = Collections.synchronizedMap(new HashMap());
  /**
   * Stream id to uid as text.
   */
  private Map<String, String> mStreamId2UidMap = Collections.synchronizedMap(new HashMap());
  /**
   * Stream id to type, 0 for main and 1 for screen.
   */
  private Map<String, Integer> mStreamId2TypeMap = Collections.synchronizedMap(new HashMap());

    /**
     * Reports a remote user's first video frame to both listeners, with the stream id chosen from
     * the index. It then logs the time elapsed since the matching subscribe or unmute.
     */
    protected void remotefirstVideoRecvWithUid(String roomId, long uid, com.ss.bytertc.engine.data.StreamIndex streamIndex) {
    if (mListener != null) {
        mListener.remotefirstVideoRecvWithUid(roomId, uid);
        Logger.i("VolcChannel remotefirstVideoRecvWithUid -> mListener.remotefirstVideoRecvWithUid() channelId = " + roomId + ",uid:" + uid);
    }
    if (mListenerEx != null) {
        String streamId = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
        mListenerEx.remotefirstVideoRecvWithUid(roomId, uid, streamId);

        Logger.i("VolcChannel remotefirstVideoRecvWithUid -> mListenerEx.remotefirstVideoRecvWithUid() channelId = " + roomId + ",uid:" + uid + ", streamId:" + streamId);
    }
    if (mLogReport != null) {
      mLogReport.addImportantEvents("2", "1", null, uid);
        String streamid = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
        String mediaId = getMediaId(uid, streamid);
        // The entry is removed, so each recorded start is counted once; with no record the elapsed
        // time logged is 0. Example: stored 1000 and now 1350 log 350.
        Long recordTime = mUserVideoTimeMap.remove(streamid);
      int ret = 0;
      if (recordTime != null) {
        ret = (int) (System.currentTimeMillis() - recordTime);
      }
        mLogReport.LogStaticRemoteVideoIn(uid, ret, mediaId);
        Logger.i("VolcChannel call mLogReport.LogStaticRemoteVideoIn uid:" + uid + ", elapsed:" + ret + ", streamId:" + streamid + ", mediaId:" + mediaId);
    }
  }

    /**
     * Audio counterpart of remotefirstVideoRecvWithUid; the elapsed time comes from
     * mUserAudioTimeMap.
     */
    protected void remotefirstAudioRecvWithUid(String roomId, long uid, com.ss.bytertc.engine.data.StreamIndex streamIndex) {
    if (mListener != null) {
      mListener.remotefirstAudioRecvWithUid(mChannelId, uid);
    }
    if (mListenerEx != null) {
        String streamId = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
        mListenerEx.remotefirstAudioRecvWithUid(mChannelId, uid, streamId);

        Logger.i("VolcChannel remotefirstAudioRecvWithUid -> mListenerEx.remotefirstAudioRecvWithUid() channelId = " + roomId + ",uid:" + uid + ", streamId:" + streamId);
    }
    if (mLogReport != null) {
      mLogReport.addImportantEvents("2", "2", null, uid);

      String streamid = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
      String mediaId = getMediaId(uid, streamid);
      Long recordTime = mUserAudioTimeMap.remove(streamid);
      int ret = 0;
      if (recordTime != null) {
        ret = (int) (System.currentTimeMillis() - recordTime);
      }
        mLogReport.LogStaticRemoteAudioIn(uid, ret, mediaId);
        Logger.i("VolcChannel call mLogReport.LogStaticRemoteAudioIn uid:" + uid + ", elapsed:" + ret + ", streamId:" + streamid + ", mediaId:" + mediaId);
    }
  }

    /**
     * Maps SDK connection states to the channel's state types and stores a code: disconnected 1,
     * connecting 2, connected or reconnected 3, reconnecting 4, failed or lost 5. States outside
     * these cases notify nobody and leave the code as it was.
     */
    public void onConnectionStateChanged(final int state, final int reason) {
        Logger.i("VolcChannel callback onConnectionStateChanged state: " + state + ", reason:" + reason);

    if (state == ConnectionState.CONNECTION_STATE_DISCONNECTED.getValue()) {
      if (mListener != null) {
        mListener.connectionChangedToState(
                mChannelId,
                RTCConnectionStateType.RTCConnectionStateTypeDisconnected,
                RtcConnectReason.getReason(2));
      }
        Logger.i("VolcChannel mListener.connectionChangedToState state: RTCConnectionStateTypeDisconnected, reason:"
                + RtcConnectReason.getReason(2));
      if (mLogReport != null) {
        mLogReport.addImportantEvents("1", "4", "interrupted", -1L);
          // The disconnect log always carries the fixed text in mlostReasion.
          mLogReport.roomDisconnect(mChannelId, mUserId, LOGErrorCode.LOG_Disconnected.value, mlostReasion);
      }
      mCurrentConnectionState = 1;
    } else if (state == ConnectionState.CONNECTION_STATE_CONNECTING.getValue()) {
        if (mListener != null) {
            mListener.connectionChangedToState(
                    mChannelId,
                    RTCConnectionStateType.RTCConnectionStateTypeConnecting,
                    RtcConnectReason.getReason(0));
        }
        Logger.i("VolcChannel mListener.connectionChangedToState state: RTCConnectionStateTypeConnecting, reason:"
                + RtcConnectReason.getReason(0));
      if (mLogReport != null) {
        mLogReport.addImportantEvents("1", "2", "connecting", -1L);
      }
      mCurrentConnectionState = 2;
    } else if (state == ConnectionState.CONNECTION_STATE_CONNECTED.getValue()
            || state == ConnectionState.CONNECTION_STATE_RECONNECTED.getValue()) {

        if (mListener != null) {
            mListener.connectionChangedToState(
                    mChannelId,
                    RTCConnectionStateType.RTCConnectionStateTypeConnected,
                    RtcConnectReason.getReason(1));
        }
        Logger.i("VolcChannel mListener.connectionChangedToState state: RTCConnectionStateTypeConnected, reason:"
                + RtcConnectReason.getReason(1));

      if (mLogReport != null) {
          mLogReport.addImportantEvents("1", "3", "success", -1L);
      }
      mCurrentConnectionState = 3;
    } else if (state == ConnectionState.CONNECTION_STATE_RECONNECTING.getValue()) {
        if (mListener != null) {
            mListener.connectionChangedToState(
                    mChannelId,
                    RTCConnectionStateType.RTCConnectionStateTypeReconnecting,
                    RtcConnectReason.getReason(0));
        }
        Logger.i("VolcChannel mListener.connectionChangedToState state: RTCConnectionStateTypeReconnecting, reason:"
                + RtcConnectReason.getReason(0));

      // Reconnecting notifies only the listener; no LogReport event is added.
      mCurrentConnectionState = 4;
    } else if (state == ConnectionState.CONNECTION_STATE_FAILED.getValue() || state == ConnectionState.CONNECTION_STATE_LOST.getValue()) {
      if (mListener != null) {
        mListener.connectionChangedToState(
                mChannelId,
                RTCConnectionStateType.RTCConnectionStateTypeFailed,
                RtcConnectReason.getReason(4));
      }
          Logger.i("VolcChannel mListener.connectionChangedToState state: RTCConnectionStateTypeFailed, reason:"
                  + RtcConnectReason.getReason(4));
      if (mLogReport != null) {
        mLogReport.addImportantEvents("1", "5", "", -1L);
      }
      mCurrentConnectionState = 5;
    }

    }

    /**
     * Forwards buffering changes to both the uid-only and the room-aware overload of each
     * listener; only the extended listener also gets the stream id.
     */
    public void onVideoBufferingStateChanged(long uid, int state, long extraInfo, com.ss.bytertc.engine.data.StreamIndex streamIndex) {
    if (mListener != null) {
      mListener.onVideoBufferingStateChanged(uid, state, extraInfo);
      mListener.onVideoBufferingStateChanged(mChannelId, uid, state, extraInfo);

        Logger.i("VolcChannel callback mListener.onVideoBufferingStateChanged room: " + mChannelId + ", uid: " + uid + ", transfer -> state: " + state);
    }
    if (mListenerEx != null) {
        String streamId = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
      mListenerEx.onVideoBufferingStateChanged(uid, state, extraInfo);
      mListenerEx.onVideoBufferingStateChanged(mChannelId, uid, streamId, state, extraInfo);
        Logger.i("VolcChannel callback mListenerEx.onVideoBufferingStateChanged room: " + mChannelId + ", uid: " + uid + ", transfer -> state: " + state + ", streamId:" + streamId);
    }
  }

    /**
     * Forwards remote video state changes; the extended listener also gets the main or screen
     * stream id resolved from the index.
     */
    protected void onRemoteVideoStateChanged(long uid, int state, com.ss.bytertc.engine.data.StreamIndex streamIndex) {
    if (mListener != null) {
      mListener.onRemoteVideoStateChanged(mChannelId, uid, state);
        Logger.i("VolcChannel callback mListener.onRemoteVideoStateChanged room: " + mChannelId + ", uid: " + uid + ", transfer -> state: " + state);
    }
    if (mListenerEx != null) {
        String streamId = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
      mListenerEx.onRemoteVideoStateChanged(mChannelId, uid, streamId, state);
        Logger.i("VolcChannel callback mListenerEx.onRemoteVideoStateChanged room: " + mChannelId + ", uid: " + uid + ", transfer -> state: " + state);
    }
  }

  /**
   * Forwards size and rotation changes; the stream id is resolved only when the extended listener
   * is set, which may build and store one.
   */
  public void onVideoSizeChanged(long uid, int width, int height, int rotation, com.ss.bytertc.engine.data.StreamIndex streamIndex) {
      Logger.i("VolcChannel onVideoSizeChanged mChannelId = " + mChannelId + ", uid = " + uid + ", size = " + width + " * " + height
              + ", mListener = " + mListener + ", mListenerEx = " + mListenerEx);

    if (mListener != null) {
      mListener.onVideoSizeChanged(mChannelId, uid, width, height, rotation);
        Logger.i("VolcChannel mListener.onVideoSizeChanged mChannelId = " + mChannelId + ", uid = " + uid + ", size = " + width + " * " + height);
    }

    if (mListenerEx != null) {
        String streamId = getStreamId(uid, streamIndex == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN ? true : false);
      mListenerEx.onVideoSizeChanged(mChannelId, uid, streamId, width, height, rotation);
        Logger.i("VolcChannel mListenerEx.onVideoSizeChanged mChannelId = " + mChannelId + ", uid = " + uid + ", size = " + width + " * " + height + ", streamId:" + streamId);
    }
  }

  /**
   * Receives the room's events once setRTCRoom installs it, and reads and writes this channel's
   * fields directly. Many overrides are empty and ignore their events.
   */
  final IRTCRoomEventHandler mRTCRoomEventHandler =
      new IRTCRoomEventHandler() {

        @Override
        public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
            Logger.i("VolcChannel mRTCRoomEventHandler.onRoomStateChanged  roomId:"
                    + roomId + ",uid:" + uid + " state: " + state + ", extraInfo:" + extraInfo);

            // The SDK passes uids as strings; VolcEngine.parseUserId converts them to the long ids
            // the listeners take.
            long userId = VolcEngine.parseUserId(uid);

          // Only state 0 with extra info whose join_type is 0 marks a completed join; other
          // join_type values or empty extra info do nothing.
          if (state == 0) {
            if (!TextUtils.isEmpty(extraInfo)) {
              try {
                JSONObject jsonObject = new JSONObject(extraInfo);
                int joinType = jsonObject.optInt("join_type", -1);
                if (joinType == 0) {
                    // From here on, setRole and the local mute calls act on the room directly
                    // instead of being deferred.
                    isJoinedRoom = true;
                    String callId = mRTCRoom.getCallId();
                    mSessionId = callId != null ? callId : "";

                    Logger.i("VolcChannel sessionId:" + mSessionId);

                    // Applies a broadcaster role chosen before the join. Audience needs no call,
                    // because joinChannel already made the user invisible.
                    if (mCurrentRole == RTCEngine.RTCRole.RTCRoleBroadcaster) {
                        mRTCRoom.setUserVisibility(true);
                    }

                    // 补发进房前被延迟的音视频发布
                    if (mDelayPubAudio) {
                        // Replays publishes requested while not joined. The flags are left set
                        // here, and only leaveChannel or a later unjoined mute call clears them.
                        mRTCRoom.publishStreamAudio(true);
                    }

                    if (mDelayPubVideo) {
                        mRTCRoom.publishStreamVideo(true);
                    }

                    if (mListener != null) {
                        mListener.localUserJoinedWithUid(mChannelId, userId);
                        Logger.i("VolcChannel callback mListener.localUserJoinedWithUid  roomId:"
                                + mChannelId + ",uid:" + uid);
                    }
                    if (mListenerEx != null) {
                        mListenerEx.localUserJoinedWithUid(mChannelId, userId);
                        Logger.i("VolcChannel callback mListenerEx.localUserJoinedWithUid  roomId:"
                                + mChannelId + ",uid:" + uid);
                    }
                    // Join time from the extra info; optInt yields 0 when the key is absent.
                    int elapsed = jsonObject.optInt("elapsed");
                    if (mLogReport != null) {
                      mLogReport.setSessionId(mSessionId);
                      mLogReport.joinRoom(
                              elapsed,
                              userId,
                              LOGErrorCode.LOG_Success.value,
                              "joined room successfully",
                              0);
                    }
                }
              } catch (JSONException e) {
                  // Extra info that fails to parse is only logged, and the join is then not
                  // marked.
                  Logger.e("VolcChannel mRTCRoomEventHandler.onRoomStateChanged  got execption", e);
              }
            }
          } else if (state == -1011
              && mVolcEngine != null
              && mVolcEngine.getListenerEx() != null) {
              // State -1011 is passed on only as an engine-change notice to the engine's extended
              // listener, and only when that listener exists.
              mVolcEngine.getListenerEx().onEngineChangeNotify();
          }
        }

        @Override
        public void onRoomError(int error) {
            Logger.i("VolcChannel onRoomError error: " + error);
        }

        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
          Logger.i("VolcChannel callback onUserJoined room: " + mChannelId + ", uid: " + userInfo.getUid());

          // Converted once and reused for both listeners.
          long userId = VolcEngine.parseUserId(userInfo.getUid());

          if (mListener != null) {
            mListener.remoteUserJoinWithUid(mChannelId, userId);

              Logger.i("VolcChannel callback call  mListener.remoteUserJoinWitnUid : uid: "
                      + userInfo.getUid() + ", mChannelId:" + mChannelId);
          }

          if (mListenerEx != null) {
            mListenerEx.remoteUserJoinWithUid(mChannelId, userId);

              Logger.i("VolcChannel callback call  mListenerEx.remoteUserJoinWithUid : uid: "
                      + userId + ", mChannelId:" + mChannelId);
          }

            // Extra info is kept per uid string so that parseAccountId and parseLiveId can build
            // this user's stream ids; users without it fall back to their uid.
            if(!TextUtils.isEmpty(userInfo.getExtraInfo())) {
              mUserInfoMap.put(userInfo.getUid(), userInfo.getExtraInfo());
            }
        }

        @Override
        public void onUserLeave(String uid, int reason) {
            Logger.i("VolcChannel onUserLeave  uid:" + uid + ",reason:" + reason);

            // Listeners get parseUserId's value, while LogReport.deleteUser below gets the uid
            // text parsed with Long.parseLong.
            long userId = VolcEngine.parseUserId(uid);

          if (mListener != null) {
            mListener.didOfflineOfUid(mChannelId, userId);
              mListener.didOfflineOfUid(mChannelId, userId, reason);

              Logger.i("VolcChannel callback call  mListener.didOfflineOfUid : uid: " + userId + ", mChannelId:" + mChannelId);
          }

          if (mListenerEx != null) {
            mListenerEx.didOfflineOfUid(mChannelId, userId);
            mListenerEx.didOfflineOfUid(mChannelId, userId, reason);

              Logger.i("VolcChannel callback call  mListenerEx.didOfflineOfUid : uid: " + userId + ", mChannelId:" + mChannelId);
          }

            if (mLogReport != null) {
                            mLogReport.deleteUser(Long.parseLong(uid));
          }
            // Removes the user's volume entry from the shared LogCommonInfo singleton.
            LogCommonInfo.getInstance().removeVolume(String.valueOf(userId));
        }

        @Override
        public void onUserPublishStreamVideo(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcChannel onUserPublishStreamVideo  uid:" + uid + ", roomId:" + roomId
                    + " , isPublish:" + isPublish + " , mListener: " + mListener + " , mListenerEx: " + mListenerEx);

            long userId = VolcEngine.parseUserId(uid);
            // Camera video events use the main stream id, and the screen handler below uses the
            // screen id.
            String streamId = getStreamId(userId, true);

          if (mListener != null) {
            // Listeners receive mute as the inverse of isPublish, while onUserEnableVideo gets
            // isPublish unchanged.
            mListener.didVideoMuted(mChannelId, userId, !isPublish);
          }
          if (mListenerEx != null) {
              mListenerEx.didVideoMuted(mChannelId, userId, streamId, !isPublish);
              mListenerEx.onUserEnableVideo(mChannelId, userId, streamId, isPublish);
          }
        }

        @Override
        public void onUserPublishScreenVideo(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcChannel onUserPublishScreenVideo  uid:" + uid + ", roomId:" + roomId
                    + " , isPublish:" + isPublish + " , mListener: " + mListener + " , mListenerEx: " + mListenerEx);
            long userId = VolcEngine.parseUserId(uid);
            // Screen video uses the screen stream id, but the basic listener gets the same
            // didVideoMuted call as for camera video.
            String streamId = getStreamId(userId, false);

          if (mListener != null) {
            mListener.didVideoMuted(mChannelId, userId, !isPublish);
          }
          if (mListenerEx != null) {
              mListenerEx.didVideoMuted(mChannelId, userId, streamId, !isPublish);
              mListenerEx.onUserEnableVideo(mChannelId, userId, streamId, isPublish);
          }
        }

        @Override
        public void onUserPublishStreamAudio(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcChannel onUserPublishStreamAudio  uid:" + uid + ", roomId:" + roomId
                    + " , isPublish:" + isPublish + " , mListener: " + mListener + " , mListenerEx: " + mListenerEx);

            long userId = VolcEngine.parseUserId(uid);
            // Microphone audio uses the main stream id; mute again is the inverse of isPublish.
            String streamId = getStreamId(userId, true);

          if (mListener != null) {
              mListener.didAudioMuted(mChannelId, userId, !isPublish);
          }
          if (mListenerEx != null) {
              mListenerEx.didAudioMuted(mChannelId, userId, streamId, !isPublish);
              mListenerEx.onUserEnableAudio(mChannelId, userId, streamId, isPublish);
          }
        }

        @Override
        public void onUserPublishScreenAudio(String roomId, String uid, boolean isPublish) {
            Logger.i("VolcChannel onUserPublishScreenAudio  uid:" + uid + ", roomId:" + roomId
                    + " , isPublish:" + isPublish + " , mListener: " + mListener + " , mListenerEx: " + mListenerEx);

            long userId = VolcEngine.parseUserId(uid);
            // Screen audio uses the screen stream id with the same listener calls as microphone
            // audio.
            String streamId = getStreamId(userId, false);

          if (mListener != null) {
            mListener.didAudioMuted(mChannelId, userId, !isPublish);
          }
          if (mListenerEx != null) {
              mListenerEx.didAudioMuted(mChannelId, userId, streamId, !isPublish);
              mListenerEx.onUserEnableAudio(mChannelId, userId, streamId, isPublish);
          }
        }

        @Override
        public void onStreamAdd(RTCStream stream) {
        }

        @Override
        public void onStreamRemove(RTCStream stream, StreamRemoveReason reason) {
        }

        @Override
        public void onStreamPublishSuccess(String uid, boolean isScreen) {
        }

        @Override
        public void onVideoStreamBanned(String uid, boolean bInBan) {
        }

        @Override
        public void onAudioStreamBanned(String uid, boolean bInBan) {
        }

        @Override
        public void onUserMessageReceived(String uid, String message) {
        }

        @Override
        public void onUserMessageSendResult(long msgId, int error) {
        }

        @Override
        public void onRoomMessageReceived(String uid, String message) {
        }

        @Override
        public void onTokenWillExpire() {
        }

        @Override
        public void onRoomBinaryMessageReceived(String uid, java.nio.ByteBuffer message) {
            // Copies the message into a reused array that only grows, so bytes past len may hold
            // older data and only the first len bytes are read. Example: a 100-byte message
            // followed by a 40-byte one keeps the 100-byte array and reads 40 bytes.
            long userId = VolcEngine.parseUserId(uid);
            int len = message.remaining();
            if (binaryMsgBytes == null || binaryMsgBytes.length < len) {
                binaryMsgBytes = new byte[len];
            }
            // get advances the buffer's position by len.
            message.get(binaryMsgBytes, 0, len);

            // 24 字节头，偏移 16 处为 8 字节序号，其后为 UTF-8 正文
            if (len > 24 && CommonUtils.isAIMsg(binaryMsgBytes)) {
                // Messages of 24 bytes or fewer, or rejected by CommonUtils.isAIMsg, are dropped.
                // Example: a 124-byte message yields a 100-byte body.
                int msgLen = len - 24;
                long seqId = DataUtils.longFrom8Bytes(binaryMsgBytes, 16, false);
                String msg = "";
                try {
                    // A decoding failure leaves msg empty, and seqId is still delivered.
                    msg = new String(binaryMsgBytes, 24, msgLen, Charset.forName("UTF-8"));
                } catch (Exception e) {
                    Logger.e("VolcChannel onRoomBinaryMessageReceived exception", e);
                }

                if (mListenerEx != null) {
                    // Only the extended listener receives these messages.
                    mListenerEx.onRTCMessage(userId, msg, seqId);
                }
            }
        }

        @Override
        public void onUserBinaryMessageReceived(String uid, java.nio.ByteBuffer message) {
        }

        @Override
        public void onRoomMessageSendResult(long msgId, int error) {
        }

        @Override
        public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {
            // The local quality is reported under the local uid; then each remote entry is
            // reported under its own uid to both listeners.
            if(localQuality != null) {
                long userId = VolcEngine.parseUserId(localQuality.uid);

                if (mListener != null) {
                    mListener.onNetworkQuality(
                            mChannelId,
                            userId,
                            localQuality.txQuality,
                            localQuality.rxQuality);
                }

                if (mListenerEx != null) {
                    mListenerEx.onNetworkQuality(
                            mChannelId,
                            userId,
                            localQuality.txQuality,
                            localQuality.rxQuality);
                }

                Logger.i("VolcChannel onNetworkQuality call mListener.onNetworkQuality  localQuality：" + localQuality);

                Logger.i("VolcChannel onNetworkQuality call mListenerEx.onNetworkQuality  localQuality：" + localQuality);
            }

            if (remoteQualities != null && remoteQualities.length > 0) {
                for (NetworkQualityStats qualityStats : remoteQualities) {
                    long userId = VolcEngine.parseUserId(qualityStats.uid);
                    if (mListenerEx != null) {
                        mListenerEx.onNetworkQuality(
                                mChannelId,
                                userId,
                                qualityStats.txQuality,
                                qualityStats.rxQuality);

                        Logger.i("VolcChannel onNetworkQuality remote items call mListener.onNetworkQuality  qualityStats：" + qualityStats);
                    }

                    if (mListener != null) {
                        mListener.onNetworkQuality(
                                mChannelId,
                                userId,
                                qualityStats.txQuality,
                                qualityStats.rxQuality);

                        Logger.i("VolcChannel onNetworkQuality remote items call mListenerEx.onNetworkQuality  qualityStats：" + qualityStats);
                    }
                }
            }
        }

        @Override
        public void onLeaveRoom(RTCRoomStats stats) {
            Logger.i("VolcChannel callback onLeaveRoom");
            if (mListener != null) {
                mListener.onLeaveChannel(mChannelId);

                Logger.i("VolcChannel callback onLeaveRoom -> mListener.onLeaveChannel");
            }

            if (mListenerEx != null) {
                mListenerEx.onLeaveChannel(mChannelId);

                Logger.i("VolcChannel callback onLeaveRoom -> mListenerEx.onLeaveChannel");
            }
        }

        @Override
        public void onRoomWarning(int warn) {
        }

        @Override
        public void onRoomStats(RTCRoomStats stats) {
            // Pre-increment, so the 60th, 120th and later multiples are logged.
            if((++onRoomStatsLogIndex) % 60 == 0) {
                Logger.i("VolcChannel callback onRoomStats index: " + onRoomStatsLogIndex + " , stats:" + stats);
            }


            if (mLogReport != null) {
                mLogReport.LogLocalAudioSentBps(stats.txAudioKBitRate);
                // System stats come from the engine wrapper. Without the wrapper or stats, only
                // the audio send bitrate is logged.
                VolcEngine.SysInfo sysInfo = mVolcEngine != null ? mVolcEngine.getSysStats() : null;
                if (sysInfo != null) {
                    mLogReport.setGateWayRttAndAppCpu(stats.rtt, sysInfo.cpuAppUsage);
                    LogMemoryStatistics statistics = new LogMemoryStatistics();
                    statistics.memoryAppUsageInKbytes = sysInfo.memoryUsage;
                    statistics.memoryAppUsageRatio = sysInfo.memoryRatio;
                    statistics.memoryTotalUsageRatio = sysInfo.totalMemoryRatio;
                    mLogReport.LogStatisticsMemoryStats(statistics);
                }
            }

            if (mListener != null || mListenerEx != null) {
                // Built only when a listener exists. The total tx and rx byte counts fill both the
                // audio and video fields, narrowed to int.
                RTCEngine.ReportRtcStats rtcStats = new RTCEngine.ReportRtcStats();
                rtcStats.txAudioBytes = (int)(stats.txBytes);
                rtcStats.txVideoBytes = (int)(stats.txBytes);
                rtcStats.rxAudioBytes = (int)(stats.rxBytes);
                rtcStats.rxVideoBytes = (int)(stats.rxBytes);
                rtcStats.txAudioKBitRate = stats.txAudioKBitRate;
                rtcStats.txVideoKBitRate = stats.txVideoKBitRate;
                rtcStats.rxAudioKBitRate = stats.rxAudioKBitRate;
                rtcStats.rxVideoKBitRate = stats.rxVideoKBitRate;
                rtcStats.cpuAppUsage = stats.cpuAppUsage;
                rtcStats.cpuTotalUsage = stats.cpuTotalUsage;
                rtcStats.txPacketsLostRate = stats.txLostrate;
                rtcStats.rxPacketsLostRate = stats.rxLostrate;
                rtcStats.gateWayRtt = stats.rtt;

                if (mListener != null) {
                    // Posted to the main looper. The listener is read again when the runnable
                    // runs, because it may have been replaced or cleared after posting.
                    mHandler.post(() -> {
                        if (mListener != null) {
                            mListener.reportRtcStats(mChannelId, rtcStats);
                        }
                    });
                }
                if (mListenerEx != null) {
                    mHandler.post(() -> {
                        if (mListenerEx != null) {
                            mListenerEx.reportRtcStats(mChannelId, rtcStats);
                        }
                    });
                }
            }
        }

        @Override
        public void onLocalStreamStats(LocalStreamStats stats) {
            // Local stats are always labelled with the local main stream id.
            String streamId = getStreamId(mUserId, true);

            RTCEngine.LocalAudioStats localAudioStats = new RTCEngine.LocalAudioStats();
            localAudioStats.streamId = streamId;
            localAudioStats.numChannels = stats.audioStats.numChannels;
            localAudioStats.sentSampleRate = stats.audioStats.sentSampleRate;
            localAudioStats.sentBitrate = (int)stats.audioStats.sendKBitrate;
            localAudioStats.txPacketLossRate = (int)stats.audioStats.audioLossRate;
            localAudioStats.audioFps = (int)stats.audioStats.encodeFrameRate;
            localAudioStats.rtt = stats.audioStats.rtt;

            RTCEngine.LocalVideoStats localVideoStats = new RTCEngine.LocalVideoStats();
            localVideoStats.streamId = streamId;
            localVideoStats.captureFrameRate = stats.videoStats.inputFrameRate;
            localVideoStats.sentBitrate = (int)stats.videoStats.sentKBitrate;
            localVideoStats.sentFrameRate = stats.videoStats.sentFrameRate;
            // Target bitrate and frame rate are filled from the sent values.
            localVideoStats.targetBitrate = (int)stats.videoStats.sentKBitrate;
            localVideoStats.targetFrameRate = stats.videoStats.sentFrameRate;
            localVideoStats.encodedBitrate = stats.videoStats.encodedBitrate;
            localVideoStats.encodedFrameWidth = stats.videoStats.encodedFrameWidth;
            localVideoStats.encodedFrameHeight = stats.videoStats.encodedFrameHeight;
            localVideoStats.packetLossRate = (int)stats.videoStats.videoLossRate;
            localVideoStats.rtt = stats.videoStats.rtt;

            // setEngine must have run. These stats go to the engine-level observer and extended
            // listener, not to this channel's listeners.
            if (mVolcEngine.getObserver() != null) {
                mVolcEngine.getObserver().onLocalAudioStats(localAudioStats);
                mVolcEngine.getObserver().onLocalVideoStats(localVideoStats);
            }

            if (mVolcEngine.getListenerEx() != null) {
                mVolcEngine.getListenerEx().onLocalAudioStats(localAudioStats);
                mVolcEngine.getListenerEx().onLocalVideoStats(localVideoStats);
            }

            String mediaId = getMediaId(mUserId, streamId);
            if(mLogReport != null){
                LogVideoLocalStatistics logVideoLocalStatistics = new LogVideoLocalStatistics();
                logVideoLocalStatistics.sentBitrate = (int)stats.videoStats.sentKBitrate;
                logVideoLocalStatistics.videoTargetBps = (int)stats.videoStats.sentKBitrate;
                logVideoLocalStatistics.sentFrameRate = stats.videoStats.sentFrameRate;
                logVideoLocalStatistics.videoTargetFps = stats.videoStats.sentFrameRate;
                logVideoLocalStatistics.videoEncoded = stats.videoStats.encoderOutputFrameRate;
                logVideoLocalStatistics.mVideoLossRate = (int) stats.videoStats.videoLossRate;
                logVideoLocalStatistics.vRtt = stats.videoStats.rtt;
                logVideoLocalStatistics.encodedFrameWidth = stats.videoStats.encodedFrameWidth;
                logVideoLocalStatistics.encodedFrameHeight = stats.videoStats.encodedFrameHeight;
                logVideoLocalStatistics.uid = mUserId;
                logVideoLocalStatistics.mediaId = mediaId;
                // Stored in the shared LogCommonInfo singleton under the local uid text, but only
                // while a LogReport is set.
                LogCommonInfo.getInstance().LogStaticLocalVideoStats(String.valueOf(mUserId), logVideoLocalStatistics);
            }

            if(mLogReport != null) {
                LogAudioLocalStatistics logAudioLocalStatistics = new LogAudioLocalStatistics();
                logAudioLocalStatistics.audioLossRate = (int) stats.audioStats.audioLossRate;
                logAudioLocalStatistics.sentBitrate = (int) stats.audioStats.sendKBitrate;
                logAudioLocalStatistics.aRtt = stats.audioStats.rtt;
                logAudioLocalStatistics.uid = mUserId;
                logAudioLocalStatistics.audioEncodeFps = (int) stats.audioStats.encodeFrameRate;
                logAudioLocalStatistics.mediaId = mediaId;
                LogCommonInfo.getInstance().LogStaticLocalAudioStats(String.valueOf(mUserId), logAudioLocalStatistics);
            }
        }

        @Override
        public void onRemoteStreamStats(RemoteStreamStats stats) {
            long userId = VolcEngine.parseUserId(stats.uid);
            // isScreen chooses the screen or main stream id for this user.
            String streamId = getStreamId(userId, !stats.isScreen);

            RTCEngine.RemoteAudioStats remoteAudioStats = new RTCEngine.RemoteAudioStats();
            remoteAudioStats.uid = userId;
            remoteAudioStats.streamId = streamId;
            remoteAudioStats.audioLossRate = (int)stats.audioStats.audioLossRate;
            remoteAudioStats.numChannels = stats.audioStats.numChannels;
            remoteAudioStats.receivedSampleRate = stats.audioStats.receivedSampleRate;
            remoteAudioStats.receivedBitrate = (int)stats.audioStats.receivedKBitrate;
            remoteAudioStats.audioFps = (int)stats.audioStats.decodeFrameRate;
            // Audio avDiff is fixed at 0; video takes avSyncDiffMs.
            remoteAudioStats.avDiff = 0;
            remoteAudioStats.rtt = stats.audioStats.rtt;

            RTCEngine.RemoteVideoStats remoteVideoStats = new RTCEngine.RemoteVideoStats();
            remoteVideoStats.streamId = streamId;
            remoteVideoStats.uid = userId;
            remoteVideoStats.decoderOutputFrameRate = stats.videoStats.decoderOutputFrameRate;
            remoteVideoStats.height = stats.videoStats.height;
            remoteVideoStats.width = stats.videoStats.width;
            remoteVideoStats.rendererOutputFrameRate = stats.videoStats.rendererOutputFrameRate;
            remoteVideoStats.packetLossRate = (int)stats.videoStats.videoLossRate;
            remoteVideoStats.receivedBitrate = (int)stats.videoStats.receivedKBitrate;
            remoteVideoStats.avDiff = stats.videoStats.avSyncDiffMs;

            // Stats for a muted media kind are not delivered.
            if(mListener != null) {
                if(!stats.audioStats.isMuted) {
                    mListener.onRemoteAudioStats(mChannelId, remoteAudioStats);
                }

                if(!stats.videoStats.isMuted) {
                    mListener.onRemoteVideoStats(mChannelId, remoteVideoStats);
                }
            }

            if(mListenerEx != null) {
                if(!stats.audioStats.isMuted) {
                    mListenerEx.onRemoteAudioStats(mChannelId, remoteAudioStats);
                }

                if(!stats.videoStats.isMuted) {
                    mListenerEx.onRemoteVideoStats(mChannelId, remoteVideoStats);
                }
            }

            // Tracks each stream's last mute flags so that the log line is written only on a
            // change. The first stats for a stream are always logged.
            MuteState muteState = mStreamMuteState.get(streamId);

            boolean changed = false;
            if(muteState == null) {
                muteState = new MuteState(stats.audioStats.isMuted, stats.videoStats.isMuted);
                mStreamMuteState.put(streamId, muteState);
                // 新出现的流也记录一次
                changed = true;
            }else {
                if(muteState.audioIsMuted != stats.audioStats.isMuted) {
                    muteState.audioIsMuted = stats.audioStats.isMuted;
                    changed = true;
                }

                if(muteState.videoIsMuted != stats.videoStats.isMuted) {
                    muteState.videoIsMuted = stats.videoStats.isMuted;
                    changed = true;
                }
            }

            if(changed) {
                Logger.i("VolcChannel onRemoteStreamStats staremId:"
                        + streamId
                        + ", audioIsMuted:"
                        + stats.audioStats.isMuted + ", videoIsMuted:"
                        + stats.videoStats.isMuted);
            }

            // Media id for the log entries, such as "42:default_r1_42_1".
            String mediaId = getMediaId(userId, streamId);

            // audio + video
            if(mLogReport != null && !stats.videoStats.isMuted) {
                // Remote video stats go to both the stats log and the transport log, and latency
                // and delay both take e2eDelay.
                LogVideoRemoteStatistics logVideoRemoteStatistics = new LogVideoRemoteStatistics();
                logVideoRemoteStatistics.uid = userId;
                logVideoRemoteStatistics.decoderOutputFrameRate = stats.videoStats.decoderOutputFrameRate;
                logVideoRemoteStatistics.height = stats.videoStats.height;
                logVideoRemoteStatistics.width = stats.videoStats.width;
                logVideoRemoteStatistics.rendererOutputFrameRate = stats.videoStats.rendererOutputFrameRate;
                logVideoRemoteStatistics.receivedBitrate = (int)stats.videoStats.receivedKBitrate;
                logVideoRemoteStatistics.latency = (int) stats.videoStats.e2eDelay;
                logVideoRemoteStatistics.avDiff = stats.videoStats.avSyncDiffMs;
                logVideoRemoteStatistics.delay = (int) stats.videoStats.e2eDelay;
                logVideoRemoteStatistics.packetLossRate = (int)stats.videoStats.videoLossRate;
                logVideoRemoteStatistics.vJitter = 0;
                logVideoRemoteStatistics.vDecodeDur = 0;//解码耗时
                logVideoRemoteStatistics.vRtt = stats.videoStats.rtt;
                logVideoRemoteStatistics.mediaId = mediaId;
                mLogReport.LogStaticRemoteVideoStats(logVideoRemoteStatistics);
                mLogReport.LogStaticRemoteVideoTransportStats(logVideoRemoteStatistics);
            }
            if(mLogReport != null && !stats.audioStats.isMuted) {
                // Remote audio stats are logged only while audio is not muted, and jitter reuses
                // the jitter buffer delay.
                LogAudioRemoteStatistics logAudioRemoteStatistics = new LogAudioRemoteStatistics();
                logAudioRemoteStatistics.uid = userId;
                logAudioRemoteStatistics.jitterBufferDelay = stats.audioStats.jitterBufferDelay;
                logAudioRemoteStatistics.audioLossRate = (int) stats.audioStats.audioLossRate;
                logAudioRemoteStatistics.receivedBitrate = (int)stats.audioStats.receivedKBitrate;
                logAudioRemoteStatistics.audioDecFps = (int) stats.audioStats.decodeFrameRate;
                logAudioRemoteStatistics.aJitter = stats.audioStats.jitterBufferDelay;
                logAudioRemoteStatistics.aDecodeDur = stats.audioStats.decDuration; //解码耗时
                logAudioRemoteStatistics.aRtt = stats.audioStats.rtt;
                logAudioRemoteStatistics.mediaId = mediaId;
                mLogReport.LogStaticRemoteAudioStats(logAudioRemoteStatistics);
            }
        }

        @Override
        public void onAudioPublishStateChanged(
                String roomId, String uid, PublishState state, PublishStateChangeReason reason) {
            // Handles the local audio publish result. The state codes are 3 for published and 1
            // for unpublished, and the previous code is passed as the old state. Example: starting
            // at 1, PUBLISHED reports (1, 3), then UNPUBLISHED reports (3, 1), and a repeated
            // PUBLISHED reports (3, 3). Other PublishState values change nothing.
            long userId = VolcEngine.parseUserId(uid);
            String streamId = getStreamId(userId, true);
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setAudioPublished(true);

                    // Time since muteLocalAudio started publishing, or 0 if nothing was recorded;
                    // removing the entry counts each start once.
                    Long recordTime = mUserAudioTimeMap.remove(streamId);
                    int ret = 0;
                    if (recordTime != null) {
                        ret = (int) (System.currentTimeMillis() - recordTime);
                    }

                    mLogReport.LogStaticLocalAudioIn(ret);
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_AUDIO.value);
                    Logger.i("VolcChannel call mLogReport.LogStartPublish audio streamId:" + streamId + ", elapsed:" + ret);
                }
                if (mListener != null) {
                    mListener.onPublishAudioStateChanged(mChannelId, mPublishAudioState, 3);
                    Logger.i("VolcChannel call mListener.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:3");
                }
                
                if (mListenerEx != null) {
                    mListenerEx.onPublishAudioStateChanged(mChannelId, streamId, mPublishAudioState, 3);
                    Logger.i("VolcChannel call mListenerEx.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:3"
                            + ", streamId:"
                            + streamId);
                }

                mPublishAudioState = 3;
            } else if (state == PublishState.UNPUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setAudioPublished(false);
                    mLogReport.LogStopPublish(mUserId, LOGMediaType.LOG_MEDIA_AUDIO.value);
                }

                if (mListener != null) {
                    mListener.onPublishAudioStateChanged(mChannelId, mPublishAudioState, 1);
                    Logger.i("VolcChannel call mListener.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:1");
                }
                
                if (mListenerEx != null) {
                  mListenerEx.onPublishAudioStateChanged(mChannelId, streamId, mPublishAudioState, 1);
                    Logger.i("VolcChannel call mListenerEx.onPublishAudioStateChanged  oldState:" + mPublishAudioState + ", newState:1"
                            + ", streamId:"
                            + streamId);
                }

                mPublishAudioState = 1;
            }
        }

        @Override
        public void onVideoPublishStateChanged(
                String roomId, String uid, PublishState state, PublishStateChangeReason reason) {
            // Video counterpart of onAudioPublishStateChanged. The elapsed time comes from
            // mUserVideoTimeMap, and LogStaticLocalVideoIn gets 0 for its other two values.
            long userId = VolcEngine.parseUserId(uid);
            String streamId = getStreamId(userId, true);
            if (state == PublishState.PUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setVideoPublished(true);

                    Long recordTime = mUserVideoTimeMap.remove(streamId);
                    int ret = 0;
                    if (recordTime != null) {
                        ret = (int) (System.currentTimeMillis() - recordTime);
                    }
                    mLogReport.LogStaticLocalVideoIn(ret, 0, 0);
                    mLogReport.LogStartPublish(LOGMediaType.LOG_MEDIA_VIDEO.value);
                    Logger.i("VolcChannel call mLogReport.LogStartPublish video streamId:" + streamId + ", elapsed:" + ret);
                }
                if (mListener != null) {
                    mListener.onPublishVideoStateChanged(mChannelId, mPublishVideoState, 3);
                    Logger.i("VolcChannel call mListener.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:3");
                }
                
                if (mListenerEx != null) {
                  mListenerEx.onPublishVideoStateChanged(mChannelId, streamId, mPublishVideoState, 3);
                    Logger.i("VolcChannel call mListenerEx.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:3"
                            + ", streamId:"
                            + streamId);
                }

                mPublishVideoState = 3;
            } else if (state == PublishState.UNPUBLISHED) {
                if (mLogReport != null) {
                    mLogReport.setStreamId(streamId);
                    mLogReport.setVideoPublished(false);
                    mLogReport.LogStopPublish(mUserId, LOGMediaType.LOG_MEDIA_VIDEO.value);
                }
                if (mListener != null) {
                    mListener.onPublishVideoStateChanged(mChannelId, mPublishVideoState, 1);
                    Logger.i("VolcChannel call mListener.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:1");
                }
                
                if (mListenerEx != null) {
                  mListenerEx.onPublishVideoStateChanged(mChannelId, streamId, mPublishVideoState, 1);
                    Logger.i("VolcChannel call mListenerEx.onPublishVideoStateChanged  oldState:" + mPublishVideoState + ", newState:1"
                            + ", streamId:"
                            + streamId);
                }

                mPublishVideoState = 1;
            }
        }

        @Override
        public void onVideoSubscribeStateChanged(
                String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            // Camera video path; isScreen false selects the main stream id.
            reportSubscribeVideoState(false, uid, state, reason);
        }

        // Reports a subscribe change only for the four reasons checked below; any other reason
        // returns after logging.
        private void reportSubscribeVideoState(
                boolean isScreen, String uid, SubscribeState state, SubscribeStateChangeReason reason) {

            Logger.i("VolcChannel reportSubscribeVideoState-> mChannelId:" + mChannelId + ", state:" + state
                    + ", reason:" + reason + ", isScreen:"
                    + isScreen + ", uid:" + uid + ", listener: " + mListener + ", listenerEx: " + mListenerEx);

            if (reason != SubscribeStateChangeReason.SUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_PUBLISH &&
                    reason != SubscribeStateChangeReason.UNSUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_UNPUBLISH) {
                return;
            }

            long userId = VolcEngine.parseUserId(uid);

            // Old and new codes come from the new state alone, not from tracked history:
            // SUBSCRIBED gives old 1 and new 3, and any other state gives old 3 and new 1.
            int newState = state == SubscribeState.SUBSCRIBED ? 3 : 1;
            int oldState = state == SubscribeState.SUBSCRIBED ? 1 : 3;

            String streamId = getStreamId(userId, !isScreen);
            String mediaId = getMediaId(userId, streamId);

            if (mListener != null) {
                // The uid is narrowed to int for these listener calls.
                mListener.onSubscribeVideoStateChanged(mChannelId, (int)userId, oldState, newState);
            }
            
            if(mListenerEx != null) {
                mListenerEx.onSubscribeVideoStateChanged(mChannelId, (int)userId, streamId, oldState, newState);
            }

            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                // Subscribing records the start time for the first-frame delay and logs an initial
                // entry with 0 elapsed. States other than SUBSCRIBED and UNSUBSCRIBED only notify
                // the listeners.
                mUserVideoTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.setSubscribeVideo(userId, true, mediaId);
                mLogReport.LogStaticRemoteVideoIn(userId, 0, mediaId);
            } else if (state == SubscribeState.UNSUBSCRIBED && mLogReport != null) {
                mLogReport.setSubscribeVideo(userId, false, mediaId);
            }
        }

        @Override
        public void onScreenVideoSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportSubscribeVideoState(true, uid, state, reason);
        }

        @Override
        public void onAudioSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportAudioSubscribeState(false, uid, state, reason);
        }

        @Override
        public void onScreenAudioSubscribeStateChanged(String roomId, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            reportAudioSubscribeState(true, uid, state, reason);
        }

        // Audio counterpart of reportSubscribeVideoState, with the same reason filter and state
        // codes; it uses mUserAudioTimeMap and the audio subscribe log calls.
        private void reportAudioSubscribeState(
                boolean isScreen, String uid, SubscribeState state, SubscribeStateChangeReason reason) {
            Logger.i("VolcChannel reportAudioSubscribeState-> mChannelId:" + mChannelId + ", state:" + state
                    + ", reason:" + reason + ", isScreen:"
                    + isScreen + ", uid:" + uid + ", listener: " + mListener + ", listenerEx: " + mListenerEx);

            if (reason != SubscribeStateChangeReason.SUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_PUBLISH &&
                    reason != SubscribeStateChangeReason.UNSUBSCRIBE &&
                    reason != SubscribeStateChangeReason.REMOTE_UNPUBLISH) {
                return;
            }

            long userId = VolcEngine.parseUserId(uid);

            int currState = state == SubscribeState.SUBSCRIBED ? 3 : 1;
            int preState = state == SubscribeState.SUBSCRIBED ? 1 : 3;

            String streamId = getStreamId(userId, !isScreen);
            String mediaId = getMediaId(userId, streamId);

            if (mListener != null) {
                mListener.onSubscribeAudioStateChanged(mChannelId, (int)userId, preState, currState);
            }

            if (mListenerEx != null) {
                mListenerEx.onSubscribeAudioStateChanged(mChannelId, (int)userId, streamId, preState, currState);
            }

            if (state == SubscribeState.SUBSCRIBED && mLogReport != null) {
                mUserAudioTimeMap.put(streamId, System.currentTimeMillis());
                mLogReport.setSubscribeAudio(userId, true, mediaId);
                mLogReport.LogStaticRemoteAudioIn(userId, 0, mediaId);
            } else if (state == SubscribeState.UNSUBSCRIBED && mLogReport != null) {
                mLogReport.setSubscribeAudio(userId, false, mediaId);
            }
        }

        @Override
        public void onAVSyncStateChange(AVSyncState state) {
        }
      };

  /**
   * Receives the results of takeRemoteViewSnapshot; local snapshot results are ignored.
   */
  private ISnapshotResultCallback mSnapshotResultCallback =
            new ISnapshotResultCallback() {
                @Override
                public void onTakeLocalSnapshotResult(long ret_take_id, com.ss.bytertc.engine.data.StreamIndex streamIndex, Bitmap bitmap, int ret) {
                    //do nothing
                }

                @Override
                public void onTakeRemoteSnapshotResult(long ret_take_id, RemoteStreamKey key, Bitmap bitmap, int ret) {
                    // The key's stream index decides between the main and screen id. Only the
                    // extended listener is told, and the task id and result code are not passed
                    // on.
                    long userId = VolcEngine.parseUserId(key.getUserId());
                    String streamId = getStreamId(userId, key.getStreamIndex() == com.ss.bytertc.engine.data.StreamIndex.STREAM_INDEX_MAIN);
                    if (mListenerEx != null) {
                        mListenerEx.onTakeRemoteViewSnapshot(mChannelId, userId, streamId, bitmap);
                        Logger.i("VolcChannel mListenerEx.onTakeRemoteViewSnapshot uid = " + key.getUserId() + ", streamId = " + streamId + ", bitmap = " + bitmap);
                    }
                }
            };


    /**
     * Last seen mute flags per stream id, filled by onRemoteStreamStats.
     */
    private Map<String, MuteState> mStreamMuteState = new HashMap<>();

    /**
     * Mutable pair of mute flags for one remote stream, updated in place when stats report a
     * change.
     */
    class MuteState{
        boolean audioIsMuted;
        boolean videoIsMuted;

        public MuteState(boolean audioIsMuted, boolean videoIsMuted) {
            this.audioIsMuted = audioIsMuted;
            this.videoIsMuted = videoIsMuted;
        }
    }

    /**
     * Fixed reason text sent with disconnect logs.
     */
    private String mlostReasion = "disconnect by client";
    /**
     * Code of the last handled connection state, 1 to 5 as set in onConnectionStateChanged.
     */
    private int mCurrentConnectionState = 1;

    /**
     * Previous local publish codes, 1 for unpublished and 3 for published, sent as the old state
     * in publish callbacks.
     */
    private int mPublishAudioState = 1;
    private int mPublishVideoState = 1;

    /**
     * Start times in ms keyed by stream id. They are added when publishing, subscribing or
     * unmuting starts, and removed when the first frame or the publish result arrives.
     */
    private ConcurrentHashMap<String,Long> mUserVideoTimeMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String,Long> mUserAudioTimeMap = new ConcurrentHashMap<>();
  
  /**
   * Remote users' join extra info keyed by uid text, used to build their stream ids.
   */
  final private Map<String, String> mUserInfoMap = new HashMap<>();

  /**
   * Forwards app activity state to LogReport; joinChannel registers it and leaveChannel removes
   * it.
   */
  private BaseRtcEngine.IActivityStateCallback mActivityStateCallback = new BaseRtcEngine.IActivityStateCallback() {
      @Override
      public void onState(int state) {
          if(mLogReport != null) {
              mLogReport.appStateChanged(state);
          }
      }
  };

  /**
   * Reused receive buffer for binary room messages; it grows to the largest message seen.
   */
  private byte[] binaryMsgBytes;
}
