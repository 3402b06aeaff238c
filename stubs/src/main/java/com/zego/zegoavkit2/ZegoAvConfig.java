// Stand-in for the outside SDK class com.zego.zegoavkit2.ZegoAvConfig (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2;

public class ZegoAvConfig {
    public void getVideoBitrate() {}
    public void getVideoCaptureResolutionHeight() {}
    public void getVideoCaptureResolutionWidth() {}
    public void getVideoEncodeResolutionHeight() {}
    public void getVideoEncodeResolutionWidth() {}
    public void getVideoFPS() {}
    public void setVideoBitrate(int a0) {}
    public void setVideoCaptureResolution(int a0, int a1) {}
    public void setVideoEncodeResolution(int a0, int a1) {}
    public void setVideoFPS(int a0) {}
}
