// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoLiveEventCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoLiveEventCallback {
    public default void onLiveEvent(int i, java.util.HashMap<String, String> hashMap) {}
}
