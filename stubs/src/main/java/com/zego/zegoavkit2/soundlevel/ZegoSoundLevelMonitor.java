// Stand-in for the outside SDK class com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelMonitor {
    public static void getInstance() {}
}
