package com.midatec.omni.log.bean;

/** One sample of statistics for LogReport. */
public class LogAudioLocalStatistics {
    public int aRtt;
    public int audioEncodeFps;
    public int audioLossRate;
    public String mediaId;
    public int sentBitrate;
    public long uid;
}
