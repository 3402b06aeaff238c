// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoCustomVideoCaptureConfig {
    public im.zego.zegoexpress.constants.ZegoVideoBufferType bufferType;
}
