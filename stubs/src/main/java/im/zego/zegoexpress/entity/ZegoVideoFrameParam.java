// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoVideoFrameParam (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoVideoFrameParam {
    public im.zego.zegoexpress.constants.ZegoVideoFrameFormat format;
    public int height;
    public int rotation;
    public int[] strides = new int[4];
    public int width;
}
