// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RTCRoomStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
    public double cpuAppUsage;
    public double cpuTotalUsage;
    public int rtt;
    public double rxAudioKBitRate;
    public long rxBytes;
    public float rxLostrate;
    public double rxVideoKBitRate;
    public double txAudioKBitRate;
    public long txBytes;
    public float txLostrate;
    public double txVideoKBitRate;
}
