// Stand-in for the outside SDK class com.ss.bytertc.engine.type.LocalAudioStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class LocalAudioStats {
    public float audioLossRate;
    public int encodeFrameRate;
    public boolean isMuted;
    public int numChannels;
    public int rtt;
    public float sendKBitrate;
    public int sentSampleRate;
}
