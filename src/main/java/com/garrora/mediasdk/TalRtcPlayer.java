/*
 * Wraps a UIPlayer and turns its playback callbacks into messages on a Handler bound to the main
 * looper, which hands them out to registered status, error, statistics, volume and side-info
 * listeners. Each AtomicBoolean is the monitor that guards one listener field or set; the
 * statistics and volume ones also carry a flag that says whether a listener is set, so the
 * callbacks can skip posting work. mCurrentState is written by the dispatcher for every message
 * and by onError, and play() reads it to decide whether to stop first. Control and query calls
 * pass through to mUiplayer until destroy() clears all listeners, releases the player and nulls
 * it.
 */
package com.garrora.mediasdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements IRtcPlayer by passing calls to mUiplayer and by keeping the mute, audio-only and
 * volume values that the player's own calls do not report back.
 */
class TalRtcPlayer implements IRtcPlayer {
    private static final String TAG = "TalRtcPlayer";

    /**
     * Used both as the monitor for onPlayerStatisticsListener and as its enabled flag: the set and
     * remove calls store true and false, and onPlayerStatistics reads it without locking so it can
     * skip building a statistics object.
     */
    private final AtomicBoolean statisticsListenerLock = new AtomicBoolean(false);
    /**
     * Monitor and enabled flag for the real-time volume listener; onPlayerRealTimeVolumeChanged
     * posts nothing while it is false.
     */
    private final AtomicBoolean realTimeVolumeLevelChangeListenerLock = new AtomicBoolean(false);
    /**
     * The boolean values of this object and the next two are never changed; they serve only as
     * monitors for the error set, the status set and the side-info listener.
     */
    private final AtomicBoolean errorInfoListenerLock = new AtomicBoolean(false);
    private final AtomicBoolean statusListenerLock = new AtomicBoolean(false);
    private final AtomicBoolean sideInfoListenerLock = new AtomicBoolean(false);

    private OnPlayerStatisticsListener onPlayerStatisticsListener = null;
    private OnPlayerRealTimeVolumeLevelChangeListener onPlayerRealTimeVolumeLevelChangeListener = null;
    private OnRecvMediaSideInfoListener onRecvMediaSideInfoListener = null;


    /**
     * isMuted is shared by mute(), muteAudio() and muteStreamAudio(), and all three isMuted-style
     * getters read it.
     */
    private boolean isMuted = false;
    private boolean mAudioOnly = false;
    /**
     * The volume to apply again on unmute; setVolume() stores into it even while muted.
     */
    private int volume = 99;
    /**
     * Post-incremented by snapshot(), so the first snapshot gets index 0 and the next gets 1.
     */
    private int snapshotIndex = 0;

    // player states, also used as message codes
    private static final int STATE_IDEL = 0;
    /**
     * Each value below is both a Message.what code and a value that mCurrentState can hold; play()
     * treats only STATE_STOP and STATE_IDEL as safe to start from.
     */
    private static final int STATE_START = 1;
    private static final int STATE_STOP = 2;
    private static final int STATE_END_OF_STREAM = 3;
    private static final int STATE_STREAM_READY = 4;
    private static final int STATE_STREAM_NOT_READY = 5;
    private static final int STATE_STATISTICS = 6;
    private static final int STATE_REAL_VOLUME = 7;
    private static final int STATE_ERROR = 8;
    private static final int STATE_SIDE_INFO = 9;
    private static final int STATE_FIRST_REMOTE_AudioFrame = 10;
    private static final int STATE_BUFFER_IFG= 11;

    // message dispatcher

