// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoAudioFrame (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

public class ZegoAudioFrame {
    public int bufLen;
    public int buffer;
    public int channels;
    public int sampleRate;
}
