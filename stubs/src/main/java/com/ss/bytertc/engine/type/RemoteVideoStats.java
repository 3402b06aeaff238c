// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RemoteVideoStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class RemoteVideoStats {
    public int avSyncDiffMs;
    public int decoderOutputFrameRate;
    public int e2eDelay;
    public int height;
    public boolean isMuted;
    public float receivedKBitrate;
    public int rendererOutputFrameRate;
    public int rtt;
    public float videoLossRate;
    public int width;
}
