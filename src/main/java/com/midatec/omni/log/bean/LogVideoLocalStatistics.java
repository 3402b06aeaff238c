package com.midatec.omni.log.bean;

/** One sample of statistics for LogReport. */
public class LogVideoLocalStatistics {
    public int encodedFrameHeight;
    public int encodedFrameWidth;
    public int mVideoLossRate;
    public String mediaId;
    public int sentBitrate;
    public int sentFrameRate;
    public long uid;
    public int vRtt;
    public int videoEncoded;
    public int videoTargetBps;
    public int videoTargetFps;
}
