/*
 * Collects local video upload statistics: total bytes sent, send bitrate and an
 * ExternalVideoModule.LocalVideoStatistics object. Each value has its own setter and getter. The
 * names differ, such as setVideoTotalSendBytes against getTotalSendBytes.
 */
package com.bribetix.bean;

import com.bribetix.api.ExternalVideoModule;

public class RtcVideoUplinkStatusBean {

    private long mTotalSendBytes;
    private int mTotalSendBitrate;
    /**
     * Held by reference, since setCxxStatusBean only assigns it; getCxxStatusBean returns that
     * same object.
     */
    private ExternalVideoModule.LocalVideoStatistics mCxxStatusBean;

    public void setCxxStatusBean(ExternalVideoModule.LocalVideoStatistics cxxStatusBean) {
        mCxxStatusBean = cxxStatusBean;
    }

    public ExternalVideoModule.LocalVideoStatistics getCxxStatusBean() {
        return mCxxStatusBean;
    }

    public void setVideoTotalSendBytes(long videoTotalSendBytes) {
        mTotalSendBytes = videoTotalSendBytes;
    }

    public long getTotalSendBytes() {
        return mTotalSendBytes;
    }

    public void setVideoTotalSendBitrate(int videoTotalSendBitrate) {
        mTotalSendBitrate = videoTotalSendBitrate;
    }

    public int getVideoTotalSendBitrate() {
        return mTotalSendBitrate;
    }
}
