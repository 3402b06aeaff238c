// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoPlayerConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    public String roomID;
}