    private Handler m_MessageDispatch = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message, including statistics, volume and side info, overwrites the state:
            // after a STATE_STATISTICS message mCurrentState is 6, and play() will then call
            // stop() before playing.
            mCurrentState = msg.what;
            if (msg.what == STATE_START) {
                synchronized (statusListenerLock) {
                    // Iterates a copy of the set, so a listener may add or remove status listeners
                    // during onStatus; the monitor is reentrant, so such calls on the main thread
                    // do not block.
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusStarted,0);
                    }
                }
            } else if (msg.what == STATE_STOP) {
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusStopped,0);
                    }
                }
            } else if (msg.what == STATE_END_OF_STREAM) {
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusEndOfStream,0);
                    }
                }
            } else if (msg.what == STATE_STREAM_READY) {
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusStreamReady,0);
                    }
                }
            } else if (msg.what == STATE_STREAM_NOT_READY) {
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusStreamNotReady,0);
                    }
                }
            } else if (msg.what == STATE_FIRST_REMOTE_AudioFrame) {
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        eachListener.onStatus(TALPlayerStatus.TALPlayerStatusFirstRemoteAudioFrame,0);
                    }
                }
            }  else if (msg.what == STATE_STATISTICS) {
                synchronized (statisticsListenerLock) {
                    // Checked again under the lock because the listener may have been removed
                    // after onPlayerStatistics posted the message.
                    if (onPlayerStatisticsListener != null) {
                        onPlayerStatisticsListener.onPlayerStatistics((PlayMediaStatistics) msg.obj);
                    }
                }
            } else if (msg.what == STATE_REAL_VOLUME) {
                synchronized (realTimeVolumeLevelChangeListenerLock) {
                    if (onPlayerRealTimeVolumeLevelChangeListener != null) {
                        // arg1 carries the level packed by onPlayerRealTimeVolumeChanged.
                        onPlayerRealTimeVolumeLevelChangeListener.onPlayerRealTimeVolumeLevelChange(msg.arg1);
                    }
                }
            } else if (msg.what == STATE_ERROR) {
                synchronized (errorInfoListenerLock) {
                    // Unlike the status dispatch, this loop walks the live error set and not a
                    // copy.
                    for (OnErrorListener eachListener : mOnErrorListeners) {
                        eachListener.onError((TALPlayerError) msg.obj);
                    }
                }
            } else if (msg.what == STATE_SIDE_INFO) {
                // The key must match the one written in onRecvMediaSideInfo; the array is passed
                // on as it came from the callback.
                byte[] sideinfo = msg.getData().getByteArray("sideoinfo");
                synchronized (sideInfoListenerLock) {
                    if (onRecvMediaSideInfoListener != null) {
                        onRecvMediaSideInfoListener.onRecvMediaSideInfo(sideinfo);
                    }
                }
            }
            else if(msg.what == STATE_BUFFER_IFG){
                // The three ints are read back under the keys written by onBufferIFG.
                int isVideo = msg.getData().getInt("isVideo");
                int isStarted = msg.getData().getInt("isStarted");
                int index = msg.getData().getInt("index");
                synchronized (statusListenerLock) {
                    for (OnStatusChangedListener eachListener : new HashSet<OnStatusChangedListener>(mOnStatusChangedListeners)) {
                        // isVideo picks video or audio and isStarted picks break or break end;
                        // e.g. isVideo 0, isStarted 1, index 3 sends TALPlayerStatuAudioBreak with
                        // 3. Any value other than 0 or 1 sends nothing.
                        if(isVideo == 1 && isStarted == 1) {
                            eachListener.onStatus(TALPlayerStatus.TALPlayerStatuVideoBreak, index);
                        } else if (isVideo == 1 && isStarted == 0){
                            eachListener.onStatus(TALPlayerStatus.TALPlayerStatuVideoBreakEnd, index);
                        } else  if(isVideo == 0 && isStarted == 1) {
                            eachListener.onStatus(TALPlayerStatus.TALPlayerStatuAudioBreak, index);
                        } else if (isVideo == 0 && isStarted == 0){
                            eachListener.onStatus(TALPlayerStatus.TALPlayerStatuAudioBreakEnd, index);
                        }
                    }
                }
            }
            // Returning false lets Handler.handleMessage run next; this anonymous Handler does not
            // override it, so nothing more happens.
            return false;
        }
    });

    /**
     * The callback below only packs events into messages for m_MessageDispatch; no listener is
     * called from these methods.
     */
    private UIPlayer mUiplayer = new UIPlayer(0,
            new UIPlayer.IPlayerCallback() {
        @Override
        public void onTsStart() {
            m_MessageDispatch.sendEmptyMessage(STATE_START);
        }

        @Override
        public void onTsStop() {
            m_MessageDispatch.sendEmptyMessage(STATE_STOP);
        }

        @Override
        public void onVideoSize(int w, int h) {
            // The width and height are only logged; listeners are told the stream is ready without
            // the size.
            TALLog.debug("onVideoSize(): " + w + " x " + h);
            m_MessageDispatch.sendEmptyMessage(STATE_STREAM_READY);
        }

        @Override
        public void onFirstAudioFrame() {
            m_MessageDispatch.sendEmptyMessage(STATE_FIRST_REMOTE_AudioFrame);
        }

        @Override
        public void onEndOfSource() {
            m_MessageDispatch.sendEmptyMessage(STATE_END_OF_STREAM);
        }

        @Override
        public void onStreamNotReady() {
            m_MessageDispatch.sendEmptyMessage(STATE_STREAM_NOT_READY);
        }

        @Override
        public void onPlayerStatistics(UIPlayer.TsStatistics videoStatistics, UIPlayer.TsStatistics audioStatistics) {

            // Skips the copy when no statistics listener has been set; the handler still checks
            // for null in case the listener is removed after this point.
            if (!statisticsListenerLock.get()) {
                return;
            }

            // Audio fields come from audioStatistics and video fields from videoStatistics;
            // relaySvr and both CPU usage values are taken from the video side only.
            PlayMediaStatistics m_statistics = new PlayMediaStatistics();

            m_statistics.a.as.channel = audioStatistics.channel;
            m_statistics.a.as.samplerate = audioStatistics.samplerate;

            m_statistics.a.as.volume = audioStatistics.volume;
            m_statistics.a.as.realTimeVolume = audioStatistics.realTimeVolume;

            m_statistics.a.renderFrameRate = audioStatistics.renderFrameRate;
            m_statistics.a.codecBitRate = audioStatistics.codecBitRate;
            m_statistics.a.codecFrameRate = audioStatistics.codecFrameRate;
            m_statistics.a.transBitRate = audioStatistics.transBitRate;
            m_statistics.a.rxBytes = audioStatistics.rxBytes;


            m_statistics.v.vs.width = videoStatistics.width;
            m_statistics.v.vs.height = videoStatistics.height;
            m_statistics.v.renderFrameRate = videoStatistics.renderFrameRate;
            m_statistics.v.codecBitRate = videoStatistics.codecBitRate;
            m_statistics.v.codecFrameRate = videoStatistics.codecFrameRate;
            m_statistics.v.transBitRate = videoStatistics.transBitRate;
            m_statistics.v.rxBytes = videoStatistics.rxBytes;

            m_statistics.a.jitter = audioStatistics.jitter;
            m_statistics.a.pktLostCount = audioStatistics.pktLostCount;
            m_statistics.a.pktLostRate = audioStatistics.pktLostRate;
            m_statistics.a.ssrc = audioStatistics.ssrc;

            m_statistics.v.jitter = videoStatistics.jitter;
            m_statistics.v.pktLostCount = videoStatistics.pktLostCount;
            m_statistics.v.pktLostRate = videoStatistics.pktLostRate;
            m_statistics.v.ssrc = videoStatistics.ssrc;
            m_statistics.v.streamNetworkQuality = videoStatistics.streamNetworkQuality;
            m_statistics.relaySvr = videoStatistics.relaySvr;

            m_statistics.cpuAppUseage = videoStatistics.cpuAppUseage;
            m_statistics.cpuTotalUseage = videoStatistics.cpuTotalUseage;



            // The new object travels in msg.obj and is cast back to PlayMediaStatistics by the
            // handler.
            m_MessageDispatch.sendMessage(
                    m_MessageDispatch.obtainMessage(STATE_STATISTICS, m_statistics)
            );

        }

        @Override
        public void onPlayerRealTimeVolumeChanged(int volume) {
            // The level goes in arg1 and arg2 is unused, so no object is allocated per update.
            if (realTimeVolumeLevelChangeListenerLock.get()) {
                m_MessageDispatch.sendMessage(
                        m_MessageDispatch.obtainMessage(STATE_REAL_VOLUME, volume, 0)
                );
            }
        }

        @Override
        public void onRecvMediaSideInfo(byte[] sideinfo) {
            // The byte array is posted even when no side-info listener is set; the handler drops
            // it in that case.
            Message msg =  m_MessageDispatch.obtainMessage(STATE_SIDE_INFO);
            Bundle bundle = new Bundle();
            bundle.putByteArray("sideoinfo", sideinfo);
            msg.setData(bundle);
            m_MessageDispatch.sendMessage(msg);
        }

        @Override
        public void onStartBuffer() {
            // These four events are only logged and raise no listener event.
            Log.w(TAG, "onStartBuffer()....");
        }

        @Override
        public void onStopBuffer() {
            Log.w(TAG, "onStopBuffer()....");
        }

        @Override
        public void onNetworkConnected() {
            Log.w(TAG, "onNetworkConnected()....");
        }

        @Override
        public void onFirstPacket() {
            Log.w(TAG, "onFirstPacket()....");
        }

        @Override
        public void onError(int error) {
            // The state is set here at once on the calling thread, before the handler sets it
            // again when the message arrives.
            mCurrentState = STATE_ERROR;
            // Two families of codes map onto the same errors: 3 and 3301 both give
            // TALMediaErrorScheduleServer, 2 and 3302 both give TALMediaErrorBadNetwork. Any code
            // not listed, e.g. 1, falls to default and gives TALMediaErrorUnknown.
            TALPlayerError talError = TALPlayerError.TALMediaErrorUnknown;
            switch(error) {
                case 0:
                    talError = TALPlayerError.TALMediaErrorNoError;
                    break;
                case -1:
                    talError = TALPlayerError.TALMediaErrorUnknown;
                break;
                case 2:
                    talError = TALPlayerError.TALMediaErrorBadNetwork;
                    break;
                case 3:
                case 3301:
                    talError = TALPlayerError.TALMediaErrorScheduleServer;
                    break;
                case 4:
                case 3305:
                    talError = TALPlayerError.TALMediaErrorRelayServer;
                    break;
                case 5:
                case 3306:
                    talError = TALPlayerError.TALMediaErrorNoAvailableRelayServer;
                    break;
                case 3308:
                    talError = TALPlayerError.TALMediaErrorInternal;
                    break;
                case 3303:
                    talError = TALPlayerError.TALMediaNetworkResume;
                    break;
                case 3304:
                    talError = TALPlayerError.TALMediaNetworkDisconnected;
                    break;
                case 3307:
                    talError = TALPlayerError.TALMediaErrorResourceLowRelayServer;
                    break;
                case 3309:
                    talError = TALPlayerError.TALMediaConnectionLost;
                    break;
                case 3302:
                    talError = TALPlayerError.TALMediaErrorBadNetwork;
                    break;
                case 16:
                    talError = TALPlayerError.TALMediaErrorInternalError;
                    break;
                default:
                    talError = TALPlayerError.TALMediaErrorUnknown;
            }


            // Posted with the mapped enum in obj; the handler casts it back to TALPlayerError for
            // each error listener.
            Message msg = new Message();
            msg.what = STATE_ERROR;
            msg.obj = talError;
            m_MessageDispatch.sendMessage(msg);
        }

        @Override
        public void onBufferIFG(int isVideo, int isStarted, int index) {
            // The three ints travel in a Bundle because a Message has only two int args.
            Message msg =  m_MessageDispatch.obtainMessage(STATE_BUFFER_IFG);
            Bundle bundle = new Bundle();
            bundle.putInt("isVideo", isVideo);
            bundle.putInt("isStarted", isStarted);
            bundle.putInt("index", index);
            msg.setData(bundle);
            m_MessageDispatch.sendMessage(msg);
        }
    });

    /**
     * Being sets, adding the same listener twice registers it once. Both sets are only changed
     * under their matching monitors.
     */
    private HashSet<OnStatusChangedListener> mOnStatusChangedListeners = new HashSet<>();
    private HashSet<OnErrorListener> mOnErrorListeners = new HashSet<>();



    private String mStreamId = null;
    /**
     * Starts idle so that the first play() does not call stop().
     */
    private int mCurrentState = STATE_IDEL;

    public TalRtcPlayer () {
        isMuted =  false;
    }


    @Override
    public void addStatusChangedListener(OnStatusChangedListener listener) {
        synchronized (statusListenerLock){
            mOnStatusChangedListeners.add(listener);
        }
    }

    @Override
    public void removeStatusChangedListener(OnStatusChangedListener listener) {
        synchronized (statusListenerLock){
            mOnStatusChangedListeners.remove(listener);
        }
    }

    @Override
    public void removeAllStatusChangedListeners() {
        synchronized (statusListenerLock){
            // Removing the set from itself empties it.
            mOnStatusChangedListeners.removeAll(mOnStatusChangedListeners);
        }
    }

    @Override
    public void addErrorListener(OnErrorListener listener) {
        synchronized (errorInfoListenerLock) {
            mOnErrorListeners.add(listener);
        }
    }

    @Override
    public void removeErrorListener(OnErrorListener listener) {
        synchronized (errorInfoListenerLock) {
            mOnErrorListeners.remove(listener);
        }
    }

    @Override
    public void removeAllErrorListeners() {
        synchronized (errorInfoListenerLock) {
            mOnErrorListeners.removeAll(mOnErrorListeners);
        }
    }

    @Override
    public void setStatisticsListener(OnPlayerStatisticsListener listener) {
        synchronized (statisticsListenerLock) {
            onPlayerStatisticsListener = listener;
            // The flag turns true even for a null listener; statistics are then still built and
            // posted, and the handler drops them.
            statisticsListenerLock.set(true);
        }
    }

    @Override
    public void removeStatisticsListener() {
        synchronized (statisticsListenerLock){
            onPlayerStatisticsListener = null;
            statisticsListenerLock.set(false);
        }
    }

    @Override
    public void setRealTimeVolumeLevelChangeListener(OnPlayerRealTimeVolumeLevelChangeListener listener) {
        synchronized (realTimeVolumeLevelChangeListenerLock) {
            onPlayerRealTimeVolumeLevelChangeListener = listener;
            realTimeVolumeLevelChangeListenerLock.set(true);
        }
    }

    @Override
    public void removeRealTimeVolumeLevelChangeListener() {
        synchronized (realTimeVolumeLevelChangeListenerLock){
            // Clearing the flag stops onPlayerRealTimeVolumeChanged from posting any more levels;
            // messages already queued find a null listener.
            onPlayerRealTimeVolumeLevelChangeListener = null;
            realTimeVolumeLevelChangeListenerLock.set(false);
        }
    }

    @Override
    public void setRecvMediaSideInfoListener(OnRecvMediaSideInfoListener listener) {
        synchronized (sideInfoListenerLock){
            // No enabled flag is kept for side info, so passing null only makes the handler drop
            // incoming data.
            onRecvMediaSideInfoListener = listener;
        }
    }

    @Override
    public Object getView() {
        return mUiplayer.getView();
    }

    @Override
    public boolean setView(Object videoCanvas) {
        return mUiplayer.setView(videoCanvas);
    }


    @Override
    public void setStreamId(String streamId) {
        // mUiplayer is null only after destroy().
        if (mUiplayer == null) {
            TALLog.error("setStreamId(), invalid player.");
            return;
        }
        // A null or empty id, or one longer than 100 characters (e.g. 101), is logged and ignored,
        // and the earlier mStreamId and player id stay in place.
        if (TextUtils.isEmpty(streamId) || streamId.length() > 100) {
            TALLog.error("setStreamId() is empty or null");
            return;
        }
        mStreamId = streamId;
        mUiplayer.setPullStreamId(streamId);
    }

    @Override
    public void setStreamId(String streamId, String conferenceId) {
        // The conference id is still passed on even if setStreamId rejected the stream id.
        setStreamId(streamId);
        if (mUiplayer != null) mUiplayer.setConfId(conferenceId);
    }

    @Override
    public void play() {
        if (mUiplayer == null) {
            TALLog.error("play(), invalid player.");
            return;
        }

        // Any state other than stopped or idle, e.g. 4 after a stream-ready message, is logged and
        // followed by stop() before play(), so play() also restarts a running stream.
        if (mCurrentState != STATE_STOP && mCurrentState != STATE_IDEL) {
            TALLog.error("play current state is invalid:" + mCurrentState);
            mUiplayer.stop();
        }

        mUiplayer.play();
    }

    @Override
    public void stop() {
        if (mUiplayer == null) {
            TALLog.error("stop(), invalid player.");
            return;
        }

        mUiplayer.stop();
    }

    /**
     * Listeners are cleared before release, so callbacks fired during release, or messages still
     * queued, find no one to call. After this, the methods with a null check log and return.
     */
    public void destroy() {
        if (mUiplayer == null) {
            TALLog.error("destroy(), invalid player.");
            return;
        }
        removeAllErrorListeners();
        removeAllStatusChangedListeners();

        removeRealTimeVolumeLevelChangeListener();
        removeStatisticsListener();
        setRecvMediaSideInfoListener(null);

        mUiplayer.release();

        mUiplayer = null;
    }

    @Override
    public boolean isPlaying() {
        if (mUiplayer == null) {
            TALLog.error("isPlaying(), invalid player.");
            return false;
        }
        return mUiplayer.IsPlaying();
    }

    @Override
    public boolean muteStreamAudio(boolean mute) {
        if (mUiplayer == null) {
            TALLog.error("muteAudio(), invalid player.");
            return false;
        }

        // Asking for the current state returns false, the same value as a failed call.
        if (isMuted == mute){
            return false;
        }

        // isMuted changes only when the player returns 0; unmuting applies the stored volume, e.g.
        // setVolume(50) while muted stores 50 and unmute sets 50.
        int ret = -1;
        if (mute) {
            ret = mUiplayer.setVolume(0);
        } else {
            ret = mUiplayer.setVolume(volume);
        }

        if (ret == 0) {
            isMuted = mute;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isStreamAudioMuted() {
        return isMuted;
    }

    @Override
    public boolean muteStreamVideo(boolean mute) {
        if (mUiplayer == null) {
            TALLog.error("muteVideo(), invalid player.");
            return false;
        }
        // mAudioOnly follows the request only when the player returns 0.
        int ret = mUiplayer.controlPullAudioOnly(mute);
        if (ret == 0) {
            mAudioOnly = mute;
            return true;
        } else
            return false;
    }

    @Override
    public boolean isStreamVideoMuted() {
        return mAudioOnly;
    }

    @Override
    public void setVolume(int volume) {
        // Stored first so that a later unmute uses it; while muted the player stays at 0.
        this.volume = volume;
        if (!isMuted) {
            mUiplayer.setVolume(volume);
        }
    }

    @Override
    public int getRealTimeVolumeLevel() {
       return mUiplayer.getRealTimeVolumeLevel();
    }

    @Override
    public PlayMediaStatistics[] getStatistics(){
        if (mUiplayer == null) {
            TALLog.error("PlayMediaStatistics(), invalid player.");
            return null;
        }

        return mUiplayer.GetStatistics();
    }

    @Override
    public void mute(boolean muted){
        if (mUiplayer == null) {
            TALLog.error("mute(), invalid player.");
            return;
        }

        // Unlike muteStreamAudio(), the player's return value is ignored and isMuted is always
        // updated, even when the state does not change.
        if (muted) {
            mUiplayer.setVolume(0);
        } else {
            mUiplayer.setVolume(volume);
        }

        isMuted = muted;
    }

    @Override
    public boolean isMuted(){
        return isMuted;
    }

    @Override
    public void controlPullAudioOnly(boolean audioOnly){
        // The flag is stored before the call and kept whatever the player returns.
        mAudioOnly = audioOnly;
        mUiplayer.controlPullAudioOnly(audioOnly);
    }

    @Override
    public boolean isPullAudioOnly() {
        return mAudioOnly;
    }

    @Override
    public void setClearWindowWhenStop(boolean clear) {
        mUiplayer.setClearWindowMode(clear);
    }

    @Override
    public void SetPlayerViewContentMode(int mode) {
        mUiplayer.setRenderMode(mode);
    }

    @Override
    public int GetPlayerViewContentMode() {
        return mUiplayer.getRenderMode();
    }

    @Override
    public void setVideoSink(CaptureCommon.PlayerVideoSinkListener renderSinkListener) {
        mUiplayer.setVideoSink(renderSinkListener);
    }

    @Override
    public void setAudioSink(CaptureCommon.PlayerAudioSinkListener renderSinkListener) {
        mUiplayer.setAudioSink(renderSinkListener);
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode) {
        // A sample rate, channel count or mode of zero or below returns 0 at once without reaching
        // the player.
        if (sampleRate <=0  || channel <=0 || mode <=0) {
            return 0;
        }
        return mUiplayer.setPlaybackAudioFrameParameters(sampleRate, channel, mode);
    }

    @Override
    public int setExternalAudioSink(boolean enableExternalSink) {
        return mUiplayer.setExternalAudioSink(enableExternalSink);
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener listener) {
        mUiplayer.setSnapshotCallBack(listener);
    }

    @Override
    public int snapshot(int type) {
        // The index rises on every call, whatever the player returns.
        int ret = mUiplayer.snapshot(type, snapshotIndex++);
        return ret;
    }

    /**
     * Switches audio-only pulling on or off if it differs from the current setting.
     * @param mute whether to mute video
     */
    @Override
    public void muteVideo(boolean mute) {
        if (mUiplayer == null) {
            TALLog.error("muteVideo(), invalid player.");
            return;
        }

        // The call is made only on a change, and its return value is ignored, so mAudioOnly is
        // updated even if the player refuses.
        if (mAudioOnly != mute) {
            mAudioOnly = mute;
            mUiplayer.controlPullAudioOnly(mAudioOnly);
        }
    }

    @Override
    public boolean isMutedVideo() {
        return mAudioOnly;
    }

    /**
     * Sets the playback volume to zero or back to the stored volume if the mute state changes.
     * @param mute whether to mute audio
     */
    @Override
    public void muteAudio(boolean mute) {
        if (mUiplayer == null) {
            TALLog.error("muteAudio(), invalid player.");
            return;
        }
        // isMuted is updated before the player call, and the return value of setVolume is not
        // checked.
        if (isMuted != mute) {
            isMuted = mute;
            if (mute) {
                mUiplayer.setVolume(0);
            } else {
                mUiplayer.setVolume(volume);
            }
        }
    }

    @Override
    public boolean isMutedAudio() {
        return isMuted;
    }

}
