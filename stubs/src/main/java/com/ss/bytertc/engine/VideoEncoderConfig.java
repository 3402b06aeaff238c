// Stand-in for the outside SDK class com.ss.bytertc.engine.VideoEncoderConfig (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine;

public class VideoEncoderConfig {
    public VideoEncoderConfig() {}
    public VideoEncoderConfig(int a0, int a1, int a2, int a3, int a4) {}
    public int frameRate;
    public int height;
    public int maxBitrate;
    public int width;
}
