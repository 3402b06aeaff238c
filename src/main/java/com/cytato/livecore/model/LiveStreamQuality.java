/*
 * Local copy of one stream-quality sample. transform reads every field from the SDK's
 * WCRLiveStreamQuality into a new instance, and the getters and setters expose the values to the
 * rest of the core. Fields that are never filled keep their defaults.
 */
package com.cytato.livecore.model;

import com.cytato.livesdk.entity.WCRLiveStreamQuality;

/**
 * 描述：实时的流的信息对象
 */
public class LiveStreamQuality {

    private double videoFPS;
    private double videoBitrate;
    private double audioBitrate;
    private double audioFps;
    private long currentTime;
    private int rtt;
    /**
     * -1 is the value until a quality is set or copied in.
     */
    private int quality = -1;
    private int pktLostRate;
    /**
     * Integer.MAX_VALUE is the value until a difference is set or copied in.
     */
    private int avTimestampDiff = Integer.MAX_VALUE;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public double getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(double videoFPS) {
        this.videoFPS = videoFPS;
    }

    public double getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(double videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public int getRtt() {
        return rtt;
    }

    public void setRtt(int rtt) {
        this.rtt = rtt;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getPktLostRate() {
        return pktLostRate;
    }

    public void setPktLostRate(int pktLostRate) {
        this.pktLostRate = pktLostRate;
    }

    public double getAudioBitrate() {
        return audioBitrate;
    }

    public void setAudioBitrate(double audioBitrate) {
        this.audioBitrate = audioBitrate;
    }
    public double getAudioFps() {
        return audioFps;
    }

    public void setAudioFps(double audioFps) {
        this.audioFps = audioFps;
    }

    public int getAvTimestampDiff() {
        return avTimestampDiff;
    }

    public void setAvTimestampDiff(int avTimestampDiff) {
        this.avTimestampDiff = avTimestampDiff;
    }

    @Override
    public String toString() {
        // The label reads WCRLiveStreamQuality, and avTimestampDiff is not printed.
        return "WCRLiveStreamQuality{" +
                "videoFPS=" + videoFPS +
                ", videoBitrate=" + videoBitrate +
                ", audioBitrate=" + audioBitrate +
                ", audioFps=" + audioFps +
                ", currentTime=" + currentTime +
                ", rtt=" + rtt +
                ", quality=" + quality +
                ", pktLostRate=" + pktLostRate +
                '}';
    }

    /**
     * Builds a fresh object and leaves the argument as it was. quality must be non-null, since its
     * getters are called directly. Each field is copied one to one, so a new field needs its own
     * line here too.
     */
    public static LiveStreamQuality transform(WCRLiveStreamQuality quality) {
        LiveStreamQuality quality1 = new LiveStreamQuality();
        quality1.audioBitrate = quality.getAudioBitrate();
        quality1.audioFps = quality.getAudioFps();
        quality1.videoBitrate = quality.getVideoBitrate();
        quality1.avTimestampDiff = quality.getAvTimestampDiff();
        quality1.pktLostRate = quality.getPktLostRate();
        quality1.rtt = quality.getRtt();
        quality1.currentTime = quality.getCurrentTime();
        quality1.quality = quality.getQuality();
        quality1.videoFPS = quality.getVideoFPS();
        return quality1;
    }
}
