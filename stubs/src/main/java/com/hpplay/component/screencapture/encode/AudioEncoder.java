// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioEncoder (the cast SDK's audio
// encoder base; no registry serves it): only the members the app calls. Keeps its settings; encodes nothing.
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

public abstract class AudioEncoder {
    protected IScreenCaptureCallbackListener callbackListener;
    protected int encodeMode;
    protected int sampleRate;
    protected int channelConfig;
    protected int audioFormat;
    protected boolean running;
    protected boolean paused;

    public void enqueuePcm(int format, int channelConfig, int sampleRate, byte[] data, int dataFormat, int length) {}
    public int getEncodeMode() { return encodeMode; }
    public void pause() { paused = true; }
    public void release() { running = false; callbackListener = null; }
    public void resume() { paused = false; }
    public void setAudioFormat(int audioFormat) { this.audioFormat = audioFormat; }
    public void setCallbackListener(IScreenCaptureCallbackListener listener) { this.callbackListener = listener; }
    public void setChannelConfig(int channelConfig) { this.channelConfig = channelConfig; }
    public void setEncodeMode(int encodeMode) { this.encodeMode = encodeMode; }
    public void setSampleRate(int sampleRate) { this.sampleRate = sampleRate; }
    public void shutdown() { running = false; }
    public void start() { running = true; }
}
