// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoAudioRecordConfig (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

public class ZegoAudioRecordConfig {
    public int channels;
    public Object mask;
    public int sampleRate;
}
