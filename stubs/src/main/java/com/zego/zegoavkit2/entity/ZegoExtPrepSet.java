// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoExtPrepSet (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

public class ZegoExtPrepSet {
    public int channel;
    public int sampleRate;
}
