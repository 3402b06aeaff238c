// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoAudioRecordCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoAudioRecordCallback {
    public default void onAudioRecordCallback(byte[] a0, int a1, int a2, int a3) {}
}
