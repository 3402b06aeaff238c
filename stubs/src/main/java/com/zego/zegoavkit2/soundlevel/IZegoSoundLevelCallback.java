// Stand-in for the outside SDK class com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    public default void onCaptureSoundLevelUpdate(com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo zegoSoundLevelInfo) {}
    public default void onSoundLevelUpdate(com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo[] zegoSoundLevelInfos) {}
}
