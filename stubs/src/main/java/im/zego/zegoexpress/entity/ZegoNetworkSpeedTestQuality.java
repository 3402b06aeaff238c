// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestQuality {
    public im.zego.zegoexpress.constants.ZegoStreamQualityLevel quality;
}
