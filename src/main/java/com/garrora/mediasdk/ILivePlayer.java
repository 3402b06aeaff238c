package com.garrora.mediasdk;

/**
 * Player of one live stream by its URL (TalMediaSdk.createLivePlayer). Events reach the listeners
 * added with addListener.
 */
public interface ILivePlayer {

    enum TALPlayerError {
        TALMediaErrorUnknown,
        TALMediaErrorNoError,
        TALMediaErrorInternalError,
        TALMediaErrorConnectStreamFailed,
        TALMediaErrorBadStream,
        TALMediaErrorEndOfStream
    }

    interface LivePlayerListener {
        void onStarted();

        void onStopped();

        void onStartBuffering();

        void onStopBuffering();

        void onNetworkConnected();

        void onFirstPacket();

        void onFirstAudioFrame();

        void onVideoSize(int videoWidth, int videoHeight);

        void onRecvMediaSideInfo(byte[] data);

        void onError(TALPlayerError error);

        void onPlayerStatistics(PlayMediaStatistics statistics);

        void onPlayerRealTimeVolumeLevelChange(int averageLevel);
    }

    void addListener(LivePlayerListener listener);
    void removeListener(LivePlayerListener listener);
    void removeAllListeners();
    boolean setView(Object view);
    Object getView();
    void setURL(String url);
    void setMaxBufferingTime(int maxBufferingTime);
    void play();
    void stop();
    boolean muteStreamVideo(boolean isMute);
    boolean isStreamVideoMuted();
    boolean muteStreamAudio(boolean isMute);
    void setVolume(int nVolume);
    boolean isStreamAudioMuted();
    boolean isPlaying();
    void setClearWindowWhenStop(boolean clear);
    void SetPlayerViewContentMode(int mode);
    int GetPlayerViewContentMode();
    void setPresentTime(int presentTime);
    void setVideoSink(CaptureCommon.PlayerVideoSinkListener videoSinkListener);
    void setAudioSink(CaptureCommon.PlayerAudioSinkListener audioSinkListener);
    int setPlaybackAudioFrameParameters(int sampleRate, int channels, int isInterleaved);
    int setExternalAudioSink(boolean sessionEnable);
    void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener);
    int snapshot(int orientation);
    void enableChangePlaySpeed(boolean bEnable);
    PlayMediaStatistics[] getStatistics();
    void mute(boolean bMute);
    boolean isMuted();
}
