/*
 * Connects the live-stream engine interface to a Zego wrapper. Calls from the app are logged and
 * forwarded to one wrapper obtained at construction, and the wrapper reports back through the
 * IZegoAvkitCallback methods on this same object. Each callback fans out to the listener lists
 * kept by the base class, skipping null entries, and a few of them translate codes or cap values
 * on the way. Playback requires a joined channel. Server recording requires a prior
 * startPushStream, because it reuses the stored push stream id. Push mute flags and the
 * camera-facing flag are cached here, while playback mute and login state are read from the
 * wrapper.
 */
package com.cytato.livestream.engine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.cytato.commonutils.MainThreadExecutor;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.livesdk.wrapper.zego.IZegoAvkitCallback;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoSoundLevelInfo;
import com.cytato.livesdk.wrapper.zego.ZegoAvkitWrapper;
import com.cytato.livestream.interfaces.IEngineDestroyCallBack;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.livestream.interfaces.ISoundLevelCallBack;
import com.cytato.livestream.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Serves both as the engine that callers use and as the wrapper's callback target, so outgoing
 * requests and incoming results share the fields below.
 */
public class LiveStreamZegoEngine extends AbstractLiveStreamEngine implements IZegoAvkitCallback {
    /**
     * Wrapper instance returned by init; every request in this class is sent through it.
     */
    protected final ZegoAvkitWrapper mZegoAVKit;
    /**
     * Starts as front camera; switchCamera toggles it, setCameraPosition sets it, and both pass
     * the new value to setFrontCam.
     */
    private boolean isFrontCamera = true;
    /**
     * True when pushed audio is muted; written by pauseAudioPush, enableMicrophone (inverted) and
     * muteStreamAudio, whichever ran last, and returned by isMutePushAudio.
     */
    private boolean pushAudioState;
    /**
     * True when video push is paused; written only by pauseVideoPush and returned by
     * isMutePushVideo.
     */
    private boolean pushVideoState;
    /**
     * Id of the stream being published, set by startPushStream and reset to empty by stopPush; the
     * server record methods do nothing while it is empty.
     */
    private String pushStreamId;
    private FrameLayout localView;
    private boolean resumed;

    public LiveStreamZegoEngine(String zegoAppId, String zegoAppSign, int env) {
        // Passes the app credentials and environment to the wrapper and registers this object as
        // its callback, so the callback methods below receive the wrapper's events.
        mZegoAVKit = ZegoAvkitWrapper.getIntance().init(zegoAppId, zegoAppSign, env, this);
    }

    @Override
    public void joinChannel(String liveChannel, String userId, String nickName) {
        LogUtils.logi("zegoEngine joinChannel roomId [ %s ], uid [ %s ], userName [ %s ]", liveChannel, userId, nickName);
        // Validation failures are reported through onError, not thrown: code 0 for no wrapper, 1
        // for an empty room id, 2 for an empty user id; nickName is not checked.
        if (mZegoAVKit == null) {
            onError(0, "zegoAvkit is not init");
            return;
        }
        if (TextUtils.isEmpty(liveChannel)) {
            onError(1, "zego join room id empty");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            onError(2, "zego join user id empty");
            return;

        }
        // The wrapper takes the user id and nickname first and the channel last.
        mZegoAVKit.joinChannel(userId, nickName, liveChannel);
    }

