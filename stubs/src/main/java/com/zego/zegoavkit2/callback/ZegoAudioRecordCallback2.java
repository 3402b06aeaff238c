// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoAudioRecordCallback2 (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public class ZegoAudioRecordCallback2 {
    public void onAudioRecordCallback(byte[] audioData, int dataLen, int sampleRate, int samples, int channel) {}
}
