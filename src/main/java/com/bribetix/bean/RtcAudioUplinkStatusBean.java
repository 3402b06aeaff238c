/*
 * Collects local audio upload statistics: total bytes sent, send bitrate and an
 * ExternalAudioModule.LocalAudioStatistics object. Each value is written through a setter and read
 * through a getter. Setter and getter names differ; for example, setAudioTotalSendBytes pairs with
 * getTotalSendBytes.
 */
package com.bribetix.bean;

import com.bribetix.api.ExternalAudioModule;

public class RtcAudioUplinkStatusBean {

    private long mTotalSendBytes;
    private int  mTotalSendBitrate;

    /**
     * Kept by reference, as the setter assigns it; later changes to that object show through
     * getCxxStatusBean.
     */
    private ExternalAudioModule.LocalAudioStatistics mCxxStatusBean;

    public void setAudioTotalSendBytes(long audioTotalSendBytes) {
        mTotalSendBytes = audioTotalSendBytes;
    }

    public void setAudioTotalSendBitrate(int audioTotalSendBitrate) {
        mTotalSendBitrate = audioTotalSendBitrate;
    }

    public void setCxxStatusBean(ExternalAudioModule.LocalAudioStatistics cxxStatusBean) {
        this.mCxxStatusBean = cxxStatusBean;
    }

    public long getTotalSendBytes() {
        return mTotalSendBytes;
    }

    public int getAudioTotalSendBitrate() {
        return mTotalSendBitrate;
    }

    public ExternalAudioModule.LocalAudioStatistics getCxxStatusBean() {
        return mCxxStatusBean;
    }

}
