// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestConfig {
    public int expectedUplinkBitrate;
    public boolean testDownlink;
    public boolean testUplink;
}
