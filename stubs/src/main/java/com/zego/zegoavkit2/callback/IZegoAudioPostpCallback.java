// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.IZegoAudioPostpCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface IZegoAudioPostpCallback {
    public default com.zego.zegoavkit2.entity.ZegoAudioFrame onAudioPostp(com.zego.zegoavkit2.entity.ZegoAudioFrame audioFrame, String streamID) { return null; }
}
