// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoCustomVideoRenderConfig {
    public im.zego.zegoexpress.constants.ZegoVideoBufferType bufferType;
    public boolean enableEngineRender;
    public im.zego.zegoexpress.constants.ZegoVideoFrameFormatSeries frameFormatSeries;
}
