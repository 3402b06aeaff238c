package com.garrora.mediasdk;

/**
 * The media engine's player of one interactive stream, driven by TalRtcPlayer. The engine's
 * native side (libCloudSDK_jni) is not in the tree, so the player runs in process: it keeps the
 * stream, view, volume and modes it is given, and play/stop report start and stop to its callback.
 * No media is received, so no statistics, sizes or frames are reported.
 */
class UIPlayer {

    interface IPlayerCallback {
        void onTsStart();

        void onTsStop();

        void onVideoSize(int w, int h);

        void onFirstAudioFrame();

        void onEndOfSource();

        void onStreamNotReady();

        void onPlayerStatistics(TsStatistics videoStatistics, TsStatistics audioStatistics);

        void onPlayerRealTimeVolumeChanged(int volume);

        void onRecvMediaSideInfo(byte[] sideinfo);

        void onStartBuffer();

        void onStopBuffer();

        void onNetworkConnected();

        void onFirstPacket();

        void onError(int error);

        void onBufferIFG(int isVideo, int isStarted, int index);
    }

    /**
     * One stream's figures as the engine reports them.
     */
    static class TsStatistics {
        int channel;
        int samplerate;
        int volume;
        short realTimeVolume;
        float renderFrameRate;
        float codecBitRate;
        float codecFrameRate;
        float transBitRate;
        float rxBytes;
        int width;
        int height;
        int jitter;
        int pktLostCount;
        int pktLostRate;
        int ssrc;
        int streamNetworkQuality;
        String relaySvr = "";
        double cpuAppUseage;
        double cpuTotalUseage;
    }

    private final IPlayerCallback callback;
    private Object view;
    private String pullStreamId;
    private String confId;
    private boolean playing;
    private boolean audioOnly;
    private boolean clearWindow;
    private int renderMode;
    private int volume = 100;
    private CaptureCommon.PlayerVideoSinkListener videoSink;
    private CaptureCommon.PlayerAudioSinkListener audioSink;
    private CaptureCommon.SnapshotListener snapshotListener;
    private boolean externalAudioSink;
    private boolean released;

    UIPlayer(int type, IPlayerCallback callback) {
        this.callback = callback;
    }

    Object getView() {
        return view;
    }

    boolean setView(Object view) {
        this.view = view;
        return true;
    }

    void setPullStreamId(String streamId) {
        pullStreamId = streamId;
    }

    void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Starts the stream set by setPullStreamId; without one the stream is not ready.
     */
    void play() {
        if (released) {
            return;
        }
        if (pullStreamId == null) {
            callback.onStreamNotReady();
            return;
        }
        playing = true;
        callback.onTsStart();
    }

    void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        callback.onTsStop();
    }

    void release() {
        stop();
        released = true;
    }

    boolean IsPlaying() {
        return playing;
    }

    int setVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return -1;
        }
        this.volume = volume;
        return 0;
    }

    /**
     * No audio is received, so the level is silence.
     */
    int getRealTimeVolumeLevel() {
        return 0;
    }

    int controlPullAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
        return 0;
    }

    PlayMediaStatistics[] GetStatistics() {
        return new PlayMediaStatistics[0];
    }

    void setClearWindowMode(boolean clear) {
        clearWindow = clear;
    }

    void setRenderMode(int mode) {
        renderMode = mode;
    }

    int getRenderMode() {
        return renderMode;
    }

    void setVideoSink(CaptureCommon.PlayerVideoSinkListener listener) {
        videoSink = listener;
    }

    void setAudioSink(CaptureCommon.PlayerAudioSinkListener listener) {
        audioSink = listener;
    }

    int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode) {
        return externalAudioSink ? 0 : -1;
    }

    int setExternalAudioSink(boolean enable) {
        externalAudioSink = enable;
        return 0;
    }

    void setSnapshotCallBack(CaptureCommon.SnapshotListener listener) {
        snapshotListener = listener;
    }

    /**
     * No frame has been received, so there is nothing to take: -1.
     */
    int snapshot(int type, int index) {
        return -1;
    }
}
