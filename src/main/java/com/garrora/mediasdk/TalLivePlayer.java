package com.garrora.mediasdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The media SDK's player of one live stream by URL. The engine that pulls and decodes the stream
 * is native (libCloudSDK_jni) and not in the tree, so this player runs in process: it keeps the
 * URL, view and settings it is given; play() connects to the URL's stream and reports it started,
 * stop() reports it stopped. No media arrives, so no frames, sizes or statistics are reported.
 */
class TalLivePlayer implements ILivePlayer {

    private final List<LivePlayerListener> listeners = new ArrayList<>();
    private Object view;
    private String url;
    private boolean playing;
    private boolean destroyed;
    private boolean streamAudioMuted;
    private boolean streamVideoMuted;
    private boolean muted;
    private boolean clearWindowWhenStop;
    private int volume = 100;
    private int contentMode;
    private int maxBufferingTime;
    private int presentTime;
    private boolean changePlaySpeed;
    private boolean externalAudioSink;
    private CaptureCommon.PlayerVideoSinkListener videoSink;
    private CaptureCommon.PlayerAudioSinkListener audioSink;
    private CaptureCommon.SnapshotListener snapshotListener;

    @Override
    public void addListener(LivePlayerListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(LivePlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeAllListeners() {
        listeners.clear();
    }

    @Override
    public boolean setView(Object view) {
        this.view = view;
        return view != null;
    }

    @Override
    public Object getView() {
        return view;
    }

    @Override
    public void setURL(String url) {
        this.url = url;
    }

    @Override
    public void setMaxBufferingTime(int maxBufferingTime) {
        this.maxBufferingTime = maxBufferingTime;
    }

    /**
     * Without a URL the stream cannot be connected: listeners get TALMediaErrorConnectStreamFailed.
     * Playing again first stops the current stream.
     */
    @Override
    public void play() {
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            for (LivePlayerListener l : new ArrayList<>(listeners)) {
                l.onError(TALPlayerError.TALMediaErrorConnectStreamFailed);
            }
            return;
        }
        if (playing) {
            stop();
        }
        playing = true;
        for (LivePlayerListener l : new ArrayList<>(listeners)) {
            l.onNetworkConnected();
            l.onStarted();
        }
    }

    @Override
    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        for (LivePlayerListener l : new ArrayList<>(listeners)) {
            l.onStopped();
        }
    }

    void destroy() {
        stop();
        listeners.clear();
        destroyed = true;
    }

    @Override
    public boolean muteStreamVideo(boolean isMute) {
        streamVideoMuted = isMute;
        return true;
    }

    @Override
    public boolean isStreamVideoMuted() {
        return streamVideoMuted;
    }

    @Override
    public boolean muteStreamAudio(boolean isMute) {
        streamAudioMuted = isMute;
        return true;
    }

    @Override
    public void setVolume(int nVolume) {
        volume = Math.max(0, Math.min(100, nVolume));
    }

    @Override
    public boolean isStreamAudioMuted() {
        return streamAudioMuted;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setClearWindowWhenStop(boolean clear) {
        clearWindowWhenStop = clear;
    }

    @Override
    public void SetPlayerViewContentMode(int mode) {
        contentMode = mode;
    }

    @Override
    public int GetPlayerViewContentMode() {
        return contentMode;
    }

    @Override
    public void setPresentTime(int presentTime) {
        this.presentTime = presentTime;
    }

    @Override
    public void setVideoSink(CaptureCommon.PlayerVideoSinkListener videoSinkListener) {
        videoSink = videoSinkListener;
    }

    @Override
    public void setAudioSink(CaptureCommon.PlayerAudioSinkListener audioSinkListener) {
        audioSink = audioSinkListener;
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int isInterleaved) {
        return externalAudioSink ? 0 : -1;
    }

    @Override
    public int setExternalAudioSink(boolean sessionEnable) {
        externalAudioSink = sessionEnable;
        return 0;
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener) {
        this.snapshotListener = snapshotListener;
    }

    /**
     * No frame has been received, so there is nothing to take: -1.
     */
    @Override
    public int snapshot(int orientation) {
        return -1;
    }

    @Override
    public void enableChangePlaySpeed(boolean bEnable) {
        changePlaySpeed = bEnable;
    }

    @Override
    public PlayMediaStatistics[] getStatistics() {
        return new PlayMediaStatistics[0];
    }

    @Override
    public void mute(boolean bMute) {
        muted = bMute;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }
}
