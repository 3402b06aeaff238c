/*
 * Holds one snapshot of stream statistics: media type and size, frame and bit rates, CPU use,
 * delay, loss, audio-video timestamp gaps, a quality level and a background flag. Callers fill it
 * through setters. The TalRtc getters combine separate audio and video values, reset clears part
 * of the fields for reuse, and cloneIntance makes a trimmed copy that keeps video or audio rates
 * only where the stream has them.
 */
package com.cytato.livesdk.entity;

public class WCRLiveStreamQuality {
    /**
     * Quality levels run from 0, best, to 3, worst; a higher number means a worse network.
     */
    public static final int NET_QUALITY_EXCELLENT = 0;         // 网络质量非常好
    public static final int NET_QUALITY_GOOD = 1;              // 网络质量好
    public static final int NET_QUALITY_MEDIUM = 2;            // 网络质量中等
    public static final int NET_QUALITY_POOR = 3;              // 网络质量差

    private long currentTime;
    private String streamType = "none";                         //拉流类型，有audio，video，none(都没有)
    private double width;                                       //视频宽

    private double height;                                      //视频高

    private double videoFPS;                                    // 视频fps

    private double videoBitrate;                                // 视频码率

    private double audioBitrate;                                //音频码率

    private double audioFps;                                    // 音频fps

    private double systemCpu;                                   //系统cpu使用率

    private double appCpu;                                      //应用cpu使用率

    private int rtt;                                            //延迟

    /**
     * audioRtt, videoRtt and the audio and video loss and timestamp fields have setters but no
     * plain getters; only the TalRtc getters read them.
     */
    private int audioRtt;                                       //音频延迟

    private int videoRtt;                                       //视频延迟

    /**
     * Starts at -1, outside the 0 to 3 levels above, until setQuality is called; reset leaves it
     * unchanged.
     */
    private int quality = -1;                                   //网络质量，有优良中差

    private int pktLostRate;                                    //丢包率

    private int audioPktLostRate;                               //音频丢包率

    private int videoPktLostRate;                               //视频丢包率

    private int avTimestampDiff;                                // 音视频Timestamp差值

    private int audioAVTimestampDiff;                           // 音频AV发送timestamp差值

    private int videoAVTimestampDiff;                           // 视频AV发送timestamp差值

    private boolean inBackground;                               //是否在后台

    /**
     * A new instance has every number at 0, streamType "none" and quality -1.
     */
    public WCRLiveStreamQuality() {

    }

    /**
     * Used only by cloneIntance; fields it does not take keep their defaults in the copy.
     */
    private WCRLiveStreamQuality(double videoFPS, double videoBitrate, double audioBitrate, double audioFps, long currentTime, int rtt, int quality, int pktLostRate, int avTimestampDiff, boolean inBackground) {
        this.videoFPS = videoFPS;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.audioFps = audioFps;
        this.currentTime = currentTime;
        this.rtt = rtt;
        this.quality = quality;
        this.pktLostRate = pktLostRate;
        this.avTimestampDiff = avTimestampDiff;
        this.inBackground = inBackground;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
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

    /**
     * Adds half the video delay to the audio delay, with integer division: audioRtt 40 and
     * videoRtt 25 give 40 + 12 = 52. It does not read rtt.
     */
    public int getTalRtcRtt() {
        return (this.audioRtt + (this.videoRtt / 2));
    }

    public void setRtt(int rtt) {
        this.rtt = rtt;
    }

    public void setAudioRtt(int audioRtt) {
        this.audioRtt = audioRtt;
    }

    public void setVideoRtt(int videoRtt) {
        this.videoRtt = videoRtt;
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

    /**
     * Same rule as getTalRtcRtt: audio loss 3 and video loss 5 give 3 + 2 = 5.
     */
    public int getTalRtcPktLostRate() {
        return (this.audioPktLostRate + (this.videoPktLostRate / 2));
    }

    public void setPktLostRate(int pktLostRate) {
        this.pktLostRate = pktLostRate;
    }

    public void setAudioPktLostRate(int audioPktLostRate) {
        this.audioPktLostRate = audioPktLostRate;
    }

    public void setVideoPktLostRate(int videoPktLostRate) {
        this.videoPktLostRate = videoPktLostRate;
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

    public double getAppCpu() {
        return appCpu;
    }

    public void setAppCpu(double appCpu) {
        this.appCpu = appCpu;
    }

    public double getSystemCpu() {
        return systemCpu;
    }

    public void setSystemCpu(double systemCpu) {
        this.systemCpu = systemCpu;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getAvTimestampDiff() {
        return avTimestampDiff;
    }

    /**
     * Same rule for timestamp gaps: audio 10 and video -7 give 10 + (-3) = 7, since integer
     * division rounds toward zero.
     */
    public int getTalRtcAVTimestampDiff() {
        return (this.audioAVTimestampDiff + (this.videoAVTimestampDiff / 2));
    }

    public void setAvTimestampDiff(int avTimestampDiff) {
        this.avTimestampDiff = avTimestampDiff;
    }

    public void setAudioAVTimestampDiff(int audioAVTimestampDiff) {
        this.audioAVTimestampDiff = audioAVTimestampDiff;
    }

    public void setVideoAVTimestampDiff(int videoAVTimestampDiff) {
        this.videoAVTimestampDiff = videoAVTimestampDiff;
    }

    public boolean getInBackground() {
        return inBackground;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    @Override
    public String toString() {
        // Leaves out CPU use, the audio and video split values and avTimestampDiff.
        return "WCRLiveStreamQuality{" +
                "streamType=" + streamType +
                ", width=" + width +
                ", height=" + height +
                ", videoFPS=" + videoFPS +
                ", videoBitrate=" + videoBitrate +
                ", audioBitrate=" + audioBitrate +
                ", audioFps=" + audioFps +
                ", currentTime=" + currentTime +
                ", rtt=" + rtt +
                ", quality=" + quality +
                ", pktLostRate=" + pktLostRate +
                ", inBackground=" + inBackground +
                '}';
    }

    /**
     * 重置参数
     */
    public void reset() {
        // Clears only time, rates, loss, delay and the background flag; width, height, streamType,
        // CPU use, quality, avTimestampDiff and the split audio and video values are kept.
        this.currentTime = 0;
        this.audioBitrate = 0;
        this.audioFps = 0;
        this.videoBitrate = 0;
        this.videoFPS = 0;

        this.pktLostRate = 0;
        this.rtt = 0;
        this.inBackground = false;
    }

    /**
     * 克隆一个实例
     *
     * @return 返回一个实例
     */
    public WCRLiveStreamQuality cloneIntance(boolean hasAudio, boolean hasVideo) {
        // Video fps and bitrate are copied only when hasVideo is true and audio rates only when
        // hasAudio is true, else 0: with hasVideo false a videoFPS of 30 becomes 0. Time, rtt,
        // quality, loss, timestamp gap and background are copied; streamType, width, height, CPU
        // and the split values start at their defaults.
        WCRLiveStreamQuality liveStreamQuality = new WCRLiveStreamQuality(
                hasVideo ? this.getVideoFPS() : 0,
                hasVideo ? this.getVideoBitrate() : 0,
                hasAudio ? this.getAudioBitrate() : 0,
                hasAudio ? this.getAudioFps() : 0,
                this.getCurrentTime(),
                this.getRtt(),
                this.getQuality(),
                this.getPktLostRate(),
                this.getAvTimestampDiff(),
                this.getInBackground());
        return liveStreamQuality;
    }
}
