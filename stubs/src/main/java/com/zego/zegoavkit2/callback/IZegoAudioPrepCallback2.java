// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.IZegoAudioPrepCallback2 (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface IZegoAudioPrepCallback2 {
    public default void onAudioPrep(com.zego.zegoavkit2.entity.ZegoAudioFrame a0) {}
}
