/*
 * Converts the capture layer's CaptureMediaStatistics into this wrapper's statistics object by
 * copying it field by field into the nested results a and v. transform fills one lazily created
 * static instance and returns it on every call, so an object it returned earlier always shows the
 * latest values. The toString methods nest: each result prints its as and vs sub-objects inside
 * it.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureMediaStatistics;

public class WCRRtcMediaStatistics {

    /**
     * Inner (non-static) class instances bound to this outer object; transform writes into them in
     * place and never replaces them.
     */
    public WCRRtcMediaStatistics.CaptureStreamStatisticsResult a = new CaptureStreamStatisticsResult();
    public WCRRtcMediaStatistics.CaptureStreamStatisticsResult v = new CaptureStreamStatisticsResult();
    /**
     * transform sets neither relaySvr nor the two CPU fields, so on the shared instance they stay
     * at "" and 0 unless other code writes them.
     */
    public String relaySvr = "";
    public double cpuTotalUseage;
    public double cpuAppUseage;

    /**
     * Shared by all callers of transform.
     */
    private static WCRRtcMediaStatistics statistics;

    /**
     * There is no null check: a null argument, or a null nested object inside it, throws
     * NullPointerException. A throw partway through leaves the shared instance with a mix of new
     * and old values.
     */
    public static WCRRtcMediaStatistics transform(CaptureMediaStatistics mediaStatistics) {
        if (statistics == null) {
            statistics = new WCRRtcMediaStatistics();
        }

        // The same field list is copied for a and for v, so a field added to
        // CaptureStreamStatisticsResult must be added to both blocks or it keeps its old value.
        statistics.a.as.channel      = mediaStatistics.a.as.channel;
        statistics.a.as.realTimeVolume = mediaStatistics.a.as.realTimeVolume;
        statistics.a.as.samplerate      = mediaStatistics.a.as.samplerate;
        statistics.a.as.volume      = mediaStatistics.a.as.volume;
        statistics.a.capFrameRate   = mediaStatistics.a.capFrameRate;
        statistics.a.codecBitRate   = mediaStatistics.a.codecBitRate;
        statistics.a.codecFrameRate = mediaStatistics.a.codecFrameRate;
        statistics.a.jitter         = mediaStatistics.a.jitter;
        statistics.a.pktLostCount   = mediaStatistics.a.pktLostCount;
        statistics.a.pktLostRate    = mediaStatistics.a.pktLostRate;
        statistics.a.ssrc           = mediaStatistics.a.ssrc;
        statistics.a.transBitRate   = mediaStatistics.a.transBitRate;
        statistics.a.streamNetworkQuality  = mediaStatistics.a.streamNetworkQuality;
        statistics.a.vs.captureHeight     = mediaStatistics.a.vs.captureHeight;
        statistics.a.vs.captureWidth      = mediaStatistics.a.vs.captureWidth;
        statistics.a.vs.height            = mediaStatistics.a.vs.height;
        statistics.a.vs.width             = mediaStatistics.a.vs.width;

        statistics.v.as.channel      = mediaStatistics.v.as.channel;
        statistics.v.as.realTimeVolume = mediaStatistics.v.as.realTimeVolume;
        statistics.v.as.samplerate      = mediaStatistics.v.as.samplerate;
        statistics.v.as.volume      = mediaStatistics.v.as.volume;
        statistics.v.capFrameRate   = mediaStatistics.v.capFrameRate;
        statistics.v.codecBitRate   = mediaStatistics.v.codecBitRate;
        statistics.v.codecFrameRate = mediaStatistics.v.codecFrameRate;
        statistics.v.jitter         = mediaStatistics.v.jitter;
        statistics.v.pktLostCount   = mediaStatistics.v.pktLostCount;
        statistics.v.pktLostRate    = mediaStatistics.v.pktLostRate;
        statistics.v.ssrc           = mediaStatistics.v.ssrc;
        statistics.v.transBitRate   = mediaStatistics.v.transBitRate;
        statistics.v.streamNetworkQuality  = mediaStatistics.v.streamNetworkQuality;
        statistics.v.vs.captureHeight     = mediaStatistics.v.vs.captureHeight;
        statistics.v.vs.captureWidth      = mediaStatistics.v.vs.captureWidth;
        statistics.v.vs.height            = mediaStatistics.v.vs.height;
        statistics.v.vs.width             = mediaStatistics.v.vs.width;

        return statistics;
    }

    @Override
    public String toString() {
        return "WCRRtcMediaStatistics{" +
                "a=" + a +
                ", v=" + v +
                ", relaySvr='" + relaySvr + '\'' +
                ", cpuTotalUseage=" + cpuTotalUseage +
                ", cpuAppUseage=" + cpuAppUseage +
                '}';
    }

    /**
     * Because these are inner classes, creating one outside this class needs an enclosing
     * WCRRtcMediaStatistics, as in outer.new CaptureStreamStatisticsResult().
     */
    public class CaptureStreamStatisticsResult {
        public float capFrameRate;                                      // 采集帧率
        public float transBitRate;                                      // 发送码率
        public float codecBitRate;                                      // 编码码率
        public int jitter;                                          // 抖动
        public float codecFrameRate;                                    // 编码帧率
        public int pktLostCount;                                    // 丢包数量
        public int pktLostRate;                                     // 丢包率
        public int ssrc;
        public int streamNetworkQuality;                            // 网络质量
        /**
         * toString prints this field but transform never fills it, so it stays 0 on the shared
         * instance unless it is set elsewhere.
         */
        public float txBytes;
        public CaptureAudioSpecificInfo as = new CaptureAudioSpecificInfo();
        public CaptureVideoSpecificInfo vs = new CaptureVideoSpecificInfo();

        @Override
        public String toString() {
            return "CaptureStreamStatisticsResult{" +
                    "capFrameRate=" + capFrameRate +
                    ", transBitRate=" + transBitRate +
                    ", codecBitRate=" + codecBitRate +
                    ", codecFrameRate=" + codecFrameRate +
                    ", jitter=" + jitter +
                    ", pktLostCount=" + pktLostCount +
                    ", pktLostRate=" + pktLostRate +
                    ", ssrc=" + ssrc +
                    ", streamNetworkQuality=" + streamNetworkQuality +
                    ", txBytes=" + txBytes +
                    ", as=" + as +
                    ", vs=" + vs +
                    '}';
        }
    }

    public class CaptureAudioSpecificInfo {
        public int channel;
        public int samplerate;
        public int volume;
        public short realTimeVolume;

        @Override
        public String toString() {
            return "CaptureAudioSpecificInfo{" +
                    "channel=" + channel +
                    ", samplerate=" + samplerate +
                    ", volume=" + volume +
                    ", realTimeVolume=" + realTimeVolume +
                    '}';
        }
    }

    public class CaptureVideoSpecificInfo {
        public int captureWidth;
        public int captureHeight;
        public int width;
        public int height;

        @Override
        public String toString() {
            return "CaptureVideoSpecificInfo{" +
                    "captureWidth=" + captureWidth +
                    ", captureHeight=" + captureHeight +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }
}
