// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.ZegoDeviceEventCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface ZegoDeviceEventCallback {
    public default void onDeviceError(String s, int i) {}
}
