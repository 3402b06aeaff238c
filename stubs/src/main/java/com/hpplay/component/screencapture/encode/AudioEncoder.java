// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public enum AudioEncoder {
    AMR_NB;
    public void enqueuePcm(int a0, int a1, int a2, byte[] a3, int a4, int a5) {}
    public boolean getEncodeMode() { return false; }
    public void pause() {}
    public void release() {}
    public void resume() {}
    public void setAudioFormat(int a0) {}
    public void setCallbackListener(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0) {}
    public void setChannelConfig(int a0) {}
    public void setEncodeMode(int a0) {}
    public void setSampleRate(int a0) {}
    public void shutdown() {}
    public void start() {}
}