    @Override
    public void onError(final int errorCode, final String errorMsg) {
        // Listeners are called synchronously on the calling thread, so errors raised locally
        // (joinChannel, startPlayInner) and errors from the wrapper take the same path; the log
        // line is written after every listener returns.
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onError(errorCode, errorMsg);
                }
            }
        }

        LogUtils.loge("zegoEngine onError code [ %s ], errorMsg [ %s ]", errorCode, errorMsg);
    }

    @Override
    public String getSdkCustomInfo() {
        return "";
    }

    @Override
    public void onRecvRemoteVideoFirstFrame(String streamID) {
        // Forwards on whatever thread the wrapper used, unlike the snapshot callbacks, which are
        // posted to the main thread.
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onRecvRemoteVideoFirstFrame(streamID);
                }
            }
        }

        LogUtils.logi("zegoEngine onRecvRemoteVideoFirstFrame streamId [ %s ]", streamID);
    }

    @Override
    public void onRecvRemoteAudioFirstFrame(String streamID) {
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onRecvRemoteAudioFirstFrame(streamID);
                }
            }
        }

        LogUtils.logi("zegoEngine onRecvRemoteAudioFirstFrame streamId [ %s ]", streamID);
    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamID) {
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onRenderRemoteVideoFirstFrame(streamID);
                }
            }
        }

        LogUtils.logi("zegoEngine onRenderRemoteVideoFirstFrame streamId [ %s ]", streamID);
    }

    @Override
    public void onRecvMediaSideInfo(String streamID, String content) {
        // Side info content is passed on and logged unchanged; sendMediaSideInfo is the outgoing
        // counterpart.
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onRecvMediaSideInfo(streamID, content);
                }
            }
        }

        LogUtils.logi("zegoEngine onRecvMediaSideInfo streamId [ %s ], content [ %s ]", streamID, content);
    }

    @Override
    public void onCaptureSoundLevelUpdate(WCRZegoSoundLevelInfo soundLevelInfo) {
        // A null info is ignored; the capture level goes to onCaptureSoundLevelUpdate, separate
        // from the playback levels handled below.
        if (soundLevelInfo != null) {

            if (!soundLevelCallbacks.isEmpty()) {
                for (final ISoundLevelCallBack callback : soundLevelCallbacks) {
                    if (callback != null) {
                        // Levels above 100 are capped before dispatch, e.g. 130 becomes 100 while
                        // 42 is kept; the cap is written back into the wrapper's object, and the
                        // int cast drops any fractional part.
                        soundLevelInfo.soundLevel = soundLevelInfo.soundLevel > 100 ? 100 : soundLevelInfo.soundLevel;
                        callback.onCaptureSoundLevelUpdate(soundLevelInfo.streamID, (int) soundLevelInfo.soundLevel);
                    }
                }
            }

        }

    }

    @Override
    public void onSoundLevelUpdate(WCRZegoSoundLevelInfo[] soundLevelInfos) {
        if (soundLevelInfos != null && soundLevelInfos.length > 0) {
            if (!soundLevelCallbacks.isEmpty()) {
                for (final ISoundLevelCallBack callback : soundLevelCallbacks) {
                    if (callback != null) {
                        // Every non-null callback receives every entry, so two callbacks and three
                        // streams produce six onPlaySoundLevelUpdate calls; the cap to 100 is
                        // applied in place to the array entries on each pass.
                        for (WCRZegoSoundLevelInfo zegoSoundLevelInfo : soundLevelInfos) {
                            zegoSoundLevelInfo.soundLevel = zegoSoundLevelInfo.soundLevel > 100 ? 100 : zegoSoundLevelInfo.soundLevel;
                            callback.onPlaySoundLevelUpdate(zegoSoundLevelInfo.streamID, (int) zegoSoundLevelInfo.soundLevel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTakeRemoteViewSnapshot(final Bitmap bitmap, final String streamID) {

        LogUtils.logi("zegoEngine onTakeRemoteViewSnapshot streamId [ %s ]", streamID);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack callBack : liveStreamCallbacks) {
                if (callBack != null) {
                    // The bitmap and stream id are final so the Runnable can capture them; each
                    // listener gets its own task through MainThreadExecutor, so listener code runs
                    // on the main thread rather than the wrapper's thread.
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onTakeRemoteViewSnapshot(bitmap, streamID);
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onTakeLocalViewSnapshot(final Bitmap bitmap) {
        LogUtils.logi("zegoEngine onTakeLocalViewSnapshot");
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack callBack : liveStreamCallbacks) {
                if (callBack != null) {
                    // Same main-thread hand-off as the remote snapshot, without a stream id.
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onTakeLocalViewSnapshot(bitmap);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onAudioRecordCallback(byte[] data, int dataLength, int sampleRate, int channelCount, int bitDepth) {
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack callBack : liveStreamCallbacks) {
                if (callBack != null) {
                    // Only the buffer, sample rate and length are forwarded, in that order, which
                    // differs from the order received; channel count and bit depth are not passed
                    // on.
                    callBack.onAudioRecordCallback(data, sampleRate, dataLength);
                }
            }
        }
    }

    @Override
    public void onLoginChannel(String liveChannel, int errorCode) {

        LogUtils.logi("zegoEngine onLoginChannel: liveChannel [ %s ] retCode [ %s ] zegoEngine [ %s ]", liveChannel, errorCode, LiveStreamZegoEngine.this);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    // Code 0 means success; any other code is reported as a failure with only the
                    // channel name, so listeners never see the code itself.
                    if (errorCode == 0) {
                        liveStreamCallBack.onLoginChannelSuccess(liveChannel);
                    } else {
                        liveStreamCallBack.onLoginChannelFail(liveChannel);
                    }

                }
            }
        }

    }

    @Override
    public void onPublishSucc(String liveChannel, HashMap<String, Object> hashMap) {
        LogUtils.logi("zegoEngine onPublishSucc (推流成功): streamId [ %s ] , hashMap [ %s ]", liveChannel, hashMap);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    // The id the wrapper passes is forwarded to onPublishSuccess; the extra map is
                    // only logged.
                    liveStreamCallBack.onPublishSuccess(liveChannel);
                }
            }
        }
    }

    @Override
    public void onPublishStop(int errorCode, String liveChannel) {

        LogUtils.logi("zegoEngine onPublishStop (推流停止): retCode [ %s ] , streamID [ %s ] ", errorCode, liveChannel);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    // Code 3 adds an onError with code 6 before the stop notice; code 1 is
                    // reported as 0 and other codes pass through, e.g. 3 yields onError(6, ...)
                    // then onPublishStop(3, ...).
                    if (3 == errorCode) {
                        liveStreamCallBack.onError(6, "com.cytato.talmedialibrary.zego 直播遇到严重问题");
                    }
                    if (1 == errorCode) {
                        liveStreamCallBack.onPublishStop(0, liveChannel);
                    } else {
                        liveStreamCallBack.onPublishStop(errorCode, liveChannel);
                    }
                }
            }
        }
    }

    @Override
    public void onPlaySucc(String streamId, String liveChannel) {

        LogUtils.logi("zegoEngine onPlaySucc(播放成功): StreamId [ %s ] , liveChannel [ %s ]", streamId, liveChannel);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onPlaySuccess(streamId);
                }
            }
        }
    }

    @Override
    public void onPlayStop(int retcode, String streamId, String liveChannel) {
        LogUtils.logi("zegoEngine onPlayStop（播放停止）: retcode [ %s ] , StreamId [ %s ] , liveChannel [ %s ]", retcode, streamId, liveChannel);

        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    // Stop code 1 maps to 0 as in onPublishStop, but here an onError always
                    // follows: 3 becomes error 6 and any other code, 0 and 1 included, is sent
                    // unchanged, e.g. 1 yields onPlayStop(0, ...) then onError(1, ...).
                    if (1 == retcode) {
                        liveStreamCallBack.onPlayStop(0, streamId);
                    } else {
                        liveStreamCallBack.onPlayStop(retcode, streamId);
                    }
                    if (3 == retcode) {
                        liveStreamCallBack.onError(6, "com.cytato.talmedialibrary.zego 直播遇到严重问题");
                    } else {
                        liveStreamCallBack.onError(retcode, "其他错误");
                    }

                }
            }
        }
    }

    @Override
    public void onVideoSizeChanged(String streamId, int width, int height) {
        LogUtils.logi("zegoEngine onVideoSizeChanged:  StreamId [ %s ] , width [ %s ] , height [ %s ]", streamId, width, height);
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onVideoSizeChanged(streamId, width, height);
                }
            }
        }
    }

    @Override
    public void onCaptureVideoSize(int width, int height) {
        LogUtils.logi("zegoEngine onCaptureVideoSize:  width [ %s ] , height [ %s ]", width, height);
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onCaptureVideoSize(width, height);
                }
            }
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamId, WCRLiveStreamQuality wcrLiveStreamQuality) {
        // The latest quality is kept in the inherited playQuality field before dispatch, so it
        // stays readable after the callbacks; the WCRZegoPlayStreamQuality overload below does not
        // update it.
        playQuality = wcrLiveStreamQuality;
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onPlayQualityUpdate(streamId, playQuality);
                }
            }
        }
    }


    @Override
    public void onLiveEvent(int liveEvent, HashMap<String, String> hashMap) {
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                // Only listeners that extend SimpleLiveStreamCallback receive live events; other
                // ILiveStreamCallBack listeners are skipped without notice.
                if (liveStreamCallBack != null && liveStreamCallBack instanceof AbstractLiveStreamEngine.SimpleLiveStreamCallback) {
                    ((AbstractLiveStreamEngine.SimpleLiveStreamCallback) liveStreamCallBack).onLiveEvent(liveEvent, hashMap);
                }
            }
        }
    }

    @Override
    public void onDeviceError(String errorInfo, int deviceType) {
        LogUtils.logi("zegoEngine onDeviceError deviceName [ %s ], errorCode [ %s ]", errorInfo, deviceType);
        if (!onDeviceErrorCallbacks.isEmpty()) {
            for (final ILiveStreamEngine.OnDeviceErrorCallback callback : onDeviceErrorCallbacks) {
                if (callback != null) {
                    // Device errors go to a separate listener list, tagged with the service name
                    // from getStreamService, and the device type becomes a decimal string, e.g. 2
                    // becomes "2".
                    callback.onError(getStreamService(), errorInfo, String.valueOf(deviceType));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.logi("zegoEngine destroySuccess");
        // Each non-null callback is told of success and then removed from destroyCallbacks, so a
        // later onDestroy does not notify it again.
        for (IEngineDestroyCallBack destroyCallBack : destroyCallbacks) {
            if (destroyCallBack != null) {
                destroyCallBack.destroySuccess();
                destroyCallbacks.remove(destroyCallBack);
            }
        }
    }

    /**
     * 释放引擎，在不需要视频引擎时调用
     *
     * @param destroyCallback 销毁状态的回调
     */
    @Override
    public void destroy(IEngineDestroyCallBack destroyCallback) {
        // The base class handles the passed callback first, then the wrapper is asked to tear down
        // with this engine as the caller; entries in destroyCallbacks are notified in onDestroy.
        super.destroy(destroyCallback);
        LogUtils.logi("zegoEngine destroy");
        mZegoAVKit.destory(this);
    }


    @Override
    public boolean isMutePushVideo() {
        LogUtils.logi("zegoEngine isMutePushVideo pushVideoState [ %s ]", pushVideoState);
        // Returns the flag cached by pauseVideoPush, not a state read back from the wrapper.
        return pushVideoState;
    }

    @Override
    public boolean isMutePushAudio() {
        LogUtils.logi("zegoEngine isMutePushAudio isMutePushAudio [ %s ]", pushAudioState);
        return pushAudioState;
    }


    @Override
    public boolean isMuteVideo(String streamId) {
        // Unlike the push flags, playback mute state is asked of the wrapper for the given stream
        // on each call.
        boolean isMuted = mZegoAVKit.isMuteVideo(streamId);
        LogUtils.logi("zegoEngine isMuteVideo streamId [ %s ], isMuted [ %s ]", streamId, isMuted);
        return isMuted;
    }

    /**
     * 切换到后台时调用
     **/
    @Override
    public void pause() {
        LogUtils.logi("zegoEngine pause");
        mZegoAVKit.pause();

    }

    /**
     * 切换到前台时调用
     **/
    @Override
    public void resume() {
        LogUtils.logi("zegoEngine resume");
        resumed = true;
        mZegoAVKit.resume();
    }

    @Override
    public boolean isMuteAudio(String streamId) {
        boolean isMuted = mZegoAVKit.isMuteAudio(streamId);
        LogUtils.logi("zegoEngine isMuteAudio streamId [ %s ], isMuted [ %s ]", streamId, isMuted);
        return isMuted;
    }

    @Override
    public boolean setMirrorMode(int mirrorMode) {
        LogUtils.logi("zegoEngine setMirrorMode mirrorMode [ %s ]", mirrorMode);
        boolean result = false;
        // Each case sets capture mirroring and preview mirroring separately, e.g. mode 3 gives
        // capture true and preview false; values outside 1 to 3, such as 0 or 7, use the default
        // branch.
        switch (mirrorMode) {
            case 1: // 本地镜像, 远端非镜像
                // With && the preview call is skipped when the capture call returns false, so the
                // result is true only if both calls succeed.
                result = mZegoAVKit.enableCaptureMirror(false) && mZegoAVKit.enablePreviewMirror(true);
                break;
            case 2: // 本地远端镜像
                result = mZegoAVKit.enableCaptureMirror(true) && mZegoAVKit.enablePreviewMirror(true);
                break;
            case 3: // 本地非镜像, 远端镜像
                result = mZegoAVKit.enableCaptureMirror(true) && mZegoAVKit.enablePreviewMirror(false);
                break;
            default: // 本地远端非镜像
                result = mZegoAVKit.enableCaptureMirror(false) && mZegoAVKit.enablePreviewMirror(false);
                break;
        }
        return result;
    }

    @Override
    public void enableSelectedAudioRecord(boolean enableAudioRecordCallback, int sampleRate, int channel) {
        LogUtils.logi("zegoEngine enableSelectedAudioRecord enable [ %s ], sampleRate [ %s ], channel [ %s ]", enableAudioRecordCallback, sampleRate, channel);
        mZegoAVKit.enableSelectedAudioRecord(enableAudioRecordCallback, sampleRate, channel);
    }

    @Override
    public boolean takeLocalViewSnapshot() {
        LogUtils.logi("zegoEngine takeLocalViewSnapshot");
        // Returns false without making a request when the wrapper is null; otherwise it returns
        // whether the wrapper accepted the request.
        return mZegoAVKit != null && mZegoAVKit.takeLocalViewSnapshot();
    }

    @Override
    public boolean takeRemoteViewSnapshot(String streamId) {
        LogUtils.logi("zegoEngine takeRemoteViewSnapshot streamId [ %s ]", streamId);
        return mZegoAVKit != null && mZegoAVKit.takeRemoteViewSnapshot(streamId);
    }

    @Override
    public String getStreamService() {
        // This name is also the service tag passed to device error listeners.
        return "zego".toLowerCase();
    }

    @Override
    public String getSdkVersion() {
        return mZegoAVKit.getSdkVsersion();
    }

    @Override
    public List<String> getPlaySuccessStreamList() {
        return mZegoAVKit.getPlaySuccessStreamList();
    }

    @Override
    public void sendMediaSideInfo(String content) {
        if (mZegoAVKit != null) {
            mZegoAVKit.sendMediaSideInfo(content);
        }
    }

    /**
     * 传入拉流的streamId,view和contentMode进行拉流
     *
     * @param streamId    拉流的地址
     * @param playerView  渲染的view
     * @param contentMode 渲染的模式
     */
    @Override
    public void startPlay(String streamId, FrameLayout playerView, int contentMode, String roomId, String actorType) {
        LogUtils.logi("zegoEngine startPlay streamId [ %s ], playView [ %s ], mode [ %s ], roomId [ %s ], actorType [ %s ], isjoinChannel [ %s ]", streamId, playerView, contentMode, roomId, actorType, isJoinChannel());
        startPlayInner(streamId, playerView, contentMode);
    }

    /**
     * Both startPlay overloads end here, since FrameLayout and TextureView are both Views; a
     * missing wrapper returns silently, while a channel not yet joined is reported as error 3 and
     * nothing is played.
     */
    private void startPlayInner(String streamId, View playerView, int contentMode) {
        if (mZegoAVKit == null) {
            return;
        }
        if (!isJoinChannel()) {
            onError(3, "登录状态为:");
            return;
        }
        mZegoAVKit.startPlayInner(streamId, playerView, contentMode);
    }

    /**
     * 开始推流
     *
     * @param streamId 本地推流的地址
     */
    @Override
    public void startPushStream(String streamId) {
        LogUtils.logi("zegoEngine startPushStream streamId [ %s ]", streamId);
        if (mZegoAVKit != null) {
            // The id is stored after the publish request whatever its outcome, so
            // startServerRecord can add targets to this stream.
            mZegoAVKit.startPublish(streamId);
            pushStreamId = streamId;
        }
    }


    /**
     * 停止推流
     */
    @Override
    public void stopPush() {
        LogUtils.logi("zegoEngine stopPush");
        if (mZegoAVKit != null) {
            mZegoAVKit.stopPush();
            // Clearing the id turns later server record calls into no-ops until the next
            // startPushStream.
            pushStreamId = "";
        }
    }

    /**
     * 离开直播间
     */
    @Override
    public void leaveChannel() {
        LogUtils.logi("zegoEngine leaveChannel");
        mZegoAVKit.logoutChannel();
    }

    /***********************公共方法************************************/

    /**
     * 暂停视频推流
     *
     * @param pushVideoState true只推音频
     */
    @Override
    public void pauseVideoPush(boolean pushVideoState) {
        LogUtils.logi("zegoEngine pauseVideoPush pause [ %s ]", pushVideoState);
        // A true argument means pause, so the camera is enabled with the inverse; e.g. true turns
        // the camera off and makes isMutePushVideo return true.
        mZegoAVKit.enableCamera(!pushVideoState);
        this.pushVideoState = pushVideoState;
    }

    @Override
    public void pauseAudioPush(boolean pushAudioState) {
        LogUtils.logi("zegoEngine pauseAudioPush pause [ %s ]", pushAudioState);
        // Same inversion for the microphone: true disables it and marks audio push as muted.
        mZegoAVKit.enableMic(!pushAudioState);
        this.pushAudioState = pushAudioState;
    }


    /**
     * 设置拉某一通道流音量
     *
     * @param volume 音量
     */
    @Override
    public void setAudioVolume(String streamId, int volume) {
        LogUtils.logi("zegoEngine setAudioVolume streamId [ %s ], volume [ %s ]", streamId, volume);
        if (mZegoAVKit != null) {
            // The wrapper takes the volume before the stream id; setPlayVolume is the overload
            // without a stream id.
            mZegoAVKit.setPlayVolume(volume, streamId);
        }
    }


    /**
     * 暂停或恢复拉流音频
     */
    @Override
    public void pauseAudioPlay(String streamId, boolean replayAudio) {
        LogUtils.logi("zegoEngine pauseAudioPlay streamId [ %s ], pause [ %s ]", streamId, replayAudio);
        if (mZegoAVKit != null) {
            mZegoAVKit.pauseAudioPlay(streamId, replayAudio);
        }

    }

    /**
     * 暂停或恢复拉流视频
     */
    @Override
    public void pauseVideoPlay(String streamId, boolean replayVideo) {
        LogUtils.logi("zegoEngine pauseVideoPlay streamId [ %s ], pause [ %s ]", streamId, replayVideo);
        if (mZegoAVKit != null) {
            mZegoAVKit.pauseVideoPlay(streamId, replayVideo);
        }
    }

    @Override
    public void pauseAllVideoPlay(boolean pause) {
        LogUtils.logi("zegoEngine pauseAllVideoPlay pause [ %s ]", pause);
        if (mZegoAVKit != null) {
            mZegoAVKit.pauseAllVideoPlay(pause);
        }
    }

    @Override
    public void pauseAllAudioPlay(boolean pause) {
        LogUtils.logi("zegoEngine pauseAllAudioPlay pause [ %s ]", pause);
        if (mZegoAVKit != null) {
            mZegoAVKit.pauseAllAudioPlay(pause);
        }
    }

    @Override
    public boolean switchCamera() {
        // Flips the cached flag, front to back or back to front, and returns the wrapper's result
        // for the new facing.
        isFrontCamera = !isFrontCamera;
        return mZegoAVKit.setFrontCam(isFrontCamera);
    }

    @Override
    public boolean startPreview(String streamId, FrameLayout previewView) {
        LogUtils.logi("zegoEngine startPreview streamId [ %s ], preView [ %s ]", streamId, previewView);
        // Delegates to the three-argument FrameLayout overload with content mode 0; in every
        // preview overload the streamId is only logged.
        return startPreview(streamId, previewView, 0);
    }

    @Override
    public boolean startPreview(String streamId, TextureView textureView) {
        LogUtils.logi("zegoEngine startPreview2 streamId [ %s ], preView [ %s ]", streamId, textureView);
        if (mZegoAVKit != null) {
            return mZegoAVKit.startPreView(textureView, 0);
        }
        return false;
    }

    @Override
    public boolean startPreview(String streamId, TextureView textureView, int mode) {
        LogUtils.logi("zegoEngine startPreview3 streamId [ %s ], preview [ %s ], mode [ %s ]", streamId, textureView, mode);
        if (mZegoAVKit != null) {
            return mZegoAVKit.startPreView(textureView, mode);
        }
        return false;
    }

    @Override
    public void startPlay(String streamId, TextureView playerView, int contentMode, String roomId, String actorType) {
        LogUtils.logi("zegoEngine startPlay2 streamId [ %s ], playView [ %s ], mode [ %s ], roomId [ %s ], actorType [ %s ]", streamId, playerView, contentMode, roomId, actorType);
        startPlayInner(streamId, playerView, contentMode);
    }

    @Override
    public void setPlayMode(String streamId, int playMode) {
        LogUtils.logi("zegoEngine setPlayMode streamId [ %s ], mode [ %s ]", streamId, playMode);
        if (mZegoAVKit != null) {
            mZegoAVKit.setPlayMode(streamId, playMode);
        }
    }

    @Override
    public boolean startPreview(String streamId, FrameLayout previewView, int contentMode) {
        LogUtils.logi("zegoEngine startPreview4 streamId [ %s ], preview [ %s ], mode [ %s ]", streamId, previewView, contentMode);
        if (mZegoAVKit != null) {
            return mZegoAVKit.startPreView(previewView, contentMode);
        }
        return false;
    }

    @Override
    public boolean setAudioMixMode(int audioMixMode, String[] streamIds) {
        LogUtils.logi("zegoEngine setAudioMixMode mixMode [ %s ]", audioMixMode);
        if (mZegoAVKit != null) {
            // Returns false when the wrapper is null; otherwise it returns the wrapper's result
            // for the mix mode and stream list.
            return mZegoAVKit.setAudioMixMode(audioMixMode, streamIds);
        }
        return false;
    }

    @Override
    public boolean stopPreView() {
        LogUtils.logi("zegoEngine stopPreView");
        return mZegoAVKit.stopPreview();
    }

    /**
     * 开启服务器录制，传入地址
     *
     * @param serviceUrl 服务器地址
     */
    @Override
    public boolean startServerRecord(final String serviceUrl, final ILiveStreamEngine.RecordListener recordListener) {

        LogUtils.logi("zegoEngine startServerRecord recordUrl [ %s ]", serviceUrl);
        // Recording needs both a target url and a current push stream, so it returns false until
        // startPushStream has run.
        if (TextUtils.isEmpty(serviceUrl) || TextUtils.isEmpty(pushStreamId)) {
            return false;
        }
        // The url is remembered before the wrapper call whatever its result, so
        // stopAllServerRecord can remove it later.
        recordUrls.add(serviceUrl);
        boolean startLiveRecord = mZegoAVKit.addPublishTarget(serviceUrl, pushStreamId, new ZegoAvkitWrapper.UpdatePublishTargetStateListener() {
            @Override
            public void onUpdatePublishTargetState(int code, String streamId) {
                LogUtils.logi("zegoEngine onUpdatePublishTargetState: code [ %s ] streamId [ %s ]", code, streamId);
                // Code 0 reports success, any other code is passed to onRecordStop, and with a
                // null recordListener the state is only logged.
                if (code == 0) {
                    if (recordListener != null) {
                        recordListener.onRecordSuccess();
                    }
                } else if (recordListener != null) {
                    recordListener.onRecordStop(code);
                }
            }
        });
        LogUtils.logi("startServerRecord success [ %s ]", startLiveRecord);

        return startLiveRecord;
    }


    /**
     * 停止服务器录制
     */
    @Override
    public void stopServerRecord(String serviceUrl, final ILiveStreamEngine.RecordListener recordListener) {
        LogUtils.logi("zegoEngine stopServerRecord recordUrl [ %s ]", serviceUrl);
        // Both the url and the push stream id must be set; otherwise nothing is removed and the
        // listener is never called.
        if (!TextUtils.isEmpty(serviceUrl) && !TextUtils.isEmpty(pushStreamId)) {
            recordUrls.remove(serviceUrl);
            mZegoAVKit.deletePublishTarget(serviceUrl, pushStreamId, new ZegoAvkitWrapper.DeletePublishTargetListener() {
                @Override
                public void onDeletePublishTargetListener(int code, String streamId) {
                    LogUtils.logi("zegoEngine deletePublishTarget code [ %s ] streamId [ %s ]", code, streamId);
                    // The wrapper's code is replaced: 0 becomes stop code 11 and any other code
                    // becomes 12, e.g. code 5 reports 12.
                    int stopCode = code == 0 ? 11 : 12;
                    if (recordListener != null) {
                        recordListener.onRecordStop(stopCode);
                    }
                }
            });
        }
    }

    /**
     * 停止所有服务器录制
     */
    @Override
    public synchronized void stopAllServerRecord() {
        LogUtils.logi("zegoEngine deletePublishTarget pushStreamId [ %s ] recordUrls size [ %s ]", pushStreamId, recordUrls.size());
        // Each remembered url goes to stopServerRecord with no listener, so results are only
        // logged, and the list is emptied afterwards; synchronized keeps two callers from running
        // this method at once.
        if (!TextUtils.isEmpty(pushStreamId) && !recordUrls.isEmpty()) {

            for (String publishUrl : recordUrls) {
                stopServerRecord(publishUrl, null);
            }
            recordUrls.clear();
        }
    }


    @Override
    public void activeControlAudioFocus(boolean open) {
    }

    @Override
    public void enableMicrophone(boolean enable) {
        mZegoAVKit.enableMic(enable);
        // The stored flag is the inverse of enable, e.g. enable false marks pushed audio as muted.
        pushAudioState = !enable;
    }

    /**
     * 静音推流音频
     */
    @Override
    public void muteStreamAudio(boolean mute) {
        LogUtils.logi("zegoEngine muteStreamAudio mute [ %s ]", mute);
        mZegoAVKit.muteStreamAudio(mute);
        // Unlike enableMicrophone, the flag is stored as given.
        pushAudioState = mute;
    }


    /**
     * 停止拉流
     *
     * @param streamId 直播流
     */
    @Override
    public void stopPlay(String streamId) {
        LogUtils.logi("zegoEngine stopPlay streamId [ %s ]", streamId);
        mZegoAVKit.stopPlayStream(streamId);
    }

    /**
     * 设置声音后处理的回调接口
     *
     * @param iMiracastAudioPostpCallback
     */
    @Override
    public void setAudioPostCallBack(
            IMiracastAudioPostpCallback iMiracastAudioPostpCallback) {
        LogUtils.logi("setAudioPostCallBack -> iMiracastAudioPostpCallback is null 【 %s 】", iMiracastAudioPostpCallback == null);
        if (mZegoAVKit != null) {
            mZegoAVKit.setAudioPostCallBack(iMiracastAudioPostpCallback);
        }
    }

    /**
     * 设置开启声音后处理
     *
     * @param streamId 流ID
     * @param isPostp  是否开启
     */
    @Override
    public void enablePostP(String streamId, boolean isPostp) {
        LogUtils.logi("enablePostP -> streamId:" + streamId + " enable:" + isPostp);
        if (mZegoAVKit != null) {
            mZegoAVKit.enablePostp(streamId, isPostp);
        }
    }

    /**
     * 设置采集视频数据的回调接口
     */
    @Override
    public void setCaptureVideoDataCallback(ICaptureVideoDataCallback captureVideoDataCallback) {
        LogUtils.logi("setCaptureVideoDataCallback -> ICaptureVideoDataCallback is null 【 %s 】", captureVideoDataCallback == null);
        if (mZegoAVKit != null) {
            mZegoAVKit.setCaptureVideoDataCallback(captureVideoDataCallback);
        }
    }

    @Override
    public void enableCaptureVideoDataCallback(boolean enable) {
        LogUtils.logi("enableCaptureVideoDataCallback -> enable:" + enable);
        if (mZegoAVKit != null) {
            mZegoAVKit.enableCaptureVideoDataCallback(enable);
        }
    }

    @Override
    public void enableSpeaker(boolean isPostp) {
        LogUtils.logi("enableSpeaker -> isPostp:" + isPostp);
        if (mZegoAVKit != null) {
            mZegoAVKit.enableSpeaker(isPostp);
        }
    }


    @Override
    public void setPreviewResolution(int width, int height) {
        // These resolution setters and their restore counterparts only forward to the wrapper when
        // it exists; nothing is cached here.
        LogUtils.logi("zegoEngine setPreviewResolution width [ %s ], height [ %s ]", width, height);
        if (mZegoAVKit != null) {
            mZegoAVKit.setPreviewResolution(width, height);
        }
    }

    @Override
    public void restoreDefaultPreviewResolution() {
        LogUtils.logi("zegoEngine restoreDefaultPreviewResolution");
        if (mZegoAVKit != null) {
            mZegoAVKit.restoreDefaultPreviewResolution();
        }
    }

    @Override
    public void setPushingResolution(int width, int height) {
        LogUtils.logi("zegoEngine setPushingResolution width [ %s ], height [ %s ]", width, height);
        if (mZegoAVKit != null) {
            mZegoAVKit.setPushingResolution(width, height);
        }
    }

    @Override
    public void restoreDefaultPushingResolution() {
        LogUtils.logi("zegoEngine restoreDefaultPushingResolution");

        if (mZegoAVKit != null) {
            mZegoAVKit.restoreDefaultPushingResolution();
        }
    }

    /**
     * 设置推流视频码率
     *
     * @param bitrate
     */
    @Override
    public void setVideoBitRate(int bitrate) {
        LogUtils.logi("zegoEngine setVideoBitRate bitrate [ %s ]", bitrate);
        if (mZegoAVKit != null) {
            mZegoAVKit.setVideoBitRate(bitrate);
        }
    }

    @Override
    public void setVideoToDefaultBitRate() {
        LogUtils.logi("zegoEngine setVideoToDefaultBitRate");
        if (mZegoAVKit != null) {
            mZegoAVKit.setVideoToDefaultBitRate();
        }
    }

    /**
     * 设置摄像头。0:前置 其他:后置
     */
    @Override
    public boolean setCameraPosition(int type) {
        LogUtils.logi("zegoEngine setCameraPosition cameraPos [ %s ]", type);
        // Type 2 or -1, for instance, both set the flag to false before it is passed to the
        // wrapper.
        isFrontCamera = type == 0;
        return mZegoAVKit.setFrontCam(isFrontCamera);
    }

    /**
     * 设置音量
     *
     * @param volume
     */
    @Override
    public void setPlayVolume(int volume) {
        LogUtils.logi("zegoEngine setPlayVolume volume [ %s ]", volume);
        // Applies one volume without a stream id, unlike setAudioVolume.
        mZegoAVKit.setPlayVolume(volume);
    }

    /**
     * Public helper outside the overridden interface methods; it passes a new view and content
     * mode for a stream to the wrapper, and because the view is typed Object, no View check
     * happens here.
     */
    public void updatePlayerView(String streamId, Object playerView, int contentMode) {
        if (mZegoAVKit != null) {
            mZegoAVKit.updatePlayerView(streamId, playerView, contentMode);
        }
    }

    @Override
    public void onPublishQualityUpdate(String streamId, WCRLiveStreamQuality wcrLiveStreamQuality) {
        // Stores the latest publish quality in the inherited field before dispatch, in the same
        // way as onPlayQualityUpdate.
        publishQuality = wcrLiveStreamQuality;
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onPublishQualityUpdate(streamId, publishQuality);
                }
            }
        }
    }


    @Override
    public void onPlayQualityUpdate(String streamId, WCRZegoPlayStreamQuality wcrZegoPlayStreamQuality) {
        // This overload carries the wrapper's own quality type and forwards it as is, without
        // updating playQuality.
        if (!liveStreamCallbacks.isEmpty()) {
            for (final ILiveStreamCallBack liveStreamCallBack : liveStreamCallbacks) {
                if (liveStreamCallBack != null) {
                    liveStreamCallBack.onPlayQualityUpdate(streamId, wcrZegoPlayStreamQuality);
                }
            }
        }
    }

    @Override
    public void onRecvMixStreamUserData(final String streamId, final String mixUserData) {
    }

    protected boolean isJoinChannel() {
        // Login state is read from the wrapper on each call, so no local flag tracks joining or
        // logout.
        return mZegoAVKit.isJoinChannel();
    }

    //登录直播间的状态
    private enum LoginStateMachine {
        NOT_LOGIN_IN,   //初始未进入直播间状态
        START_LOG_IN,  //开始登录直播间
        LOGIN_IN_SUCCESS,//登录直播间成功
        LOGIN_IN_FAIL,//登录直播间失败
        LOGIN_OUT       //登出直播间
    }
}
