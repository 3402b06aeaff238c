package com.garrora.mediasdk;

/**
 * Statistics of one played stream: a for its audio, v for its video, and the relay server and CPU
 * load at the time of the report. TalRtcPlayer fills one per report from the engine's figures.
 */
public class PlayMediaStatistics {

    public PlayStreamStatisticsResult a = new PlayStreamStatisticsResult();
    public PlayStreamStatisticsResult v = new PlayStreamStatisticsResult();
    public String relaySvr = "";
    public double cpuTotalUseage;
    public double cpuAppUseage;

    public static class PlayStreamStatisticsResult {
        public PlayAudioSpecificInfo as = new PlayAudioSpecificInfo();
        public float codecBitRate;
        public float codecFrameRate;
        public int jitter;
        public int pktLostCount;
        public int pktLostRate;
        public int ssrc;
        public float transBitRate;
        public float renderFrameRate;
        public int streamNetworkQuality;
        public float rxBytes;
        public PlayVideoSpecificInfo vs = new PlayVideoSpecificInfo();
    }

    public static class PlayAudioSpecificInfo {
        public int channel;
        public int samplerate;
        public int volume;
        public short realTimeVolume;
    }

    public static class PlayVideoSpecificInfo {
        public int width;
        public int height;
    }
}
