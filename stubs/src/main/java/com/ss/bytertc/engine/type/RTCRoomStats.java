// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RTCRoomStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
    public int cpuAppUsage;
    public int cpuTotalUsage;
    public int rtt;
    public int rxAudioKBitRate;
    public long rxBytes;
    public float rxLostrate;
    public int rxVideoKBitRate;
    public int txAudioKBitRate;
    public long txBytes;
    public float txLostrate;
    public int txVideoKBitRate;
}
