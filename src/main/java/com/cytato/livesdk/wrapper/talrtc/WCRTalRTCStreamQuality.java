/*
 * Holds stream quality for one uid and RTC stream in a channel. It stores integer send and receive
 * codes from Quality, plus the send and receive quality objects passed in at construction. Both
 * codes start as UNKNOWN and change only through their setters. The two quality objects are final
 * references.
 */
package com.cytato.livesdk.wrapper.talrtc;

import com.cytato.livesdk.entity.WCRLiveStreamQuality;

public class WCRTalRTCStreamQuality {
    private String channelId;
    private long uid;
    private String rtcStreamId;
    private int txQuality;
    public final WCRLiveStreamQuality mTxStreamQuality;
    private int rxQuality;
    public final WCRLiveStreamQuality mRxStreamQuality;

    @Override
    public String toString() {
        return "WCRTalRTCStreamQuality{" +
                "channelId='" + channelId + '\'' +
                ", uid=" + uid +
                ", rtcStreamId='" + rtcStreamId + '\'' +
                ", txQuality=" + txQuality +
                ", mTxStreamQuality=" + ((uid != 0) ? "" : mTxStreamQuality) +
                ", rxQuality=" + rxQuality +
                ", mRxStreamQuality=" + ((uid != 0) ? mRxStreamQuality : "") +
                '}';
    }

    /**
     * Codes run from 0 to 6, and the setters store any int without checking the range.
     */
    public static class Quality{
        public static final int UNKNOWN = 0;
        public static final int EXCELLENT = 1;
        public static final int GOOD = 2;
        public static final int POOR = 3;
        public static final int BAD = 4;
        public static final int VBAD = 5;
        public static final int DOWN = 6;
    }

    public WCRTalRTCStreamQuality(String channelId, long uid, String rtcStreamId, WCRLiveStreamQuality rxStreamQuality, WCRLiveStreamQuality txStreamQuality) {
        this.channelId = channelId;
        this.uid = uid;
        this.rtcStreamId = rtcStreamId;
        this.rxQuality = Quality.UNKNOWN;
        this.txQuality = Quality.UNKNOWN;
        this.mRxStreamQuality = rxStreamQuality;
        this.mTxStreamQuality = txStreamQuality;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getUid() {
        return uid;
    }

    /**
     * uid is the only identity field with a setter, so changing it also changes which quality
     * object toString prints.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getRtcStreamId() {
        return rtcStreamId;
    }

    public int getTxQuality() {
        return txQuality;
    }

    public void setTxQuality(int txQuality) {
        this.txQuality = txQuality;
    }

    public int getRxQuality() {
        return rxQuality;
    }

    public void setRxQuality(int rxQuality) {
        this.rxQuality = rxQuality;
    }
}
