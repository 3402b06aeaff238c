// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoPlayStreamQuality (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
    public double audioKBPS;
    public long audioRecvBytes;
    public double audioRecvFPS;
    public int avTimestampDiff;
    public int delay;
    public im.zego.zegoexpress.constants.ZegoStreamQualityLevel level;
    public double packetLostRate;
    public int peerToPeerDelay;
    public int rtt;
    public double videoDecodeFPS;
    public double videoKBPS;
    public long videoRecvBytes;
    public double videoRecvFPS;
    public double videoRenderFPS;
}
