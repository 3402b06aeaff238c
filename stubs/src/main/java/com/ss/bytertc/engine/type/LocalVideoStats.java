// Stand-in for the outside SDK class com.ss.bytertc.engine.type.LocalVideoStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class LocalVideoStats {
    public int encodedBitrate;
    public int encodedFrameHeight;
    public int encodedFrameWidth;
    public int encoderOutputFrameRate;
    public int inputFrameRate;
    public boolean isMuted;
    public int rtt;
    public int sentFrameRate;
    public float sentKBitrate;
    public float videoLossRate;
}
