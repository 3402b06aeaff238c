// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoAudioRouteCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoAudioRouteCallback {
    public default void onAudioRouteChange(int a0) {}
}
