// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoAudioConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoAudioConfig {
    public int bitrate;
    public im.zego.zegoexpress.constants.ZegoAudioChannel channel;
    public im.zego.zegoexpress.constants.ZegoAudioCodecID codecID;
}
