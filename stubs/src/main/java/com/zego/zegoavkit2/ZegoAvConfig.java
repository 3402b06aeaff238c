// Stand-in for Zego AVKit2's video settings (com.zego.zegoavkit2.ZegoAvConfig): holds what the app sets.
package com.zego.zegoavkit2;

public class ZegoAvConfig {
    private int videoBitrate;
    private int captureWidth;
    private int captureHeight;
    private int encodeWidth;
    private int encodeHeight;
    private int videoFPS;

    public void setVideoBitrate(int bitrate) { videoBitrate = bitrate; }
    public int getVideoBitrate() { return videoBitrate; }
    public void setVideoCaptureResolution(int width, int height) { captureWidth = width; captureHeight = height; }
    public int getVideoCaptureResolutionWidth() { return captureWidth; }
    public int getVideoCaptureResolutionHeight() { return captureHeight; }
    public void setVideoEncodeResolution(int width, int height) { encodeWidth = width; encodeHeight = height; }
    public int getVideoEncodeResolutionWidth() { return encodeWidth; }
    public int getVideoEncodeResolutionHeight() { return encodeHeight; }
    public void setVideoFPS(int fps) { videoFPS = fps; }
    public int getVideoFPS() { return videoFPS; }
}
