package com.midatec.omni.log.bean;

/**
 * Video statistics for one remote user, keyed by uid. Fields are public and unchecked. Ints start
 * at 0 and deviceId and mediaId start at null until a caller fills them.
 */
public class LogVideoRemoteStatistics {

    public long uid;
    /**
     * video rtt
     */
    public int vRtt;

    /**
    * latency，ms
    */
    public int latency;

    /**
     * Video jitter
     */
    public int vJitter;

    /**
     * Video decoding duration，ms
     */
    public int vDecodeDur;

    /**
     * Audio and video time difference，ms
     */
    public int avDiff;

    /**
     *  kbps
     */
    public int receivedBitrate;

    /**
     * Packet loss rate
     */
    public int packetLossRate;

    /**
     * height
     */
    public int height;

    /**
     * width
     */
    public int width;

    /**
     * Decoded frame rate
     */
    public int decoderOutputFrameRate;

    /**
     * Rendered frame rate
     */
    public int rendererOutputFrameRate;

    /**
     * End-to-end latency，ms
     */
    public int delay;

    /**
     * The number of frames currently pulled
     */
    public int mReceiveFrameNum ;

    /**
     * Number of frames lost
     */
    public int mLostFrameNum ;

    /**
    * device id
    */
    public String deviceId;

    /**
    * resource id
    */
    public String mediaId;


}
