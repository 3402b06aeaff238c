// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoAVEngineCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoAVEngineCallback {
    public default void onAVEngineStart() {}
    public default void onAVEngineStop() {}
}
