// Stand-in for the outside SDK class com.zego.zegoavkit2.entities.ZegoPublishStreamQuality (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entities;

public class ZegoPublishStreamQuality {
    public int akbps;
    public int anetFps;
    public int pktLostRate;
    public int quality;
    public int rtt;
    public int vencFps;
    public int vkbps;
}
