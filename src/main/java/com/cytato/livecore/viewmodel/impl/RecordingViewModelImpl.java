/*
 * Coordinates a live stream engine, a signalling channel and a set of listeners to preview,
 * publish, mute and relay the local user's audio and video. The desired state (audio and video
 * flags, preview view and mode, publishing, relay URLs, camera and mirror) is kept in fields.
 * restoreStream re-applies it to the engine after onLoginChannelSuccess marks the engine
 * available. Signalling messages are built from the class join info and sent through the channel
 * service, either broadcast or direct to one actor. While the channel is not connected, a send
 * only sets a flag, and initSignalChannel later sends it again from current state. The engine,
 * permissions requester and channel service are expected to be set before preview, publish or
 * record calls, since several paths use them without null checks.
 */
package com.cytato.livecore.viewmodel.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.cytato.commonutils.json.JSONUtils;
import com.cytato.commonutils.json.Json;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.listener.WCRCommonListener;
import com.cytato.livecore.model.LiveStreamQuality;
import com.cytato.livecore.model.Mute;
import com.cytato.livecore.model.StreamAdd;
import com.cytato.livecore.model.StreamJoin;
import com.cytato.livecore.model.StreamRemove;
import com.cytato.livecore.model.UpdateStreamDeviceStatus;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.network.QualityStateManager;
import com.cytato.livecore.network.reporter.IGroupLogReporter;
import com.cytato.livecore.network.reporter.ReportDataManager;
import com.cytato.livecore.room.WcrLiveRoom;
import com.cytato.livecore.utils.CoreLog;
import com.cytato.livecore.viewmodel.AbstractViewModel;
import com.cytato.livecore.viewmodel.RecordingViewModel;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTaskType;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livestream.engine.AbstractLiveStreamEngine;
import com.cytato.livestream.engine.LiveStreamTalRTCEngine;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;
import com.cytato.logger.log.LogManager;
import com.cytato.msgchannel.IChannelService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine events flow in through three callback objects and are fanned out to every listener.
 * Incoming channel_notify messages are handled at once or cached until the engine is available.
 */
public class RecordingViewModelImpl extends AbstractViewModel implements RecordingViewModel {

   /**
    * Supplies the user id, class ids, teacher id, institution id and record URL base that nearly
    * every signalling and relay path reads without a null check.
    */
   private final WcrContext wcrContext;
   /**
    * Raw channel_notify messages that arrived while the engine was null or unavailable. They are
    * replayed in arrival order by handleCacheMsgs, then cleared.
    */
   private final List<String> cacheMsgs = new ArrayList<>();

   /**
    * addListener rejects an entry already present by equals, so each listener receives each event
    * once.
    */
   private final List<Listener> listeners = new ArrayList<>();
   /**
    * Set true only by streamEngineDone after the engine logs into its channel. Set false when a
    * teacher join names a different stream service. Publish, mute, relay and message dispatch
    * paths refuse or defer work while it is false.
    */
   private volatile boolean available;
   private IChannelService channelService;
   /**
    * Queried without a null check by preview, publish, mute and relay calls whenever an engine is
    * present.
    */
   private IPermissionsRequester rxPermissions;

   // 音频推流状态
   private boolean audioRecord = false;
   // 视频推流状态
   private boolean videoRecord = true;
   // 信令通道是否可用
   private boolean isChannelAvailable;
   // 信令指令广播
   private boolean isStreamBroadcast = true;
   // 缓存上麦状态指令
   private boolean isCachePubStreamSignalOp;
   // 缓存音频推流状态指令
   private boolean isCacheAudioStreamStateSignalOp;
   // 缓存视频推流状态指令
   private boolean isCacheVideoStreamStateSignalOp;
   // 转推地址
   private HashSet<String> recordUrls = new HashSet<>();
   /**
    * The last requested camera, re-applied by restoreStream. switchCamera toggles it between 0 and
    * 1.
    */
   private int cameraPosition = 0;
   /**
    * The last requested mirror mode, starting at 1. restoreStream re-applies it after an engine
    * switch.
    */
   private int currentMirrorMode = 1;
   /**
    * The key from the most recent startServerRecordWithStreamId call.
    */
   private String randomKey;
   /**
    * Only feeds the in-background flag of the quality snapshots saved in onPublishQualityUpdate.
    */
   private boolean isBackground;//调用onBackground接口才会标识为true
   /**
    * Guards pause and resume against repeats. It decides whether mute messages rewrite the desired
    * flags, and whether streamEngineDone restores streams at once.
    */
   private boolean inBackground;//调用goBackground接口才会标识为true
   private ILiveStreamEngine streamEngine;
   /**
    * The mode of the last preview request, reused when restoreStream restarts the preview.
    */
   private int previewMode;
   /**
    * Generated from the context and the engine's stream service by previewInner on each preview,
    * or by startPublishInner when still null. It is the id passed to the engine's push and to the
    * reporter.
    */
   private String publishStreamId;
   /**
    * Set true by startPublishInner once an engine exists, even when the engine is not yet
    * available, so that restoreStream starts the push later. Only stopPublishNotNofiy clears it.
    */
   private boolean isPublishing;
   /**
    * The view of the last preview request, kept so restoreStream can restart the preview on it.
    */
   private View preView;
   /**
    * Type codes for updateDeviceStatus, sent as streamType "1" for VIDEO and "2" for AUDIO.
    */
   public static final int VIDEO = 1;
   public static final int AUDIO = 2;
   /**
    * Set by previewInner before the engine is even checked, so a requested preview is replayed by
    * restoreStream whatever the engine returned.
    */
   private boolean previewing;
   /**
    * 流通道是否发生切换.
    */
   private boolean streamChanged;
   /**
    * Set when startPublish arrives before any engine exists. restoreStream consumes it, and
    * stopPublish clears it.
    */
   private boolean isCacheStartPublishOp; // 是否缓存开始推流操作
   /**
    * Base for type 1 relays. The mixed stream id is appended as a path segment.
    */
   private static final String RECORD_URL_CDN = "rtmp://globalpush.cdn.example/live_record";
   /**
    * A single listener that receives raw publish status codes, separate from the listeners list.
    */
   private WCRCommonListener.PublishStatusChangeListener publishStatusChangeListener;
   /**
    * Fetched once here and possibly null, so every use is guarded by a null check.
    */
   private IGroupLogReporter mReporter;

   /**
    * The reporter comes from the ReportDataManager singleton at construction. A reporter installed
    * later is not picked up.
    */
   public RecordingViewModelImpl(WcrContext wcrContext) {
      this.wcrContext = wcrContext;
      this.mReporter = ReportDataManager.getInstance().getReporter();
   }

