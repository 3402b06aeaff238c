// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoRealtimeSequentialDataCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoRealtimeSequentialDataCallback {
    public default void onRecvRealtimeSequentialData(java.nio.ByteBuffer a0, String a1) {}
    public default void onSendRealtimeSequentialData(int a0, int a1) {}
}
