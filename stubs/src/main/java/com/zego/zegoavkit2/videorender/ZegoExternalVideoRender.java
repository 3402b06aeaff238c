// Stand-in for the outside SDK class com.zego.zegoavkit2.videorender.ZegoExternalVideoRender (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.videorender;

public class ZegoExternalVideoRender {
    public static boolean enableVideoPreview(boolean a0, int a1) { return false; }
    public static void setVideoRenderCallback(Object a0) {}
    public static void setVideoRenderType(com.zego.zegoavkit2.videorender.VideoRenderType a0) {}
}
