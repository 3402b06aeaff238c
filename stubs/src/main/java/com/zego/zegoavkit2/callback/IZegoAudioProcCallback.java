// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.IZegoAudioProcCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface IZegoAudioProcCallback {
    public default void onAudioProc(com.zego.zegoavkit2.entity.ZegoAudioFrame a0) {}
}
