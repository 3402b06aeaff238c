// Stand-in for the outside SDK class com.zego.zegoavkit2.videorender.IZegoVideoRenderCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.videorender;

public interface IZegoVideoRenderCallback {
    public default void onVideoRenderCallback(com.zego.zegoavkit2.entities.VideoFrame videoFrame, com.zego.zegoavkit2.enums.VideoPixelFormat videoPixelFormat, String streamID) {}
    public default void setFlipMode(String streamID, int mode) {}
    public default void setRotation(String streamID, int rotate) {}
}
