/*
 * Holds one stream's play quality values as plain public fields copied from the SDK's
 * ZegoPlayStreamQuality, the type taken by a default onPlayQualityUpdate overload in
 * IZegoAvkitCallback. transform writes into a single static instance, created on first use and
 * then reused, so every converted report shares one object and the latest call wins. toString
 * renders that instance for logging.
 */
package com.cytato.livesdk.wrapper.zego;

import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;

public class WCRZegoPlayStreamQuality {
    /**
     * Shared result of transform; it starts null, and once set nothing in this class clears or
     * replaces it.
     */
    private static WCRZegoPlayStreamQuality streamQuality = null;
    /**
     * Fields without a comment carry the SDK value under the same name, unchanged, since transform
     * does no scaling or unit conversion.
     */
    public double vnetFps;
    public double vdjFps;
    public double vdecFps;
    public double vrndFps;
    public double vkbps;
    public double anetFps;
    public double adjFps;
    public double adecFps;
    public double arndFps;
    public double akbps;
    public double audioBreakRate;    ///< 音频卡顿率
    public double videoBreakRate;    ///< 视频卡顿率
    public int rtt;
    public int pktLostRate;
    public int peerToPeerDelay;      ///< P2p延时 ms
    public int peerToPeerPktLostRate;///< P2P丢包率
    public int quality;             ///< 质量得分
    public int delay;
    public boolean isHardwareVdec;   ///< 是否硬件解码
    public int width;               ///< 视频宽度
    public int height;              ///< 视频高度
    public int avTimestampDiff;


    /**
     * Copies the SDK quality values into the shared instance and returns that instance. Every call
     * overwrites the object returned earlier, so a caller that keeps a result must copy its fields
     * first. Calls from several threads write into the same object. A null argument throws a
     * NullPointerException at the first field copy.
     */
    public static WCRZegoPlayStreamQuality transform(ZegoPlayStreamQuality zegoPlayStreamQuality) {
        // Only the first call finds null and allocates; every later call skips this and overwrites
        // the same object.
        if(streamQuality == null){
            streamQuality = new WCRZegoPlayStreamQuality();
        }
        // All 22 fields are assigned, in an order different from the declarations; a new field
        // needs its own line here or it stays at its default of 0 or false.
        streamQuality.adecFps = zegoPlayStreamQuality.adecFps;
        streamQuality.adjFps = zegoPlayStreamQuality.adjFps;
        streamQuality.akbps = zegoPlayStreamQuality.akbps;
        streamQuality.anetFps = zegoPlayStreamQuality.anetFps;
        streamQuality.audioBreakRate = zegoPlayStreamQuality.audioBreakRate;
        streamQuality.vnetFps = zegoPlayStreamQuality.vnetFps;
        streamQuality.vdjFps = zegoPlayStreamQuality.vdjFps;
        streamQuality.vdecFps = zegoPlayStreamQuality.vdecFps;
        streamQuality.vrndFps = zegoPlayStreamQuality.vrndFps;
        streamQuality.vkbps = zegoPlayStreamQuality.vkbps;
        streamQuality.arndFps = zegoPlayStreamQuality.arndFps;
        streamQuality.videoBreakRate = zegoPlayStreamQuality.videoBreakRate;
        streamQuality.rtt = zegoPlayStreamQuality.rtt;
        streamQuality.pktLostRate = zegoPlayStreamQuality.pktLostRate;
        streamQuality.quality = zegoPlayStreamQuality.quality;
        streamQuality.width = zegoPlayStreamQuality.width;
        streamQuality.height = zegoPlayStreamQuality.height;
        streamQuality.peerToPeerDelay = zegoPlayStreamQuality.peerToPeerDelay;
        streamQuality.peerToPeerPktLostRate = zegoPlayStreamQuality.peerToPeerPktLostRate;
        streamQuality.delay = zegoPlayStreamQuality.delay;
        streamQuality.isHardwareVdec = zegoPlayStreamQuality.isHardwareVdec;
        streamQuality.avTimestampDiff = zegoPlayStreamQuality.avTimestampDiff;
        // The same reference comes back each time, so results from two calls compare equal with ==
        // and show identical values.
        return streamQuality;
    }

    /**
     * Lists every field so log output shows the state
     * of the shared instance.
     */
    @Override
    public String toString() {
        // Prints fields in declaration order, which differs from the copy order in transform.
        return "WCRZegoPlayStreamQuality{" +
                "vnetFps=" + vnetFps +
                ", vdjFps=" + vdjFps +
                ", vdecFps=" + vdecFps +
                ", vrndFps=" + vrndFps +
                ", vkbps=" + vkbps +
                ", anetFps=" + anetFps +
                ", adjFps=" + adjFps +
                ", adecFps=" + adecFps +
                ", arndFps=" + arndFps +
                ", akbps=" + akbps +
                ", audioBreakRate=" + audioBreakRate +
                ", videoBreakRate=" + videoBreakRate +
                ", rtt=" + rtt +
                ", pktLostRate=" + pktLostRate +
                ", peerToPeerDelay=" + peerToPeerDelay +
                ", peerToPeerPktLostRate=" + peerToPeerPktLostRate +
                ", quality=" + quality +
                ", delay=" + delay +
                ", isHardwareVdec=" + isHardwareVdec +
                ", width=" + width +
                ", height=" + height +
                ", avTimestampDiff=" + avTimestampDiff +
                '}';
    }
}
