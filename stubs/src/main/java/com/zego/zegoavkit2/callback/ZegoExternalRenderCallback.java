// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoExternalRenderCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoExternalRenderCallback {
    public default void dequeueInputBuffer(int a0, int a1, int a2) {}
    public default void getInputBuffer(int a0) {}
    public default void queueInputBuffer(int a0, int a1, int a2, int a3, int a4) {}
}
