// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoVideoConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int bitrate;
    public int encodeHeight;
    public int encodeWidth;
    public int fps;
    public void setCaptureResolution(int a0, int a1) {}
    public void setEncodeResolution(int a0, int a1) {}
}
