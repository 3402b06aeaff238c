// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RemoteAudioStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class RemoteAudioStats {
    public float audioLossRate;
    public int decDuration;
    public int decodeFrameRate;
    public int e2eDelay;
    public boolean isMuted;
    public int jitterBufferDelay;
    public int numChannels;
    public float receivedKBitrate;
    public int receivedSampleRate;
    public int rtt;
}
