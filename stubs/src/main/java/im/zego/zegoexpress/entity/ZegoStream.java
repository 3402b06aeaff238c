// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoStream (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String extraInfo;
    public String streamID;
    public im.zego.zegoexpress.entity.ZegoUser user;
}