   /**
    * Uses equals-based contains, so adding the same listener twice has no effect.
    */
   @Override
   public void addListener(Listener listener) {
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   /**
    * Replaces any earlier status listener; only one is held.
    */
   public void setPublishStatusChangeListener(WCRCommonListener.PublishStatusChangeListener publishStatusChangeListener) {
      this.publishStatusChangeListener = publishStatusChangeListener;
   }

   public void removeListener(Listener listener) {
      listeners.remove(listener);
   }

   /**
    * Each call registers a fresh reconnect listener and channel_notify listener on the given
    * service. A null service only clears the reference and registers nothing.
    */
   @Override
   public void setChannelService(IChannelService channelService) {
      this.channelService = channelService;
      if (channelService == null) {
         return;
      }

      channelService.registerChannelListener(new IChannelService.SimpleChannleListener() {

         // After a reconnect, the private setters resend the audio and video status and re-apply
         // the mute states. The stream is announced again only while publishing. isPublishing
         // becomes true only after startPublishInner has seen a non-null engine, which makes the
         // getStreamService call here reachable.
         @Override
         public void onReconnect(int times) {
            setRecordAudio(audioRecord, null);
            setRecordVideo(videoRecord, null);
            if (isPublishing) {
               String streamService = streamEngine.getStreamService();
               addStreamInner(streamService, null);
            }
         }
      });

      // Unparseable messages are logged and dropped. They are never cached.
      channelService.registerEventListener("channel_notify", message -> {
         log("RecordingViewModel::onEvent -> message [ %s ]", message);

         String api = null;
         JSONObject jsonObject;
         try {
            jsonObject = new JSONObject(message);
            api = jsonObject.optString("api");
         } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            CoreLog.e(LogManager.getErrorInfo(jsonException));
            CoreLog.e("parse command error: %s", message);
            return;
         }

         // This check runs before the cache decision, so a teacher switch is noticed even while
         // messages are being cached. For example, if the engine service is "A" and the teacher
         // joins with "b", then available becomes false and streamChanged true. The message itself
         // is then cached, since available is now false. The comparison ignores case.
         if ("join".equals(api)) {
            StreamJoin streamJoin = Json.get().toObject(message, StreamJoin.class);
            // 老师的流服务发生变化时, 标记引擎不可用
            if ("teacher".equals(streamJoin.getActorType())) {
               if (streamEngine != null && !streamEngine.getStreamService().equalsIgnoreCase(streamJoin.getStreamService())) {
                  available = false;
                  streamChanged = true;
               }
            }
         }


         // Messages arriving during this window are replayed by streamEngineDone through
         // handleCacheMsgs once the engine logs in.
         if (streamEngine == null || !available) {
            cacheMsgs.add(message);
            return;
         }

         // org.json optString returns an empty string for a missing key, so api is never null
         // here. changeStream and unknown apis are ignored.
         switch (api) {
            case "join":
               handleJoinMsg(message);
               break;
            case "muteAudio":
               handleMuteAudio(message);
               break;
            case "muteVideo":
               handleMuteVideo(message);
               break;
            case "changeStream":
               break;
            default:
               break;
         }
      });
   }

   /**
    * Callbacks are detached from the previous engine before the new one is attached, so events
    * from the previous engine no longer reach this model. A null engine throws when the callbacks
    * are attached. available is left as it is, and it becomes true through the new engine's
    * onLoginChannelSuccess.
    */
   @Override
   public void setStreamEngine(ILiveStreamEngine streamEngine) {
      if (this.streamEngine != null) {
         this.streamEngine.removeLiveStreamCallback(liveStreamCallBack);
         this.streamEngine.removeSoundCallback(soundLevelCallBack);
         this.streamEngine.removeDeviceErrorCallback(onDeviceErrorCallback);
      }
      this.streamEngine = streamEngine;
      this.streamEngine.addLiveStreamCallBack(liveStreamCallBack);
      this.streamEngine.addSoundLevelUpdateCallBack(soundLevelCallBack);
      this.streamEngine.addOnDeviceErrorCallback(onDeviceErrorCallback);
   }

   @Override
   public void setPermissionsRequester(IPermissionsRequester permissions) {
      this.rxPermissions = permissions;
   }

   /**
    * The context passed to the constructor stays in use; the argument is ignored.
    */
   @Override
   public void setWcrContext(WcrContext context) {

   }

   @Override
   public boolean isPublishing() {
      return isPublishing;
   }

   /**
    * When false, updateDeviceStatus and notifyUserToBackground always send directly to the class
    * teacher instead of broadcasting.
    */
   public void setStreamBroadcast(boolean isStreamBroadcast) {
      this.isStreamBroadcast = isStreamBroadcast;
   }

