package com.midatec.omni.log.bean;

/**
 * Audio statistics for one remote user, keyed by uid. Fields are public and unchecked, so ints
 * stay 0 and mediaId stays null until a caller fills them.
 */
public class LogAudioRemoteStatistics {

    public long uid;
    /**
    * rtt
    */
    public int aRtt;

    /**
    * Audio jitter
    */
    public int aJitter;

    /**
    * Audio decoding duration
    */
    public int aDecodeDur;

    /**
    * Audio and video time difference
    */
    public int avDiff;

    /**
    * Bit Rate，Kbps
    */
    public int receivedBitrate;

    /**
    * loss rate
    */
    public int audioLossRate;

    /**
    * jitter buffer delay，ms
    */
    public int jitterBufferDelay;

    /**
    * sampling rate
    */
    public int sampleRate;

    /**
    * number of channels
    */
    public int numChannels;

    /**
    * Decoded frame rate
    */
    public int audioDecFps;

    /**
    * audio volume
    */
    public int audioVolume;

    /**
    * media Id
    */
    public String mediaId;

}
