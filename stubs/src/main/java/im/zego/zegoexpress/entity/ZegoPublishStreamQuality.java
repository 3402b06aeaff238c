// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoPublishStreamQuality (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoPublishStreamQuality {
    public double audioKBPS;
    public long audioSendBytes;
    public double audioSendFPS;
    public im.zego.zegoexpress.constants.ZegoStreamQualityLevel level;
    public double packetLostRate;
    public int rtt;
    public double videoCaptureFPS;
    public double videoEncodeFPS;
    public double videoKBPS;
    public long videoSendBytes;
    public double videoSendFPS;
}
