package com.garrora.mediasdk;

/**
 * Statistics of one published stream: a for its audio, v for its video, and the relay server and
 * CPU load at the time of the report.
 */
public class CaptureMediaStatistics {

    public CaptureStreamStatisticsResult a = new CaptureStreamStatisticsResult();
    public CaptureStreamStatisticsResult v = new CaptureStreamStatisticsResult();
    public String relaySvr = "";
    public double cpuTotalUseage;
    public double cpuAppUseage;

    public static class CaptureStreamStatisticsResult {
        public float capFrameRate;
        public float transBitRate;
        public float codecBitRate;
        public int jitter;
        public float codecFrameRate;
        public int pktLostCount;
        public int pktLostRate;
        public int ssrc;
        public int streamNetworkQuality;
        public float txBytes;
        public CaptureAudioSpecificInfo as = new CaptureAudioSpecificInfo();
        public CaptureVideoSpecificInfo vs = new CaptureVideoSpecificInfo();
    }

    public static class CaptureAudioSpecificInfo {
        public int channel;
        public int samplerate;
        public int volume;
        public short realTimeVolume;
    }

    public static class CaptureVideoSpecificInfo {
        public int captureWidth;
        public int captureHeight;
        public int width;
        public int height;
    }
}
