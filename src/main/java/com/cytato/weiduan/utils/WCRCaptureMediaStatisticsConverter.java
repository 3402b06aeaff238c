package com.cytato.weiduan.utils;

import com.cytato.livesdk.wrapper.rtc.WCRRtcMediaStatistics;
import com.cytato.weiduan.bean.WCRCaptureMediaStatistics;

/**
 * Turns the wrapper's publish statistics into the publisher's own bean. Like the wrapper's
 * transform, one bean is shared by every call (each call overwrites it) until release.
 */
public class WCRCaptureMediaStatisticsConverter {

    private static WCRCaptureMediaStatistics sStatistics;

    public static WCRCaptureMediaStatistics conver(WCRRtcMediaStatistics statistics) {
        if (sStatistics == null) {
            sStatistics = new WCRCaptureMediaStatistics();
        }
        copy(statistics.a, sStatistics.a);
        copy(statistics.v, sStatistics.v);
        return sStatistics;
    }

    private static void copy(WCRRtcMediaStatistics.CaptureStreamStatisticsResult from, WCRCaptureMediaStatistics.WCRCaptureStreamStatisticsResult to) {
        to.capFrameRate = from.capFrameRate;
        to.transBitRate = from.transBitRate;
        to.codecBitRate = from.codecBitRate;
        to.codecFrameRate = from.codecFrameRate;
        to.jitter = from.jitter;
        to.pktLostCount = from.pktLostCount;
        to.pktLostRate = from.pktLostRate;
        to.ssrc = from.ssrc;
        to.streamNetworkQuality = from.streamNetworkQuality;
        to.as.channel = from.as.channel;
        to.as.samplerate = from.as.samplerate;
        to.as.volume = from.as.volume;
        to.as.realTimeVolume = from.as.realTimeVolume;
        to.vs.captureWidth = from.vs.captureWidth;
        to.vs.captureHeight = from.vs.captureHeight;
        to.vs.width = from.vs.width;
        to.vs.height = from.vs.height;
    }

    public static void release() {
        sStatistics = null;
    }
}