   /**
    * Forwards engine events to the listeners and the reporter. Login success is the only event
    * that changes this model's state, by way of streamEngineDone.
    */
   private ILiveStreamCallBack liveStreamCallBack = new AbstractLiveStreamEngine.SimpleLiveStreamCallback() {

      // This is the sole path that makes the engine available. It replays cached messages and
      // restores the stream state.
      @Override
      public void onLoginChannelSuccess(String channel) {
         super.onLoginChannelSuccess(channel);
         log("上报引擎初始化成功, 开始恢复推流, channel: " + channel + "    logTag: RTC_SWITCH");
         streamEngineDone();
      }

      // The push is confirmed, so the stream is announced and both device statuses are sent from
      // the desired flags, then reported with code 0. Listeners receive an id regenerated from the
      // engine's current service rather than the streamId argument.
      @Override
      public void onPublishSuccess(String streamId) {
         super.onPublishSuccess(streamId);
         log("上报推流成功 onPublishSuccess, streamId: " + streamId + ", 设备状态 isChannelAvailable: " + isChannelAvailable);

         String streamService = streamEngine.getStreamService();
         addStreamInner(streamService, null);
         updateDeviceStatus(AUDIO, audioRecord ? "1" : "2", null);
         updateDeviceStatus(VIDEO, videoRecord ? "1" : "2", null);

         if (mReporter != null) {
            mReporter.reportPublishResult(streamId, 0, audioRecord, videoRecord);
         }

         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onPublishSuccess(WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService()));
         }
      }

      // Listeners always receive 0, while the reporter receives the engine's actual reason code.
      @Override
      public void onPublishStop(int reason, String streamId) {
         super.onPublishStop(reason, streamId);
         log("上报推流停止 onPublishStop, streamId: " + streamId + ", code: " + reason);

         if (listeners.size() != 0) {
            for (Listener listener : listeners) {
               listener.onPublishStop(0);
            }
         }
         if (mReporter != null) {
            mReporter.reportPublishResult(streamId, reason, audioRecord, videoRecord);
         }
      }

      // The raw code goes to both the reporter and the single publish status listener. The
      // listeners list is not notified.
      @Override
      public void onPublishStatusChange(int code, String streamId) {
         log("上报推流状态 onPublishStatusChange, streamId: " + streamId + ", code: " + code);
         if (mReporter != null) {
            mReporter.reportPublishResult(streamId, code, audioRecord, videoRecord);
         }
         if (publishStatusChangeListener != null) {
            publishStatusChangeListener.onStatusChange(code);
         }
      }

      @Override
      public void onServerRecordStart(int recordType, String streamId, String randomKey) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onStartServerRecord(recordType, streamId, randomKey);
         }
      }

      @Override
      public void onServerRecordStop(int code, int recordType, String streamId, String randomKey) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onStopServerRecord(code, recordType, streamId, randomKey);
         }
      }

      // Only quality reports with userId 0 reach the listeners; reports for other user ids are
      // dropped here.
      @Override
      public void onNetworkQuality(int userId, int quality, String recvStats) {
         super.onNetworkQuality(userId, quality, recvStats);
         if (0 == userId) {
            if (listeners.size() == 0) {
               return;
            }
            for (Listener listener : listeners) {
               listener.onNetworkQuality(quality);
            }
         }
      }

      // A null bitmap is logged as zeros and still passed to the listeners as null.
      @Override
      public void onTakeLocalViewSnapshot(Bitmap bitmap) {
         super.onTakeLocalViewSnapshot(bitmap);
         int bytesSize = 0;
         int width = 0;
         int height = 0;
         if (bitmap != null) {
            bytesSize = bitmap.getByteCount();
            width = bitmap.getWidth();
            height = bitmap.getHeight();
         }

         log("上报本地视频截图, 宽: " + width + ", 高: " + height + ", 大小: " + bytesSize);

         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onTakeLocalViewSnapshot(bitmap);
         }
      }

      @Override
      public void onAudioRecordCallback(byte[] buffer, int channelCount, int samplingRate) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onAudioRecordCallback(buffer, channelCount, samplingRate);
         }
      }

      @Override
      public void onError(int error, String reason) {
         super.onError(error, reason);
         loge("上报错误, code: " + error + ", msg: " + reason);
      }

      // The stream type is derived from the flags and is "none" whenever not publishing. For
      // example, publishing with audioRecord false and videoRecord true gives "video". When
      // publishing with both flags false, it also stays "none".
      @Override
      public void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality quality) {
         String streamType = "none";
         if (isPublishing) {
            if (audioRecord && videoRecord) {
               streamType = "both";
            } else if (audioRecord) {
               streamType = "audio";
            } else if (videoRecord) {
               streamType = "video";
            }
         }
         if (SDKConfig.heartbeatLogReportDebug) {
            Log.i("LOG_DEBUG", "LOG_HEARTBEAT onPublishQualityUpdate -> "
                    + "push stream state: " + streamType + " - " + isPublishing + " - " + audioRecord + " - " + videoRecord
                    + ", quality: " + quality);
         }
         // The saved snapshot is built by cloneIntance with the current audio and video flags. The
         // listeners receive the original quality object.
         WCRLiveStreamQuality espQualityModel = quality.cloneIntance(audioRecord, videoRecord);
         // The timestamp is the local clock shifted by the time difference ReportDataManager
         // holds, so saved snapshots share its time base.
         espQualityModel.setCurrentTime(System.currentTimeMillis() + ReportDataManager.getInstance().getTimeDiff());
         espQualityModel.setStreamType(streamType);
         espQualityModel.setInBackground(isBackground);
         // Saved per stream id, before the listener check, so quality is recorded even with no
         // listeners.
         QualityStateManager.getInstance().saveCurrentPublishQuality(streamID, espQualityModel);
         if (listeners.size() == 0) {
            return;
         }
         // Each listener receives the update twice: once as a transformed LiveStreamQuality and
         // once raw with the stream id.
         for (Listener listener : listeners) {
            listener.onPublishQualityUpdate(LiveStreamQuality.transform(quality));
            listener.onPublishQualityUpdate(streamID, quality);
         }

      }

      @Override
      public void onCaptureVideoSize(int width, int height) {
         super.onCaptureVideoSize(width, height);
         log("上报视频采集尺寸 onCaptureVideoSize, width: " + width + ", height: " + height);

         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onCaptureVideoSize(width, height);
         }
      }

      @Override
      public void onAigcStatus(AigcStatus status, String taskId) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onAigcStatus(status, taskId);
         }
      }

      @Override
      public void onAigcText(String text, AigcTextStatus status, String taskId) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onAigcText(text, status, taskId);
         }
      }

      @Override
      public void onAigcTTSMessage(String data, String taskId) {
         if (listeners.size() == 0) {
            return;
         }
         for (Listener listener : listeners) {
            listener.onAigcTTSMessage(data, taskId);
         }
      }
   };
   /**
    * When audio is not being published, a level of 0 is reported and listeners get nothing. Volume
    * meters therefore stay silent while muted.
    */
   private final ISoundLevelCallBack soundLevelCallBack = new AbstractLiveStreamEngine.SimpleSoundLevelCallback() {
      @Override
      public void onCaptureSoundLevelUpdate(String streamID, int soundLevel) {
         if (!audioRecord) {
            ReportDataManager.getInstance().publishSoundLeveUpdate(0);
            return;
         }
         if (listeners.size() != 0) {
            for (Listener listener : listeners) {
               listener.onAudioVolumeChange(soundLevel);
            }
         }

         ReportDataManager.getInstance().publishSoundLeveUpdate(soundLevel);
      }
   };

   /**
    * The reporter always receives the error. Listeners are notified only when moreInfo parses as
    * an int; otherwise the parse failure is just logged.
    */
   private ILiveStreamEngine.OnDeviceErrorCallback onDeviceErrorCallback = new ILiveStreamEngine.OnDeviceErrorCallback() {

      @Override
      public void onError(String deviceType, String errorCode, String moreInfo) {

         log("上报设备错误, platform: " + deviceType + ", deviceName: " + errorCode + ", msg: " + moreInfo);
         if (mReporter != null) {
            mReporter.reportDeviceError(deviceType, errorCode, moreInfo);
         }
         if (listeners.size() != 0) {
            try {
               // The parsed number, not the errorCode string, selects the reload rule. For
               // example, moreInfo "017" parses to 17 and looks up key "17".
               int errorCodeInt = Integer.parseInt(moreInfo);
               boolean reload = false;
               if (SDKConfig.TalSDKConfig.getRtcEngineReloadEnable()) {
                  // 根据配置判断该错误码是否需要重启引擎
                  Boolean rel = SDKConfig.TalSDKConfig.getRtcEngineReloadConfig().get(String.valueOf(errorCodeInt));
                  // A missing key or a false entry gives reload false, and reload is also false
                  // when engine reloading is disabled.
                  reload = rel != null && rel;
               }
               for (Listener listener : listeners) {
                  listener.onDeviceError(errorCode, errorCodeInt, reload);
               }
            } catch (NumberFormatException numberFormatException) {
               log("解析设备错误码失败, msg: " + moreInfo + ", exception: " + numberFormatException.getLocalizedMessage());
            }

         }
      }
   };

   /**
    * The view is stored before previewInner so that restoreStream can restart this preview after
    * an engine switch. The result is always true.
    */
   @Override
   public boolean startPreview(FrameLayout view, int mode) {
      log("上层调用开始预览 FrameLayout: " + view + ", mode: " + mode + ", streamEngine: " + streamEngine);
      this.preView = view;
      return previewInner(view, mode);
   }

   @Override
   public boolean isPreviewing() {
      log("上层查询本地视频预览状态 isPreviewing: " + previewing);
      return previewing;
   }

   /**
    * The bitmap arrives later, through onTakeLocalViewSnapshot, and is then passed on to the
    * listeners.
    */
   @Override
   public void takeLocalViewSnapshot() {
      log("本地预览截图 streamEngine [ %s ] isPreviewing [ %s ]",
              streamEngine, previewing);
      if (streamEngine != null) {
         streamEngine.takeLocalViewSnapshot();
      }
   }

   /**
    * Same as the FrameLayout overload. previewInner casts any view that is not a FrameLayout to
    * TextureView.
    */
   @Override
   public boolean startPreview(TextureView view, int mode) {
      log("上层调用开始预览 TextureView: " + view + ", mode: " + mode + ", streamEngine: " + streamEngine);
      preView = view;
      return previewInner(view, mode);
   }

   /**
    * previewing is cleared even without an engine, but the stored view is only detached when an
    * engine exists. The result is always true.
    */
   @Override
   public boolean stopPreview() {
      previewing = false;
      if (streamEngine != null) {
         log("调用停止预览");
         streamEngine.stopPreView();
         // 移除旧的预览视图
         if (preView != null) {
            if (preView instanceof FrameLayout) {
               ((FrameLayout) preView).removeAllViews();
            }
            preView = null;
         }
      } else {
         loge("调用停止预览失败, 流媒体 SDK 引擎为空! ");
      }
      return true;
   }

   @Override
   public boolean startPublish() {
      log("上层调用开始推流 streamEngine: " + streamEngine);
      return startPublishInner();
   }

   /**
    * Clears any cached start, then stops the push and sends removeStream. The result is true even
    * when stopPublishNotNofiy refused because the engine is not available.
    */
   @Override
   public boolean stopPublish() {
      log("上层调用停止推流 streamEngine: " + streamEngine);
      isCacheStartPublishOp = false;
      if (streamEngine == null) {
         return true;
      }
      stopPublishNotNofiy();
      removeStream();
      return true;
   }

   /**
    * The arguments are passed to the engine unchanged. Nothing happens without an engine.
    */
   @Override
   public void enableAudioRecord(boolean enable, int filterOne, int filterTwo) {
      log("调用语音录制 enable [ %s ], sampleRate [ %s ], channels [ %s ], streamEngine [ %s ]",
              enable, filterOne, filterTwo, streamEngine);
      if (streamEngine != null) {
         streamEngine.enableSelectedAudioRecord(enable, filterOne, filterTwo);
      }
   }

   /**
    * The desired flag is stored before the engine is touched. A call made with no engine, or with
    * the engine unavailable, is therefore applied later by restoreStream or onReconnect. It
    * returns false only when an engine exists but is not available.
    */
   @Override
   public boolean setRecordAudio(boolean enable) {
      log("上层设置音频推流状态 enable: " + enable + ", streamEngine: " + streamEngine);
      this.audioRecord = enable;
      return setRecordAudio(enable, null);
   }

   /**
    * Same pattern as setRecordAudio: the flag is stored first and applied now or on restore.
    */
   @Override
   public boolean setRecordVideo(boolean record) {
      log("上层设置视频推流状态 enable: " + record + ", streamEngine: " + streamEngine);
      this.videoRecord = record;
      return setRecordVideo(record, null);
   }

   /**
    * Reports the engine's actual mute state, which can differ from the desired flag returned by
    * isAudioPublish. It returns false without an engine.
    */
   @Override
   public boolean isAudioMute() {
      if (streamEngine != null) {
         boolean isMuted = streamEngine.isMutePushAudio();
         log("上层查询音频推流状态, mutePushAudio: " + isMuted);
         return isMuted;
      }
      loge("上层查询音频推流状态失败，流媒体引擎为空! available: " + available);
      return false;
   }

   public boolean isVideoMute() {
      if (streamEngine != null) {
         boolean isMuted = streamEngine.isMutePushVideo();
         log("上层查询视频推流状态, mutePushVideo: " + isMuted);
         return isMuted;
      }
      loge("上层查询视频推流状态失败，流媒体引擎为空! available: " + available);
      return false;
   }

   /**
    * Starts a relay of the local stream to a URL chosen by type. 0 selects the room's record URL,
    * with seqNum appended when randomKey is non-empty, and 1 selects the fixed CDN base. Any other
    * type returns false. Missing permissions only notify the listeners; the relay still goes ahead
    * if the engine is available.
    */
   @Override
   public boolean startServerRecordWithStreamId(final int type, final String streamId, final String randomKey) {
      if (streamEngine == null) {
         loge("RecordingViewModel startServerRecordWithStreamId available: " + available);
         return false;
      }

      boolean isGrantedCamera = rxPermissions.isGrantedCameraPermission();
      boolean isGrantedAudio = rxPermissions.isGrantedRecordAudioPermission();
      if (!isGrantedAudio || !isGrantedCamera) {
         if (listeners.size() != 0) {
            for (Listener listener : listeners) {
               if (!isGrantedCamera) {
                  listener.onPermissionDenied("android.permission.CAMERA");
                  log("startServerRecordWithStreamId: 没有摄像头权限");
               }
               if (!isGrantedAudio) {
                  listener.onPermissionDenied("android.permission.RECORD_AUDIO");
                  log("startServerRecordWithStreamId: 没有麦克风权限");
               }
            }
         }
      }

      if (!available) {
         loge("startServerRecordWithStreamId: liveStreamEngine not init");
         return false;
      }

      // For example, realClassID 42 and streamId s1 give "xrs51_42_s1". With type 0, base B and
      // randomKey 7, the URL becomes "B/xrs51_42_s1?seqNum=7".
      final String mixStreamId = String.format("xrs51_%s_%s", wcrContext.getClassJoinInfo().getClassInfo().getRealClassID(), streamId);

      final String recordUrl;
      if (type == 0) {
         if (TextUtils.isEmpty(randomKey)) {
            recordUrl = String.format("%s/%s", wcrContext.getRoomConfigInfo().getRecordUrl(), mixStreamId);
         } else {
            recordUrl = String.format("%s/%s?seqNum=%s", wcrContext.getRoomConfigInfo().getRecordUrl(), mixStreamId, randomKey);
         }
      } else if (1 == type) {
         recordUrl = String.format("%s/%s", RECORD_URL_CDN, mixStreamId);
      } else {
         log("startServerRecordWithStreamId unknow recordtype [ %s ]", type);
         return false;
      }

      // Relay start and stop results are routed through liveStreamCallBack, so the listeners hear
      // them as onStartServerRecord and onStopServerRecord with the original arguments.
      streamEngine.startServerRecord(recordUrl, new ILiveStreamEngine.RecordSimpleListener() {
         @Override
         public void onRecordSuccess() {
            if (liveStreamCallBack != null) {
               liveStreamCallBack.onServerRecordStart(type, streamId, randomKey);
            }
            log("转推成功");
         }

         @Override
         public void onRecordStop(int code) {
            if (liveStreamCallBack != null) {
               liveStreamCallBack.onServerRecordStop(code, type, streamId, randomKey);
            }
            log("转推停止 code： 【%s】", code);
         }
      });

      log("开始转推 with recordUrl:%s, and mixStreamId:%s", recordUrl, mixStreamId);
      // The URL is recorded once the engine call is made, without waiting for success. The set
      // collapses duplicates, and restoreStream restarts every entry after an engine switch.
      recordUrls.add(recordUrl);
      this.randomKey = randomKey;
      return true;
   }

   /**
    * The URL is rebuilt the same way as when starting and must equal a stored entry. An unknown
    * URL is ignored silently. For type 0 the seqNum suffix is appended only when randomkey is non-empty.
    */
   @Override
   public void stopServerRecord(int type, final String streamId, final String randomkey) {
      if (streamEngine == null) {
         loge("RecordingViewModel stopServerRecord available: " + available);
         return;
      }
      if (!available) {
         loge("stopServerRecord: liveStreamEngine not init");
         return;
      }

      final String mixStreamId = String.format("xrs51_%s_%s", wcrContext.getClassJoinInfo().getClassInfo().getRealClassID(), streamId);
      final String recordUrl;
      if (type == 0) {
         if (TextUtils.isEmpty(randomkey)) {
            recordUrl = String.format("%s/%s", wcrContext.getRoomConfigInfo().getRecordUrl(), mixStreamId);
         } else {
            recordUrl = String.format("%s/%s?seqNum=%s", wcrContext.getRoomConfigInfo().getRecordUrl(), mixStreamId, randomkey);
         }
      } else if (1 == type) {
         recordUrl = String.format("%s/%s", RECORD_URL_CDN, mixStreamId);
      } else {
         log("stopServerRecord unknow recordtype [ %s ]", type);
         return;
      }
      // The URL is dropped from the set right away rather than on onRecordStop, so restoreStream
      // will not restart it even if the stop callback never arrives.
      if (recordUrls.contains(recordUrl)) {
         streamEngine.stopServerRecord(recordUrl, new ILiveStreamEngine.RecordSimpleListener() {
            @Override
            public void onRecordStop(int code) {
               if (liveStreamCallBack != null) {
                  liveStreamCallBack.onServerRecordStop(code, type, streamId, randomkey);
               }
               log("停止转推回调 code 【 %s 】", code);
            }
         });
         recordUrls.remove(recordUrl);
         log("停止转推");
      }
   }


   /**
    * The position is stored first, so it survives an engine switch even when no engine is present
    * yet.
    */
   @Override
   public void setCameraPosition(int position) {
      log("上层调用设置摄像头位置 cameraPosition: " + position + ", streamEngine: " + streamEngine);
      cameraPosition = position;
      setCameraPositionInner(position);
   }

   public int getCameraPosition() {
      return cameraPosition;
   }

   /**
    * The tracked position is toggled only when an engine exists. Any value other than 0 becomes 0;
    * for example, 2 becomes 0.
    */
   @Override
   @Deprecated
   public void switchCamera() {
      log("切换摄像头 streamEngine [ %s ]", streamEngine);
      if (streamEngine != null) {
         streamEngine.switchCamera();
         cameraPosition = cameraPosition == 0 ? 1 : 0;
      }
   }

   /**
    * The resolution and bitrate setters below pass straight through to the engine. They are not
    * stored, so restoreStream does not re-apply them.
    */
   @Override
   public void setPreviewResolution(int width, int height) {
      log("上层设置预览分辨率 width [ %s ], height [ %s ], streamEngine [ %s ]",
              width, height, streamEngine);
      if (streamEngine != null) {
         streamEngine.setPreviewResolution(width, height);
      }
   }

   @Override
   public void setPreviewToDefaultResolution() {
      log("上层设置恢复默认预览分辨率 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine != null) {
         streamEngine.restoreDefaultPreviewResolution();
      }
   }

   @Override
   public void setPushingResolution(int width, int height) {
      log("上层设置推流分辨率 width [ %s ], height [ %s ], streamEngine [ %s ]",
              width, height, streamEngine);
      if (streamEngine != null) {
         streamEngine.setPushingResolution(width, height);
      }
   }

   @Override
   public void setPushingToDefaultResolution() {
      log("上层设置恢复默认推流分辨率 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine != null) {
         streamEngine.restoreDefaultPushingResolution();
      }
   }

   /**
    * With no engine the bitrate is dropped, not cached.
    */
   @Override
   public void setVideoBitRate(int bitrate) {
      log("上层设置编码码率 bitrate [ %s ], streamEngine [ %s ]",
              bitrate, streamEngine);
      if (streamEngine != null) {
         streamEngine.setVideoBitRate(bitrate);
      }
   }

   @Override
   public void setVideoToDefaultBitRate() {
      log("上层设置恢复默认编码码率 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine != null) {
         streamEngine.setVideoToDefaultBitRate();
      }
   }

   /**
    * The engine is paused, and the one background notice is sent only on the first call. While
    * inBackground is set, streamEngineDone skips restoreStream.
    */
   @Override
   public void goBackground() {
      log("上层设置切到后台 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine == null) {
         return;
      }

      if (!inBackground) {
         inBackground = true;
         streamEngine.pause();
         notifyUserToBackground(null);
      }
   }

   /**
    * On leaving the background, the engine resumes and the desired statuses are resent. The
    * listeners then receive the flags, which mute messages may have rewritten while in the
    * background.
    */
   @Override
   public void backForeground() {
      log("上层设置切回前台 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine == null) {
         return;
      }

      if (inBackground) {
         inBackground = false;
         streamEngine.resume();
         updateDeviceStatus(AUDIO, audioRecord ? "1" : "2", null);
         updateDeviceStatus(VIDEO, videoRecord ? "1" : "2", null);
         for (Listener listener : listeners) {
            listener.onUpdateVideoStatus(videoRecord);
            listener.onUpdateAudioStatus(audioRecord);
         }
         // An engine switch that happened while in the background left the stream unrestored, so
         // it is restored here once the new engine is available.
         if (streamChanged && available) {
            restoreStream();
            streamChanged = false;
         }
      }
   }

   /**
    * Only marks quality snapshots as in background; the engine keeps running.
    */
   @Override
   public void onBackground() {
      log("上层设置onBackground切到后台 ");
      isBackground = true;
   }

   @Override
   public void onBackForeground() {
      log("上层设置切onBackForeground回前台");
      isBackground = false;
   }

   /**
    * Stored first so that restoreStream can re-apply it to a later engine.
    */
   @Override
   public void setMirrorMode(int mirrorMode) {
      log("上层设置视频镜像模式 mirrorMode: " + mirrorMode + ", streamEngine: " + streamEngine);
      this.currentMirrorMode = mirrorMode;
      setMirrorModeInner(mirrorMode);
   }

   @Override
   public int getCurrentMirrorMode() {
      return currentMirrorMode;
   }

   /**
    * Returns the desired flag, not the engine's mute state; compare isAudioMute.
    */
   @Override
   public boolean isAudioPublish() {
      log("上层查询音频推流状态, audioRecord: " + audioRecord);
      return audioRecord;
   }

   @Override
   public boolean isVideoPublish() {
      log("上层查询视频推流状态, videoRecord: " + videoRecord);
      return videoRecord;
   }

   /**
    * Detaches this model's callbacks but keeps the engine reference. The cached signal flags are
    * dropped, so signals pending before the reset are not resent by initSignalChannel. available,
    * isPublishing, cacheMsgs and recordUrls are left unchanged.
    */
   @Override
   public void reset() {
      log("重置推流对象");

      if (streamEngine != null) {
         streamEngine.removeLiveStreamCallback(liveStreamCallBack);
         streamEngine.removeSoundCallback(soundLevelCallBack);
         streamEngine.removeDeviceErrorCallback(onDeviceErrorCallback);
      }

      // 移除旧的视频
      if (previewing) {
         if (preView != null && preView instanceof FrameLayout) {
            ((FrameLayout) preView).removeAllViews();
         }
      }
      preView = null;

      isChannelAvailable = false;
      isCachePubStreamSignalOp = false;
      isCacheAudioStreamStateSignalOp = false;
      isCacheVideoStreamStateSignalOp = false;
   }

   /**
    * Stops the push and the preview and withdraws the stream, but leaves isPublishing and
    * previewing set. restoreStream can then republish once the new engine logs in.
    */
   @Override
   public void beginChangeStream() {
      if (streamEngine != null) {
         streamEngine.stopPush();
         streamEngine.stopPreView();
         removeStream();
      }
   }

   @Override
   public void setCaptureVideoDataCallback(ICaptureVideoDataCallback callback) {
      log("上层设置视频采集数据回调 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine != null) {
         streamEngine.setCaptureVideoDataCallback(callback);
      }
   }

   @Override
   public void enableCaptureVideoDataCallback(boolean enable) {
      log("上层设置视频采集数据是否回调开关 streamEngine [ %s ]",
              streamEngine);
      if (streamEngine != null) {
         streamEngine.enableCaptureVideoDataCallback(enable);
      }
   }

   /**
    * Without an engine, the data is logged and dropped.
    */
   @Override
   public void sendMediaSideInfo(String videoSeiData) {
      if (streamEngine != null) {
         streamEngine.sendMediaSideInfo(videoSeiData);
      } else {
         loge("RecordingViewModel sendMediaSideInfo streamEngine");
      }
   }

   /**
    * 初始化信道状态
    */
   public void initSignalChannel() {
      // Each cached signal is sent once, rebuilt from current state rather than from the state at
      // caching time. For example, if audio was muted while the channel was down and later
      // enabled, then "1" is sent.
      log("信道连接成功, 开始发送信令, isCachePubStreamSignalOp: " + isCachePubStreamSignalOp
              + ", isCacheAudioStreamStateSignalOp: " + isCacheAudioStreamStateSignalOp
              + ", isCacheVideoStreamStateSignalOp: " + isCacheVideoStreamStateSignalOp);
      // Set before the replay so that the replayed sends are delivered instead of being cached
      // again.
      isChannelAvailable = true;

      if (isCachePubStreamSignalOp) {
         isCachePubStreamSignalOp = false;
         addStreamInner(streamEngine.getStreamService(), null);
      }

      if (isCacheAudioStreamStateSignalOp) {
         isCacheAudioStreamStateSignalOp = false;
         // 发送音频推流状态
         updateDeviceStatus(AUDIO, audioRecord ? "1" : "2", null);
      }

      if (isCacheVideoStreamStateSignalOp) {
         isCacheVideoStreamStateSignalOp = false;
         // 发送视频推流状态
         updateDeviceStatus(VIDEO, videoRecord ? "1" : "2", null);
      }

   }

   /**
    * Applies only to a LiveStreamTalRTCEngine. It joins the publish room when either permission is
    * missing, or when default camera closing is configured and the room is not yet joined. Any
    * exception, such as a null permissions requester or context, is logged and swallowed.
    */
   public void tryJoinPublishRoom() {
      try {
         boolean isGrantedAudio = rxPermissions.isGrantedRecordAudioPermission();
         boolean isGrantedVideo = rxPermissions.isGrantedCameraPermission();
         String roomId = wcrContext.getClassJoinInfo().getClassInfo().getClassID();
         String scCode = wcrContext.getClassJoinInfo().getClassInfo().getInstitutionID();
         if (((!isGrantedAudio || !isGrantedVideo) && streamEngine instanceof LiveStreamTalRTCEngine) ||
                 (SDKConfig.TalSDKConfig.getEnableDefaultCloseCamera() && streamEngine instanceof LiveStreamTalRTCEngine && !((LiveStreamTalRTCEngine) streamEngine).joinRoomSuccess(roomId))
         ) {

            ((LiveStreamTalRTCEngine) streamEngine).setInstitutionID(scCode);
            ((LiveStreamTalRTCEngine) streamEngine).joinPublishRoom(roomId);
            log("主动加入推流房间, roomId: " + roomId + ", institutionID:" + scCode + ", isGrantedAudio:" + isGrantedAudio + ", isGrantedVideo:" + isGrantedVideo);
         }
      } catch (Exception e) {
         loge("加入推流房间发生异常: " + e.getLocalizedMessage() + ", 请检查是否正确设置了流媒体引擎和房间信息");
      }
   }

   /**
    * 销毁信道状态
    */
   public void unInitSignalChannel() {
      isChannelAvailable = false;
   }

   /**
    * previewing and the mode are recorded before the engine check. A request made without an
    * engine is therefore replayed by restoreStream with the stored view. Missing permissions only
    * notify the listeners. The result is true whatever the engine returned.
    */
   private boolean previewInner(View view, int mode) {
      previewing = true;
      previewMode = mode;
      if (streamEngine != null) {
         boolean isGrantedCamera = rxPermissions.isGrantedCameraPermission();
         boolean isGrantedAudio = rxPermissions.isGrantedRecordAudioPermission();
         if (!isGrantedAudio || !isGrantedCamera) {
            if (listeners.size() != 0) {
               for (Listener listener : listeners) {
                  if (!isGrantedCamera) {
                     listener.onPermissionDenied("android.permission.CAMERA");
                     loge("开始预览失败: 没有摄像头权限");
                  }
                  if (!isGrantedAudio) {
                     listener.onPermissionDenied("android.permission.RECORD_AUDIO");
                     loge("开始预览失败: 没有麦克风权限");
                  }
               }
            }
         }

         // Regenerated on every preview, so the id follows the engine's current stream service
         // after a switch.
         publishStreamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());
         boolean isPreviewing = false;
         if (view instanceof FrameLayout) {
            isPreviewing = streamEngine.startPreview(publishStreamId, (FrameLayout) view, mode);
         } else {
            isPreviewing = streamEngine.startPreview(publishStreamId, (TextureView) view, mode);
         }
         log("开始预览 isPreviewing: " + isPreviewing + ", publishStreamId: " + publishStreamId);

         if (mReporter != null) {
            mReporter.reportOpenCamera(isPreviewing, wcrContext.getClassJoinInfo().getUser().getUserId());
         }

      }
      return true;
   }

   /**
    * With no engine, only the cache flag is set and true is returned. restoreStream performs the
    * start later.
    */
   private boolean startPublishInner() {
      if (streamEngine == null) {
         isCacheStartPublishOp = true;
         return true;
      }
      boolean isGrantedCamera = rxPermissions.isGrantedCameraPermission();
      boolean isGrantedAudio = rxPermissions.isGrantedRecordAudioPermission();
      if (!isGrantedAudio || !isGrantedCamera) {
         if (listeners.size() != 0) {
            for (Listener listener : listeners) {
               if (!isGrantedCamera) {
                  listener.onPermissionDenied("android.permission.CAMERA");
                  loge("开始推流: 没有摄像头权限");
               }
               if (!isGrantedAudio) {
                  listener.onPermissionDenied("android.permission.RECORD_AUDIO");
                  loge("开始推流: 没有麦克风权限");
               }
            }
         }
      }

      // Set before the availability check. For example, a startPublish before login returns false
      // here, and then onLoginChannelSuccess runs restoreStream, which calls this method again and
      // pushes.
      isPublishing = true;
      if (!available) {
         loge("开始推流出错: liveStreamEngine not init");
         return false;
      }
      // An id set by a preview is reused. Only a newly generated id is registered with
      // ReportDataManager here.
      if (publishStreamId == null) {
         publishStreamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());
         ReportDataManager.getInstance().setPublishStreamId(publishStreamId);
      }
      ReportDataManager.getInstance().setIsPublishing(true);
      if (mReporter != null) {
         mReporter.reportStartPublish(publishStreamId);
         mReporter.startHeartBeatTimer();
      }

      log("开始推流 publishStreamId: " + publishStreamId);
      streamEngine.startPushStream(publishStreamId);

      return true;
   }

   /**
    * When the engine is not available, this returns false without stopping anything, and
    * isPublishing stays set.
    */
   private boolean stopPublishNotNofiy() {
      if (!available) {
         loge("调用停止推流失败, 流媒体引擎还没有初始化完成!");
         return false;
      }
      if (mReporter != null) {
         mReporter.reportStopPublish(publishStreamId);
      }
      ReportDataManager.getInstance().setIsPublishing(false);
      streamEngine.stopPush();
      isPublishing = false;
      return true;
   }

   /**
    * Applies the mute to the engine and sends the audio status. The status is taken from the
    * audioRecord field, not from enable; every caller passes audioRecord, so the two agree. A null
    * targetActorId means a broadcast, unless isStreamBroadcast is false.
    */
   private boolean setRecordAudio(boolean enable, String targetActorId) {
      if (streamEngine != null) {
         log("设置音频推流状态 enable: " + enable + ", targetId: " + targetActorId + ", available: " + available);
         boolean isGrantedAudio = rxPermissions.isGrantedRecordAudioPermission();
         if (!isGrantedAudio) {
            if (listeners.size() != 0) {
               for (Listener listener : listeners) {
                  if (!isGrantedAudio) {
                     listener.onPermissionDenied("android.permission.RECORD_AUDIO");
                     loge("setRecordAudio : 没有麦克风权限");
                  }
               }
            }
         }
         if (!available) {
            loge("setRecordAudio: liveStreamEngine not init");
            return false;
         }

         // The engine takes a mute flag, so enable is inverted.
         streamEngine.muteStreamAudio(!enable);
         updateDeviceStatus(AUDIO, audioRecord ? "1" : "2", targetActorId);

         ReportDataManager.getInstance().setAudioRecord(enable);
         if (mReporter != null) {
            // The device is "2" here, for audio, and the state is "1" or "0"; setRecordVideo uses
            // "1" for its device.
            mReporter.reportDeviceChange("2", enable ? "1" : "0");
            mReporter.reportSetPushVoice(enable ? "1" : "0");
         }
      }
      return true;
   }

   /**
    * The video counterpart of setRecordAudio. The push is paused instead of muted, and the status
    * is read from the videoRecord field.
    */
   private boolean setRecordVideo(boolean record, String targetActorId) {
      if (streamEngine != null) {
         log("设置视频推流状态 enable: " + record + ", targetId: " + targetActorId + ", available: " + available);
         boolean isGrantedCamera = rxPermissions.isGrantedCameraPermission();
         if (!isGrantedCamera) {
            if (listeners.size() != 0) {
               for (Listener listener : listeners) {
                  if (!isGrantedCamera) {
                     listener.onPermissionDenied("android.permission.CAMERA");
                     log("setRecordVideo: 没有摄像头权限");
                  }
               }
            }
         }
         if (!available) {
            loge("setRecordVideo: liveStreamEngine not init");
            return false;
         }

         streamEngine.pauseVideoPush(!record);
         ReportDataManager.getInstance().setVideoRecord(record);
         updateDeviceStatus(VIDEO, videoRecord ? "1" : "2", targetActorId);

         if (mReporter != null) {
            mReporter.reportDeviceChange("1", record ? "1" : "0");
         }
      }
      return true;
   }

   /**
    * The engine's result is only logged; a refused position still stays stored in cameraPosition.
    */
   private void setCameraPositionInner(int pos) {
      if (streamEngine != null) {
         log("设置摄像头位置 cameraPosition: " + pos + ", result: " + streamEngine.setCameraPosition(pos));
      }
   }

   private void setMirrorModeInner(int mirrorMode) {
      if (streamEngine != null) {
         log("设置镜像模式 mirrorMode: " + mirrorMode + ", result: " + streamEngine.setMirrorMode(mirrorMode));
      }
   }

   /**
    * Returns the engine's task id, or an empty string for a null config, for an avatar or vision
    * task with no TextureView, or when there is no engine.
    */
   @Override
   public String startAigc(AigcConfig aigcConfig) {
      log("startAigc 上层开始 AI 任务 aigcConfig: " + aigcConfig + ", streamEngine: " + streamEngine);
      if (aigcConfig == null) {
         return "";
      }

      // 数字人和视觉对话任务必须传入 TextureView
      if (aigcConfig.mTaskType == AigcTaskType.AVATAR_CHAT || aigcConfig.mTaskType == AigcTaskType.VISION_CHAT) {
         if (aigcConfig.mTextureView == null) {
            return "";
         }
      }

      if (streamEngine != null) {
         return streamEngine.startAigc(aigcConfig);
      }

      return "";
   }

   /**
    * Returns 0 once the message is handed to the engine and -1 without one; the engine's own
    * outcome is not observed.
    */
   @Override
   public int sendAigcMessage(AigcMessageInfo messageInfo) {
      log("上层开始 AI 任务 messageInfo: " + messageInfo + ", streamEngine: " + streamEngine);
      if (streamEngine != null) {
         streamEngine.sendAigcMessage(messageInfo);
         return 0;
      }
      return -1;
   }

   @Override
   public void stopAigc() {
      log("上层停止 AI 任务, streamEngine: " + streamEngine);
      if (streamEngine != null) {
         streamEngine.stopAigc();
      }
   }

   /**
    * available is set before the replay because handleJoinMsg refuses to act while it is false.
    * Restoration is skipped in the background, and backForeground performs it only when
    * streamChanged is set.
    */
   private void streamEngineDone() {
      log("流媒体引擎切换完成");
      available = true;
      handleCacheMsgs();

      if (!inBackground) {
         restoreStream();
      }

      if (SDKConfig.signalChannelType == 3) {
         tryJoinPublishRoom();
      }

   }

   /**
    * Re-applies the desired state in a fixed order: preview, then audio and video state, then the
    * push, the relays, the camera and the mirror. The preview comes first so that a regenerated
    * publishStreamId is in place before the push.
    */
   private void restoreStream() {
      if (streamEngine == null) {
         loge("恢复各个推流状态失败, 流媒体引擎为空!");
         return;
      }

      log("恢复各个推流状态");
      if (previewing && preView != null) {
         previewInner(preView, previewMode);
      }

      setRecordAudio(audioRecord, null);
      setRecordVideo(videoRecord, null);

      // Covers both a push interrupted by an engine switch and a start requested before any engine
      // existed; the cache flag is consumed either way.
      if (isPublishing() || isCacheStartPublishOp) {
         startPublishInner();
         isCacheStartPublishOp = false;
      }

      // Restarted relays only log their success and do not notify the listeners. Failures are not
      // reported here.
      if (!recordUrls.isEmpty()) {
         for (final String url : recordUrls) {
            streamEngine.startServerRecord(url, new ILiveStreamEngine.RecordSimpleListener() {
               @Override
               public void onRecordSuccess() {
                  super.onRecordSuccess();
                  log("流 【 %s 】恢复录制", url);
               }
            });
         }
      }

      setCameraPositionInner(cameraPosition);
      setMirrorModeInner(currentMirrorMode);
   }

   /**
    * Uses the same dispatch as the live path, but the teacher stream service check is not
    * repeated, since it already ran when each message arrived.
    */
   private void handleCacheMsgs() {
      if (cacheMsgs == null || cacheMsgs.isEmpty()) {
         return;
      }

      for (String message : cacheMsgs) {
         String api = null;
         JSONObject jsonObject;
         try {
            jsonObject = new JSONObject(message);
            api = jsonObject.optString("api");
         } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            CoreLog.e(CoreLog.getErrorInfo(jsonException));
            CoreLog.e("parse command error: %s", message);
            return;
         }

         switch (api) {
            case "join":
               handleJoinMsg(message);
               break;
            case "muteAudio":
               handleMuteAudio(message);
               break;
            case "muteVideo":
               handleMuteVideo(message);
               break;
            case "changeStream":
               break;
            default:
               break;
         }


      }

      cacheMsgs.clear();
   }

   /**
    * Acts only on messages for this user, where muted 0 means enabled. In the background it just
    * rewrites audioRecord, which backForeground later reports to the listeners. In the foreground
    * it only informs the listeners and touches neither the flag nor the engine.
    */
   private void handleMuteAudio(String message) {
      Mute mute = Json.get().toObject(message, Mute.class);
      String userId = wcrContext.getClassJoinInfo().getUser().getUserId();
      if (mute.getActorId().equals(userId)) {
         if (inBackground) {
            audioRecord = mute.getMuted() == 0;
         } else {
            if (listeners.size() != 0) {
               for (Listener listener : listeners) {
                  listener.onUpdateAudioStatus(mute.getMuted() == 0);
               }
            }
         }
      }
   }

   /**
    * Same rules as handleMuteAudio, applied to videoRecord and onUpdateVideoStatus.
    */
   private void handleMuteVideo(String message) {
      Mute mute = Json.get().toObject(message, Mute.class);
      String userId = wcrContext.getClassJoinInfo().getUser().getUserId();
      if (mute.getActorId().equals(userId)) {
         if (inBackground) {
            videoRecord = mute.getMuted() == 0;
         } else {
            if (listeners.size() != 0) {
               for (Listener listener : listeners) {
                  listener.onUpdateVideoStatus(mute.getMuted() == 0);
               }

            }
         }
      }
   }

   /**
    * When another actor joins while this user is publishing, the stream and device states are
    * re-announced to that actor. addStream is skipped for class types 1, 2, 5 and 6, but both
    * statuses are always sent.
    */
   private void handleJoinMsg(String message) {
      StreamJoin streamJoin = Json.get().toObject(message, StreamJoin.class);

      if (!isPublishing || !available || streamEngine == null) {
         loge("recordingVM handle join msg publishing is no isPublishing [ %s ]"
                         + " available [ %s ] streamEngine [ %s ]",
                 isPublishing, available, streamEngine);
         return;
      }

      String streamService = streamEngine.getStreamService();
      int classtype = wcrContext.getClassJoinInfo().getClassInfo().getClasstype();

      boolean isFullSmile = classtype == 1
              || classtype == 2
              || classtype == 5
              || classtype == 6;

      // For the listed class types, addStreamInner itself would redirect to the teacher, so the
      // joiner would not receive the addStream.
      if (!isFullSmile) {
         addStreamInner(streamService, streamJoin.getActorId());
      }
      setRecordAudio(audioRecord, streamJoin.getActorId());
      setRecordVideo(videoRecord, streamJoin.getActorId());
   }

   /**
    * The streamService argument only fills the message's service field; the stream URL is always
    * derived from the engine's current service. With no channel service, nothing is sent and
    * nothing is cached.
    */
   private void addStreamInner(String streamService, String teacherId) {
      WcrClassJoinInfo classJoinInfo = wcrContext.getClassJoinInfo();
      String roomId = classJoinInfo.getClassInfo().getClassUUID();
      String actorId = classJoinInfo.getUser().getUserId();
      String streamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());

      StreamAdd streamAdd = new StreamAdd();
      streamAdd.setApi("addStream");
      streamAdd.setRoomId(roomId);
      streamAdd.setActorId(actorId);
      streamAdd.setStreamUrl(streamId);

      streamAdd.setPlayMode("2");
      streamAdd.setActorType("student");

      if (!TextUtils.isEmpty(classJoinInfo.getUser().getUserName())) {
         streamAdd.setActorName(classJoinInfo.getUser().getUserName());
      }
      streamAdd.setStreamType(3);

      if (!TextUtils.isEmpty(streamService)) {
         streamAdd.setStreamService(streamService.toLowerCase());
      }
      if (!TextUtils.isEmpty(classJoinInfo.getClassInfo().getInstitutionID())) {
         streamAdd.setAppId(classJoinInfo.getClassInfo().getInstitutionID());
      } else {
         // Without an institution id, the appId defaults to "0"; the same rule appears in
         // updateDeviceStatus and notifyUserToBackground.
         streamAdd.setAppId("0");
      }
      streamAdd.setVersion(1);

      String message = JSONUtils.getString(streamAdd);

      // Only a flag is cached, and initSignalChannel rebuilds the message from current state when
      // the channel connects.
      if (channelService != null && !isChannelAvailable) {
         isCachePubStreamSignalOp = true;
         log("pomelo 信道还未连接成功, 缓存信令: " + message);
         return;
      }
      log("发送 pomelo 信令: " + message);

      // These class types override any teacherId argument with the class teacher. Otherwise an
      // empty teacherId means a broadcast.
      int classtype = classJoinInfo.getClassInfo().getClasstype();
      if (classtype == 1
              || classtype == 2
              || classtype == 5
              || classtype == 6) {
         teacherId = classJoinInfo.getClassInfo().getTeacherID();
      }

      if (channelService != null) {
         if (TextUtils.isEmpty(teacherId)) {
            channelService.sendBroadcast(message, result -> log("broadcast sendAddStream---> %s", result));
         } else {
            channelService.sendDirectMessage(message, teacherId, result -> log("direct sendAddStream---> %s", result));
         }
      }
   }

   /**
    * Withdraws this user's stream announcement. It needs a non-null engine, since the stream id is
    * read from it. Unlike the sends above, it ignores isStreamBroadcast and is targeted by class
    * type alone.
    */
   public void removeStream() {
      WcrClassJoinInfo classJoinInfo = wcrContext.getClassJoinInfo();
      StreamRemove streamRemove = new StreamRemove();
      streamRemove.setApi("removeStream");
      String streamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());
      streamRemove.setStreamUrl(streamId);
      streamRemove.setActorId(classJoinInfo.getUser().getUserId());
      streamRemove.setActorType("student");

      String message = JSONUtils.getString(streamRemove);

      // A remove is not cached. Clearing the flag cancels any addStream still queued, so after
      // reconnect neither message is sent.
      if (channelService != null && !isChannelAvailable) {
         isCachePubStreamSignalOp = false;
         log("pomelo 信道还未连接成功, 缓存信令: " + message);
         return;
      }
      log("发送 pomelo 信令: " + message);
      int classtype = wcrContext.getClassJoinInfo().getClassInfo().getClasstype();
      if (classtype == 1
              || classtype == 2
              || classtype == 5
              || classtype == 6) {
         String teacherId = wcrContext.getClassJoinInfo().getClassInfo().getTeacherID();
         if (channelService != null) {
            channelService.sendDirectMessage(JSONUtils.getString(streamRemove), teacherId, result -> {
               log("remove stream result -> %s", result);
            });
         }
      } else {
         if (channelService != null) {
            channelService.sendBroadcast(message, result -> log("remove stream result -> %s", result));
         }
      }
   }

   /**
    * Sends the open or closed state of one device for this user's stream. A teacherId sends it
    * direct, and a null or empty one broadcasts it.
    */
   private void updateDeviceStatus(int type, String status, String teacherId) {
      WcrClassJoinInfo classJoinInfo = wcrContext.getClassJoinInfo();
      UpdateStreamDeviceStatus updateStreamDeviceStatus = new UpdateStreamDeviceStatus();
      updateStreamDeviceStatus.setActorId(classJoinInfo.getUser().getUserId());
      updateStreamDeviceStatus.setActorType("student");
      if (!TextUtils.isEmpty(classJoinInfo.getClassInfo().getInstitutionID())) {
         updateStreamDeviceStatus.setAppId(classJoinInfo.getClassInfo().getInstitutionID());
      } else {
         updateStreamDeviceStatus.setAppId("0");
      }

      updateStreamDeviceStatus.setRoomId(classJoinInfo.getClassInfo().getClassUUID());
      String streamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());
      updateStreamDeviceStatus.setStreamUrl(streamId);
      updateStreamDeviceStatus.setVersion(1);
      //1 val为摄像头; 2 val为麦克风
      updateStreamDeviceStatus.setStreamType(type == VIDEO ? "1" : "2");

      // 1：打开，2：关闭
      updateStreamDeviceStatus.setStatus(status);

      // This override applies even when the caller passed a joining actor's id.
      if (!isStreamBroadcast) {
         // 如果不广播推流信令, 直接取老师ID
         teacherId = classJoinInfo.getClassInfo().getTeacherID();
      }


      String message = JSONUtils.getString(updateStreamDeviceStatus);

      // A separate flag is kept for each type, so one pending audio send and one pending video
      // send can coexist. Repeated calls while disconnected collapse into one.
      if (channelService != null && !isChannelAvailable) {
         if (type == VIDEO) {
            isCacheVideoStreamStateSignalOp = true;
         } else {
            isCacheAudioStreamStateSignalOp = true;
         }
         log("pomelo 信道还未连接成功, 缓存信令: " + message);
         return;
      }
      log("发送 pomelo 信令: " + message);

      if (TextUtils.isEmpty(teacherId)) {
         if (channelService != null) {
            channelService.sendBroadcast(message, result -> log("broadcast updateStreamDeviceStatus---> %s", result));
         } else {
            loge(" targetId updateDeviceStatus -======= channelService is null");
         }
      } else {
         if (channelService != null) {
            channelService.sendDirectMessage(message, teacherId, result -> log("direct updateStreamDeviceStatus---> %s", result));
         } else {
            loge("updateDeviceStatus -======= channelService is null");
         }
      }
   }

   /**
    * 通知前端切换到后台
    */
   private void notifyUserToBackground(String teacherId) {
      WcrClassJoinInfo classJoinInfo = wcrContext.getClassJoinInfo();
      UpdateStreamDeviceStatus updateStreamDeviceStatus = new UpdateStreamDeviceStatus();
      updateStreamDeviceStatus.setActorId(classJoinInfo.getUser().getUserId());
      if (!TextUtils.isEmpty(classJoinInfo.getClassInfo().getInstitutionID())) {
         updateStreamDeviceStatus.setAppId(classJoinInfo.getClassInfo().getInstitutionID());
      } else {
         updateStreamDeviceStatus.setAppId("0");
      }
      updateStreamDeviceStatus.setRoomId(classJoinInfo.getClassInfo().getClassUUID());
      String streamId = WcrLiveRoom.generateStreamId(wcrContext, streamEngine.getStreamService());
      updateStreamDeviceStatus.setStreamUrl(streamId);
      updateStreamDeviceStatus.setVersion(1);
      updateStreamDeviceStatus.setStreamType("1");
      updateStreamDeviceStatus.setStatus("6");

      if (!isStreamBroadcast) {
         // 如果不广播推流信令, 直接取老师ID
         teacherId = classJoinInfo.getClassInfo().getTeacherID();
      }

      String message = JSONUtils.getString(updateStreamDeviceStatus);

      if (channelService != null && !isChannelAvailable) {
         log("pomelo 信道还未连接成功, 缓存信令: " + message);
         return;
      }
      log("发送 pomelo 信令: " + message);

      if (channelService != null) {
         if (TextUtils.isEmpty(teacherId)) {
            channelService.sendBroadcast(message, result -> log("broadcast updateStreamDeviceStatus---> %s", result));
         } else {
            channelService.sendDirectMessage(message, teacherId, result -> log("direct updateStreamDeviceStatus---> %s", result));
         }
      }
   }
}
