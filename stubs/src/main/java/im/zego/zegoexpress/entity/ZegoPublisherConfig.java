// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoPublisherConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
