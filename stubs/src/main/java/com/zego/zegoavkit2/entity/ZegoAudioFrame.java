// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoAudioFrame (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

import java.nio.ByteBuffer;

/**
 * One audio frame handed to the audio processing callbacks: bufLen bytes of PCM in buffer.
 */
public class ZegoAudioFrame {
    public int bufLen;
    public ByteBuffer buffer;
    public int channels;
    public int sampleRate;
}
