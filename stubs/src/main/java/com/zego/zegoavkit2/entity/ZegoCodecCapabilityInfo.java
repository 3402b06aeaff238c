// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoCodecCapabilityInfo (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

public class ZegoCodecCapabilityInfo {
    public Object codecId;
    public Object isHardware;
}
