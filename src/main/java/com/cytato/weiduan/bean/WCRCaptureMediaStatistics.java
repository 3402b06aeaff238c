/*
 * Collects capture statistics for an audio stream in a and a video stream in v. Each is a
 * WCRCaptureStreamStatisticsResult holding shared rate, loss and quality figures plus an
 * audio-specific part as and a video-specific part vs. The constructors allocate the whole tree up
 * front, so a caller can write stats.a.as.volume or stats.v.vs.width without null checks. The
 * nested classes are inner, not static, so each instance belongs to an enclosing
 * WCRCaptureMediaStatistics.
 */
package com.cytato.weiduan.bean;

/**
 * 采集音视频 统计
 */
public class WCRCaptureMediaStatistics {
    //音频
    public WCRCaptureStreamStatisticsResult a;
    //视频
    public WCRCaptureStreamStatisticsResult v;

    public WCRCaptureMediaStatistics() {
        a = new WCRCaptureStreamStatisticsResult();
        v = new WCRCaptureStreamStatisticsResult();
    }

    /**
     * Being an inner class, it must be created as outer.new WCRCaptureStreamStatisticsResult(),
     * which the enclosing constructor does implicitly.
     */
    public class WCRCaptureStreamStatisticsResult {

        public float capFrameRate;
        public float transBitRate;
        public float codecBitRate;
        public float codecFrameRate;
        public int jitter;
        public int pktLostCount;
        public int pktLostRate;
        public int ssrc;
        public int streamNetworkQuality;

        /**
         * Both parts are allocated for audio and video results alike; any field not filled in
         * stays at zero.
         */
        public WCRCaptureAudioSpecificInfo as;
        public WCRCaptureVideoSpecificInfo vs;

        public WCRCaptureStreamStatisticsResult(){
            as = new WCRCaptureAudioSpecificInfo();
            // These creations bind to the same enclosing statistics object as this result.
            vs = new WCRCaptureVideoSpecificInfo();
        }

        @Override
        public String toString() {
            return "WCRCaptureStreamStatisticsResult{" +
                    "capFrameRate=" + capFrameRate +
                    ", transBitRate=" + transBitRate +
                    ", codecBitRate=" + codecBitRate +
                    ", codecFrameRate=" + codecFrameRate +
                    ", jitter=" + jitter +
                    ", pktLostCount=" + pktLostCount +
                    ", pktLostRate=" + pktLostRate +
                    ", ssrc=" + ssrc +
                    ", streamNetworkQuality=" + streamNetworkQuality +
                    ", as=" + as +
                    ", vs=" + vs +
                    '}';
        }
    }

    public class WCRCaptureAudioSpecificInfo{
        public int channel;
        public int samplerate;
        public int volume;
        /**
         * Held as a short, unlike the int volume field.
         */
        public short realTimeVolume;


        @Override
        public String toString() {
            return "WCRCaptureAudioSpecificInfo{" +
                    "channel=" + channel +
                    ", samplerate=" + samplerate +
                    ", volume=" + volume +
                    ", realTimeVolume=" + realTimeVolume +
                    '}';
        }
    }

    public class WCRCaptureVideoSpecificInfo {
        public int captureWidth;
        public int captureHeight;
        public int width;
        public int height;

        @Override
        public String toString() {
            return "WCRCaptureVideoSpecificInfo{" +
                    "captureWidth=" + captureWidth +
                    ", captureHeight=" + captureHeight +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The printed label is WCRRtcMediaStatistics rather than the class name, which matters
        // when searching logs.
        return "WCRRtcMediaStatistics{" +
                "a=" + a +
                ", v=" + v +
                '}';
    }
}
