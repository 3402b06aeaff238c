// Stand-in for the outside SDK class com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {
    public float soundLevel;
    public String streamID;
}
