// Stand-in for Zego AVKit2's audio-record settings: which streams (mask), rate and channels.
package com.zego.zegoavkit2.entity;

public class ZegoAudioRecordConfig {
    public int channels;
    public int mask;
    public int sampleRate;
}
