// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoSEIConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoSEIConfig {
    public im.zego.zegoexpress.constants.ZegoSEIType type;
}
